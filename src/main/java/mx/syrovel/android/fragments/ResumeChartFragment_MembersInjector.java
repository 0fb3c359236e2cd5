/*
 * Fills ResumeChartFragment's two injected fields: injectMembers takes one value from each
 * provider and passes it to a static helper that assigns the fragment's package-visible field
 * directly.
 */
package mx.syrovel.android.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;

public final class ResumeChartFragment_MembersInjector implements MembersInjector<ResumeChartFragment> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<Context> contextProvider;

  public ResumeChartFragment_MembersInjector(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ResumeChartFragment> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<Context> contextProvider) {
    return new ResumeChartFragment_MembersInjector(
        sharedPreferencesServiceProvider, contextProvider);
  }

  @Override
  public void injectMembers(ResumeChartFragment instance) {
    // Each provider is asked for a value on every injection, so what is returned depends on how
    // that provider is scoped.
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Direct field assignment, available because the fragment's injected fields are package-visible
   * rather than private.
   */
  public static void injectSharedPreferencesService(
      ResumeChartFragment instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  public static void injectContext(ResumeChartFragment instance, Context context) {
    instance.context = context;
  }
}
