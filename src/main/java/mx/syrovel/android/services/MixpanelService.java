/*
 * Reports user activity to Mixpanel analytics, tying events and profile properties to the user id
 * held by UserService. Each public reporting method identifies the current user before it tracks
 * or sets anything. signup() aliases the id and seeds default credential properties.
 * setCredentialMixpanelProperties() later overwrites those defaults with values computed from the
 * credentials fetched through WebApiCredentialsService. logout() resets the Mixpanel instance, and
 * later tracking uses whatever id identify() sets next.
 */
package mx.syrovel.android.services;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.activities.credentials.CredentialsMixpanelListener;
import mx.syrovel.android.webapi.WebApiCredentialsService;
import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.interfaces.ApiGetCredentialsResponse;

import org.json.JSONObject;

@Singleton
public class MixpanelService {

  private static final String TOKEN = "YOUR_MIXPANEL_TOKEN";

  private MixpanelAPI mixpanelAPI;

  @Inject UserService userService;
  @Inject WebApiCredentialsService webApiCredentialsService;

  /**
   * Field injection has not happened yet inside the constructor, so only the Mixpanel client is
   * set up here and userService must not be touched.
   */
  @Inject public MixpanelService(Context ctx) {
    mixpanelAPI = MixpanelAPI.getInstance(ctx, TOKEN);
  }

  /**
   * Identifies both the event stream and the People profile directly before enabling push
   * handling; userService must already be injected.
   */
  public void setupPushNotifications() {
    mixpanelAPI.identify(userService.getUserId());
    MixpanelAPI.People people = mixpanelAPI.getPeople();
    people.identify(userService.getUserId());
    people.initPushHandling("YOUR_GCM_SENDER_ID");
  }

  /**
   * Order matters: alias runs before identify(), and the default properties are registered before
   * the Sign up event, so that event already carries Has credentials as false. The event itself
   * records from, promotionalCode and referred set to false.
   */
  public void signup(String from, String promotionalCode) {
    mixpanelAPI.alias(userService.getUserId(), null);
    identify();

    mixpanelAPI.getPeople().set("$email", userService.getEmail());
    mixpanelAPI.getPeople().set("$created", new Date());

    setupInitialProperties();

    Map<String, Object> mixpanelProps = new LinkedHashMap<>();
    mixpanelProps.put("from", (Object) from);
    mixpanelProps.put("referred", false);
    mixpanelProps.put("promotionalCode", (Object) promotionalCode);

    JSONObject props = new JSONObject(mixpanelProps);
    mixpanelAPI.track("Sign up", props);
  }

  /**
   * Tracks Log in with the from value and stamps Last logged in on the profile; unlike signup() it
   * leaves the credential properties unchanged.
   */
  public void login(String from) {
    identify();

    Map<String, Object> mixpanelProps = new LinkedHashMap<>();
    mixpanelProps.put("from", (Object) from);

    JSONObject props = new JSONObject(mixpanelProps);
    mixpanelAPI.track("Log in", props);

    mixpanelAPI.getPeople().set("Last logged in", new Date());
  }

  public void sendEvent(String eventName) {
    identify();
    mixpanelAPI.track(eventName);
  }

  /**
   * Same as the one-argument form, but eventProps is converted to a JSONObject and sent as the
   * event properties.
   */
  public void sendEvent(String eventName, Map<String, Object> eventProps) {
    identify();
    JSONObject props = new JSONObject(eventProps);
    mixpanelAPI.track(eventName, props);
  }

  public void setPeopleProperty(String key, Object value) {
    identify();
    mixpanelAPI.getPeople().set(key, value);
  }

  /**
   * Fetches the user's credentials asynchronously. Only onSuccess records properties and notifies
   * the optional listener. The four error callbacks do nothing, so on failure the profile keeps
   * its earlier values and the listener is not called.
   */
  public void setCredentialMixpanelProperties(final CredentialsMixpanelListener credentialsMixpanelListener) {
    webApiCredentialsService.findAll(new ApiGetCredentialsResponse() {
      @Override
      public void onSuccess(List<Credential> credentials) {
        setCredentialProperties(credentials);

        if (credentialsMixpanelListener != null) {
          credentialsMixpanelListener.onSuccess();
        }
      }

      @Override
      public void onError(Exception e) {

      }

      @Override
      public void onNoConnectionError() {

      }

      @Override
      public void onCertificateNotTrustedError() {

      }

      @Override
      public void onTimeoutError() {

      }
    });
  }

  /**
   * reset() clears Mixpanel's stored identity and super properties, so Has credentials is absent
   * from later events until setupInitialProperties() or setCredentialProperties() registers it
   * again.
   */
  public void logout() {
    mixpanelAPI.reset();
  }

  /**
   * Sets the same user id on events and on the People profile; because every caller runs it first,
   * a changed id in UserService is picked up on the next call.
   */
  private void identify() {
    mixpanelAPI.identify(userService.getUserId());
    mixpanelAPI.getPeople().identify(userService.getUserId());
  }

  /**
   * Has credentials becomes both a super property on later events and a profile field. Example:
   * three credentials with statuses ACTIVE, INVALID and EXPIRED give Has credentials true, Linked
   * credentials 3, Valid credentials true and Invalid credentials true. An empty list gives false,
   * 0, false, false.
   */
  private void setCredentialProperties(List<Credential> credentials) {
    identify();

    Map<String, Object> mixpanelProps = new LinkedHashMap<>();
    mixpanelProps.put("Has credentials", (Object) (credentials.size() != 0));

    JSONObject props = new JSONObject(mixpanelProps);
    mixpanelAPI.registerSuperProperties(props);

    mixpanelAPI.getPeople().set("Has credentials", credentials.size() != 0);
    mixpanelAPI.getPeople().set("Linked credentials", credentials.size());

    boolean hasValidCredentials = false;
    boolean hasInvalidCredentials = false;

    // ACTIVE and PARTIALLY_ACTIVE count as valid and INVALID as invalid; any other status sets
    // neither flag, and a null status throws a NullPointerException.
    for (Credential credential : credentials) {
      if (credential.getStatus().equals("ACTIVE") || credential.getStatus().equals("PARTIALLY_ACTIVE")) {
        hasValidCredentials = true;
      } else if (credential.getStatus().equals("INVALID")) {
        hasInvalidCredentials = true;
      }
    }

    mixpanelAPI.getPeople().set("Valid credentials", hasValidCredentials);
    mixpanelAPI.getPeople().set("Invalid credentials", hasInvalidCredentials);
  }

  /**
   * Writes the same keys as setCredentialProperties() with zero-credential values, plus Last
   * logged in, so a new profile has every credential field set before any fetch completes.
   */
  private void setupInitialProperties() {
    identify();

    Map<String, Object> mixpanelProps = new LinkedHashMap<>();
    mixpanelProps.put("Has credentials", (Object) false);

    JSONObject props = new JSONObject(mixpanelProps);
    mixpanelAPI.registerSuperProperties(props);

    mixpanelAPI.getPeople().set("Has credentials", false);
    mixpanelAPI.getPeople().set("Linked credentials", 0);
    mixpanelAPI.getPeople().set("Valid credentials", false);
    mixpanelAPI.getPeople().set("Invalid credentials", false);
    mixpanelAPI.getPeople().set("Last logged in", new Date());
  }
}
