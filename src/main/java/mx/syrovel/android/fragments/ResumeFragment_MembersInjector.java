/*
 * Dagger MembersInjector for ResumeFragment, holding one Provider per @Inject field of the
 * fragment. injectMembers asks each provider for a value and writes it straight into the matching
 * field, while the static inject methods set one field each. create is a static factory that does
 * the same as the constructor.
 */
package mx.syrovel.android.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.resume.ResumeChartsService;
import mx.syrovel.android.services.resume.ResumeDiagnosisService;
import mx.syrovel.android.services.resume.ResumeService;

public final class ResumeFragment_MembersInjector implements MembersInjector<ResumeFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether fragments share
   * instances depends on how the providers are scoped.
   */
  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider;

  private final Provider<ResumeChartsService> resumeChartsServiceProvider;

  private final Provider<ResumeService> resumeServiceProvider;

  private final Provider<ResumeDiagnosisService> resumeDiagnosisServiceProvider;

  public ResumeFragment_MembersInjector(Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<ResumeChartsService> resumeChartsServiceProvider,
      Provider<ResumeService> resumeServiceProvider,
      Provider<ResumeDiagnosisService> resumeDiagnosisServiceProvider) {
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.pushNotificationManagerServiceProvider = pushNotificationManagerServiceProvider;
    this.resumeChartsServiceProvider = resumeChartsServiceProvider;
    this.resumeServiceProvider = resumeServiceProvider;
    this.resumeDiagnosisServiceProvider = resumeDiagnosisServiceProvider;
  }

  public static MembersInjector<ResumeFragment> create(
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<PushNotificationManagerService> pushNotificationManagerServiceProvider,
      Provider<ResumeChartsService> resumeChartsServiceProvider,
      Provider<ResumeService> resumeServiceProvider,
      Provider<ResumeDiagnosisService> resumeDiagnosisServiceProvider) {
    return new ResumeFragment_MembersInjector(firebaseServiceProvider, pushNotificationManagerServiceProvider, resumeChartsServiceProvider, resumeServiceProvider, resumeDiagnosisServiceProvider);
  }

  /**
   * Fields are filled in declaration order; a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(ResumeFragment instance) {
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectPushNotificationManagerService(instance, pushNotificationManagerServiceProvider.get());
    injectResumeChartsService(instance, resumeChartsServiceProvider.get());
    injectResumeService(instance, resumeServiceProvider.get());
    injectResumeDiagnosisService(instance, resumeDiagnosisServiceProvider.get());
  }

  public static void injectFirebaseService(ResumeFragment instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectPushNotificationManagerService(ResumeFragment instance,
      PushNotificationManagerService pushNotificationManagerService) {
    instance.pushNotificationManagerService = pushNotificationManagerService;
  }

  public static void injectResumeChartsService(ResumeFragment instance,
      ResumeChartsService resumeChartsService) {
    instance.resumeChartsService = resumeChartsService;
  }

  public static void injectResumeService(ResumeFragment instance, ResumeService resumeService) {
    instance.resumeService = resumeService;
  }

  public static void injectResumeDiagnosisService(ResumeFragment instance,
      ResumeDiagnosisService resumeDiagnosisService) {
    instance.resumeDiagnosisService = resumeDiagnosisService;
  }
}
