/*
 * Dagger members injector that fills the two injectable fields of a DiagnosisChartFragment. It
 * keeps one provider per field; injectMembers asks each provider for a value and passes it to the
 * matching static method, which assigns the field directly. Because of that direct assignment, the
 * target fields must stay visible to this package.
 */
package mx.syrovel.android.fragments;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.SharedPreferencesService;

public final class DiagnosisChartFragment_MembersInjector implements MembersInjector<DiagnosisChartFragment> {
  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<Context> contextProvider;

  public DiagnosisChartFragment_MembersInjector(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<DiagnosisChartFragment> create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<Context> contextProvider) {
    return new DiagnosisChartFragment_MembersInjector(
        sharedPreferencesServiceProvider, contextProvider);
  }

  @Override
  public void injectMembers(DiagnosisChartFragment instance) {
    // The preferences service is set before the context, and each provider is asked once per
    // injectMembers call, at injection time rather than when the injector is built.
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectSharedPreferencesService(
      DiagnosisChartFragment instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  /**
   * Public and static, so this one field can be set on its own without going through
   * injectMembers.
   */
  public static void injectContext(DiagnosisChartFragment instance, Context context) {
    instance.context = context;
  }
}
