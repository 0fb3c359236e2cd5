/*
 * Creates AppLifecycleListener instances for Dagger. It keeps one Provider per dependency. get()
 * builds a bare object through newInstance and then sets each of the eight fields through the
 * static setters of AppLifecycleListener_MembersInjector, so construction always comes before
 * field injection. Each get() call builds a fresh object and asks every provider again; this class
 * keeps no instance of its own.
 */
package mx.syrovel.android.lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.syrovel.android.services.CredentialsService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.RequestAuthService;
import mx.syrovel.android.services.SharedPreferenceCounterService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.UserService;

public final class AppLifecycleListener_Factory implements Factory<AppLifecycleListener> {
  /**
   * Providers are stored unresolved, so nothing is fetched and no service is built until get()
   * runs.
   */
  private final Provider<CredentialsService> credentialsServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<FirebaseService> firebaseServiceProvider;

  private final Provider<RequestAuthService> requestAuthServiceProvider;

  private final Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider;

  private final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  private final Provider<MixpanelService> mixpanelServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Arguments are stored as given, in the same order as create and the injector's constructor, and
   * none is checked for null.
   */
  public AppLifecycleListener_Factory(
      Provider<CredentialsService> credentialsServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<RequestAuthService> requestAuthServiceProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<UserService> userServiceProvider) {
    this.credentialsServiceProvider = credentialsServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.firebaseServiceProvider = firebaseServiceProvider;
    this.requestAuthServiceProvider = requestAuthServiceProvider;
    this.sharedPreferenceCounterServiceProvider = sharedPreferenceCounterServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.mixpanelServiceProvider = mixpanelServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AppLifecycleListener get() {
    // The instance starts with all eight fields null and must not be used until the setters below
    // have run.
    AppLifecycleListener instance = newInstance();
    // Providers are queried in field declaration order, so a provider with side effects sees that
    // order. Each returned value is assigned as is, null included.
    AppLifecycleListener_MembersInjector.injectCredentialsService(instance, credentialsServiceProvider.get());
    AppLifecycleListener_MembersInjector.injectFacebookService(instance, facebookServiceProvider.get());
    AppLifecycleListener_MembersInjector.injectFirebaseService(instance, firebaseServiceProvider.get());
    AppLifecycleListener_MembersInjector.injectRequestAuthService(instance, requestAuthServiceProvider.get());
    AppLifecycleListener_MembersInjector.injectSharedPreferenceCounterService(instance, sharedPreferenceCounterServiceProvider.get());
    AppLifecycleListener_MembersInjector.injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    AppLifecycleListener_MembersInjector.injectMixpanelService(instance, mixpanelServiceProvider.get());
    AppLifecycleListener_MembersInjector.injectUserService(instance, userServiceProvider.get());
    return instance;
  }

  /**
   * Static entry that only forwards the eight providers to the constructor.
   */
  public static AppLifecycleListener_Factory create(
      Provider<CredentialsService> credentialsServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<RequestAuthService> requestAuthServiceProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new AppLifecycleListener_Factory(credentialsServiceProvider, facebookServiceProvider, firebaseServiceProvider, requestAuthServiceProvider, sharedPreferenceCounterServiceProvider, sharedPreferencesServiceProvider, mixpanelServiceProvider, userServiceProvider);
  }

  /**
   * Calls the empty constructor without injecting anything, for callers that set the fields
   * themselves, such as get() above.
   */
  public static AppLifecycleListener newInstance() {
    return new AppLifecycleListener();
  }
}
