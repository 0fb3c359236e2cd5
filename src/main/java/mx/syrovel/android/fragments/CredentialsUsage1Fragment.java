/*
 * Shows a static screen of explanatory text about credentials usage. In onCreate it asks the
 * application's component to inject the two services, and onCreateView then inflates the layout
 * and fills its text views. Each text is set in the Ubuntu Medium font, and two short ranges of
 * the first text get the accent colour. onActivityCreated hands this fragment and its root layout
 * id to the push-notification service, and onResume reports the screen name to the Firebase
 * service.
 */
package mx.syrovel.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.utils.FontUtils;

public class CredentialsUsage1Fragment extends Fragment {

    @Inject
    FirebaseService firebaseService;
    @Inject
    PushNotificationManagerService pushNotificationManagerService;
    /**
     * Set in onCreateView and read by setupViews and setTextView, so those lookups only work after
     * inflation.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        // With no host activity the injection is skipped, and both service fields stay null.
        if (activity == null) {
            return;
        }
        ((SyrovelApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_credentials_usage_1, container, false);

        setupViews();

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the layout with this id already exists when the service
        // receives it.
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.credentialsUsage1ConstraintLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // This fixed label is the name sent on every resume, so changing it changes how the screen
        // is reported.
        firebaseService.sendCurrentScreen(activity, "Credentials usage 1");
    }

    private void setupViews() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        setTextView(activity, R.id.credentialsUsage1Title, R.string.credentials_usage_1_title);

        String text = getString(R.string.credentials_usage_1_text_1);
        // The offsets below are fixed character indexes into the string resource and must be kept
        // in step with every translation of it.
        Spannable spannable = new SpannableString(text);
        // End indexes are exclusive: 11 to 13 colours characters 11 and 12, and 21 to 22 colours
        // only character 21; a string shorter than 22 characters makes setSpan throw.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorAccent)),
                11, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorAccent)),
                21, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView text1TV = rootView.findViewById(R.id.credentialsUsage1Text1);
        // The coloured spannable goes through FontUtils so the accent spans and the custom font
        // are applied to the same text.
        text1TV.setText(FontUtils.getCustomText(activity, spannable, R.font.ubuntu_medium));

        setTextView(activity, R.id.credentialsUsage1Text2, R.string.credentials_usage_1_text_2);
        setTextView(activity, R.id.credentialsUsage1Text3, R.string.credentials_usage_1_text_3);
        setTextView(activity, R.id.credentialsUsage1Text4, R.string.credentials_usage_1_text_4);
    }

    /**
     * Looks the view up inside rootView, not the activity, and replaces its text with the string
     * resource in Ubuntu Medium.
     */
    private void setTextView(Activity activity, int id, int textId) {
        TextView textView = rootView.findViewById(id);
        textView.setText(FontUtils.getCustomText(activity, getString(textId), R.font.ubuntu_medium));
    }

}
