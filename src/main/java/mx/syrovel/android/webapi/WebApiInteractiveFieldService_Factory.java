/*
 * Produces WebApiInteractiveFieldService instances. get() builds one through newInstance, then
 * sets its REST POST service with the members injector's static setter, reading the provider at
 * that moment. create only stores the provider, and an object made by newInstance alone has a null
 * POST service until it is injected.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiInteractiveFieldService_Factory implements Factory<WebApiInteractiveFieldService> {
  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  public WebApiInteractiveFieldService_Factory(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
  }

  @Override
  public WebApiInteractiveFieldService get() {
    WebApiInteractiveFieldService instance = newInstance();
    WebApiInteractiveFieldService_MembersInjector.injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
    return instance;
  }

  public static WebApiInteractiveFieldService_Factory create(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    return new WebApiInteractiveFieldService_Factory(webApiRestPostServiceProvider);
  }

  public static WebApiInteractiveFieldService newInstance() {
    return new WebApiInteractiveFieldService();
  }
}
