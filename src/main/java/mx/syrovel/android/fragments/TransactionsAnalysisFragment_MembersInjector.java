/*
 * Fills the three @Inject fields of TransactionsAnalysisFragment from Dagger providers. The
 * constructor or create stores one provider per service, and injectMembers asks each provider for
 * an instance and assigns it through a static helper. The helpers write the package-private fields
 * directly, which only works because this class shares the fragment's package.
 */
package mx.syrovel.android.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.analysis.AnalysisService;

public final class TransactionsAnalysisFragment_MembersInjector implements MembersInjector<TransactionsAnalysisFragment> {
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  private final Provider<AnalysisService> analysisServiceProvider;

  public TransactionsAnalysisFragment_MembersInjector(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<AnalysisService> analysisServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
    this.analysisServiceProvider = analysisServiceProvider;
  }

  /**
   * Static factory that returns a new injector holding the same three providers the constructor
   * takes.
   */
  public static MembersInjector<TransactionsAnalysisFragment> create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<AnalysisService> analysisServiceProvider) {
    return new TransactionsAnalysisFragment_MembersInjector(firebaseServiceProvider, pushNotificationManagerServiceProvider, analysisServiceProvider);
  }

  @Override
  public void injectMembers(TransactionsAnalysisFragment instance) {
    // Order is firebase, push notifications, then analysis; each get() is left to the provider,
    // which decides whether the instance is new or shared.
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    injectAnalysisService(instance, analysisServiceProvider.get());
  }

  /**
   * Each static helper sets one field and can also be called on its own to inject just that
   * service.
   */
  public static void injectFirebaseService(TransactionsAnalysisFragment instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(TransactionsAnalysisFragment instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }

  public static void injectAnalysisService(TransactionsAnalysisFragment instance,
      AnalysisService analysisService) {
    instance.analysisService = analysisService;
  }
}
