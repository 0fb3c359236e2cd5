package mx.syrovel.android.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.lifecycle.AppLifecycleListener;

public final class LoginService_Factory implements Factory<LoginService> {
  private final Provider<AppLifecycleListener> appLifecycleListenerProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider;

  private final Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores providers; no dependency is resolved until get().
   */
  public LoginService_Factory(Provider<AppLifecycleListener> appLifecycleListenerProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider) {
    this.appLifecycleListenerProvider = appLifecycleListenerProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.firebaseCrashlyticsServiceProvider = firebaseCrashlyticsServiceProvider;
    this.sharedPreferenceCounterServiceProvider = sharedPreferenceCounterServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginService get() {
    // Each provider is asked once per call, and each call builds a new instance. Any
    // single-instance scoping is applied outside this factory.
    LoginService instance = newInstance();
    LoginService_MembersInjector.injectAppLifecycleListener(instance, appLifecycleListenerProvider.get());
    LoginService_MembersInjector.injectFacebookService(instance, facebookServiceProvider.get());
    LoginService_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    LoginService_MembersInjector.injectFirebaseCrashlyticsService(instance, firebaseCrashlyticsServiceProvider.get());
    LoginService_MembersInjector.injectSharedPreferenceCounterService(instance, sharedPreferenceCounterServiceProvider.get());
    LoginService_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    LoginService_MembersInjector.injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    LoginService_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    LoginService_MembersInjector.injectUserService(instance, userServiceProvider.get());
    LoginService_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * This static entry point takes the providers in the same order as the constructor.
   */
  public static LoginService_Factory create(
      Provider<AppLifecycleListener> appLifecycleListenerProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider) {
    return new LoginService_Factory(appLifecycleListenerProvider, facebookServiceProvider, firebaseServiceProvider, firebaseCrashlyticsServiceProvider, sharedPreferenceCounterServiceProvider, mixpanelServiceProvider, pushNotificationServiceProvider, sharedPreferencesServiceProvider, userServiceProvider, contextProvider);
  }

  /**
   * Bare construction with no fields set; get() fills them in afterwards.
   */
  public static LoginService newInstance() {
    return new LoginService();
  }
}
