/*
 * Sets the Context field of an existing WebApiDataService from a Provider. injectMembers fetches a
 * value on each call and hands it to the static setter, which the factory also calls directly.
 */
package mx.syrovel.android.webapi;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiDataService_MembersInjector implements MembersInjector<WebApiDataService> {
  private final Provider<Context> contextProvider;

  public WebApiDataService_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<WebApiDataService> create(Provider<Context> contextProvider) {
    return new WebApiDataService_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(WebApiDataService instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(WebApiDataService instance, Context context) {
    instance.context = context;
  }
}
