/*
 * Fills the five injected fields of a SignupActivity, keeping one Dagger provider per field.
 * injectMembers calls get on each provider in declaration order and passes the result to a static
 * setter that assigns the package-visible field directly. SignupActivity.onCreate calls its
 * component's inject before it touches any service, so every field is expected to be set by then.
 * create is a static factory equivalent to the constructor, and each setter can also be used on
 * its own to set a single field.
 */
package mx.syrovel.android.activities.access;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.CredentialValidatorService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.SignupService;
import mx.syrovel.android.webapi.WebApiSignupService;

public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<CredentialValidatorService> credentialValidatorServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<SignupService> signupServiceProvider;

  private final Provider<WebApiSignupService> webApiSignupServiceProvider;

  /**
   * Only stores the providers; no service is requested until injectMembers runs.
   */
  public SignupActivity_MembersInjector(
      Provider<CredentialValidatorService> credentialValidatorServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<SignupService> signupServiceProvider,
      Provider<WebApiSignupService> webApiSignupServiceProvider) {
    this.credentialValidatorServiceProvider = credentialValidatorServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.signupServiceProvider = signupServiceProvider;
    this.webApiSignupServiceProvider = webApiSignupServiceProvider;
  }

  public static MembersInjector<SignupActivity> create(
      Provider<CredentialValidatorService> credentialValidatorServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<SignupService> signupServiceProvider,
      Provider<WebApiSignupService> webApiSignupServiceProvider) {
    return new SignupActivity_MembersInjector(
        credentialValidatorServiceProvider,
        facebookServiceProvider,
        firebaseServiceProvider,
        signupServiceProvider,
        webApiSignupServiceProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    // A provider that throws stops injection here and leaves every later field null. The call
    // order matters only if obtaining a service has side effects.
    injectCredentialValidatorService(instance, credentialValidatorServiceProvider.get());
    injectFacebookService(instance, facebookServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectSignupService(instance, signupServiceProvider.get());
    injectWebApiSignupService(instance, webApiSignupServiceProvider.get());
  }

  /**
   * Assigns without checks, so a null value is stored as is.
   */
  public static void injectCredentialValidatorService(
      SignupActivity instance, CredentialValidatorService credentialValidatorService) {
    instance.credentialValidatorService = credentialValidatorService;
  }

  public static void injectFacebookService(
      SignupActivity instance, FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectFirebaseService(
      SignupActivity instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectSignupService(
      SignupActivity instance, SignupService signupService) {
    instance.signupService = signupService;
  }

  public static void injectWebApiSignupService(
      SignupActivity instance, WebApiSignupService webApiSignupService) {
    instance.webApiSignupService = webApiSignupService;
  }
}
