/*
 * Fills the package-visible webApiDataService field of a UserService that already exists.
 * injectMembers takes the value from the held provider, while the static injectWebApiDataService
 * writes a value passed in directly; UserService_Factory uses the static method.
 */
package mx.syrovel.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiDataService;

public final class UserService_MembersInjector implements MembersInjector<UserService> {
  private final Provider<WebApiDataService> webApiDataServiceProvider;

  public UserService_MembersInjector(Provider<WebApiDataService> webApiDataServiceProvider) {
    this.webApiDataServiceProvider = webApiDataServiceProvider;
  }

  public static MembersInjector<UserService> create(
      Provider<WebApiDataService> webApiDataServiceProvider) {
    return new UserService_MembersInjector(webApiDataServiceProvider);
  }

  @Override
  public void injectMembers(UserService instance) {
    injectWebApiDataService(instance, webApiDataServiceProvider.get());
  }

  public static void injectWebApiDataService(UserService instance,
      WebApiDataService webApiDataService) {
    // A direct field write, possible because the field is package-private and this class sits in
    // the same package.
    instance.webApiDataService = webApiDataService;
  }
}
