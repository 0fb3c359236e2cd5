/*
 * Builds AnalysisService instances by calling the no-argument constructor and then setting the
 * analysisApiService field from the stored provider. get therefore returns a ready object, while
 * newInstance returns one without its API service.
 */
package mx.syrovel.android.services.analysis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalysisService_Factory implements Factory<AnalysisService> {
  private final Provider<AnalysisApiService> analysisApiServiceProvider;

  public AnalysisService_Factory(Provider<AnalysisApiService> analysisApiServiceProvider) {
    this.analysisApiServiceProvider = analysisApiServiceProvider;
  }

  @Override
  public AnalysisService get() {
    AnalysisService instance = newInstance();
    // Without this step findAll would have no API service to fetch from.
    AnalysisService_MembersInjector.injectAnalysisApiService(instance, analysisApiServiceProvider.get());
    return instance;
  }

  public static AnalysisService_Factory create(
      Provider<AnalysisApiService> analysisApiServiceProvider) {
    return new AnalysisService_Factory(analysisApiServiceProvider);
  }

  public static AnalysisService newInstance() {
    return new AnalysisService();
  }
}
