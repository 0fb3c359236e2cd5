/*
 * Tears down the signed-in session across app services and the Facebook login manager. logout()
 * calls each injected service's own logout or clear step in a fixed order, starting with
 * UserService and ending with the Mixpanel reset.
 */
package mx.syrovel.android.services;

import com.facebook.login.LoginManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LogoutService {
  @Inject SharedPreferencesService sharedPreferencesService;
  @Inject UserService userService;
  @Inject CacheService cacheService;
  @Inject FirebaseCrashlyticsService firebaseCrashlyticsService;
  @Inject MixpanelService mixpanelService;

  @Inject LogoutService() {
  }

  public void logout() {
    userService.logout();
    cacheService.clearAll();
    LoginManager.getInstance().logOut();
    sharedPreferencesService.clearAll();
    firebaseCrashlyticsService.logout();
    mixpanelService.logout();
  }
}
