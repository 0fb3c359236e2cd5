/*
 * Sets the two injectable fields of a FacebookService that already exists. injectMembers reads
 * both providers on every call and passes the values to the static setters, which the factory also
 * uses. The setters write package-visible fields directly, which is why this class sits in the
 * same package.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookService_MembersInjector implements MembersInjector<FacebookService> {
  private final Provider<FacebookDataService> facebookDataServiceProvider;

  private final Provider<Context> contextProvider;

  public FacebookService_MembersInjector(Provider<FacebookDataService> facebookDataServiceProvider,
      Provider<Context> contextProvider) {
    this.facebookDataServiceProvider = facebookDataServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FacebookService> create(
      Provider<FacebookDataService> facebookDataServiceProvider, Provider<Context> contextProvider) {
    return new FacebookService_MembersInjector(facebookDataServiceProvider, contextProvider);
  }

  /**
   * The data service is set first, then the context. sendEvent's lazy logger reads the context, so
   * injection must finish before the first event is sent.
   */
  @Override
  public void injectMembers(FacebookService instance) {
    injectFacebookDataService(instance, facebookDataServiceProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectFacebookDataService(FacebookService instance,
      FacebookDataService facebookDataService) {
    instance.facebookDataService = facebookDataService;
  }

  /**
   * Stores any value, including null, without checking it.
   */
  public static void injectContext(FacebookService instance, Context context) {
    instance.context = context;
  }
}
