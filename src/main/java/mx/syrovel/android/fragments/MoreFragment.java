/*
 * Builds the More tab's rows, each bound to a click listener that either starts another screen or
 * calls one of the injected services. onCreate pulls the services from the application component,
 * and onCreateView inflates the layout and wires every row. onActivityCreated then reads any
 * stored deep-link id and may navigate at once, and onResume reports the fixed screen name "More"
 * through firebaseService. Screen rows go through getStartListener and startScreen, which add a
 * "more" extra only for the credential linking and credential failure rows. Every click path
 * checks getActivity first and does nothing while the fragment is detached.
 */
package mx.syrovel.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.OnboardingActivity;
import mx.syrovel.android.activities.credentials.CredentialConnectingActivity;
import mx.syrovel.android.activities.credentials.CredentialFailureActivity;
import mx.syrovel.android.activities.credentials.CredentialHelpActivity;
import mx.syrovel.android.activities.credentials.CredentialsUsageActivity;
import mx.syrovel.android.activities.more.ReferralsActivity;
import mx.syrovel.android.activities.security.SecurityOptionsActivity;
import mx.syrovel.android.services.DeepLinks;
import mx.syrovel.android.services.ExternalAppsService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.LogoutService;
import mx.syrovel.android.services.SharedPreferencesService;

/**
 * The More tab: security options, referrals, guides about credentials, contact and logout. A
 * stored "invite", "security-options" or "use-tips" deep link opens its screen once.
 */
public class MoreFragment extends Fragment {

    /**
     * These fields are filled by the application component in onCreate, so they are null before it
     * runs and stay null if onCreate found no activity.
     */
    @Inject
    ExternalAppsService externalAppsService;
    @Inject
    FirebaseService firebaseService;
    @Inject
    LogoutService logoutService;
    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        // Without an activity, injection is skipped and the @Inject fields stay null.
        if (activity == null) {
            return;
        }
        ((SyrovelApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the container only supplies layout parameters; the fragment
        // manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // Rows are wired before the view is returned, so each row has its label and listener
        // before any click can reach it.
        setupRows(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs on every onActivityCreated, for example after the activity is recreated; because
        // the stored id is cleared once used, the screen is not opened a second time.
        validateDeepLink();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        firebaseService.sendCurrentScreen(activity, "More");
    }

    private void setupRows(View view) {
        setupRow(view, R.id.moreSecurityOptionsRow, R.string.security_options_label, getStartListener(SecurityOptionsActivity.class, false));
        setupRow(view, R.id.moreReferralsRow, R.string.referrals_label, getStartListener(ReferralsActivity.class, false));
        setupRow(view, R.id.moreCredentialLinkingRow, R.string.more_credential_linking_label, getStartListener(CredentialConnectingActivity.class, true));
        setupRow(view, R.id.moreCredentialFailureRow, R.string.more_credential_failure_label, getStartListener(CredentialFailureActivity.class, true));
        setupRow(view, R.id.moreCredentialHelpRow, R.string.title_activity_credential_help, getStartListener(CredentialHelpActivity.class, false));
        // The WhatsApp, Messenger and email rows hand the activity to ExternalAppsService instead
        // of starting one of this app's screens.
        setupRow(view, R.id.moreWhatsAppRow, R.string.more_whatsapp_label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity == null) return;
                externalAppsService.openWhatsAppContact(activity, null);
            }
        });
        setupRow(view, R.id.moreMessengerRow, R.string.more_messenger_label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity == null) return;
                externalAppsService.openFbMessangerContact(activity);
            }
        });
        setupRow(view, R.id.moreEmailRow, R.string.more_email_label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity == null) return;
                externalAppsService.openContactEmailApp(activity);
            }
        });
        // The logout row does not go through startScreen; logout() builds its own intent with
        // task-clearing flags.
        setupRow(view, R.id.moreLogoutRow, R.string.more_logout_label, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    /**
     * Each row is a MoreRowView; its text view comes from R.layout.more_row.
     */
    private void setupRow(View view, int rowId, int labelId, View.OnClickListener listener) {
        // rowId must name a view inside fragment_more that contains moreRowTextView; otherwise
        // findViewById returns null and the following lines throw a NullPointerException.
        View row = view.findViewById(rowId);
        TextView textView = row.findViewById(R.id.moreRowTextView);
        textView.setText(labelId);
        row.setOnClickListener(listener);
    }

    /**
     * With fromMore the guide screens only close at the end instead of opening the drawer.
     */
    private View.OnClickListener getStartListener(final Class<? extends Activity> activityClass, final boolean fromMore) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScreen(activityClass, fromMore);
            }
        };
    }

    private void startScreen(Class<? extends Activity> activityClass, boolean fromMore) {
        Activity activity = getActivity();
        if (activity == null) return;
        Intent intent = new Intent(activity, activityClass);
        // With fromMore false no extra is added, so the intent carries only the target class.
        if (fromMore) intent.putExtra("more", true);
        startActivity(intent);
    }

    /**
     * The stored id is cleared before navigating, so the link is acted on only once.
     */
    private void validateDeepLink() {
        Activity activity = getActivity();
        if (activity == null) return;
        // An unset key reads null; the comparisons below are written constant-first, so a null or
        // cleared id matches no branch and the method returns without navigating.
        String deepLinkId = sharedPreferencesService.getStringSharedPreference(getString(R.string.deep_link_id_key));
        Class<? extends Activity> activityClass;
        // Example: a stored id equal to DeepLinks.INVITE.toString() opens ReferralsActivity
        // without the "more" extra. USE_TIPS maps to CredentialsUsageActivity, a screen that has
        // no row in setupRows.
        if (DeepLinks.INVITE.toString().equals(deepLinkId)) {
            activityClass = ReferralsActivity.class;
        } else if (DeepLinks.SECURITY_OPTIONS.toString().equals(deepLinkId)) {
            activityClass = SecurityOptionsActivity.class;
        } else if (DeepLinks.USE_TIPS.toString().equals(deepLinkId)) {
            activityClass = CredentialsUsageActivity.class;
        } else {
            return;
        }
        // The id is overwritten with an empty string rather than removed; that value matches none
        // of the three links, so the next check returns early.
        sharedPreferencesService.setSharedPreference(getString(R.string.deep_link_id_key), "");
        startScreen(activityClass, false);
    }

    /**
     * Clears the session and every store, then starts over at onboarding in a fresh task.
     */
    private void logout() {
        Activity activity = getActivity();
        if (activity == null) return;
        logoutService.logout();
        Intent intent = new Intent(activity, OnboardingActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, including
        // the host of this fragment, so Back cannot return to the tab after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
