/*
 * Dagger factory that builds a UserService. get creates the service with its empty constructor,
 * then sets its webApiDataService field through UserService_MembersInjector, using a value taken
 * from the held provider. create returns a new factory on each call.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.webapi.WebApiDataService;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<WebApiDataService> webApiDataServiceProvider;

  public UserService_Factory(Provider<WebApiDataService> webApiDataServiceProvider) {
    this.webApiDataServiceProvider = webApiDataServiceProvider;
  }

  @Override
  public UserService get() {
    UserService instance = newInstance();
    // The field must be set before the instance is handed out, because hasAccessToken, persistData
    // and logout all call through webApiDataService.
    UserService_MembersInjector.injectWebApiDataService(instance, webApiDataServiceProvider.get());
    return instance;
  }

  public static UserService_Factory create(Provider<WebApiDataService> webApiDataServiceProvider) {
    return new UserService_Factory(webApiDataServiceProvider);
  }

  public static UserService newInstance() {
    return new UserService();
  }
}
