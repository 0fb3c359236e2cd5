/*
 * Assigns the array-GET service field of an existing WebApiBankFieldsService, either through
 * injectMembers using the held provider or through the static method that the factory also calls.
 * The field it writes is package-private, so this class depends on sharing the service's package.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiBankFieldsService_MembersInjector
    implements MembersInjector<WebApiBankFieldsService> {
  private final Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider;

  public WebApiBankFieldsService_MembersInjector(
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    this.webApiRestGetArrayServiceProvider = webApiRestGetArrayServiceProvider;
  }

  public static MembersInjector<WebApiBankFieldsService> create(
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    return new WebApiBankFieldsService_MembersInjector(webApiRestGetArrayServiceProvider);
  }

  @Override
  public void injectMembers(WebApiBankFieldsService instance) {
    // One provider lookup per injectMembers call.
    injectWebApiRestGetArrayService(instance, webApiRestGetArrayServiceProvider.get());
  }

  public static void injectWebApiRestGetArrayService(
      WebApiBankFieldsService instance, WebApiRestGetArrayService webApiRestGetArrayService) {
    // findAll sends its request through this field, so it must be set first.
    instance.webApiRestGetArrayService = webApiRestGetArrayService;
  }
}
