/*
 * Builds a WebApiDataService with the no-argument constructor, then sets its Context through the
 * members injector's static setter, taking the Context from the provider on each get().
 */
package mx.syrovel.android.webapi;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiDataService_Factory implements Factory<WebApiDataService> {
  private final Provider<Context> contextProvider;

  public WebApiDataService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebApiDataService get() {
    WebApiDataService instance = newInstance();
    WebApiDataService_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static WebApiDataService_Factory create(Provider<Context> contextProvider) {
    return new WebApiDataService_Factory(contextProvider);
  }

  /**
   * The returned instance still has a null context until it is injected.
   */
  public static WebApiDataService newInstance() {
    return new WebApiDataService();
  }
}
