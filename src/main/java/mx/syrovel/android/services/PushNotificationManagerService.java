/*
 * Listens for four local broadcast actions for an activity or fragment and reacts to each one in
 * the same order: it shows something on screen, clears cached data, and then notifies an optional
 * listener. A broadcast whose "token" extra is true opens an input dialog, and the typed text is
 * sent through the interactive-field web service. Any other broadcast shows a snackbar or a
 * failure dialog inside the view the caller named. Each receiver is unregistered when its screen
 * is destroyed. The action-to-screen table is built once in the constructor and is read only when
 * the snackbar's button is tapped.
 */
package mx.syrovel.android.services;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.Snackbar;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.interfaces.PushNotificationListener;
import mx.syrovel.android.dtos.InteractiveFieldSendDto;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.WebApiInteractiveFieldService;
import mx.syrovel.android.webapi.interfaces.InteractiveFieldSendResponse;

@Singleton
public class PushNotificationManagerService {

    /**
     * Both receivers subscribe to these action names, and onReceive tells them apart by
     * intent.getAction(). SUCCESS, FAILURE and UPDATED also key activitiesMap and pick the branch
     * in handleCache.
     */
    private static final String SUCCESS_BROADCAST_FILTER = "credential_data_success";
    private static final String FAILURE_BROADCAST_FILTER = "credential_data_failure";
    private static final String TOKEN_BROADCAST_FILTER = "credential_data_token";
    private static final String UPDATED_BROADCAST_FILTER = "credential_data_movements_create_end";

    /**
     * Maps an action to a two-entry map: "class" is the activity to open and "itemId" is an
     * Integer menu id passed along as an extra. It is filled once in the constructor and only read
     * afterwards.
     */
    private Map<String, Map<String, Object>> activitiesMap;

    @Inject
    CacheService cacheService;

    @Inject
    AccountsDataService accountsDataService;

    @Inject
    CredentialsDataService credentialsDataService;

    @Inject
    CredentialFailedDialogService credentialFailedDialogService;

    @Inject
    WebApiInteractiveFieldService webApiInteractiveFieldService;

    @Inject
    BanksDataService banksDataService;

    @Inject
    SharedPreferencesService sharedPreferencesService;

    /**
     * The injected fields are assigned only after this constructor returns (the factory calls
     * newInstance and then the injector), so anything run here must not touch them.
     * setupActivitiesMap reads constants only.
     */
    @Inject
    public PushNotificationManagerService() {
        setupActivitiesMap();
    }

