/*
 * Sets the REST POST service field on an existing WebApiInteractiveFieldService. injectMembers
 * takes a value from the provider each time it runs and hands it to the static setter.
 * WebApiInteractiveFieldService_Factory calls the same setter after construction, so the field is
 * written in one place for both routes.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiInteractiveFieldService_MembersInjector implements MembersInjector<WebApiInteractiveFieldService> {
  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  public WebApiInteractiveFieldService_MembersInjector(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
  }

  public static MembersInjector<WebApiInteractiveFieldService> create(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    return new WebApiInteractiveFieldService_MembersInjector(webApiRestPostServiceProvider);
  }

  @Override
  public void injectMembers(WebApiInteractiveFieldService instance) {
    injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
  }

  public static void injectWebApiRestPostService(WebApiInteractiveFieldService instance,
      WebApiRestPostService webApiRestPostService) {
    instance.webApiRestPostService = webApiRestPostService;
  }
}
