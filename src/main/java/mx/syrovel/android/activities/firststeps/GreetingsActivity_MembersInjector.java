/*
 * Assigns GreetingsActivity's three injected fields from the providers it holds. The create
 * factory and the constructor only store the providers. injectMembers then asks each provider for
 * a value at injection time and hands it to the matching static setter. Because the setters are
 * static and take the activity as an argument, each field can also be set on its own.
 */
package mx.syrovel.android.activities.firststeps;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.WebApiUserUpdateService;

public final class GreetingsActivity_MembersInjector implements MembersInjector<GreetingsActivity> {
  /**
   * One provider per injected field, each fixed at construction.
   */
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<WebApiUserUpdateService> webApiUserUpdateServiceProvider;

  public GreetingsActivity_MembersInjector(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiUserUpdateService> webApiUserUpdateServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.webApiUserUpdateServiceProvider = webApiUserUpdateServiceProvider;
  }

  public static MembersInjector<GreetingsActivity> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<WebApiUserUpdateService> webApiUserUpdateServiceProvider) {
    return new GreetingsActivity_MembersInjector(sharedPreferencesServiceProvider, userServiceProvider, webApiUserUpdateServiceProvider);
  }

  @Override
  public void injectMembers(GreetingsActivity instance) {
    // The providers are asked for values in this order, which matters only if providing one has
    // side effects on another.
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectWebApiUserUpdateService(instance, webApiUserUpdateServiceProvider.get());
  }

  public static void injectSharedPreferencesService(GreetingsActivity instance,
      SharedPreferencesService sharedPreferencesService) {
    // This direct assignment works only because the target field is package-visible and this class
    // lives in the same package.
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  public static void injectUserService(GreetingsActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectWebApiUserUpdateService(GreetingsActivity instance,
      WebApiUserUpdateService webApiUserUpdateService) {
    instance.webApiUserUpdateService = webApiUserUpdateService;
  }
}
