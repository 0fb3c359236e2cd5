/*
 * Dagger MembersInjector that fills the nine @Inject fields of ManualRegistrationActivity. It is
 * built with one Provider per field, in the order the fields are declared. injectMembers calls
 * get() on each provider and hands the value to a static inject method that writes the field
 * directly. Those direct writes work only because the fields are package-visible and this class is
 * in the same package.
 */
package mx.syrovel.android.activities.firststeps;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.CacheService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.SharedPreferenceCounterService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.webapi.WebApiCategorySearchService;
import mx.syrovel.android.webapi.WebApiTransactionCreateService;

public final class ManualRegistrationActivity_MembersInjector implements MembersInjector<ManualRegistrationActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for a new get();
   * whether that returns a new or a shared instance depends on the binding behind the provider.
   */
  private final Provider<WebApiCategorySearchService> webApiCategorySearchServiceProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<WebApiTransactionCreateService> webApiTransactionCreateServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<CacheService> cacheServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ManualRegistrationActivity_MembersInjector(
      Provider<WebApiCategorySearchService> webApiCategorySearchServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<WebApiTransactionCreateService> webApiTransactionCreateServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<CacheService> cacheServiceProvider) {
    this.webApiCategorySearchServiceProvider = webApiCategorySearchServiceProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.webApiTransactionCreateServiceProvider = webApiTransactionCreateServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.sharedPreferenceCounterServiceProvider = sharedPreferenceCounterServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.cacheServiceProvider = cacheServiceProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; each parameter
   * has a distinct type, so a wrong order fails to compile.
   */
  public static MembersInjector<ManualRegistrationActivity> create(
      Provider<WebApiCategorySearchService> webApiCategorySearchServiceProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<WebApiTransactionCreateService> webApiTransactionCreateServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<CacheService> cacheServiceProvider) {
    return new ManualRegistrationActivity_MembersInjector(
        webApiCategorySearchServiceProvider,
        categoriesServiceProvider,
        webApiTransactionCreateServiceProvider,
        facebookServiceProvider,
        firebaseServiceProvider,
        mixpanelServiceProvider,
        sharedPreferenceCounterServiceProvider,
        sharedPreferencesServiceProvider,
        cacheServiceProvider);
  }

  /**
   * Assigns fields in declaration order; if a provider throws, the fields after it are left unset.
   */
  @Override
  public void injectMembers(ManualRegistrationActivity instance) {
    injectWebApiCategorySearchService(instance, webApiCategorySearchServiceProvider.get());
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectWebApiTransactionCreateService(instance, webApiTransactionCreateServiceProvider.get());
    injectFacebookService(instance, facebookServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectSharedPreferenceCounterService(instance, sharedPreferenceCounterServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectCacheService(instance, cacheServiceProvider.get());
  }

  /**
   * Static setters let a caller fill a single field without a full injector; each one overwrites
   * the field with whatever is passed, null included.
   */
  public static void injectWebApiCategorySearchService(ManualRegistrationActivity instance,
      WebApiCategorySearchService webApiCategorySearchService) {
    instance.webApiCategorySearchService = webApiCategorySearchService;
  }

  public static void injectCategoriesService(ManualRegistrationActivity instance,
      CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  public static void injectWebApiTransactionCreateService(ManualRegistrationActivity instance,
      WebApiTransactionCreateService webApiTransactionCreateService) {
    instance.webApiTransactionCreateService = webApiTransactionCreateService;
  }

  public static void injectFacebookService(ManualRegistrationActivity instance,
      FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectFirebaseService(ManualRegistrationActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectMixpanelService(ManualRegistrationActivity instance,
      MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  public static void injectSharedPreferenceCounterService(ManualRegistrationActivity instance,
      SharedPreferenceCounterService sharedPreferenceCounterService) {
    instance.sharedPreferenceCounterService = sharedPreferenceCounterService;
  }

  public static void injectSharedPreferencesService(ManualRegistrationActivity instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  public static void injectCacheService(ManualRegistrationActivity instance,
      CacheService cacheService) {
    instance.cacheService = cacheService;
  }
}
