/*
 * Shows the how_referrals_work layout under an action bar that has a styled title and an up arrow.
 * onCreate sets the content view first, then asks the application component to inject into the
 * activity, and then runs setup, which only configures the toolbar. Pressing the up arrow is
 * routed to onBackPressed, so it leaves the screen the same way Back does.
 */
package mx.syrovel.android.activities.more;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.utils.FontUtils;

/**
 * Invitation explanation
 */
public class HowInvitationWorkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_referrals_work);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);

        setup();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like Back, and returning true marks the event as handled.
        onBackPressed();
        return true;
    }

    /**
     * Set up activity components.
     */
    private void setup(){
        setupToolbar();
    }

    /**
     * Setup toolbar with back button and title.
     */
    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // When the theme provides no support action bar, the title and up button are skipped
        // rather than failing.
        if(actionBar == null)  return;

        // The title is styled text built by FontUtils from the string resource, using the bold
        // Ubuntu font resource.
        actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.referrals_how_it_works_label), R.font.ubuntu_bold));
        actionBar.setDisplayHomeAsUpEnabled(true); actionBar.setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void onResume(){ super.onResume(); }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs){
        return super.onCreateView(parent, name, context, attrs);
    }
}
