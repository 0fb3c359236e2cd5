/*
 * Creates WebApiFirebaseService instances. get() calls the package-private constructor through
 * newInstance, then sets the REST GET service from its provider using the members injector's
 * static setter. The provider is read once per get() call, and newInstance on its own leaves that
 * field null.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiFirebaseService_Factory implements Factory<WebApiFirebaseService> {
  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  public WebApiFirebaseService_Factory(Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
  }

  @Override
  public WebApiFirebaseService get() {
    WebApiFirebaseService instance = newInstance();
    WebApiFirebaseService_MembersInjector.injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
    return instance;
  }

  public static WebApiFirebaseService_Factory create(
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    return new WebApiFirebaseService_Factory(webApiRestGetServiceProvider);
  }

  public static WebApiFirebaseService newInstance() {
    return new WebApiFirebaseService();
  }
}
