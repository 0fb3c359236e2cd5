/*
 * Fills the dependency fields of an AppLifecycleListener that has already been constructed.
 * injectMembers resolves each of the eight providers once and passes the result to the matching
 * static setter. AppLifecycleListener_Factory calls those same setters directly, so both paths
 * share the same assignments. The setters write the listener's package-private fields directly, so
 * this class must stay in the listener's package. No setter checks for null or reads another
 * field, so each assignment is independent of the others.
 */
package mx.syrovel.android.lifecycle;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.syrovel.android.services.CredentialsService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.RequestAuthService;
import mx.syrovel.android.services.SharedPreferenceCounterService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.UserService;

public final class AppLifecycleListener_MembersInjector implements MembersInjector<AppLifecycleListener> {
  /**
   * Held unresolved; a value is obtained only when injectMembers runs, and again on every later
   * call.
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
   * Stores the eight providers by position, in the same order as create and the factory, without
   * checking any argument.
   */
  public AppLifecycleListener_MembersInjector(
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

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<AppLifecycleListener> create(
      Provider<CredentialsService> credentialsServiceProvider,
      Provider<FacebookService> facebookServiceProvider,
      Provider<FirebaseService> firebaseServiceProvider,
      Provider<RequestAuthService> requestAuthServiceProvider,
      Provider<SharedPreferenceCounterService> sharedPreferenceCounterServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<MixpanelService> mixpanelServiceProvider,
      Provider<UserService> userServiceProvider) {
    return new AppLifecycleListener_MembersInjector(credentialsServiceProvider, facebookServiceProvider, firebaseServiceProvider, requestAuthServiceProvider, sharedPreferenceCounterServiceProvider, sharedPreferencesServiceProvider, mixpanelServiceProvider, userServiceProvider);
  }

  /**
   * Calling this again on the same object overwrites every field with fresh provider results,
   * replacing the references set by the first call.
   */
  @Override
  public void injectMembers(AppLifecycleListener instance) {
    // Each provider is queried once per call, in field declaration order, and whatever it returns,
    // null included, is stored.
    injectCredentialsService(instance, credentialsServiceProvider.get());
    injectFacebookService(instance, facebookServiceProvider.get());
    injectFirebaseService(instance, firebaseServiceProvider.get());
    injectRequestAuthService(instance, requestAuthServiceProvider.get());
    injectSharedPreferenceCounterService(instance, sharedPreferenceCounterServiceProvider.get());
    injectSharedPreferencesService(instance, sharedPreferencesServiceProvider.get());
    injectMixpanelService(instance, mixpanelServiceProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Static so the factory can reuse it without an injector instance; it assigns the field and does
   * nothing else.
   */
  public static void injectCredentialsService(AppLifecycleListener instance,
      CredentialsService credentialsService) {
    instance.credentialsService = credentialsService;
  }

  public static void injectFacebookService(AppLifecycleListener instance,
      FacebookService facebookService) {
    instance.facebookService = facebookService;
  }

  public static void injectFirebaseService(AppLifecycleListener instance,
      FirebaseService firebaseService) {
    instance.firebaseService = firebaseService;
  }

  public static void injectRequestAuthService(AppLifecycleListener instance,
      RequestAuthService requestAuthService) {
    // This is the service that requestAuth later calls with the foreground activity.
    instance.requestAuthService = requestAuthService;
  }

  public static void injectSharedPreferenceCounterService(AppLifecycleListener instance,
      SharedPreferenceCounterService sharedPreferenceCounterService) {
    instance.sharedPreferenceCounterService = sharedPreferenceCounterService;
  }

  public static void injectSharedPreferencesService(AppLifecycleListener instance,
      SharedPreferencesService sharedPreferencesService) {
    instance.sharedPreferencesService = sharedPreferencesService;
  }

  public static void injectMixpanelService(AppLifecycleListener instance,
      MixpanelService mixpanelService) {
    instance.mixpanelService = mixpanelService;
  }

  /**
   * Last setter in the sequence; once it returns, every field that onMoveToForeground reads has
   * been set.
   */
  public static void injectUserService(AppLifecycleListener instance, UserService userService) {
    instance.userService = userService;
  }
}
