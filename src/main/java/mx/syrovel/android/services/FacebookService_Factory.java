/*
 * Dagger factory for FacebookService. get creates the service with its package-private
 * constructor, which already builds the CallbackManager, then sets facebookDataService and context
 * through the static setters of FacebookService_MembersInjector. Each get produces a new service
 * with its own CallbackManager; nothing is cached here.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookService_Factory implements Factory<FacebookService> {
  private final Provider<FacebookDataService> facebookDataServiceProvider;

  private final Provider<Context> contextProvider;

  public FacebookService_Factory(Provider<FacebookDataService> facebookDataServiceProvider,
      Provider<Context> contextProvider) {
    this.facebookDataServiceProvider = facebookDataServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookService get() {
    FacebookService instance = newInstance();
    FacebookService_MembersInjector.injectFacebookDataService(instance, facebookDataServiceProvider.get());
    FacebookService_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static FacebookService_Factory create(
      Provider<FacebookDataService> facebookDataServiceProvider, Provider<Context> contextProvider) {
    return new FacebookService_Factory(facebookDataServiceProvider, contextProvider);
  }

  /**
   * The result has a null facebookDataService and context; a successful login on it throws
   * NullPointerException until facebookDataService is set.
   */
  public static FacebookService newInstance() {
    return new FacebookService();
  }
}
