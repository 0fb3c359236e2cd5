/*
 * Dagger members injector for ReferralsActivity that holds one Provider for each injected field.
 * injectMembers assigns the result of each provider's get to mixpanelService and
 * referralDataService. The static inject methods each set one field from a value passed in
 * directly. Because the fields are written directly, they must stay non-private in the activity.
 */
package mx.syrovel.android.activities.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.ReferralDataService;

public final class ReferralsActivity_MembersInjector implements MembersInjector<ReferralsActivity> {
  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<ReferralDataService> referralDataServiceProvider;

  public ReferralsActivity_MembersInjector(Provider<MixpanelService> mixpanelServiceProvider,
      Provider<ReferralDataService> referralDataServiceProvider) {
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.referralDataServiceProvider = referralDataServiceProvider;
  }

  /**
   * This static factory only forwards to the constructor; no provider is asked for a value until
   * injectMembers runs.
   */
  public static MembersInjector<ReferralsActivity> create(
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<ReferralDataService> referralDataServiceProvider) {
    return new ReferralsActivity_MembersInjector(mixpanelServiceProvider, referralDataServiceProvider);
  }

  @Override
  public void injectMembers(ReferralsActivity instance) {
    // Each call overwrites the field, so injecting twice replaces the earlier instances.
    instance.mixpanelService = mixpanelServiceProvider.get();
    instance.referralDataService = referralDataServiceProvider.get();
  }

  /**
   * Sets only mixpanelService from an instance the caller already holds, without consulting any
   * provider.
   */
  public static void injectMixpanelService(ReferralsActivity instance,
      MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  /**
   * Sets only referralDataService; a null argument is stored as is, and onClick then falls back to
   * an empty code.
   */
  public static void injectReferralDataService(ReferralsActivity instance,
      ReferralDataService referralDataService) {
    instance.referralDataService = referralDataService;
  }
}
