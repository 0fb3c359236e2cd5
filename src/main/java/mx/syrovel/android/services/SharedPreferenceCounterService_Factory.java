/*
 * Dagger factory for SharedPreferenceCounterService, whose constructor takes the preferences
 * service and a Context. The factory stores both providers when it is constructed and resolves
 * them only when get() is called. It then passes the two results, in constructor order, to
 * newInstance.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceCounterService_Factory
    implements Factory<SharedPreferenceCounterService> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<Context> contextProvider;

  public SharedPreferenceCounterService_Factory(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceCounterService get() {
    // Each get() calls both providers and returns a new counter service; this factory does not
    // keep one shared instance.
    return newInstance(sharedPreferencesServiceProvider.get(), contextProvider.get());
  }

  public static SharedPreferenceCounterService_Factory create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<Context> contextProvider) {
    return new SharedPreferenceCounterService_Factory(sharedPreferencesServiceProvider, contextProvider);
  }

  /**
   * Public and static, so code that already holds both dependencies can build the service
   * directly, without providers.
   */
  public static SharedPreferenceCounterService newInstance(
      SharedPreferencesService sharedPreferencesService, Context context) {
    return new SharedPreferenceCounterService(sharedPreferencesService, context);
  }
}
