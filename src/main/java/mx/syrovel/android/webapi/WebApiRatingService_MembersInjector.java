/*
 * Fills the WebApiRestPostService field of a WebApiRatingService that was built elsewhere.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectWebApiRestPostService, which the factory's get() also calls directly.
 */
package mx.syrovel.android.webapi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebApiRatingService_MembersInjector
    implements MembersInjector<WebApiRatingService> {
  private final Provider<WebApiRestPostService> webApiRestPostServiceProvider;

  public WebApiRatingService_MembersInjector(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    this.webApiRestPostServiceProvider = webApiRestPostServiceProvider;
  }

  public static MembersInjector<WebApiRatingService> create(
      Provider<WebApiRestPostService> webApiRestPostServiceProvider) {
    return new WebApiRatingService_MembersInjector(webApiRestPostServiceProvider);
  }

  @Override
  public void injectMembers(WebApiRatingService instance) {
    injectWebApiRestPostService(instance, webApiRestPostServiceProvider.get());
  }

  public static void injectWebApiRestPostService(
      WebApiRatingService instance, WebApiRestPostService webApiRestPostService) {
    // Writes the field directly, so it must be visible within this package; a null argument is
    // stored as is.
    instance.webApiRestPostService = webApiRestPostService;
  }
}
