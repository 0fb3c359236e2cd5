/*
 * Fills the three @Inject fields of TransactionsFragment from Dagger providers. The constructor or
 * create keeps one provider per service, and injectMembers gets an instance from each provider and
 * hands it to a static helper that sets the matching package-private field. Those direct field
 * writes are possible only because this class is in the same package as the fragment.
 */
package mx.syrovel.android.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferencesService;

public final class TransactionsFragment_MembersInjector implements MembersInjector<TransactionsFragment> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public TransactionsFragment_MembersInjector(Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  /**
   * Static factory that returns a new injector over the same three providers the constructor
   * takes.
   */
  public static MembersInjector<TransactionsFragment> create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new TransactionsFragment_MembersInjector(firebaseServiceProvider, pushNotificationManagerServiceProvider, sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(TransactionsFragment instance) {
    // Fields are set in the order firebase, push notifications, shared preferences; each provider
    // decides whether get() returns a new or a shared instance.
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  /**
   * Each helper sets exactly one field and can be used alone to inject a single service.
   */
  public static void injectFirebaseService(TransactionsFragment instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(TransactionsFragment instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }

  /**
   * This field is the one validateDeepLink reads to decide whether to open the analysis tab.
   */
  public static void injectSharedPreferencesService(TransactionsFragment instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}
