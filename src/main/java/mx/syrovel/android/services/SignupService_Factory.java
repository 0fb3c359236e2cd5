/*
 * Dagger factory for SignupService, which has only a no-argument constructor and eight @Inject
 * fields. The factory holds one provider per field. get() first builds a bare instance with
 * newInstance, then calls a static SignupService_MembersInjector method for each field, so the
 * service is complete only once get() returns. create simply forwards its eight providers to the
 * constructor.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.lifecycle.AppLifecycleListener;

public final class SignupService_Factory implements Factory<SignupService> {
  private final Provider<AppLifecycleListener> appLifecycleListenerProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the providers; none of them is called until get(), so no
   * dependency is created when the factory is built.
   */
  public SignupService_Factory(
      Provider<AppLifecycleListener> appLifecycleListenerProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<Context> contextProvider) {
    this.appLifecycleListenerProvider = appLifecycleListenerProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignupService get() {
    // newInstance leaves every field null; an instance taken straight from newInstance would fail
    // at processSignup's first field access.
    SignupService instance = newInstance();
    // Fields are set in declaration order, from appLifecycleListener through context. Each
    // provider is asked once per get(), so each service gets whatever its providers return at that
    // moment.
    SignupService_MembersInjector.injectAppLifecycleListener(instance, appLifecycleListenerProvider.get());
    SignupService_MembersInjector.injectFacebookService(instance, facebookServiceProvider.get());
    SignupService_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    SignupService_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    SignupService_MembersInjector.injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    SignupService_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    SignupService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    SignupService_MembersInjector.injectContext(instance, contextProvider.get());
    // The factory keeps no reference to the returned instance, so a second get() builds and
    // injects a separate SignupService.
    return instance;
  }

  /**
   * Arguments must follow the constructor's order: listener, Facebook, Firebase, Mixpanel, push,
   * preferences, user, context. All eight provider types differ, so putting them in the wrong
   * order fails to compile instead of swapping values silently.
   */
  public static SignupService_Factory create(
      Provider<AppLifecycleListener> appLifecycleListenerProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<Context> contextProvider) {
    return new SignupService_Factory(appLifecycleListenerProvider, facebookServiceProvider, firebaseServiceProvider, mixpanelServiceProvider, pushNotificationServiceProvider, sharedPreferencesServiceProvider, userServiceProvider, contextProvider);
  }

  /**
   * Takes no dependencies, unlike constructor-injected services such as RequestAuthService; the
   * fields are filled afterwards by get().
   */
  public static SignupService newInstance() {
    return new SignupService();
  }
}
