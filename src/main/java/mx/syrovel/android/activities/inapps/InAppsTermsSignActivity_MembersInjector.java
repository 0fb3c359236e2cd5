/*
 * Sets the shared-preferences and privacy-terms web service fields of InAppsTermsSignActivity from
 * two Dagger providers. injectMembers asks each provider for an instance on every call and hands
 * it to a static setter that assigns the field directly, so the fields cannot be private in the
 * activity. Both fields must be set before submit is pressed, because the handler and its success
 * callback use them.
 */
package mx.syrovel.android.activities.inapps;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.webapi.WebApiPrivacyTermsCreateService;

public final class InAppsTermsSignActivity_MembersInjector implements MembersInjector<InAppsTermsSignActivity> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<WebApiPrivacyTermsCreateService> webApiPrivacyTermsCreateServiceProvider;

  public InAppsTermsSignActivity_MembersInjector(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<WebApiPrivacyTermsCreateService> webApiPrivacyTermsCreateServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.webApiPrivacyTermsCreateServiceProvider = webApiPrivacyTermsCreateServiceProvider;
  }

  public static MembersInjector<InAppsTermsSignActivity> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<WebApiPrivacyTermsCreateService> webApiPrivacyTermsCreateServiceProvider) {
    return new InAppsTermsSignActivity_MembersInjector(
        sharedPreferencesServiceProvider,
        webApiPrivacyTermsCreateServiceProvider);
  }

  @Override
  public void injectMembers(InAppsTermsSignActivity instance) {
    // Set in this order; if the first provider throws, the web service field is left untouched.
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectWebApiPrivacyTermsCreateService(instance, webApiPrivacyTermsCreateServiceProvider.get());
  }

  public static void injectSharedPreferencesService(InAppsTermsSignActivity instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  /**
   * Assigns with no null check and can be called alone to put a different sender in the field.
   */
  public static void injectWebApiPrivacyTermsCreateService(InAppsTermsSignActivity instance,
      WebApiPrivacyTermsCreateService webApiPrivacyTermsCreateService) {
    instance.webApiPrivacyTermsCreateService = webApiPrivacyTermsCreateService;
  }
}
