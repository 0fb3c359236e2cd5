/*
 * Shows a token setup screen and records the user's choice. onCreate loads the layout, injects the
 * two service fields through the application component, then builds the header, body, two buttons
 * and footer from string resources, adding colour, bold and link spans at fixed character offsets.
 * Each button stores "true" or "false" under one preference key and closes the screen, while the
 * body link opens a web page. onResume reports the screen name each time the activity comes to the
 * foreground.
 */
package mx.syrovel.android.activities.banks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.utils.FontUtils;

public class BbvaSetupActivity extends AppCompatActivity {

    /**
     * Read in onResume, so it must be injected in onCreate before the first resume.
     */
    @Inject
    FirebaseService firebaseService;
    /**
     * Read only inside the button click listeners.
     */
    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before setup because setup calls findViewById. Injection must
        // happen before onResume reads firebaseService.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbva_setup);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the browser opened by the body link reports the
        // screen again.
        firebaseService.sendCurrentScreen(this, "BBVA token setup");
    }

    private void setup() {
        setupViews();
    }

    private void setupViews() {
        setupHeader();
        setupBody();
        setupButtons();
        setupFooter();
    }


    /**
     * Offsets here and in the other span methods are character indices into the resource string,
     * with the end excluded, so 47 to 55 colours the eight characters 47 through 54. If an edit or
     * translation makes the string shorter than an end offset, setSpan throws
     * IndexOutOfBoundsException and onCreate fails. If only the wording changes, the highlights
     * fall on the wrong words.
     */
    private void setupHeader() {
        String stringText = getString(R.string.bbva_setup_header);
        Spannable spannable = new SpannableString(stringText);

        //initiate spannables
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                47, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                68, 80, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                101, 102, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView bbvaHeader = findViewById(R.id.bbvaSetupHeader);
        bbvaHeader.setText(FontUtils.getCustomText(this, spannable, R.font.ubuntu_medium));
    }

    private void setupBody() {

        String stringText = getString(R.string.bbva_setup_body);
        // One SpannableString collects the spans from all five helpers. Their ranges do not
        // overlap across helpers, so the order of the calls does not change the result.
        SpannableString spannableBody = new SpannableString(stringText);

        setupBodySentence1(spannableBody);
        setupBodySentence2(spannableBody);
        setupBodySentence3(spannableBody);
        setupBodySentence4(spannableBody);
        setupBodyNumbers(spannableBody);

        TextView bbvaBody = findViewById(R.id.bbvaSetupBody);
        // Without LinkMovementMethod, the ClickableSpan from setupBodySentence1 would be drawn but
        // would never receive taps.
        bbvaBody.setMovementMethod(LinkMovementMethod.getInstance());
        bbvaBody.setText(FontUtils.getCustomText(this, spannableBody, R.font.open_sans_regular));
    }

    private void setupBodySentence1(Spannable spannable) {
        ForegroundColorSpan link = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent));

        // Colour, bold and the click handler all cover the same 19 characters, 16 through 34, so
        // the tappable area matches the highlighted text.
        spannable.setSpan(link, 16, 35,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 16, 35,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(getClickableSpan(), 16, 35,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    private void setupBodySentence2(Spannable spannable) {

        ForegroundColorSpan green = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent));

        // Colours only the first character of the bold run 64 to 76; the span at 76 colours its
        // last character, and the characters between keep the default colour.
        spannable.setSpan(green, 64, 65,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 64, 77,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                76, 77, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setupBodySentence3(Spannable spannable) {

        // Same pattern as sentence 2: bold over 124 to 159, with only its two end characters
        // coloured.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                124, 125, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 124, 160,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                159, 160, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setupBodySentence4(Spannable spannable) {

        // The first bold run, 168 to 184, has no colour; the second, 208 to 283, is coloured only
        // at its two ends.
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 168, 185,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                208, 209, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 208, 284,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                283, 284, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setupBodyNumbers(Spannable spannable) {
        // Each marker covers two characters, coloured and bold; for example, 0 to 2 covers indices
        // 0 and 1.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                37, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 37, 39,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                100, 102, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 100, 102,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                162, 164, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 162, 164,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setupButtons() {
        setupSubmitButton1();
        setupSubmitButton2();
    }

    private void setupSubmitButton1() {
        Button submit = findViewById(R.id.bbvaSetupSubmit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the string "true", not a boolean, so code that reads this key must
                // compare strings. The second button writes "false" under the same key, so the
                // later choice replaces the earlier one.
                sharedPreferencesService.setSharedPreference(getString(R.string.security_bbva_key), "true");
                // Closes right after saving, with no confirmation and no result passed back.
                finish();
            }
        });

        String stringText = getString(R.string.bbva_setup_submit);

        submit.setText(FontUtils.getCustomText(this, stringText, R.font.ubuntu_medium));
    }

    private void setupSubmitButton2() {
        Button submit2 = findViewById(R.id.bbvaSetupSubmit2);
        submit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreferencesService.setSharedPreference(getString(R.string.security_bbva_key), "false");
                finish();
            }
        });

        String stringText = getString(R.string.bbva_setup_submit_2);
        Spannable spannable = new SpannableString(stringText);

        // Makes only the character at index 30 white.
        ForegroundColorSpan white = new ForegroundColorSpan(ContextCompat.getColor(this, android.R.color.white));
        spannable.setSpan(white, 30, 31,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        submit2.setText(FontUtils.getCustomText(this, spannable, R.font.ubuntu_medium));
    }

    private void setupFooter() {
        String stringText = getString(R.string.bbva_setup_footer);
        Spannable spannable = new SpannableString(stringText);

        ForegroundColorSpan white = new ForegroundColorSpan(ContextCompat.getColor(this, android.R.color.white));

        spannable.setSpan(white, 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView footer = findViewById(R.id.bbvaSetupFooter);

        footer.setText(FontUtils.getCustomText(this, spannable, R.font.open_sans_regular));
    }

    private ClickableSpan getClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The URL comes from a string resource and goes to whatever app handles
                // ACTION_VIEW; if none can, startActivity throws ActivityNotFoundException.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.bbva_online_bank_url)));
                startActivity(browserIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Calling only the default keeps the standard link drawing, which includes
                // underlining.
                super.updateDrawState(ds);
            }
        };
    }
}
