/*
 * Assigns the three @Inject fields of InAppService. injectMembers assigns them together from the
 * stored providers, while the static setters assign one each. InAppService_Factory calls those
 * static setters after construction, and they write the package-visible fields directly, which
 * ties this class to the package of InAppService.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppService_MembersInjector implements MembersInjector<InAppService> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public InAppService_MembersInjector(
      Provider<Context> contextProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferenceCounterServiceProvider = sharedPreferenceCounterServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<InAppService> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new InAppService_MembersInjector(
        contextProvider,
        sharedPreferenceCounterServiceProvider,
        sharedPreferencesServiceProvider);
  }

  /**
   * Reads each provider once, in the order context, counter service, preferences service; calling
   * it again replaces all three fields.
   */
  @Override
  public void injectMembers(InAppService instance) {
    injectContext(instance, contextProvider.get());
    injectSharedPreferenceCounterService(instance, sharedPreferenceCounterServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  public static void injectContext(InAppService instance, Context context) {
    instance.context = context;
  }

  /**
   * Only updateLoginCounters uses this service; whichInAppShouldBeShown reads the counter back
   * through sharedPreferencesService instead.
   */
  public static void injectSharedPreferenceCounterService(
      InAppService instance,
      SharedPreferenceCounterService sharedPreferenceCounterService) {
    instance.sharedPreferenceCounterService = sharedPreferenceCounterService;
  }

  public static void injectSharedPreferencesService(
      InAppService instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}
