/*
 * Dagger factory for DeepLinksService. get builds an instance with the empty constructor, then
 * sets its context and shared preferences service through the static setters of
 * DeepLinksService_MembersInjector. Nothing is cached: every get call builds a new object and asks
 * both providers again.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinksService_Factory implements Factory<DeepLinksService> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public DeepLinksService_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  /**
   * Context is set before the preferences service. processUrl needs both, so the object must not
   * be used before get returns.
   */
  @Override
  public DeepLinksService get() {
    DeepLinksService instance = newInstance();
    DeepLinksService_MembersInjector.injectContext(instance, contextProvider.get());
    DeepLinksService_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    return instance;
  }

  public static DeepLinksService_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new DeepLinksService_Factory(contextProvider, sharedPreferencesServiceProvider);
  }

  /**
   * Returns an object with unset fields; calling processUrl on it throws NullPointerException at
   * context.getString.
   */
  public static DeepLinksService newInstance() {
    return new DeepLinksService();
  }
}
