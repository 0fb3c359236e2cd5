/*
 * Sets the single POST-service field of an existing WebApiPrivacyTermsCreateService. injectMembers
 * resolves the provider on every call, and the static setter is shared with the factory, so both
 * construction paths assign the field in the same way.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiPrivacyTermsCreateService_MembersInjector implements MembersInjector<WebApiPrivacyTermsCreateService> {
  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  public WebApiPrivacyTermsCreateService_MembersInjector(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
  }

  public static MembersInjector<WebApiPrivacyTermsCreateService> create(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    return new WebApiPrivacyTermsCreateService_MembersInjector(webApiRestPostServiceProvider);
  }

  @Override
  public void injectMembers(WebApiPrivacyTermsCreateService instance) {
    injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
  }

  /**
   * Plain assignment with no null check; send() uses this field directly, so it must be set before
   * send() is called.
   */
  public static void injectWebApiRestPostService(WebApiPrivacyTermsCreateService instance,
      WebApiRestPostService webApiRestPostService) {
    instance.webApiRestPostService = webApiRestPostService;
  }
}
