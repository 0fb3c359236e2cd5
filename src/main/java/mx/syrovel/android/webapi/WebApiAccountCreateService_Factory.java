/*
 * Dagger factory that builds a WebApiAccountCreateService with its no-argument constructor and
 * then sets its post service field.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiAccountCreateService_Factory implements Factory<WebApiAccountCreateService> {
  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  public WebApiAccountCreateService_Factory(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
  }

  @Override
  public WebApiAccountCreateService get() {
    // The field is set right after construction because the service gets this dependency by field
    // injection, not through its constructor. Without this step the field would be null when send
    // runs.
    WebApiAccountCreateService instance = newInstance();
    WebApiAccountCreateService_MembersInjector.injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
    return instance;
  }

  public static WebApiAccountCreateService_Factory create(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    return new WebApiAccountCreateService_Factory(webApiRestPostServiceProvider);
  }

  public static WebApiAccountCreateService newInstance() {
    return new WebApiAccountCreateService();
  }
}
