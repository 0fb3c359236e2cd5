/*
 * Builds WebApiPrivacyTermsCreateService objects for Dagger. It constructs the service, then sets
 * its single POST-service field from the provider on each get(); create() only stores the
 * provider, and newInstance() returns the service with that field still null.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiPrivacyTermsCreateService_Factory implements Factory<WebApiPrivacyTermsCreateService> {
  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  public WebApiPrivacyTermsCreateService_Factory(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
  }

  @Override
  public WebApiPrivacyTermsCreateService get() {
    // Construct first, then inject, since the setter writes into an existing object.
    WebApiPrivacyTermsCreateService instance = newInstance();
    WebApiPrivacyTermsCreateService_MembersInjector.injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
    return instance;
  }

  public static WebApiPrivacyTermsCreateService_Factory create(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    return new WebApiPrivacyTermsCreateService_Factory(webApiRestPostServiceProvider);
  }

  public static WebApiPrivacyTermsCreateService newInstance() {
    return new WebApiPrivacyTermsCreateService();
  }
}