    /**
     * Registers one receiver for the four actions, unregistered when the screen is destroyed. Each
     * call adds another, so calling it again for the same screen makes each broadcast handled once
     * per registration.
     */
    public void setupLocalBroadcastManager(Activity activity, int postMessageViewId) {
        // One receiver serves all four filters, so the single unregister call at destruction
        // removes it from every action at once.
        BroadcastReceiver receiver = getCredentialBroadcastReceiver(activity, postMessageViewId);
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(SUCCESS_BROADCAST_FILTER));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(FAILURE_BROADCAST_FILTER));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(TOKEN_BROADCAST_FILTER));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(UPDATED_BROADCAST_FILTER));
        unregisterOnDestroy(activity, receiver);
    }

    /**
     * Shows messages but notifies no listener. If the fragment is not attached, nothing is
     * registered and the call does nothing.
     */
    public void setupLocalBroadcastManager(Fragment fragment, int postMessageViewId) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        BroadcastReceiver receiver = getCredentialBroadcastReceiver(fragment, postMessageViewId, null);
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(SUCCESS_BROADCAST_FILTER));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(FAILURE_BROADCAST_FILTER));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(TOKEN_BROADCAST_FILTER));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(UPDATED_BROADCAST_FILTER));
        // The destroy observer keeps only the application context, not the activity.
        // LocalBroadcastManager resolves the same instance from either context.
        unregisterOnDestroy(fragment, activity.getApplicationContext(), receiver);
    }

    /**
     * A null postMessageViewId means only token dialogs appear, because processMessage skips the
     * message branch when the id is null. The listener may also be null.
     */
    public void setupLocalBroadcastManager(Activity activity, Integer postMessageViewId, PushNotificationListener pushNotificationListener) {
        BroadcastReceiver receiver = getCredentialBroadcastReceiver(activity, postMessageViewId, pushNotificationListener);
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(SUCCESS_BROADCAST_FILTER));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(FAILURE_BROADCAST_FILTER));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(TOKEN_BROADCAST_FILTER));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(UPDATED_BROADCAST_FILTER));
        unregisterOnDestroy(activity, receiver);
    }

    /**
     * Same as the activity variant, but it registers nothing when the fragment has no activity
     * yet.
     */
    public void setupLocalBroadcastManager(Fragment fragment, Integer postMessageViewId, PushNotificationListener pushNotificationListener) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        BroadcastReceiver receiver = getCredentialBroadcastReceiver(fragment, postMessageViewId, pushNotificationListener);
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(SUCCESS_BROADCAST_FILTER));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(FAILURE_BROADCAST_FILTER));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(TOKEN_BROADCAST_FILTER));
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter(UPDATED_BROADCAST_FILTER));
        unregisterOnDestroy(fragment, activity.getApplicationContext(), receiver);
    }

    /**
     * Application callbacks fire for every activity, so the identity check picks out the one that
     * registered. Removing the callbacks after the match keeps them from piling up across screens.
     */
    private void unregisterOnDestroy(final Activity activity, final BroadcastReceiver receiver) {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) { }

            @Override
            public void onActivityStarted(Activity a) { }

            @Override
            public void onActivityResumed(Activity a) { }

            @Override
            public void onActivityPaused(Activity a) { }

            @Override
            public void onActivityStopped(Activity a) { }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) { }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    LocalBroadcastManager.getInstance(application).unregisterReceiver(receiver);
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    private void unregisterOnDestroy(Fragment fragment, final Context context, final BroadcastReceiver receiver) {
        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // The observer removes itself after unregistering, so a later lifecycle owner
                // reuse cannot unregister twice.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /**
     * Looks up the target by action and starts it with the task cleared, so the target becomes the
     * only activity in the task. The action must be a key of activitiesMap. The snackbar calls
     * this only for actions that contain "success" or equal UPDATED, and both are keys.
     */
    private void processPushNotificationId(String pushNotificationId, Activity activity) {
        Map<String, Object> activityMap = activitiesMap.get(pushNotificationId);
        Intent intent;
        intent = new Intent(activity, (Class<?>) activityMap.get("class"));
        // The stored value is an Integer, and the cast unboxes it.
        intent.putExtra("itemId", (int) activityMap.get("itemId"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Worked mapping: SUCCESS leads to DrawerActivity with nav_dashboard, FAILURE leads to
     * DrawerActivity with nav_credentials, and UPDATED reuses the same inner map object as
     * SUCCESS.
     */
    private void setupActivitiesMap() {
        activitiesMap = new LinkedHashMap<>();
        Map<String, Object> successfulActivityMap = new LinkedHashMap<>();
        successfulActivityMap.put("class", DrawerActivity.class);
        successfulActivityMap.put("itemId", R.id.nav_dashboard);
        activitiesMap.put(SUCCESS_BROADCAST_FILTER, successfulActivityMap);
        Map<String, Object> failedActivityMap = new LinkedHashMap<>();
        failedActivityMap.put("class", DrawerActivity.class);
        failedActivityMap.put("itemId", R.id.nav_credentials);
        activitiesMap.put(FAILURE_BROADCAST_FILTER, failedActivityMap);
        Map<String, Object> interactiveActivity = new LinkedHashMap<>();
        interactiveActivity.put("class", DrawerActivity.class);
        interactiveActivity.put("itemId", R.id.nav_dashboard);
        activitiesMap.put("credential_data_interactive", interactiveActivity);
        activitiesMap.put(UPDATED_BROADCAST_FILTER, successfulActivityMap);
    }

    /**
     * Display runs first, then handleCache, then the listener. By the time the listener sees the
     * intent, the cache branch for that action has already run.
     */
    private BroadcastReceiver getCredentialBroadcastReceiver(final Activity activity, final Integer postMessageViewId, final PushNotificationListener pushNotificationListener) {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                processMessage(intent, activity, postMessageViewId);
                handleCache(intent);
                if (pushNotificationListener != null) {
                    pushNotificationListener.onPushReceived(intent);
                }
            }
        };
    }

    private BroadcastReceiver getCredentialBroadcastReceiver(final Fragment fragment, final Integer postMessageViewId, final PushNotificationListener pushNotificationListener) {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                // The activity is fetched on every broadcast rather than captured, because the
                // fragment may detach between registration and delivery. A detached fragment skips
                // display, cache and listener alike.
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                processMessage(intent, activity, postMessageViewId);
                handleCache(intent);
                if (pushNotificationListener != null) {
                    pushNotificationListener.onPushReceived(intent);
                }
            }
        };
    }

    /**
     * The int is boxed into a non-null Integer, so this receiver always shows a message for any
     * broadcast that is not a token request.
     */
    private BroadcastReceiver getCredentialBroadcastReceiver(final Activity activity, final int postMessageViewId) {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                processMessage(intent, activity, postMessageViewId);
                handleCache(intent);
            }
        };
    }

    private void processMessage(final Intent intent, final Activity activity, final Integer postMessageViewId) {
        // The "token" extra outranks the action. Any of the four actions with token=true opens the
        // dialog, and no snackbar or failure dialog is shown.
        if(intent.getBooleanExtra("token", false)) {
            showTokenDialog(activity, intent);
        } else if(postMessageViewId != null) {
            showCredentialMessage(intent, activity, postMessageViewId);
        }
    }

    private void showCredentialMessage(final Intent intent, final Activity activity, final int postMessageViewId) {
        String action = intent.getAction();
        // Only an action containing "success" or equal to UPDATED gets a snackbar. Everything
        // else, including TOKEN_BROADCAST_FILTER without the token extra, goes to the failure
        // dialog service.
        if (action != null && (action.contains("success") || action.equals(UPDATED_BROADCAST_FILTER))) {
            showSnackbar(activity, intent, postMessageViewId, intent.getStringExtra("messageBody"));
        } else {
            credentialFailedDialogService.showAlertDialog(activity, intent, postMessageViewId);
        }
    }

    private void showSnackbar(final Activity activity, final Intent intent, int postMessageViewId, String message) {
        View view = activity.findViewById(postMessageViewId);
        // If the named view is not in the current layout, nothing is shown for this broadcast.
        if (view == null) {
            return;
        }
        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // R.id.snackbar_text is the message TextView inside the Material snackbar layout, and it
        // is recolored to white here.
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(activity.getResources().getColor(android.R.color.white));
        snackbar.setAction(R.string.snackbar_view_credential, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
                // The button reopens the app at the screen mapped to this broadcast's action.
                processPushNotificationId(intent.getAction(), activity);
            }
        });
        snackbar.show();
    }

    private void showTokenDialog(final Activity activity, Intent intent) {

        final String credentialId = intent.getStringExtra("credentialId");
        String bankCode = intent.getStringExtra("bankCode");
        String bankToken = intent.getStringExtra("bankToken");

        View view;
        // A non-null bankToken switches to the layout that also displays that value. Both layouts
        // must contain bbvaImageView and tokenTextView.
        if (bankToken == null) {
            view = activity.getLayoutInflater().inflate(R.layout.token_dialog, null);
        } else {
            view = activity.getLayoutInflater().inflate(R.layout.token_dialog_bank_code, null);
            TextView textView = view.findViewById(R.id.bankTokenTextView);
            textView.setText(bankToken);
        }

        ImageView bankImage = view.findViewById(R.id.bbvaImageView);
        // bankCode must be non-null, because getBankImage lowercases it.
        bankImage.setImageResource(getBankImage(activity, bankCode));

        final TextView tokenTextView = view.findViewById(R.id.tokenTextView);

        // Views are inflated before this check, but no dialog is built for an activity that is
        // already finishing.
        if (activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        builder.setPositiveButton(R.string.token_dialog_positive_label, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                sendToken(activity, tokenTextView, dialog, credentialId);
            }
        });
        builder.setNegativeButton(R.string.token_dialog_negative_label, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        // Back presses and outside touches do not close the dialog. Only the two buttons or the
        // keyboard's Go action do.
        builder.setCancelable(false);

        // The dialog is created before the editor listener is set, so the listener can capture it
        // for dismissal.
        final AlertDialog dialog = builder.create();
        if (!activity.isFinishing()) {
            dialog.show();
        }

        tokenTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Go action does the same as the positive button. Returning true
                // consumes the event, and other actions fall through to the default handling.
                if(actionId == EditorInfo.IME_ACTION_GO){
                    sendToken(activity, tokenTextView, dialog, credentialId);
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Sends the text as typed, empty included. The dialog closes right after the request is
     * queued, not when it completes, so a failure is shown on the activity afterwards.
     */
    private void sendToken(Activity activity, TextView tokenTextView, DialogInterface dialog, String credentialId) {
        InteractiveFieldSendDto data = new InteractiveFieldSendDto();
        data.setCredentialId(credentialId);
        data.setToken(tokenTextView.getText().toString());
        // Failure callbacks arrive after the dialog is gone, so they report through toasts on the
        // activity.
        webApiInteractiveFieldService.send(data, getInteractiveFieldSendResponse(activity));
        dialog.dismiss();
    }

    private int getBankImage(Activity activity, String bankCode) {
        // The name is looked up as a drawable in the "mx.syrovel" package. A code "ABC" looks up
        // drawable "abc", and Locale.ROOT keeps the lowercasing the same on every device locale.
        return activity.getResources().getIdentifier(bankCode.toLowerCase(Locale.ROOT), "drawable", "mx.syrovel");
    }

    private void handleCache(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // SUCCESS and UPDATED clear the cache the same way. FAILURE drops all accounts and sets
        // credentials to null. TOKEN and unknown actions leave the data untouched.
        if (action.equals(SUCCESS_BROADCAST_FILTER)) {
            cacheService.clearDueToDataUpdate();
        } else if(action.equals(FAILURE_BROADCAST_FILTER)) {
            accountsDataService.clearAll();
            credentialsDataService.setCredentials(null);
        } else if(action.equals(UPDATED_BROADCAST_FILTER)) {
            cacheService.clearDueToDataUpdate();
        }
    }

    private InteractiveFieldSendResponse getInteractiveFieldSendResponse(final Activity activity) {
        return new InteractiveFieldSendResponse() {
            @Override
            public void onSuccess() { }

            @Override
            public void onError(Exception e) {
                // Each failure kind gets its own toast, shown on the activity that opened the
                // dialog.
                ToastUtils.showMessage(activity, activity.getString(R.string.credential_create_error_message));
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(activity);
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(activity);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(activity);
            }
        };
    }
}
