/*
 * Fills the five injected fields of FacebookLoadingActivity, one Dagger provider per field. The
 * constructor and create take the providers in the same order, sorted alphabetically by service
 * type, and positional arguments must follow that order. injectMembers draws one instance from
 * each provider and passes it to the matching static setter, which assigns the package-visible
 * field. The activity reads facebookDataService as soon as onCreate has injected it, so the fields
 * must be set by then.
 */
package mx.syrovel.android.activities.access;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FacebookDataService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.LoginService;
import mx.syrovel.android.services.SignupService;
import mx.syrovel.android.webapi.WebApiFacebookService;

/**
 * Only providers are held, never instances, so one injector can fill many activity instances.
 */
public final class FacebookLoadingActivity_MembersInjector implements MembersInjector<FacebookLoadingActivity> {
  private final Provider<FacebookDataService> facebookDataServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<SignupService> signupServiceProvider;

  private final Provider<WebApiFacebookService> webApiFacebookServiceProvider;

  public FacebookLoadingActivity_MembersInjector(
      Provider<FacebookDataService> facebookDataServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<SignupService> signupServiceProvider,
      Provider<WebApiFacebookService> webApiFacebookServiceProvider) {
    this.facebookDataServiceProvider = facebookDataServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.signupServiceProvider = signupServiceProvider;
    this.webApiFacebookServiceProvider = webApiFacebookServiceProvider;
  }

  /**
   * Gives the same result as calling the constructor, but the return type is the MembersInjector
   * interface.
   */
  public static MembersInjector<FacebookLoadingActivity> create(
      Provider<FacebookDataService> facebookDataServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<SignupService> signupServiceProvider,
      Provider<WebApiFacebookService> webApiFacebookServiceProvider) {
    return new FacebookLoadingActivity_MembersInjector(
        facebookDataServiceProvider,
        firebaseServiceProvider,
        loginServiceProvider,
        signupServiceProvider,
        webApiFacebookServiceProvider);
  }

  @Override
  public void injectMembers(FacebookLoadingActivity instance) {
    // The five get calls run in field order. If one provider throws, injection stops and the
    // fields after it stay unset.
    injectFacebookDataService(instance, facebookDataServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectSignupService(instance, signupServiceProvider.get());
    injectWebApiFacebookService(instance, webApiFacebookServiceProvider.get());
  }

  /**
   * Each static setter writes one field directly, so code holding a ready instance can skip the
   * provider.
   */
  public static void injectFacebookDataService(FacebookLoadingActivity instance,
      FacebookDataService facebookDataService) {
    instance.facebookDataService = facebookDataService;
  }

  public static void injectFirebaseService(FacebookLoadingActivity instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectLoginService(FacebookLoadingActivity instance,
      LoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectSignupService(FacebookLoadingActivity instance,
      SignupService signupService) {
    instance.signupService = signupService;
  }

  public static void injectWebApiFacebookService(FacebookLoadingActivity instance,
      WebApiFacebookService webApiFacebookService) {
    instance.webApiFacebookService = webApiFacebookService;
  }
}
