/*
 * Fills the four service fields of a LoginActivity from Dagger providers. The injector keeps one
 * provider per field. injectMembers asks each provider for a value in a fixed order and passes it
 * to a static setter that writes the field directly, so those fields must be visible from this
 * package. Each setter can also be called on its own to set a single field.
 */
package mx.syrovel.android.activities.access;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.LoginService;
import mx.syrovel.android.webapi.WebApiLoginService;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<WebApiLoginService> webApiLoginServiceProvider;

  /**
   * Only stores the providers without calling them, so no service is obtained until injectMembers
   * runs.
   */
  public LoginActivity_MembersInjector(
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<WebApiLoginService> webApiLoginServiceProvider) {
    this.facebookServiceProvider = facebookServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.webApiLoginServiceProvider = webApiLoginServiceProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<WebApiLoginService> webApiLoginServiceProvider) {
    return new LoginActivity_MembersInjector(
        facebookServiceProvider,
        firebaseServiceProvider,
        loginServiceProvider,
        webApiLoginServiceProvider);
  }

  /**
   * get is called again on every injection, so whether activities share a service or each get a
   * fresh one depends on the provider, not on this class.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // If a provider throws, injection stops here and the fields after it stay unset.
    injectFacebookService(instance, facebookServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
    injectWebApiLoginService(instance, webApiLoginServiceProvider.get());
  }

  /**
   * Plain assignment with no check, so a null from the provider is stored as is.
   */
  public static void injectFacebookService(
      LoginActivity instance, FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectFirebaseService(
      LoginActivity instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectLoginService(
      LoginActivity instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectWebApiLoginService(
      LoginActivity instance, WebApiLoginService webApiLoginService) {
    instance.webApiLoginService = webApiLoginService;
  }
}
