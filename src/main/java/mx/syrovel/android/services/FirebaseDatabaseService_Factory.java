/*
 * Builds FirebaseDatabaseService instances for Dagger. get() creates the object with its
 * no-argument constructor, then assigns each of the five dependencies through the static setters
 * of FirebaseDatabaseService_MembersInjector before returning it. The factory keeps no instance of
 * its own: each get() call reads every provider again and returns a new object.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseDatabaseService_Factory implements Factory<FirebaseDatabaseService> {
  /**
   * Providers are held instead of values, so dependencies are resolved on each get() and not when
   * the factory is built.
   */
  private final Provider<BanksDataService> banksDataServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<Context> contextProvider;

  public FirebaseDatabaseService_Factory(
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

  /**
   * Every field must be set before the instance is returned, because listenCredential and its
   * callbacks use them. The order does not matter, since each setter only assigns one field.
   */
  @Override
  public FirebaseDatabaseService get() {
    FirebaseDatabaseService instance = newInstance();
    FirebaseDatabaseService_MembersInjector.injectBanksDataService(
        instance, banksDataServiceProvider.get());
    FirebaseDatabaseService_MembersInjector.injectFirebaseService(
        instance, firebaseServiceProvider.get());
    FirebaseDatabaseService_MembersInjector.injectMixpanelService(
        instance, mixpanelServiceProvider.get());
    FirebaseDatabaseService_MembersInjector.injectSharedPreferencesService(
        instance, sharedPreferencesServiceProvider.get());
    FirebaseDatabaseService_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static FirebaseDatabaseService_Factory create(
      Provider<BanksDataService> banksDataServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<Context> contextProvider) {
    return new FirebaseDatabaseService_Factory(
        banksDataServiceProvider,
        firebaseServiceProvider,
        mixpanelServiceProvider,
        sharedPreferencesServiceProvider,
        contextProvider);
  }

  /**
   * The returned instance has all dependency fields still null, so it must be injected before use.
   */
  public static FirebaseDatabaseService newInstance() {
    return new FirebaseDatabaseService();
  }
}
