/*
 * Sets the analysisApiService field of an AnalysisService, either from the stored provider through
 * injectMembers or from a given value through the static method. The factory uses the static form
 * right after construction.
 */
package mx.syrovel.android.services.analysis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalysisService_MembersInjector implements MembersInjector<AnalysisService> {
  private final Provider<AnalysisApiService> analysisApiServiceProvider;

  public AnalysisService_MembersInjector(Provider<AnalysisApiService> analysisApiServiceProvider) {
    this.analysisApiServiceProvider = analysisApiServiceProvider;
  }

  public static MembersInjector<AnalysisService> create(
      Provider<AnalysisApiService> analysisApiServiceProvider) {
    return new AnalysisService_MembersInjector(analysisApiServiceProvider);
  }

  @Override
  public void injectMembers(AnalysisService instance) {
    // The provider is queried on every call rather than once.
    injectAnalysisApiService(instance, analysisApiServiceProvider.get());
  }

  public static void injectAnalysisApiService(AnalysisService instance,
      AnalysisApiService analysisApiService) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.analysisApiService = analysisApiService;
  }
}
