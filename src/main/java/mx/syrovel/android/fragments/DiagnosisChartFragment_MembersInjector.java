package mx.syrovel.android.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;

public final class DiagnosisChartFragment_MembersInjector implements MembersInjector<DiagnosisChartFragment> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public DiagnosisChartFragment_MembersInjector(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  public static MembersInjector<DiagnosisChartFragment> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new DiagnosisChartFragment_MembersInjector(
        contextProvider,
        sharedPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(DiagnosisChartFragment instance) {
    injectContext(instance, contextProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
  }

  public static void injectContext(
      DiagnosisChartFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectSharedPreferencesService(
      DiagnosisChartFragment instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }
}
