/*
 * Fills six @Inject fields of TransactionsListFragment from Dagger providers: categories,
 * firebase, movements, push notifications, resume and shared preferences services. The constructor
 * or create stores one provider per service, and injectMembers obtains an instance from each in
 * turn and assigns it through a static helper. Each helper writes a package-private field on the
 * fragment directly, which requires this class to share the fragment's package.
 */
package mx.syrovel.android.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.services.movements.MovementsService;
import mx.syrovel.android.services.resume.ResumeService;

public final class TransactionsListFragment_MembersInjector implements MembersInjector<TransactionsListFragment> {
  /**
   * Each of the six provider fields is final and assigned once in the constructor, so the injector
   * always uses the providers it was built with.
   */
  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<MovementsService> movementsServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  private final Provider<ResumeService> resumeServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public TransactionsListFragment_MembersInjector(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MovementsService> movementsServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<ResumeService> resumeServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.movementsServiceProvider = movementsServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
    this.resumeServiceProvider = resumeServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor and returning a new
   * injector over them.
   */
  public static MembersInjector<TransactionsListFragment> create(
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MovementsService> movementsServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<ResumeService> resumeServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new TransactionsListFragment_MembersInjector(categoriesServiceProvider, firebaseServiceProvider, movementsServiceProvider, pushNotificationManagerServiceProvider, resumeServiceProvider, sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(TransactionsListFragment instance) {
    // The six assignments run in the same order as the constructor's parameters; each get() is
    // left to its provider, which decides whether the instance is new or shared.
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectMovementsService(instance, movementsServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    injectResumeService(instance, resumeServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  /**
   * Each static helper assigns a single field, so any one service can be injected without the
   * other five.
   */
  public static void injectCategoriesService(TransactionsListFragment instance,
      CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  public static void injectFirebaseService(TransactionsListFragment instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectMovementsService(TransactionsListFragment instance,
      MovementsService movementsService) {
    // Assigns the movements service, one of the six fields injectMembers fills.
    instance.movementsService = movementsService;
  }

  public static void injectPushNotificationManagerService(TransactionsListFragment instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }

  public static void injectResumeService(TransactionsListFragment instance,
      ResumeService resumeService) {
    // Assigns the resume service field directly on the given fragment.
    instance.resumeService = resumeService;
  }

  public static void injectSharedPreferencesService(TransactionsListFragment instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}
