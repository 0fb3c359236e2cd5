/*
 * Sets the injected post-service field on an existing WebApiCategorySearchService. injectMembers
 * takes a value from its provider and passes it to the static injectWebApiRestPostService. The
 * factory calls that same setter directly, so both paths assign the field in the same way.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiCategorySearchService_MembersInjector implements MembersInjector<WebApiCategorySearchService> {
  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  public WebApiCategorySearchService_MembersInjector(Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
  }

  public static MembersInjector<WebApiCategorySearchService> create(Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    return new WebApiCategorySearchService_MembersInjector(webApiRestPostServiceProvider);
  }

  @Override
  public void injectMembers(WebApiCategorySearchService instance) {
    injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
  }

  public static void injectWebApiRestPostService(WebApiCategorySearchService instance, WebApiRestPostService webApiRestPostService) {
    // The direct write works because the field is package-private and this class is in the same
    // package.
    instance.webApiRestPostService = webApiRestPostService;
  }
}
