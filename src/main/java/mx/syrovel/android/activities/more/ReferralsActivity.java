/*
 * Shows the referral screen, which has a share button and a link to HowInvitationWorkActivity,
 * under a toolbar with up navigation. onCreate sets the layout, injects mixpanelService and
 * referralDataService through the application component, and only then wires the views, so both
 * fields are filled before any click can arrive. Tapping the share button logs an analytics event,
 * then opens the system chooser with the referral message followed by the user's code. The
 * activity is its own click listener for that button.
 */
package mx.syrovel.android.activities.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.ReferralDataService;
import mx.syrovel.android.utils.FontUtils;

/**
 * Referrals section.
 */
public class ReferralsActivity
        extends AppCompatActivity
        implements View.OnClickListener {

    /**
     * Supplies the code that is appended to the share message; it is filled by the application
     * component during onCreate.
     */
    @Inject
    ReferralDataService referralDataService;

    /**
     * Receives the analytics event that is sent on every share-button click.
     */
    @Inject
    MixpanelService mixpanelService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referrals);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        setup();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Setup activity components.
     */
    private void setup(){
        setupReferralButton();
        setupToolbar();
    }

    /**
     * Setup toolbar with back button and title.
     */
    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if(actionBar == null)  return;

        actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.referrals_label), R.font.ubuntu_bold));
        actionBar.setDisplayHomeAsUpEnabled(true); actionBar.setDisplayShowHomeEnabled(true);
    }

    /**
     * Setup Button in activity to click share referral code.
     */
    private void setupReferralButton(){
        // The activity itself is registered here, so share-button taps reach onClick below.
        Button referralButton =  findViewById(R.id.referralButton);
        referralButton.setOnClickListener(this);

        TextView howItWorksText = findViewById(R.id.questionInvitationsText);

        // Tapping the question text opens the screen that explains how invitations work.
        howItWorksText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReferralsActivity.this, HowInvitationWorkActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume(){ super.onResume(); }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs){
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public void onClick(View view) {
        // The event is sent before the intent is built, so it is logged even when no app can
        // handle the share.
        mixpanelService.sendEvent("Invite friends");

        // If the service was never injected, the message is sent with an empty code appended.
        String code = referralDataService != null ? referralDataService.getSyrovelCode() : "";
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String msg = getString(R.string.referral_message_text);
        // The message and code are concatenated directly, so any space between them must come from
        // the string resource.
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg + code);
        sendIntent.setType("text/plain");

        // The chooser asks the user to pick a target app and shows referral_title_text as its
        // title.
        Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.referral_title_text));
        // The chooser starts only when some activity can handle ACTION_SEND with text/plain;
        // otherwise the tap does nothing visible beyond the logged event.
        if (sendIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(shareIntent);
        }
    }
}
