/*
 * Sets the userService field on a FirebaseCrashlyticsService that already exists. injectMembers
 * reads the provider on each call and delegates to the static setter, which the factory also uses.
 * The direct field write relies on the same package.
 */
package mx.syrovel.android.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseCrashlyticsService_MembersInjector implements MembersInjector<FirebaseCrashlyticsService> {
  private final Provider<UserService> userServiceProvider;

  public FirebaseCrashlyticsService_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<FirebaseCrashlyticsService> create(
      Provider<UserService> userServiceProvider) {
    return new FirebaseCrashlyticsService_MembersInjector(userServiceProvider);
  }

  @Override
  public void injectMembers(FirebaseCrashlyticsService instance) {
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Stores any value, including null.
   */
  public static void injectUserService(FirebaseCrashlyticsService instance,
      UserService userService) {
    instance.userService = userService;
  }
}
