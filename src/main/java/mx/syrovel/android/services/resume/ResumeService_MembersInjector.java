/*
 * Dagger members injector that sets the @Inject field of ResumeService from a provider, either on
 * an existing instance through injectMembers or through the static helper that the factory calls.
 */
package mx.syrovel.android.services.resume;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeService_MembersInjector implements MembersInjector<ResumeService> {
  private final Provider<ResumeApiService> resumeApiServiceProvider;

  public ResumeService_MembersInjector(Provider<ResumeApiService> resumeApiServiceProvider) {
    this.resumeApiServiceProvider = resumeApiServiceProvider;
  }

  public static MembersInjector<ResumeService> create(
      Provider<ResumeApiService> resumeApiServiceProvider) {
    return new ResumeService_MembersInjector(resumeApiServiceProvider);
  }

  @Override
  public void injectMembers(ResumeService instance) {
    injectResumeApiService(instance, resumeApiServiceProvider.get());
  }

  public static void injectResumeApiService(
      ResumeService instance, ResumeApiService resumeApiService) {
    // Writes the field directly, so resumeApiService must stay non-private and ResumeService must
    // stay in this package.
    instance.resumeApiService = resumeApiService;
  }
}
