/*
 * Sets the REST GET service field of an already built WebApiFirebaseService. injectMembers reads
 * the provider on every call and passes the value to the static setter, which writes the
 * package-visible field directly. WebApiFirebaseService_Factory uses the same setter, so both
 * routes give the same result.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiFirebaseService_MembersInjector implements MembersInjector<WebApiFirebaseService> {
  private final Provider<WebApiRestGetService> webApiRestGetServiceProvider;

  public WebApiFirebaseService_MembersInjector(
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    this.webApiRestGetServiceProvider = webApiRestGetServiceProvider;
  }

  public static MembersInjector<WebApiFirebaseService> create(
      Provider<WebApiRestGetService> webApiRestGetServiceProvider) {
    return new WebApiFirebaseService_MembersInjector(webApiRestGetServiceProvider);
  }

  @Override
  public void injectMembers(WebApiFirebaseService instance) {
    injectWebApiRestGetService(instance, webApiRestGetServiceProvider.get());
  }

  public static void injectWebApiRestGetService(WebApiFirebaseService instance,
      WebApiRestGetService webApiRestGetService) {
    instance.webApiRestGetService = webApiRestGetService;
  }
}
