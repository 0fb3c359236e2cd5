/*
 * Dagger members injector for TransactionCreateActivity that fills twelve service fields on an
 * activity instance that already exists. create and the constructor store one Provider per service
 * in final fields. injectMembers later calls get on each provider in turn and writes the result
 * into the matching activity field. Twelve static inject methods each set a single field from a
 * value passed in, bypassing the providers entirely. Because every assignment targets the field
 * directly, each of those activity fields must be non-private and declared with the matching type.
 */
package mx.syrovel.android.activities.movements;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.AccountsDataService;
import mx.syrovel.android.services.CacheService;
import mx.syrovel.android.services.CredentialsAppService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferenceCounterService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.WebApiCategorySearchService;
import mx.syrovel.android.webapi.WebApiTransactionCreateService;

public final class TransactionCreateActivity_MembersInjector implements MembersInjector<TransactionCreateActivity> {
  /**
   * Providers are stored rather than their values, so each injectMembers call asks them again;
   * whether get returns a new or a shared instance depends on the component's scoping.
   */
  private final Provider<AccountsDataService> accountsDataServiceProvider;

  private final Provider<CacheService> cacheServiceProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<CredentialsAppService> credentialsAppServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  private final Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<WebApiCategorySearchService> webApiCategorySearchServiceProvider;

  private final Provider<WebApiTransactionCreateService> webApiTransactionCreateServiceProvider;

  /**
   * Arguments are ordered alphabetically by service name; since each Provider type differs, a
   * misordered call fails to compile instead of mixing services.
   */
  public TransactionCreateActivity_MembersInjector(
      Provider<AccountsDataService> accountsDataServiceProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<CredentialsAppService> credentialsAppServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<WebApiCategorySearchService> webApiCategorySearchServiceProvider,
      Provider<WebApiTransactionCreateService> webApiTransactionCreateServiceProvider) {
    this.accountsDataServiceProvider = accountsDataServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.credentialsAppServiceProvider = credentialsAppServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
    this.sharedPreferenceCounterServiceProvider = sharedPreferenceCounterServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.webApiCategorySearchServiceProvider = webApiCategorySearchServiceProvider;
    this.webApiTransactionCreateServiceProvider = webApiTransactionCreateServiceProvider;
  }

  /**
   * This static factory forwards to the constructor in the same order and resolves nothing until
   * injectMembers runs.
   */
  public static MembersInjector<TransactionCreateActivity> create(
      Provider<AccountsDataService> accountsDataServiceProvider,
      Provider<CacheService> cacheServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<CredentialsAppService> credentialsAppServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<WebApiCategorySearchService> webApiCategorySearchServiceProvider,
      Provider<WebApiTransactionCreateService> webApiTransactionCreateServiceProvider) {
    return new TransactionCreateActivity_MembersInjector(accountsDataServiceProvider, cacheServiceProvider, categoriesServiceProvider, credentialsAppServiceProvider, facebookServiceProvider, firebaseServiceProvider, mixpanelServiceProvider, pushNotificationManagerServiceProvider, sharedPreferenceCounterServiceProvider, sharedPreferencesServiceProvider, webApiCategorySearchServiceProvider, webApiTransactionCreateServiceProvider);
  }

  /**
   * Resolves the twelve providers one after another; if any get throws, the fields assigned before
   * it keep their new values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(TransactionCreateActivity instance) {
    // Each line overwrites its field, so calling injectMembers twice replaces the earlier
    // instances.
    instance.accountsDataService = accountsDataServiceProvider.get();
    instance.cacheService = cacheServiceProvider.get();
    instance.categoriesService = categoriesServiceProvider.get();
    instance.credentialsAppService = credentialsAppServiceProvider.get();
    instance.facebookService = facebookServiceProvider.get();
    instance.firebaseService = firebaseServiceProvider.get();
    instance.mixpanelService = mixpanelServiceProvider.get();
    instance.pushNotificationManagerService = pushNotificationManagerServiceProvider.get();
    instance.sharedPreferenceCounterService = sharedPreferenceCounterServiceProvider.get();
    instance.sharedPreferencesService = sharedPreferencesServiceProvider.get();
    instance.webApiCategorySearchService = webApiCategorySearchServiceProvider.get();
    instance.webApiTransactionCreateService = webApiTransactionCreateServiceProvider.get();
  }

  /**
   * Sets accountsDataService alone from the given value, leaving its provider and the other fields
   * untouched; a null argument is stored as is.
   */
  public static void injectAccountsDataService(TransactionCreateActivity instance,
      AccountsDataService accountsDataService) {
    instance.accountsDataService = accountsDataService;
  }

  /**
   * Direct assignment of cacheService with no provider lookup, for callers that already hold an
   * instance.
   */
  public static void injectCacheService(TransactionCreateActivity instance,
      CacheService cacheService) {
    instance.cacheService = cacheService;
  }

  /**
   * Writes only categoriesService; the other eleven fields keep whatever they held.
   */
  public static void injectCategoriesService(TransactionCreateActivity instance,
      CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  /**
   * Sets credentialsAppService directly, replacing any value an earlier injectMembers call stored.
   */
  public static void injectCredentialsAppService(TransactionCreateActivity instance,
      CredentialsAppService credentialsAppService) {
    instance.credentialsAppService = credentialsAppService;
  }

  /**
   * Assigns facebookService from the argument without calling facebookServiceProvider.
   */
  public static void injectFacebookService(TransactionCreateActivity instance,
      FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  /**
   * Assigns firebaseService from the argument; nothing else on the activity changes.
   */
  public static void injectFirebaseService(TransactionCreateActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  /**
   * Sets mixpanelService directly, independent of the injector's stored providers.
   */
  public static void injectMixpanelService(TransactionCreateActivity instance,
      MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  /**
   * Writes pushNotificationManagerService only, overwriting any earlier value.
   */
  public static void injectPushNotificationManagerService(TransactionCreateActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }

  /**
   * Assigns sharedPreferenceCounterService from the given value, with no provider involved.
   */
  public static void injectSharedPreferenceCounterService(TransactionCreateActivity instance,
      SharedPreferenceCounterService sharedPreferenceCounterService) {
    instance.sharedPreferenceCounterService = sharedPreferenceCounterService;
  }

  /**
   * Sets sharedPreferencesService alone; its provider field is not consulted.
   */
  public static void injectSharedPreferencesService(TransactionCreateActivity instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  /**
   * Assigns webApiCategorySearchService directly from the argument.
   */
  public static void injectWebApiCategorySearchService(TransactionCreateActivity instance,
      WebApiCategorySearchService webApiCategorySearchService) {
    instance.webApiCategorySearchService = webApiCategorySearchService;
  }

  /**
   * Sets webApiTransactionCreateService alone, replacing any instance that injectMembers stored
   * before.
   */
  public static void injectWebApiTransactionCreateService(TransactionCreateActivity instance,
      WebApiTransactionCreateService webApiTransactionCreateService) {
    instance.webApiTransactionCreateService = webApiTransactionCreateService;
  }
}
