/*
 * Fills the two service fields of the setup activity from two providers. injectMembers asks each
 * provider once per call and passes the value to a static setter that assigns the field directly.
 * Each call asks the providers again, and either static setter can also set its field on its own.
 */
package mx.syrovel.android.activities.banks;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.SharedPreferencesService;

public final class BbvaSetupActivity_MembersInjector implements MembersInjector<BbvaSetupActivity> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public BbvaSetupActivity_MembersInjector(Provider<FirebaseService> firebaseServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<BbvaSetupActivity> create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new BbvaSetupActivity_MembersInjector(firebaseServiceProvider, sharedPreferencesServiceProvider);
  }

  /**
   * Sets firebaseService before sharedPreferencesService. A null instance throws
   * NullPointerException in the first setter, after firebaseServiceProvider.get has run.
   */
  @Override
  public void injectMembers(BbvaSetupActivity instance) {
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  public static void injectFirebaseService(BbvaSetupActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectSharedPreferencesService(BbvaSetupActivity instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}
