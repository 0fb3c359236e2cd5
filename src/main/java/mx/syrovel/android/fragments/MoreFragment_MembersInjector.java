/*
 * Dagger members injector for MoreFragment. It keeps one provider for each of the four @Inject
 * fields, and injectMembers pulls a value from each provider and stores it in the matching field.
 * The static inject methods assign the fields directly and are public, so other code can set a
 * single field without building an injector.
 */
package mx.syrovel.android.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.ExternalAppsService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.LogoutService;
import mx.syrovel.android.services.SharedPreferencesService;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<ExternalAppsService> externalAppsServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<LogoutService> logoutServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers, so no service is
   * obtained when the injector is created.
   */
  public MoreFragment_MembersInjector(
      Provider<ExternalAppsService> externalAppsServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.externalAppsServiceProvider = externalAppsServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.logoutServiceProvider = logoutServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  /**
   * Forwards to the constructor with no caching, so each call returns a new injector.
   */
  public static MembersInjector<MoreFragment> create(
      Provider<ExternalAppsService> externalAppsServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<LogoutService> logoutServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new MoreFragment_MembersInjector(
        externalAppsServiceProvider, firebaseServiceProvider, logoutServiceProvider,
        sharedPreferencesServiceProvider);
  }

  /**
   * All four fields are set in one pass, in the order external apps, Firebase, logout,
   * preferences. Nothing checks the results, so a provider that returns null leaves that field
   * null.
   */
  @Override
  public void injectMembers(MoreFragment instance) {
    injectExternalAppsService(instance, externalAppsServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectLogoutService(instance, logoutServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  public static void injectExternalAppsService(
      MoreFragment instance, ExternalAppsService externalAppsService) {
    instance.externalAppsService = externalAppsService;
  }

  public static void injectFirebaseService(MoreFragment instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectLogoutService(MoreFragment instance, LogoutService logoutService) {
    instance.logoutService = logoutService;
  }

  /**
   * Must be called before MoreFragment reads the deep-link preference in onActivityCreated, or
   * that read meets a null service.
   */
  public static void injectSharedPreferencesService(
      MoreFragment instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}
