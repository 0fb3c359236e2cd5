/*
 * Sets the deep-links and external-apps service fields of InAppsCreateCredentialActivity from two
 * Dagger providers. injectMembers fetches one instance from each provider and passes it to the
 * static setter for that field, which assigns it directly, so those fields cannot be private in
 * the activity.
 */
package mx.syrovel.android.activities.inapps;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.DeepLinksService;
import mx.syrovel.android.services.ExternalAppsService;

public final class InAppsCreateCredentialActivity_MembersInjector implements MembersInjector<InAppsCreateCredentialActivity> {
  private final Provider<DeepLinksService> deepLinksServiceProvider;

  private final Provider<ExternalAppsService> externalAppsServiceProvider;

  public InAppsCreateCredentialActivity_MembersInjector(
      Provider<DeepLinksService> deepLinksServiceProvider,
      Provider<ExternalAppsService> externalAppsServiceProvider) {
    this.deepLinksServiceProvider = deepLinksServiceProvider;
    this.externalAppsServiceProvider = externalAppsServiceProvider;
  }

  public static MembersInjector<InAppsCreateCredentialActivity> create(
      Provider<DeepLinksService> deepLinksServiceProvider,
      Provider<ExternalAppsService> externalAppsServiceProvider) {
    return new InAppsCreateCredentialActivity_MembersInjector(
        deepLinksServiceProvider,
        externalAppsServiceProvider);
  }

  @Override
  public void injectMembers(InAppsCreateCredentialActivity instance) {
    // The deep-links field is set before the external-apps one; if its provider throws, the second
    // field is left untouched.
    injectDeepLinksService(instance, deepLinksServiceProvider.get());
    injectExternalAppsService(instance, externalAppsServiceProvider.get());
  }

  /**
   * Assigns the argument as is, null included, and can be called alone to set just this field.
   */
  public static void injectDeepLinksService(
      InAppsCreateCredentialActivity instance, DeepLinksService deepLinksService) {
    instance.deepLinksService = deepLinksService;
  }

  public static void injectExternalAppsService(
      InAppsCreateCredentialActivity instance, ExternalAppsService externalAppsService) {
    instance.externalAppsService = externalAppsService;
  }
}
