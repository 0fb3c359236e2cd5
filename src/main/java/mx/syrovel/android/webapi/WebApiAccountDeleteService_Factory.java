/*
 * Dagger factory that builds a WebApiAccountDeleteService with its no-argument constructor, then
 * fills its delete service field.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiAccountDeleteService_Factory implements Factory<WebApiAccountDeleteService> {
  /**
   * Asked once per get, so each built service takes whatever the provider returns at that moment.
   */
  private final Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider;

  public WebApiAccountDeleteService_Factory(
      Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
    this.webApiRestDeleteServiceProvider = webApiRestDeleteServiceProvider;
  }

  @Override
  public WebApiAccountDeleteService get() {
    WebApiAccountDeleteService instance = newInstance();
    // Injection must follow construction. The service has no constructor argument for its delete
    // service, so without this line the field would stay null.
    WebApiAccountDeleteService_MembersInjector.injectWebApiRestDeleteService(instance, webApiRestDeleteServiceProvider.get());
    return instance;
  }

  public static WebApiAccountDeleteService_Factory create(
      Provider<WebApiRestDeleteService> webApiRestDeleteServiceProvider) {
    return new WebApiAccountDeleteService_Factory(webApiRestDeleteServiceProvider);
  }

  public static WebApiAccountDeleteService newInstance() {
    return new WebApiAccountDeleteService();
  }
}
