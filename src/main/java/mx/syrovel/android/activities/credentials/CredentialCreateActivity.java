/*
 * Shows a form where the user enters login data for one bank, validates it, and sends it to a web
 * service to create a stored credential. The bank comes from the launching intent as a code and a
 * numeric id. The code picks the field hints, extra fields, instructions, videos and validation
 * rules, so almost every step reads it. In onCreate, injection and the instructions map are built
 * before setup() runs, because setup() uses both. Setup also shows a two-step timed dialog. A tap
 * on the submit button or the keyboard's GO action goes through submitData() and then
 * isInputValid(). Only then is the web call sent, with a callback that either opens the main
 * drawer screen or re-enables the button for a retry.
 */
package mx.syrovel.android.activities.credentials;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.banks.BbvaSetupActivity;
import mx.syrovel.android.dtos.CredentialCreateDto;
import mx.syrovel.android.fragments.DatePickerFragment;
import mx.syrovel.android.services.BanksDataService;
import mx.syrovel.android.services.CredentialValidatorService;
import mx.syrovel.android.services.CredentialsDataService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseDatabaseService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.utils.BankConstants;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.WebApiCredentialCreateService;
import mx.syrovel.android.webapi.domain.Bank;
import mx.syrovel.android.webapi.domain.BankField;
import mx.syrovel.android.webapi.domain.Credential;
import mx.syrovel.android.webapi.interfaces.CredentialCreateResponse;

/**
 * Must be started with a non-null "bankCode" extra, since the code is lowercased and compared with
 * equals() in setup and validation without any null check.
 */
public class CredentialCreateActivity extends AppCompatActivity {

    private EditText usernameEditText;
    /**
     * Declared as a TextView because the user never types here; it is filled only by the date
     * picker, with a yyyyMMdd string, and is made visible only for the bank code that needs a
     * security code.
     */
    private TextView securityCodeEditText;
    private EditText passwordEditText;
    /**
     * Read with a default of 0 when the extra is absent; it selects the bank's field list and
     * fills the image URL template in the connection dialog.
     */
    private Long bankId;
    private String bankCode;

    /**
     * Maps a bank code to a string resource id for the instruction text; codes not in the map
     * leave the layout's own text in place.
     */
    private Map<String, Integer> instructionsPerBank;
    private TextView instructionsTextView;
    /**
     * Created and shown during setup by setConnectionMessage(); the delayed steps dismiss it, and
     * so does onDestroy.
     */
    private AlertDialog bankConnectionDialog;
    private TextView helpLeftTextView;
    private TextView helpRightTextView;
    private ImageView playImage;
    private ImageView synchronizeImageView;
    private ImageView synchronizePlayImageView;
    private ImageView passwordImageView;
    private ImageView passwordPlayImageView;
    private ImageView seeSecurity;
    private TextView footerTextView;

    @Inject
    WebApiCredentialCreateService webApiCredentialCreateService;

    @Inject
    FirebaseDatabaseService firebaseDatabaseService;

    @Inject
    BanksDataService banksDataService;

    @Inject
    CredentialsDataService credentialsDataService;

    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    @Inject
    MixpanelService mixpanelService;

    @Inject
    FacebookService facebookService;

    @Inject
    FirebaseService firebaseService;

