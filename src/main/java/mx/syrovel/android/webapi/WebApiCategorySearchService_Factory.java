/*
 * Builds WebApiCategorySearchService instances for the injection graph. get creates the instance
 * through newInstance and then sets its post-service field through the members injector's static
 * setter, taking a value from the provider on every call. create is a static entry point that
 * wraps a provider in a new factory.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiCategorySearchService_Factory implements Factory<WebApiCategorySearchService> {
  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  public WebApiCategorySearchService_Factory(Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
  }

  @Override
  public WebApiCategorySearchService get() {
    WebApiCategorySearchService instance = newInstance();
    // The field has to be set after construction because the constructor takes no arguments.
    // Without this step webApiRestPostService stays null and search fails.
    WebApiCategorySearchService_MembersInjector.injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
    return instance;
  }

  public static WebApiCategorySearchService_Factory create(Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    return new WebApiCategorySearchService_Factory(webApiRestPostServiceProvider);
  }

  /** 
   * Proxies {@link WebApiCategorySearchService#WebApiCategorySearchService()}.
   */
  public static WebApiCategorySearchService newInstance() {
    return new WebApiCategorySearchService();
  }
}
