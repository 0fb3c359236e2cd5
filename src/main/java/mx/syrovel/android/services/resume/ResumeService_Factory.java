/*
 * Dagger factory for ResumeService: get builds an instance with the no-arg constructor, then fills
 * its resumeApiService field through ResumeService_MembersInjector, so the object is usable only
 * after both steps.
 */
package mx.syrovel.android.services.resume;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeService_Factory implements Factory<ResumeService> {
  private final Provider<ResumeApiService> resumeApiServiceProvider;

  public ResumeService_Factory(Provider<ResumeApiService> resumeApiServiceProvider) {
    this.resumeApiServiceProvider = resumeApiServiceProvider;
  }

  @Override
  public ResumeService get() {
    // Each call to get yields a new object.
    ResumeService instance = newInstance();
    ResumeService_MembersInjector.injectResumeApiService(instance, resumeApiServiceProvider.get());
    return instance;
  }

  public static ResumeService_Factory create(
      Provider<ResumeApiService> resumeApiServiceProvider) {
    return new ResumeService_Factory(resumeApiServiceProvider);
  }

  public static ResumeService newInstance() {
    return new ResumeService();
  }
}
