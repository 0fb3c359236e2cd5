/*
 * Dagger factory that builds SharedPreferencesService from a Context provider. Each get() runs the
 * service constructor, which calls getSharedPreferences on whatever Context the provider returns.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesService_Factory implements Factory<SharedPreferencesService> {
  private final Provider<Context> contextProvider;

  public SharedPreferencesService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesService get() {
    // The Context is fetched when get() runs, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesService_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesService_Factory(contextProvider);
  }

  public static SharedPreferencesService newInstance(Context context) {
    return new SharedPreferencesService(context);
  }
}
