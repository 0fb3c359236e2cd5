package mx.syrovel.android.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.lifecycle.AppLifecycleListener;

public final class LoginService_MembersInjector implements MembersInjector<LoginService> {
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
   * The constructor keeps the providers and resolves nothing until injectMembers runs.
   */
  public LoginService_MembersInjector(
      Provider<AppLifecycleListener> appLifecycleListenerProvider,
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

  public static MembersInjector<LoginService> create(
      Provider<AppLifecycleListener> appLifecycleListenerProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider, Provider<Context> contextProvider) {
    return new LoginService_MembersInjector(appLifecycleListenerProvider, facebookServiceProvider, firebaseServiceProvider, firebaseCrashlyticsServiceProvider, sharedPreferenceCounterServiceProvider, mixpanelServiceProvider, pushNotificationServiceProvider, sharedPreferencesServiceProvider, userServiceProvider, contextProvider);
  }

  @Override
  public void injectMembers(LoginService instance) {
    injectAppLifecycleListener(instance, appLifecycleListenerProvider.get());
    injectFacebookService(instance, facebookServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectFirebaseCrashlyticsService(instance, firebaseCrashlyticsServiceProvider.get());
    injectSharedPreferenceCounterService(instance, sharedPreferenceCounterServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * These static setters are shared with LoginService_Factory, which calls them directly without
   * an injector instance.
   */
  public static void injectAppLifecycleListener(LoginService instance,
      AppLifecycleListener appLifecycleListener) {
    instance.appLifecycleListener = appLifecycleListener;
  }

  public static void injectFacebookService(LoginService instance,
      FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectFirebaseService(LoginService instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectFirebaseCrashlyticsService(LoginService instance,
      FirebaseCrashlyticsService firebaseCrashlyticsService) {
    instance.firebaseCrashlyticsService = firebaseCrashlyticsService;
  }

  public static void injectSharedPreferenceCounterService(LoginService instance,
      SharedPreferenceCounterService sharedPreferenceCounterService) {
    instance.sharedPreferenceCounterService = sharedPreferenceCounterService;
  }

  public static void injectMixpanelService(LoginService instance,
      MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  public static void injectPushNotificationService(LoginService instance,
      PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  public static void injectSharedPreferencesService(LoginService instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  public static void injectUserService(LoginService instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectContext(LoginService instance, Context context) {
    instance.context = context;
  }
}
