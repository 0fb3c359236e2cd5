/*
 * Explains credentials usage, then sends the user onward. Its service injection and its
 * onActivityCreated and onResume steps follow the same pattern as the first usage screen.
 * setupViews reads the host activity's intent for the signup and toManualRegister flags, styles
 * two texts with colour and bold spans, and wires two buttons. Both buttons go through
 * processNextScreen, which either starts the next activity in a fresh task while signing up, or
 * closes the host activity.
 */
package mx.syrovel.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.banks.BanksActivity;
import mx.syrovel.android.activities.firststeps.ManualRegistrationActivity;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.utils.FontUtils;

public class CredentialsUsage2Fragment extends Fragment {

    @Inject
    FirebaseService firebaseService;
    @Inject
    PushNotificationManagerService pushNotificationManagerService;
    private View rootView;
    private Button submitButton;
    private TextView continueManual;
    /**
     * Copied from the host intent in setupViews and read later, at click time, by
     * processNextScreen.
     */
    private boolean signup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity == null) {
            // With no host activity the injection is skipped and both service fields stay null.
            return;
        }
        ((SyrovelApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_credentials_usage_2, container, false);

        setupViews();

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.credentialsUsage2ConstraintLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        firebaseService.sendCurrentScreen(activity, "Credentials usage 2");
    }

    private void setupViews() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        Intent intent = activity.getIntent();
        // A missing extra counts as false, so a screen opened without it takes the finish path
        // when clicked.
        signup = intent.getBooleanExtra("signup", false);

        Spannable spannable = new SpannableString(getString(R.string.credentials_usage_2_text_1));
        // Characters 25 to 53 (end 54 is exclusive) get the primary colour and bold; the offsets
        // are tied to the string resource and must match every translation.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary)),
                25, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 25, 54, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView text1TV = rootView.findViewById(R.id.credentialsUsage2Text1);
        text1TV.setText(FontUtils.getCustomText(activity, spannable, R.font.ubuntu_regular));

        Spannable spannable2 = new SpannableString(getString(R.string.credentials_usage_2_text_2));
        // The first 24 characters, indexes 0 to 23, become white and bold; a shorter string makes
        // setSpan throw.
        spannable2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorWhite)),
                0, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable2.setSpan(new StyleSpan(Typeface.BOLD), 0, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView text2TV = rootView.findViewById(R.id.credentialsUsage2Text2);
        text2TV.setText(FontUtils.getCustomText(activity, spannable2, R.font.ubuntu_regular));

        submitButton = rootView.findViewById(R.id.credentialsUsage2Submit);
        // The manual-registration link is looked up by the layout id button5.
        continueManual = rootView.findViewById(R.id.button5);

        // Listeners go on before the visibility check, but a view set to GONE gets no clicks, so
        // the manual listener only fires when the link is shown.
        setupListeners(activity);

        boolean toManual = intent.getBooleanExtra("toManualRegister", false);
        // The link stays visible only when both flags are true; signup true with toManualRegister
        // false, or a missing signup extra, hides it.
        if (!signup || !toManual) {
            continueManual.setVisibility(View.GONE);
        }

        // The button text is set after its listener, with the bold font rather than the regular
        // one used for the texts.
        submitButton.setText(FontUtils.getCustomText(activity, getString(R.string.credentials_usage_2_btn_1),
                R.font.ubuntu_bold));

    }

    private void setupListeners(final Activity activity) {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processNextScreen(activity, BanksActivity.class);
            }
        });

        continueManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processNextScreen(activity, ManualRegistrationActivity.class);
            }
        });
    }

    /**
     * The target class is used only when signing up; otherwise the button just finishes the host
     * activity, whatever nextScreen was passed.
     */
    private void processNextScreen(Activity activity, Class nextScreen) {
        if (signup) {
            Intent intent = new Intent(activity, nextScreen);
            // The next screen receives signup and fromCredentialAdvice set to true.
            intent.putExtra("signup", true);
            intent.putExtra("fromCredentialAdvice", true);
            // NEW_TASK with CLEAR_TASK removes the current task's activities before starting the
            // target, so Back cannot return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            activity.finish();
        }
    }

}
