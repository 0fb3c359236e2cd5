/*
 * Assigns the five package-visible @Inject fields of FirebaseDatabaseService. injectMembers
 * assigns them all at once from the stored providers, while the static setters assign one ready
 * value each. FirebaseDatabaseService_Factory calls those static setters right after construction,
 * so both routes write the same fields. The setters reach the fields directly, which needs this
 * class to be in the same package as FirebaseDatabaseService.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseDatabaseService_MembersInjector
    implements MembersInjector<FirebaseDatabaseService> {
  /**
   * Held until injectMembers runs; each injection asks every provider again.
   */
  private final Provider<BanksDataService> banksDataServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<Context> contextProvider;

  public FirebaseDatabaseService_MembersInjector(
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<Context> contextProvider) {
    this.banksDataServiceProvider = banksDataServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FirebaseDatabaseService> create(
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<Context> contextProvider) {
    return new FirebaseDatabaseService_MembersInjector(
        banksDataServiceProvider,
        firebaseServiceProvider,
        mixpanelServiceProvider,
        sharedPreferencesServiceProvider,
        contextProvider);
  }

  /**
   * Each provider is read once per call. If one throws, the fields before it are already set and
   * the ones after it stay unchanged.
   */
  @Override
  public void injectMembers(FirebaseDatabaseService instance) {
    injectBanksDataService(instance, banksDataServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * A plain assignment with no check; a null argument is stored as it is.
   */
  public static void injectBanksDataService(
      FirebaseDatabaseService instance, BanksDataService banksDataService) {
    instance.banksDataService = banksDataService;
  }

  public static void injectFirebaseService(
      FirebaseDatabaseService instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectMixpanelService(
      FirebaseDatabaseService instance, MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  public static void injectSharedPreferencesService(
      FirebaseDatabaseService instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  /**
   * Overwrites any earlier value, so running injection twice replaces every dependency.
   */
  public static void injectContext(FirebaseDatabaseService instance, Context context) {
    instance.context = context;
  }
}
