/*
 * Shows an introductory screen with two highlighted descriptions and two choices: connecting a
 * bank account or registering movements by hand. onCreate runs setup, which configures the
 * toolbar, then looks up the views, then styles their text, then attaches click listeners. The
 * lookup has to come before the styling and listener steps because those steps use the fields it
 * fills. Both buttons go through processNextScreen, which reads the launching intent's "signup"
 * extra. That flag decides whether the chosen screen starts in a cleared task or whether this
 * screen simply closes.
 */
package mx.syrovel.android.activities.firststeps;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import mx.syrovel.R;
import mx.syrovel.android.activities.banks.BanksActivity;
import mx.syrovel.android.activities.credentials.CredentialsUsageActivity;
import mx.syrovel.android.utils.FontUtils;

public class DiscoverSyrovelActivity extends AppCompatActivity
{
    /**
     * View fields start out null and are filled by findComponents; any method that touches them
     * must run after it.
     */
    Button connectAccount;
    Button registerMovs;
    TextView discoverText2;
    TextView discoverText3;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover_syrovel);
        setup();
    }

    private void setup()
    {
        setupToolbar();
        findComponents();
        // Styling and listeners come after findComponents because they dereference the view
        // fields.
        setupViews();
        setupButtonsListener();
    }

    private void setupButtonsListener()
    {
        connectAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The bank connection path passes false for the manual-register extra.
                processNextScreen(BanksActivity.class, false);
            }
        });

        registerMovs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The manual registration path passes true, which reaches the next screen as
                // "toManualRegister".
                processNextScreen(CredentialsUsageActivity.class, true);
            }
        });
    }

    private void setupToolbar()
    {
        ActionBar actionBar = getSupportActionBar();

        // With no support action bar there is nothing to style, so setup continues without a
        // title.
        if (actionBar == null)
        {
            return;
        }

        final String title = getString(R.string.discover_syrovel_title);

        actionBar.setTitle(FontUtils.getCustomText(this, title, R.font.ubuntu_bold));
        // Both the up arrow and the home icon are hidden, so the toolbar offers no way back from
        // this screen.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
    }

    private void setupViews()
    {
        setupContentText();
        setupTextButtons();
    }

    private void findComponents()
    {
        // Each view is looked up inside the discoverContent container rather than in the whole
        // window.
        connectAccount = findViewById(R.id.discoverContent).findViewById(R.id.connectAccount);
        registerMovs = findViewById(R.id.discoverContent).findViewById(R.id.registerMovs);
        discoverText2 = findViewById(R.id.discoverContent).findViewById(R.id.discoverText2);
        discoverText3 = findViewById(R.id.discoverContent).findViewById(R.id.discoverText3);
    }

    private void setupTextButtons()
    {
        String connectLabel = getString(R.string.discover_syrovel_btn_1);
        Spannable spannable = new SpannableString(connectLabel);
        // The span covers characters 0 to 7 of the label, so the string must have at least 7
        // characters or setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorWhite)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        connectAccount.setText(spannable, TextView.BufferType.SPANNABLE);

        String registerMovs = getString(R.string.discover_syrovel_btn_2);
        Spannable spannableMovs = new SpannableString(registerMovs);
        // The span covers the last 11 characters: a 30-character label gets white bold text on
        // indices 19 to 30. Labels shorter than 11 characters give a negative start and throw.
        spannableMovs.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorWhite)), registerMovs.length() - 11, registerMovs.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableMovs.setSpan(new StyleSpan(Typeface.BOLD), registerMovs.length() - 11, registerMovs.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // "this." is needed because the local String registerMovs hides the Button field of the
        // same name.
        this.registerMovs.setText(spannableMovs, TextView.BufferType.SPANNABLE);
    }

    private void setupContentText()
    {
        String connectSubtitle = getString(R.string.discover_syrovel_content_2);
        Spannable spannable = new SpannableString(connectSubtitle);
        // Only the final 15 characters are emphasised, so a 40-character subtitle gets white bold
        // text on indices 25 to 40.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorWhite)), connectSubtitle.length() - 15, connectSubtitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), connectSubtitle.length() - 15, connectSubtitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        discoverText2.setText(spannable, TextView.BufferType.SPANNABLE);

        String registerSubtitle = getString(R.string.discover_syrovel_content_3);
        Spannable str = new SpannableString(registerSubtitle);
        // Everything from index 4 to the end is emphasised, so the first four characters keep the
        // default style.
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorWhite)), 4, registerSubtitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new StyleSpan(Typeface.BOLD), 4,registerSubtitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        discoverText3.setText(str, TextView.BufferType.SPANNABLE);
    }

    // During sign-up the next screen starts a fresh task; otherwise this screen just closes.
    private void processNextScreen(Class screen, boolean fromCreds)
    {
        // The extra defaults to false when absent, so launches that do not set it always take the
        // finish branch.
        boolean isCoreToExecute = this.getIntent().getBooleanExtra("signup", false);
        if (isCoreToExecute)
        {
            Intent intent = new Intent(this, screen);
            intent.putExtra("signup", true);
            intent.putExtra("toManualRegister",fromCreds);
            // Clearing the task removes this screen and any earlier ones, so pressing back from
            // the next screen cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        else
        {
            finish();
        }
    }
}
