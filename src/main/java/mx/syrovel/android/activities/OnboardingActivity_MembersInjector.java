/*
 * Fills the two injected fields of OnboardingActivity from Dagger providers. The constructor, or
 * create, keeps one provider per field. injectMembers asks each provider for an instance, in field
 * order, and passes it to the matching static setter, which writes the package-visible field
 * directly. The static setters also let other code set a single field without going through a
 * provider.
 */
package mx.syrovel.android.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.SharedPreferencesService;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public OnboardingActivity_MembersInjector(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new OnboardingActivity_MembersInjector(
        firebaseServiceProvider,
        sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Each call to injectMembers calls get() again. Whether two activities share one service
    // instance therefore depends on how the provider is scoped.
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  public static void injectFirebaseService(OnboardingActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectSharedPreferencesService(OnboardingActivity instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}
