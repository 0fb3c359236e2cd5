/*
 * Dagger factory that builds a FirebaseCrashlyticsService with its no-argument constructor and
 * then sets userService through the members injector's static setter. Every get creates a new
 * instance and reads the provider again.
 */
package mx.syrovel.android.services;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseCrashlyticsService_Factory implements Factory<FirebaseCrashlyticsService> {
  private final Provider<UserService> userServiceProvider;

  public FirebaseCrashlyticsService_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public FirebaseCrashlyticsService get() {
    FirebaseCrashlyticsService instance = newInstance();
    FirebaseCrashlyticsService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  public static FirebaseCrashlyticsService_Factory create(
      Provider<UserService> userServiceProvider) {
    return new FirebaseCrashlyticsService_Factory(userServiceProvider);
  }

  /**
   * The returned object has a null userService, so identify throws NullPointerException until it
   * is injected.
   */
  public static FirebaseCrashlyticsService newInstance() {
    return new FirebaseCrashlyticsService();
  }
}
