/*
 * Builds a WebApiRatingService for injection: get() calls the no-argument constructor, then sets
 * its WebApiRestPostService field from the provider through WebApiRatingService_MembersInjector.
 */
package mx.syrovel.android.webapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebApiRatingService_Factory implements Factory<WebApiRatingService> {
  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  public WebApiRatingService_Factory(Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
  }

  @Override
  public WebApiRatingService get() {
    // newInstance alone leaves webApiRestPostService unset until the next line fills it.
    WebApiRatingService instance = newInstance();
    WebApiRatingService_MembersInjector.injectWebApiRestPostService(
        instance, webApiRestPostServiceProvider.get());
    return instance;
  }

  public static WebApiRatingService_Factory create(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    return new WebApiRatingService_Factory(webApiRestPostServiceProvider);
  }

  public static WebApiRatingService newInstance() {
    return new WebApiRatingService();
  }
}
