/*
 * Fills the eight dependency fields of a SignupService after the object already exists. Each
 * dependency arrives as a javax.inject Provider kept in a final field. injectMembers calls get()
 * on every provider in a fixed order and passes each result to a static setter that assigns it
 * straight to the matching field of the instance. The setters can also be called on their own to
 * set a single field. Because they write the fields directly, SignupService must keep those fields
 * non-private and in this package.
 */
package mx.syrovel.android.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.lifecycle.AppLifecycleListener;

public final class SignupService_MembersInjector implements MembersInjector<SignupService> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call asks every provider
   * again. Whether get() returns a shared object or a new one depends on how the provider is
   * bound.
   */
  private final Provider<AppLifecycleListener> appLifecycleListenerProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the providers and calls no get(), so nothing is resolved until
   * injectMembers runs.
   */
  public SignupService_MembersInjector(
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

  /**
   * The parameters are in the same order as the constructor's. All eight parameter types differ,
   * so two swapped arguments fail to compile rather than wiring the wrong field.
   */
  public static MembersInjector<SignupService> create(
      Provider<AppLifecycleListener> appLifecycleListenerProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<Context> contextProvider) {
    return new SignupService_MembersInjector(appLifecycleListenerProvider, facebookServiceProvider, firebaseServiceProvider, mixpanelServiceProvider, pushNotificationServiceProvider, sharedPreferencesServiceProvider, userServiceProvider, contextProvider);
  }

  @Override
  public void injectMembers(SignupService instance) {
    // Providers are asked one at a time in this order. If a get() throws, the fields set before it
    // stay set and the later ones keep their old values.
    injectAppLifecycleListener(instance, appLifecycleListenerProvider.get());
    injectFacebookService(instance, facebookServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectPushNotificationService(instance, pushNotificationServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Each setter only assigns the value, so a null from a provider is stored without any check.
   */
  public static void injectAppLifecycleListener(SignupService instance, AppLifecycleListener appLifecycleListener) {
    instance.appLifecycleListener = appLifecycleListener;
  }

  public static void injectFacebookService(SignupService instance, FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectFirebaseService(SignupService instance, FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectMixpanelService(SignupService instance, MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  public static void injectPushNotificationService(SignupService instance, PushNotificationService pushNotificationService) {
    instance.pushNotificationService = pushNotificationService;
  }

  public static void injectSharedPreferencesService(SignupService instance, SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  public static void injectUserService(SignupService instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectContext(SignupService instance, Context context) {
    instance.context = context;
  }
}
