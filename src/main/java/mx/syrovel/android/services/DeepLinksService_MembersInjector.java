/*
 * Sets the two injectable fields of a DeepLinksService that already exists. injectMembers reads
 * the context and preferences providers and hands each value to a static setter. The factory calls
 * the same setters, so both paths write the fields the same way. The direct field writes rely on
 * sharing a package with DeepLinksService.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinksService_MembersInjector implements MembersInjector<DeepLinksService> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public DeepLinksService_MembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<DeepLinksService> create(Provider<Context> contextProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new DeepLinksService_MembersInjector(contextProvider, sharedPreferencesServiceProvider);
  }

  /**
   * Providers are read on every call, so each injection fetches fresh values.
   */
  @Override
  public void injectMembers(DeepLinksService instance) {
    injectContext(instance, contextProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  /**
   * No checks are made; whatever is passed, including null, is stored.
   */
  public static void injectContext(DeepLinksService instance, Context context) {
    instance.context = context;
  }

  public static void injectSharedPreferencesService(DeepLinksService instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}
