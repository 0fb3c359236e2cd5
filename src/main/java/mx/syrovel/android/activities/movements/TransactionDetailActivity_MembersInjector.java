/*
 * Fills the injected service fields of a TransactionDetailActivity from ten Provider objects, one
 * per service. The providers are captured once, either by the constructor or through create. Each
 * injectMembers call asks every provider for a value and hands it to a static setter that writes
 * one non-private field on the activity. The activity must already exist when injectMembers runs,
 * since nothing here creates it. Fields are written in a fixed order, accounts data first and the
 * delete service last.
 */
package mx.syrovel.android.activities.movements;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.AccountsDataService;
import mx.syrovel.android.services.CacheService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.WebApiTransactionDeleteService;
import mx.syrovel.android.webapi.WebApiTransactionUpdateService;

/**
 * Implements Dagger's MembersInjector contract for TransactionDetailActivity. It holds providers
 * rather than service instances, so the value written to each field is whatever the provider
 * returns at injection time.
 */
public final class TransactionDetailActivity_MembersInjector 
    implements MembersInjector<TransactionDetailActivity> {
  /**
   * Every provider field is final and assigned only in the constructor, and each one is read again
   * on every injectMembers call.
   */
  private final Provider<AccountsDataService> accountsDataServiceProvider;

  private final Provider<CacheService> cacheServiceProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<PushNotificationManagerService> 
      pushNotificationManagerServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<WebApiTransactionUpdateService> 
      webApiTransactionUpdateServiceProvider;

  private final Provider<WebApiTransactionDeleteService> 
      webApiTransactionDeleteServiceProvider;

  /**
   * Stores the ten providers as given, without checks. A null provider is accepted here and only
   * fails later, with a NullPointerException when injectMembers calls get on it.
   */
  public TransactionDetailActivity_MembersInjector(
      Provider<AccountsDataService> accountsDataServiceProvider, 
      Provider<CacheService> cacheServiceProvider, 
      Provider<CategoriesService> categoriesServiceProvider, 
      Provider<FacebookService> facebookServiceProvider, 
      Provider<FirebaseService> firebaseServiceProvider, 
      Provider<MixpanelService> mixpanelServiceProvider, 
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider, 
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider, 
      Provider<WebApiTransactionUpdateService> webApiTransactionUpdateServiceProvider, 
      Provider<WebApiTransactionDeleteService> webApiTransactionDeleteServiceProvider) {
    this.accountsDataServiceProvider = accountsDataServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.webApiTransactionUpdateServiceProvider = webApiTransactionUpdateServiceProvider;
    this.webApiTransactionDeleteServiceProvider = webApiTransactionDeleteServiceProvider;
  }

  /**
   * Static factory equivalent to the constructor. It passes the providers straight through and
   * exposes the result only as the MembersInjector interface.
   */
  public static MembersInjector<TransactionDetailActivity> create(
      Provider<AccountsDataService> accountsDataServiceProvider, 
      Provider<CacheService> cacheServiceProvider, 
      Provider<CategoriesService> categoriesServiceProvider, 
      Provider<FacebookService> facebookServiceProvider, 
      Provider<FirebaseService> firebaseServiceProvider, 
      Provider<MixpanelService> mixpanelServiceProvider, 
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider, 
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider, 
      Provider<WebApiTransactionUpdateService> webApiTransactionUpdateServiceProvider, 
      Provider<WebApiTransactionDeleteService> webApiTransactionDeleteServiceProvider) {
    return new TransactionDetailActivity_MembersInjector(accountsDataServiceProvider, cacheServiceProvider, categoriesServiceProvider, facebookServiceProvider, firebaseServiceProvider, mixpanelServiceProvider, pushNotificationManagerServiceProvider, sharedPreferencesServiceProvider, webApiTransactionUpdateServiceProvider, webApiTransactionDeleteServiceProvider);
  }

  /**
   * Calls get on each provider once per injection. A provider that builds a new object per call
   * therefore yields fresh services for each activity, while one that returns a shared object
   * gives every activity the same instance.
   */
  @Override
  public void injectMembers(TransactionDetailActivity instance) {
    injectAccountsDataService(instance, accountsDataServiceProvider.get());
    injectCacheService(instance, cacheServiceProvider.get());
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectFacebookService(instance, facebookServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectWebApiTransactionUpdateService(instance, webApiTransactionUpdateServiceProvider.get());
    injectWebApiTransactionDeleteService(instance, webApiTransactionDeleteServiceProvider.get());
  }

  /**
   * Each static inject method assigns exactly one field and returns nothing, so it can also set a
   * single field without an injector instance. Passing null leaves that field null on the
   * activity.
   */
  public static void injectAccountsDataService(TransactionDetailActivity instance,
      AccountsDataService accountsDataService) {
    instance.accountsDataService = accountsDataService;
  }

  public static void injectCacheService(TransactionDetailActivity instance,
      CacheService cacheService) {
    instance.cacheService = cacheService;
  }

  public static void injectCategoriesService(TransactionDetailActivity instance,
      CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  public static void injectFacebookService(TransactionDetailActivity instance,
      FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectFirebaseService(TransactionDetailActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectMixpanelService(TransactionDetailActivity instance,
      MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  public static void injectPushNotificationManagerService(
      TransactionDetailActivity instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }

  public static void injectSharedPreferencesService(TransactionDetailActivity instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  public static void injectWebApiTransactionUpdateService(
      TransactionDetailActivity instance,
      WebApiTransactionUpdateService webApiTransactionUpdateService) {
    instance.webApiTransactionUpdateService = webApiTransactionUpdateService;
  }

  /**
   * This is the last field injectMembers writes, so activity code that runs after injection finds
   * all ten fields assigned by this point.
   */
  public static void injectWebApiTransactionDeleteService(
      TransactionDetailActivity instance,
      WebApiTransactionDeleteService webApiTransactionDeleteService) {
    instance.webApiTransactionDeleteService = webApiTransactionDeleteService;
  }
}
