/*
 * Builds InAppService for Dagger. get() calls the empty constructor, then sets context,
 * sharedPreferenceCounterService and sharedPreferencesService through InAppService_MembersInjector
 * before returning. Each call returns a new instance and reads each provider once.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppService_Factory implements Factory<InAppService> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public InAppService_Factory(
      Provider<Context> contextProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferenceCounterServiceProvider = sharedPreferenceCounterServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  /**
   * All three fields must be set before whichInAppShouldBeShown or updateLoginCounters runs,
   * because both read context and sharedPreferencesService at once.
   */
  @Override
  public InAppService get() {
    InAppService instance = newInstance();
    InAppService_MembersInjector.injectContext(instance, contextProvider.get());
    InAppService_MembersInjector.injectSharedPreferenceCounterService(
        instance, sharedPreferenceCounterServiceProvider.get());
    InAppService_MembersInjector.injectSharedPreferencesService(
        instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  public static InAppService_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new InAppService_Factory(
        contextProvider,
        sharedPreferenceCounterServiceProvider,
        sharedPreferencesServiceProvider);
  }

  /**
   * The returned instance has null fields until it is injected.
   */
  public static InAppService newInstance() {
    return new InAppService();
  }
}
