/*
 * Shows the entry screen for a user with no session and starts the sign-up or log-in screen from
 * its two button handlers. onCreate sets the layout, fills the injected fields from the
 * application's component and then sets the title in a custom bold font. onResume reports the
 * screen name to FirebaseService each time the screen comes back to the front.
 */
package mx.syrovel.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.access.LoginActivity;
import mx.syrovel.android.activities.access.SignupActivity;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.utils.FontUtils;

/**
 * First screen without a session: it leads to sign-up or to log-in.
 */
public class OnboardingActivity extends AppCompatActivity {

    @Inject
    FirebaseService firebaseService;

    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        // This runs after setContentView, because findViewById can only find the title once the
        // layout is set.
        TextView title = findViewById(R.id.onboardingTitleTextView);
        title.setText(FontUtils.getCustomText(this, getString(R.string.onboarding_title), R.font.ubuntu_bold));
    }

    @Override
    protected void onResume() {
        super.onResume();
        firebaseService.sendCurrentScreen(this, "Onboarding");
    }

    /**
     * The single View parameter fits the onClick handler signature. The started screen stacks
     * above this one, which stays in the back stack.
     */
    public void goToSignup(View v) {
        startActivity(new Intent(this, SignupActivity.class));
    }

    public void goToLogin(View v) {
        startActivity(new Intent(this, LoginActivity.class));
    }
}