    @Inject
    CredentialValidatorService credentialValidatorService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_credential_create);

        SyrovelApplication app = (SyrovelApplication) getApplication();
        // Must run before setup(), which calls banksDataService and
        // pushNotificationManagerService.
        app.getApplicationComponent().inject(this);

        // Built before setup() because setInstructionsTextView() looks up the bank code in it.
        instructionsPerBank = createInstructionsPerBankMap();

        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume, not only on creation, so coming back to this screen is also
        // recorded.
        firebaseService.sendCurrentScreen(this, "Add Credential");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the connection dialog so its window does not outlive the activity.
        bankConnectionDialog.dismiss();
    }

    /**
     * Public with a single View parameter, the signature an XML onClick attribute needs; it only
     * forwards to submitData().
     */
    public void processSubmitButtonClick(View view) {
        submitData();
    }

    /**
     * Order matters: bankCode is read before setBankImage() uses it, and bankId before
     * setConnectionMessage() builds its URL. The views are bound in setViewFields() before the
     * field, instruction and listener steps use them.
     */
    private void setup() {
        setupViews();

        Intent intent = getIntent();

        bankCode = intent.getStringExtra("bankCode");

        // Resolved before bankId is read; it depends only on bankCode.
        int bankImage = setBankImage();

        bankId = intent.getLongExtra("bankId", 0);

        setViewFields();
        setBankFields();
        setInstructionsTextView();
        setConnectionMessage(bankImage);
        setWhyListeners();

        pushNotificationManagerService.setupLocalBroadcastManager(
                this,
                R.id.credentialCreateConstraintLayout
        );
    }

    /**
     * Looks up a drawable whose name is the lowercased bank code, for example code "ABC" gives
     * drawable "abc"; getIdentifier returns 0 when no such resource exists. Locale.ROOT keeps the
     * lowercasing independent of the device language.
     */
    private int setBankImage() {
        return getResources().getIdentifier(
                bankCode.toLowerCase(Locale.ROOT),
                "drawable",
                "mx.syrovel"
        );
    }

    private void setViewFields() {
        usernameEditText = findViewById(R.id.credentialUsernameEditText);
        passwordEditText = findViewById(R.id.credentialPasswordEditText);
        securityCodeEditText = findViewById(R.id.credentialPasswordEditTextSecurityCode);
        // Called here because the password toggle lives on the TextInputLayout of the password
        // field bound just above.
        setEditPasswordDrawable();

        helpLeftTextView = findViewById(R.id.helpLeftTextView);
        helpRightTextView = findViewById(R.id.helpRightTextView);
        playImage = findViewById(R.id.playImage);
        synchronizeImageView = findViewById(R.id.synchronizeImageView);
        synchronizePlayImageView = findViewById(R.id.synchronizePlayImageView);
        passwordImageView = findViewById(R.id.passwordImageView);
        passwordPlayImageView = findViewById(R.id.passwordPlayImageView);
        seeSecurity = findViewById(R.id.seeSecurity);
        // The footer text is searched only inside the securitySeal container, so only the view
        // with that id under that container is used.
        footerTextView = findViewById(R.id.securitySeal).findViewById(R.id.manualRegistrationText2);
        // A tap on the security code field opens a date picker instead of a keyboard.
        securityCodeEditText.setOnClickListener(dateBtnListener(securityCodeEditText));
    }

    /**
     * Each tap creates a new picker fragment, whose callback writes the chosen date into the given
     * view as yyyyMMdd.
     */
    private View.OnClickListener dateBtnListener(final TextView textView) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerFragment mDatePickerDialogFragment;
                mDatePickerDialogFragment = new DatePickerFragment();
                mDatePickerDialogFragment.setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Calendar c = Calendar.getInstance();
                        // clear() resets the time and other fields first, so only the picked year,
                        // month and day are set in the formatted value.
                        c.clear();
                        c.set(Calendar.YEAR, year);
                        // The picker's month is zero-based like Calendar.MONTH, so it is stored as
                        // given; month 0 formats as "01".
                        c.set(Calendar.MONTH, month);
                        c.set(Calendar.DAY_OF_MONTH, day);
                        CharSequence birthdate = DateFormat.format("yyyyMMdd", c.getTime());
                        textView.setText(birthdate);
                    }
                });
                mDatePickerDialogFragment.show(getSupportFragmentManager(), "datePicker");
            }
        };
    }

    /**
     * Builds the password visibility icon: the "see" vector when checked or pressed, the "gone"
     * vector when unchecked. Each icon sits on a transparent rectangle layer.
     */
    private void setEditPasswordDrawable() {
        GradientDrawable g = new GradientDrawable();
        g.setShape(GradientDrawable.RECTANGLE);
        g.setColor(Color.TRANSPARENT);
        VectorDrawableCompat checkedDrawable = VectorDrawableCompat.create(getResources(),
                R.drawable.ic_see_password, null);
        VectorDrawableCompat unCheckedDrawable = VectorDrawableCompat.create(getResources(),
                R.drawable.ic_gone_password, null);

        LayerDrawable layerDrawablecheck = new LayerDrawable(new Drawable[]{g, checkedDrawable});
        LayerDrawable layerDrawableUncheck =
                new LayerDrawable(new Drawable[]{g, unCheckedDrawable});
        StateListDrawable drawable = new StateListDrawable();

        // A StateListDrawable uses the first state set that matches, so the combined
        // checked-and-pressed set goes first and the negative set last.
        drawable.addState(new int[]{android.R.attr.state_checked, android.R.attr.state_pressed},
                layerDrawablecheck);
        drawable.addState(new int[]{android.R.attr.state_pressed}, layerDrawablecheck);
        drawable.addState(new int[]{android.R.attr.state_checked}, layerDrawablecheck);
        // The minus sign means "not checked", so this entry matches every remaining unchecked
        // state.
        drawable.addState(new int[]{-android.R.attr.state_checked}, layerDrawableUncheck);
        TextInputLayout etPasswordLayout = findViewById(R.id.etPasswordLayout);
        etPasswordLayout.setPasswordVisibilityToggleDrawable(drawable);
    }

    /**
     * Gets the bank's field definitions; a null list closes the activity instead of showing the
     * form.
     */
    private void setBankFields() {
        List<BankField> bankFields = banksDataService.getBankFields(bankId);

        if (bankFields == null) {
            finish();
            return;
        }

        // Reads list entries 0 and 1, and entry 2 for the bank code that has a security code, so
        // the list must be at least that long.
        setTextViewHints(bankFields);

        // For this bank code, shows the help texts and the two video buttons and hides the generic
        // play image.
        if (bankCode.equals("BBVA")) {
            helpLeftTextView.setVisibility(View.VISIBLE);
            helpRightTextView.setVisibility(View.VISIBLE);
            playImage.setVisibility(View.GONE);
            synchronizeImageView.setVisibility(View.VISIBLE);
            synchronizePlayImageView.setVisibility(View.VISIBLE);
            passwordImageView.setVisibility(View.VISIBLE);
            passwordPlayImageView.setVisibility(View.VISIBLE);
        }

        String footerTextString = getString(R.string.manual_registration_footer);
        Spannable spannable = new SpannableString(footerTextString);
        // The colour, style and size spans all cover the footer text from offset 22 to its end, so
        // the text must have at least that many characters.
        spannable.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.colorSwitchGray)),
                22,
                footerTextString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.NORMAL),
                22,
                footerTextString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes the size 7 density-independent pixels rather than raw pixels.
        spannable.setSpan(new AbsoluteSizeSpan(7, true),
                22,
                footerTextString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        footerTextView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * Entry 0 labels the username and entry 1 the password. For the bank code with a security
     * code, entry 2 labels the password and entry 1 labels the date field instead.
     */
    private void setTextViewHints(List<BankField> bankFields) {
        usernameEditText.setHint(bankFields.get(0).getFriendlyName());
        passwordEditText.setHint(bankFields.get(1).getFriendlyName());

        if (bankCode.equals("HSBC")) {
            passwordEditText.setHint(bankFields.get(2).getFriendlyName());
            // The keyboard's action moves on to the next field instead of GO, so
            // setEditTextListener below does not submit from the password field for this bank
            // code.
            passwordEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            securityCodeEditText.setVisibility(View.VISIBLE);
            securityCodeEditText.setHint(bankFields.get(1).getFriendlyName());
        }
        // Lets the GO action on the password field submit the form.
        setEditTextListener(passwordEditText);
    }

    private void setInstructionsTextView() {
        instructionsTextView = findViewById(R.id.instructionsTextView);

        // A null result means the code is not in the map, and the text is left unchanged.
        Integer instructions = instructionsPerBank.get(bankCode);

        if (instructions != null) {
            instructionsTextView.setText(instructions);
        }

        // For these two codes, each time the password field gains focus the instruction box
        // flashes; losing focus does nothing.
        if (bankCode.equals("BBVA") || bankCode.equals("HSBC")) {
            passwordEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        return;
                    }

                    setAnimation();
                }
            });
        }
    }

    /**
     * Styles the instruction box as white with an accent border and primary-colour bold text. It
     * then replaces the text with password instructions found by name, for example code "ABC"
     * gives string "abc_password_instructions".
     */
    private void setAnimation() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(ContextCompat.getColor(this, android.R.color.white));
        drawable.setCornerRadius(10);
        drawable.setStroke(4, ContextCompat.getColor(this, R.color.colorAccent));
        instructionsTextView.setBackground(drawable);
        instructionsTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));

        Typeface font = ResourcesCompat.getFont(this, R.font.open_sans_bold);
        instructionsTextView.setTypeface(font);

        int stringId = getResources().getIdentifier(
                bankCode.toLowerCase(Locale.ROOT) + "_password_instructions",
            "string",
            "mx.syrovel"
                );
        instructionsTextView.setText(stringId);

        // Each step lasts 750 ms, so the whole flash takes 1500 ms: a first pair of animations and
        // then the reverse pair.
        ValueAnimator backgroundFirstAnimation = getBackgroundFirstAnimation(750);
        ValueAnimator textFirstAnimation = getTextFirstAnimation(750);
        ValueAnimator backgroundSecondAnimation = getBackgroundSecondAnimation(750);
        ValueAnimator textSecondAnimation = getTextSecondAnimation(750);
        AnimatorSet animatorSet = new AnimatorSet();
        // Each play(...).with(...) runs a background animation together with its text animation.
        animatorSet.play(backgroundFirstAnimation).with(textFirstAnimation);
        animatorSet.play(backgroundSecondAnimation).with(textSecondAnimation);
        // Chains the pairs: the second background animation, and so its text partner, starts when
        // the first background animation ends.
        animatorSet.play(backgroundFirstAnimation).before(backgroundSecondAnimation);
        animatorSet.start();
    }

    /**
     * Fades the box fill from white to the primary colour; ArgbEvaluator blends each colour
     * channel over time.
     */
    private ValueAnimator getBackgroundFirstAnimation(int duration) {
        final int colorBefore = getResources().getColor(android.R.color.white);
        final int colorAfter = getResources().getColor(R.color.colorPrimary);

        ValueAnimator firstAnimation =  ValueAnimator.ofObject(new ArgbEvaluator(),
                colorBefore,
                colorAfter);
        firstAnimation.setDuration(duration);
        firstAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // A new drawable is built on each frame with the same radius and stroke as
                // setAnimation(), so only the fill changes while the border stays the same.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor((int) animator.getAnimatedValue());
                drawable.setCornerRadius(10);
                drawable.setStroke(4, ContextCompat.getColor(
                        CredentialCreateActivity.this,
                        R.color.colorAccent));
                instructionsTextView.setBackground(drawable);
            }
        });

        return firstAnimation;
    }

    /**
     * Fades the text from the primary colour to white, the reverse of the background, so the text
     * stays readable as the fill darkens.
     */
    private ValueAnimator getTextFirstAnimation(int duration) {
        final int colorBefore = getResources().getColor(R.color.colorPrimary);
        final int colorAfter = getResources().getColor(android.R.color.white);

        ValueAnimator firstAnimation =  ValueAnimator.ofObject(new ArgbEvaluator(),
                colorBefore,
                colorAfter);
        firstAnimation.setDuration(duration);
        firstAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                instructionsTextView.setTextColor((int) animator.getAnimatedValue());
            }
        });

        return firstAnimation;
    }

    /**
     * Fades the fill from the primary colour back to white, ending in the state setAnimation() set
     * up.
     */
    private ValueAnimator getBackgroundSecondAnimation(int duration) {
        final int colorBefore = getResources().getColor(R.color.colorPrimary);
        final int colorAfter = getResources().getColor(android.R.color.white);

        ValueAnimator firstAnimation =  ValueAnimator.ofObject(new ArgbEvaluator(),
                colorBefore,
                colorAfter);
        firstAnimation.setDuration(duration);
        firstAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor((int) animator.getAnimatedValue());
                drawable.setCornerRadius(10);
                drawable.setStroke(4, ContextCompat.getColor(
                        CredentialCreateActivity.this,
                        R.color.colorAccent));
                instructionsTextView.setBackground(drawable);
            }
        });

        return firstAnimation;
    }

    /**
     * Returns the text to the primary colour while the fill goes back to white.
     */
    private ValueAnimator getTextSecondAnimation(int duration) {
        final int colorBefore = getResources().getColor(android.R.color.white);
        final int colorAfter = getResources().getColor(R.color.colorPrimary);

        ValueAnimator firstAnimation =  ValueAnimator.ofObject(new ArgbEvaluator(),
                colorBefore,
                colorAfter);
        firstAnimation.setDuration(duration);
        firstAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                instructionsTextView.setTextColor((int) animator.getAnimatedValue());
            }
        });

        return firstAnimation;
    }

    /**
     * Shows a dialog with the bank's image, loaded from a URL template whose "{id}" is replaced by
     * bankId; for example, id 12 puts "12" in its place.
     */
    private void setConnectionMessage(int bankImage) {
        final View view = getLayoutInflater().inflate(R.layout.bank_connection,
                                                      null);

        ImageView bankConnectionImageView = view.findViewById(R.id.bankConnectionImageView);
        Glide.with(this)
             .load(BankConstants.IMAGE_BANK_ON.replace("{id}", bankId.toString()))
             .into(bankConnectionImageView);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        mBuilder.setView(view);
        // Not cancelable, so back presses and outside taps do not close it; only the timed steps
        // or onDestroy do.
        mBuilder.setCancelable(false);
        bankConnectionDialog = mBuilder.create();
        bankConnectionDialog.show();

        // After 2000 ms the dialog moves to its second view, but only if it is still showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bankConnectionDialog.isShowing()) {
                    setSecondView(view);
                }
            }
        }, 2000);
    }

    /**
     * Hides the progress bar and its text and shows the lock image and text. After another 1500 ms
     * it closes the dialog and runs setupMessage(), about 3.5 s after setup.
     */
    private void setSecondView(View view) {
        ProgressBar bankConnectionProgressBar = view.findViewById(R.id.bankConnectionProgressBar);
        bankConnectionProgressBar.setVisibility(View.GONE);

        TextView bankConnectionTextView = view.findViewById(R.id.bankConnectionTextView);
        bankConnectionTextView.setVisibility(View.GONE);

        ImageView bankConnectionLockImageView = view.findViewById(R.id.bankConnectionLockImageView);
        bankConnectionLockImageView.setVisibility(View.VISIBLE);

        TextView bankConnectionLockTextView = view.findViewById(R.id.bankConnectionLockTextView);
        bankConnectionLockTextView.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The isShowing check skips the dismiss and the follow-up message if the dialog
                // was already closed, for example by onDestroy.
                if (bankConnectionDialog.isShowing()) {
                    bankConnectionDialog.dismiss();
                    setupMessage();
                }
            }
        }, 1500);
    }

    /**
     * Runs after the connection dialog closes. One bank code gets an OK dialog, another opens its
     * setup screen, and every other code gets nothing.
     */
    private void setupMessage() {
        if (bankCode.equals("INBURSA")) {
            ToastUtils.showOkDialog(
                    this,
                    R.string.inbursa_message,
                        false);
        } else if (bankCode.equals("BBVA")) {
            startActivity(new Intent(this, BbvaSetupActivity.class));
        }
    }

    /**
     * Each video has both an image and a play icon wired to the same action.
     */
    private void setWhyListeners() {
        playImage.setOnClickListener(getPlayOnClickListener());
        synchronizeImageView.setOnClickListener(getSynchronizeOnClickListener());
        synchronizePlayImageView.setOnClickListener(getSynchronizeOnClickListener());
        passwordImageView.setOnClickListener(getPasswordOnClickListener());
        passwordPlayImageView.setOnClickListener(getPasswordOnClickListener());
        seeSecurity.setOnClickListener(getSeeSecurityOnClickListener());
    }

    /**
     * Opens CredentialsUsageActivity, a class in this same package.
     */
    private View.OnClickListener getSeeSecurityOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CredentialCreateActivity.this,
                        CredentialsUsageActivity.class);
                startActivity(intent);
            }
        };
    }

    private View.OnClickListener getPlayOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openYouTubeUrl(R.string.youtube_bnmx_url);
            }
        };
    }

    /**
     * Opens the synchronize video and records an analytics event; the password listener below does
     * the same for its own video.
     */
    private View.OnClickListener getSynchronizeOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openYouTubeUrl(R.string.youtube_bbva_synchronize_url);
                mixpanelService.sendEvent(
                        "Watch BBVA synchronize video"
                );
            }
        };
    }

    private View.OnClickListener getPasswordOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openYouTubeUrl(R.string.youtube_bbva_password_url);
                mixpanelService.sendEvent(
                        "Watch BBVA password video"
                );
            }
        };
    }

    /**
     * Opens the URL from the string resource with ACTION_VIEW, so whichever app handles that URL
     * shows it.
     */
    private void openYouTubeUrl(int stringId) {
        String url = getString(stringId);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void submitData() {
        // The button is disabled before validation, which stops repeated taps while a request is
        // pending. Here it is re-enabled when validation fails; the error callbacks re-enable it too.
        disableSubmitButton();

        if (!isInputValid()) {
            enableSubmitButton();

            return;
        }

        // Built only after validation passes, so the values sent match what was checked.
        CredentialCreateDto credentialCreateDto = new CredentialCreateDto();
        credentialCreateDto.setUsername(usernameEditText.getText().toString());
        credentialCreateDto.setPassword(passwordEditText.getText().toString());

        // The date string is sent as the security code only for this bank code; other codes leave
        // it unset in the DTO.
        if (bankCode.equals("HSBC")) {
            credentialCreateDto.setSecurityCode(securityCodeEditText.getText().toString());
        }

        credentialCreateDto.setInstitutionId(bankId);

        // The call is asynchronous, so the button stays disabled until one of the callback methods
        // runs.
        webApiCredentialCreateService.send(credentialCreateDto, getCredentialCreateResponse());
    }

    /**
     * Greys the button to half opacity and shows the "disabled" label while a request is pending.
     */
    private void disableSubmitButton() {
        Button submitButton = findViewById(R.id.credentialSubmitButton);
        submitButton.setEnabled(false);
        submitButton.setAlpha(0.5f);
        submitButton.setText(getString(R.string.add_transaction_disabled));
    }

    /**
     * Restores full opacity and the normal label; it is enabled last, after its look is reset.
     */
    private void enableSubmitButton() {
        Button submitButton = findViewById(R.id.credentialSubmitButton);
        submitButton.setAlpha(1);
        submitButton.setText(getString(R.string.add_transaction_submit_label));
        submitButton.setEnabled(true);
    }

    /**
     * Checks run in order and stop at the first failure. Username errors show on the field itself
     * and password errors as a toast. The validator returns null when a value is accepted and an
     * error message when it is not.
     */
    private boolean isInputValid() {
        String username = usernameEditText.getText().toString();
        String password = passwordEditText.getText().toString();

        if (username.isEmpty()) {
            usernameEditText.setError(getString(R.string.credential_username_required));

            return false;
        }

        String usernameError = credentialValidatorService.validateUsername(
                username,
                bankCode
        );

        if (usernameError != null) {
            usernameEditText.setError(usernameError);

            return false;
        }

        if (password.isEmpty()) {
            ToastUtils.showMessage(
                    this,
                    getString(R.string.credential_password_required)
            );

            return false;
        }

        String passwordError = credentialValidatorService.validatePassword(
                password,
                bankCode
        );

        if (passwordError != null) {
            ToastUtils.showMessage(
                    this,
                    passwordError
            );

            return false;
        }

        if (bankCode.equals("HSBC")) {
            if (securityCodeEditText.getText().toString().equals("")) {
                // An empty security code opens the date picker through the field's click listener
                // instead of showing an error.
                securityCodeEditText.performClick();
                return false;
            }

            // A true result means the chosen year is the current year, and that value is rejected.
            if (validateBirthdate()) {
                ToastUtils.showMessage(
                        this,
                        getString(R.string.credential_wrong_birthdate)
                );

                return false;
            }
        }

        return true;
    }

    // True when the chosen birth year is the current year
    private boolean validateBirthdate() {
        // Only the first four characters, the year of the yyyyMMdd value, are compared with the
        // current year formatted the same way; a picked year equal to this year makes the method
        // return true.
        String securityCode = securityCodeEditText.getText().toString();
        String realYear = securityCode.substring(0,4);
        String year = DateFormat.format("yyyyMMdd", new Date()).toString();
        String currentYear = year.substring(0,4);
        return realYear.equals(currentYear);
    }

    /**
     * Only IME_ACTION_GO is handled. The keyboard is hidden first and then the form is submitted,
     * and true marks the action as consumed. Other actions return false so the default handling
     * runs.
     */
    private void setEditTextListener(EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) v.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Without the input method service it returns false and does not submit.
                    if (inputMethodManager == null)  {
                        return false;
                    }

                    inputMethodManager.hideSoftInputFromWindow(
                            v.getWindowToken(),
                            0
                    );

                    submitData();

                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Builds the callback for the create request; each method corresponds to one outcome of the
     * web call.
     */
    private CredentialCreateResponse getCredentialCreateResponse() {
        return new CredentialCreateResponse() {
            @Override
            public void onSuccess(final Credential credential) {
                // Starts listening to the new credential in the database before the screen is
                // left.
                firebaseDatabaseService.listenCredential(credential);
                // The event is sent only after the analytics properties for the credential are
                // set, and is tagged with the bank code looked up by the credential's institution
                // id.
                mixpanelService.setCredentialMixpanelProperties(new CredentialsMixpanelListener() {
                    @Override
                    public void onSuccess() {
                        Bank bank = banksDataService.getBank(credential.getInstitutionId());
                        Map<String, Object> properties = new LinkedHashMap<>();
                        properties.put("bank", bank.getCode());
                        mixpanelService.sendEvent("Create credential", properties);
                        firebaseService.sendEvent("create_credential");
                        facebookService.sendEvent("create_credential");
                    }
                });

                // Sets the cached credentials in credentialsDataService to null.
                credentialsDataService.setCredentials(null);

                // True when the key was already stored by an earlier success. In that case the
                // drawer opens on the credentials item with a loading toast. Otherwise the key is
                // stored now and the drawer opens on its default item.
                boolean isFirstCredentialCreated = sharedPreferencesService.isSharedPreference(
                        getString(R.string.credential_create_first_time_key)
                );

                Intent intent = new Intent(CredentialCreateActivity.this, DrawerActivity.class);

                if (isFirstCredentialCreated) {
                    intent.putExtra("itemId", R.id.nav_credentials);

                    ToastUtils.showLongMessage(
                            CredentialCreateActivity.this,
                            getString(R.string.credential_create_loading)
                    );
                } else {
                    sharedPreferencesService.setSharedPreference(
                            getString(R.string.credential_create_first_time_key)
                    );
                }

                // NEW_TASK together with CLEAR_TASK removes the existing task's activities,
                // including this one, so Back does not return to the form.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
            }

            @Override
            public void onError(Exception e) {
                // Each error callback re-enables the button so the user can retry, then shows a
                // message for that kind of failure.
                enableSubmitButton();
                ToastUtils.showMessage(
                        CredentialCreateActivity.this,
                        getString(R.string.credential_create_error_message)
                );
            }

            @Override
            public void onNoConnectionError() {
                enableSubmitButton();
                ToastUtils.showNoInternetConnection(CredentialCreateActivity.this);
            }

            @Override
            public void onTimeoutError() {
                enableSubmitButton();
                ToastUtils.showConnectionTimeout(CredentialCreateActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                enableSubmitButton();
                ToastUtils.showUpdateApp(CredentialCreateActivity.this);
            }
        };
    }

    /**
     * Instruction texts are keyed by exact upper-case bank code; lookups with any other spelling
     * return null.
     */
    private Map<String, Integer> createInstructionsPerBankMap() {
        Map<String,Integer> map = new HashMap<>();
        map.put("BBVA", R.string.bbva_instructions_message);
        map.put("BNMX", R.string.bnmx_instructions_message);
        map.put("SANTANDER", R.string.santander_instructions_message);
        map.put("INVEX", R.string.invex_instructions_message);
        map.put("LIVERPOOL", R.string.liverpool_instructions_message);
        map.put("BAZ", R.string.baz_instructions_message);
        map.put("BANCOPPEL", R.string.bancoppel_instructions_message);
        map.put("HSBC", R.string.hsbc_instructions_message);
        map.put("AMEX", R.string.amex_instructions_message);
        map.put("SCOTIA", R.string.scotia_instructions_message);
        map.put("BANORTE", R.string.banorte_instructions_message);
        map.put("INBURSA", R.string.inbursa_instructions_message);
        map.put("BANREGIO", R.string.banregio_instructions_message);
        map.put("HEYBANCO", R.string.heybanco_instructions_message);
        map.put("ACTINVER", R.string.actinver_instructions_message);
        map.put("COMPARTAMOS", R.string.compartamos_instructions_message);

        return map;
    }

    /**
     * Sets the action bar title in a custom font; if the theme has no action bar, the title is
     * skipped.
     */
    private void setupViews() {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar == null) {
            return;
        }

        String actionBarTitle = getString(R.string.credentials_create_name);
        actionBar.setTitle(FontUtils.getCustomText(
                this,
                actionBarTitle,
                R.font.ubuntu_bold
        ));
    }
}
