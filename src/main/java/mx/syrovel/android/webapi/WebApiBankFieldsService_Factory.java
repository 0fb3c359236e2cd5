/*
 * Produces WebApiBankFieldsService instances by constructing one and then setting its single
 * array-GET dependency from a provider. The provider is asked for a value on each get(), so its
 * scoping decides sharing. The static create() and newInstance() let wiring code obtain the
 * factory or an instance with the field unset.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiBankFieldsService_Factory implements Factory<WebApiBankFieldsService> {
  private final Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider;

  public WebApiBankFieldsService_Factory(
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    this.webApiRestGetArrayServiceProvider = webApiRestGetArrayServiceProvider;
  }

  @Override
  public WebApiBankFieldsService get() {
    // The instance has no request service until the inject call below assigns it.
    WebApiBankFieldsService instance = newInstance();
    WebApiBankFieldsService_MembersInjector.injectWebApiRestGetArrayService(
        instance, webApiRestGetArrayServiceProvider.get());
    return instance;
  }

  public static WebApiBankFieldsService_Factory create(
      Provider<WebApiRestGetArrayService> webApiRestGetArrayServiceProvider) {
    return new WebApiBankFieldsService_Factory(webApiRestGetArrayServiceProvider);
  }

  public static WebApiBankFieldsService newInstance() {
    return new WebApiBankFieldsService();
  }
}
