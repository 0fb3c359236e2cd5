/*
 * Shows the user's linked credentials as a list with account totals, or, when there are none, an
 * empty-state screen with contact shortcuts. After injection in onCreate, onActivityCreated starts
 * an asynchronous fetch, registers this fragment for push broadcasts and checks a stored deep
 * link. A successful fetch fills the totals, builds the list with a trailing footer item, and then
 * acts on any credential id left in shared preferences. The credentials list is shared with the
 * adapter, so status changes from pushes or refreshes edit items in place and redraw them by
 * index. One-time tap-target hints point at the add button and at a list item.
 */
package mx.syrovel.android.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.accounts.ManualAccountActivity;
import mx.syrovel.android.activities.banks.BanksActivity;
import mx.syrovel.android.activities.credentials.CredentialDetailActivity;
import mx.syrovel.android.activities.credentials.CredentialTargetPromptListener;
import mx.syrovel.android.activities.credentials.CredentialsClickListener;
import mx.syrovel.android.activities.credentials.CredentialsUsageActivity;
import mx.syrovel.android.activities.interfaces.PushNotificationListener;
import mx.syrovel.android.adapters.CredentialsAdapter;
import mx.syrovel.android.services.AccountsDataService;
import mx.syrovel.android.services.BanksDataService;
import mx.syrovel.android.services.CredentialsAppService;
import mx.syrovel.android.services.CredentialsService;
import mx.syrovel.android.services.DeepLinks;
import mx.syrovel.android.services.ExternalAppsService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.dtos.CredentialsAppDto;
import mx.syrovel.android.services.interfaces.CredentialsAppResponse;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.domain.Credential;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.CirclePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.CirclePromptFocal;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

/**
 * One instance serves as the adapter's row and refresh click source, its hint-target callback and
 * the push listener, so all of these reach the same credentials list.
 */
public class CredentialsFragment extends Fragment implements CredentialsClickListener, 
        CredentialTargetPromptListener, PushNotificationListener {

    /**
     * All injected services are assigned in onCreate through the application component; if no
     * activity is attached at that point they stay null.
     */
    @Inject
    AccountsDataService accountsDataService;
    @Inject
    BanksDataService banksDataService;
    @Inject
    CredentialsAppService credentialsAppService;
    @Inject
    CredentialsService credentialsService;
    @Inject
    ExternalAppsService externalAppsService;
    @Inject
    FirebaseService firebaseService;
    @Inject
    PushNotificationManagerService pushNotificationManagerService;
    @Inject
    SharedPreferencesService sharedPreferencesService;

    /**
     * Created only when the fetched list is non-empty, so the code that notifies it first checks
     * that the list has items.
     */
    private CredentialsAdapter credentialsAdapter;
    /**
     * Null until the first successful fetch; once the list view is built it also holds the footer
     * item, and its indexes match adapter positions.
     */
    private List<Credential> credentials;
    /**
     * Assigned only when credentials exist; it is also the target of the add-button hint.
     */
    private FloatingActionButton floatingActionButton;
    private LottieAnimationView animationView;
    /**
     * Stored by setTargetPrompt before the deferred hint runs, because setListTargetPrompt reads
     * it later.
     */
    private View targetPromptView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an activity the application component cannot be reached, so injection is
        // skipped.
        Activity activity = getActivity();
        if(activity == null) {
            return;
        }
        SyrovelApplication application = (SyrovelApplication) activity.getApplication();
        application.getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.activity_credentials, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        if(activity == null) {
            return;
        }
        // Views are looked up through the activity, which works because the fragment's inflated
        // layout is part of the activity's hierarchy by this point.
        animationView = activity.findViewById(R.id.animation_view);
        setup();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Reported on every resume, so returning from a detail screen logs the screen again.
        firebaseService.sendCurrentScreen(activity, "Credentials");
    }

    @Override
    public View.OnClickListener getOnClickListener(final Credential credential) {
        // The listener captures the credential it was built for, so each row opens its own item.
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToCredential(credential);
            }
        };
    }

    @Override
    public View.OnClickListener getOnRefreshClickListener(final Credential credential) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRefreshDialog(credential);
            }
        };
    }

    @Override
    public void onPushReceived(Intent intent) {
        // Pushes without a credential id or action are ignored, as is any push arriving before the
        // list has loaded.
        String credentialId = intent.getStringExtra("credentialId");
        if(credentialId == null) {
            return;
        }
        String action = intent.getAction();
        if(action == null) {
            return;
        }
        if(credentials == null || credentials.size() == 0) {
            return;
        }
        for(int i = 0; i < credentials.size(); i++) {
            Credential credential = credentials.get(i);
            // This check sits inside the loop, but because the list is non-empty the first pass
            // returns for this action, so such a push never changes any item.
            if(action.equals("credential_data_movements_create_end")){
                return;
            }
            // The footer item has no id
            if(!credentialId.equals(credential.getId())) {
                continue;
            }
            // The error code is cleared before the status is chosen, so only a failure push leaves
            // an error code on the item.
            credential.setErrorCode(null);
            String newStatus;
            // Status mapping: a failure push gives INVALID plus the message body as error code, a
            // token push gives VALIDATE with the update time set to now, and any other action
            // gives SUCCESS.
            if(action.equals("credential_data_failure")) {
                credential.setErrorCode(intent.getStringExtra("messageBody"));
                newStatus = "INVALID";
            } else if(action.equals("credential_data_token")) {
                credential.setLastUpdated(new Date());
                newStatus = "VALIDATE";
            } else {
                newStatus = "SUCCESS";
            }
            credential.setStatus(newStatus);
            // i is also the adapter position because the adapter was given this same list, footer
            // included.
            credentialsAdapter.notifyItemChanged(i);
            break;
        }
    }

    @Override
    public void setTargetPrompt(View view) {
        targetPromptView = view;
        // A Handler created here posts to the calling thread's looper, so the hint is built after
        // the current message finishes rather than during the caller's work.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                setListTargetPrompt();
            }
        });
    }

    private void setup() {
        // The fetch is asynchronous, so push registration and the deep-link check run before any
        // data arrives.
        fetchData();
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.credentialsConstraintLayout, this);
        validateDeepLink();
    }

    private void fetchData() {
        // Every failure callback rechecks the activity because the response can arrive after the
        // fragment has been detached; each kind of failure maps to its own toast.
        credentialsAppService.getCredentials(new CredentialsAppResponse() {
            @Override
            public void onSuccess(CredentialsAppDto credentialsAppDto) {
                setupData(credentialsAppDto);
            }

            @Override
            public void onError(Exception error) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                ToastUtils.showMessage(activity, getString(R.string.credentials_error_message));
            }

            @Override
            public void onNoConnectionError() {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                ToastUtils.showNoInternetConnection(activity);
            }

            @Override
            public void onTimeoutError() {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                ToastUtils.showConnectionTimeout(activity);
            }

            // An untrusted certificate is reported with the update-app message rather than a
            // generic error.
            @Override
            public void onCertificateNotTrustedError() {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                ToastUtils.showUpdateApp(activity);
            }
        });
    }

    private void setupData(CredentialsAppDto credentialsAppDto) {
        Activity activity = getActivity();
        if(activity == null) {
            return;
        }
        // The loading animation is hidden on success only; on errors it stays visible.
        animationView.setVisibility(View.GONE);

        boolean emptyStateExists = false;
        // The returned list is kept and is later extended with the footer, so the adapter and this
        // field see the same items.
        credentials = credentialsAppDto.getCredentials();
        if(credentials.size() == 0) {
            processEmptyState(activity);
            emptyStateExists = true;
        } else {
            setupAccountsDataInView(credentialsAppDto, activity);
            LinearLayout linearLayout = activity.findViewById(R.id.credentialsLinearLayout);
            linearLayout.setVisibility(View.VISIBLE);
            setupRecyclerView();
        }
        // With an empty list the button is not shown; the empty state offers its own submit button
        // instead.
        setFloatingButtonClickAction(activity, emptyStateExists);
        // Runs last so that a stored credential id is matched against loaded data; for a non-empty
        // list that includes the footer.
        validateCredentialId();
    }

    private void setupAccountsDataInView(CredentialsAppDto credentialsAppDto, Activity activity) {
        ConstraintLayout constraintLayout = activity.findViewById(R.id.accountsConstraintLayout);
        constraintLayout.setVisibility(View.VISIBLE);

        View credentialsSubtitle = activity.findViewById(R.id.credentialsSubtitle);
        credentialsSubtitle.setVisibility(View.VISIBLE);
        // The subtitle view reuses a layout whose text view is named for a transaction date; its
        // text is replaced here with the credentials label.
        TextView textView = credentialsSubtitle.findViewById(R.id.transactionDateTextView);
        textView.setText(R.string.credential_subtitle_label);

        TextView debitAmount = constraintLayout.findViewById(R.id.debitAmount);
        // Seven totals are filled the same way, each written into its own text view in the summary
        // layout.
        BigDecimal bigDecimal = credentialsAppDto.getAccountsDto().getDebitTotalAmount();
        setupAccountAmount(debitAmount, bigDecimal, activity);

        TextView creditAmount = constraintLayout.findViewById(R.id.creditAmount);
        bigDecimal = credentialsAppDto.getAccountsDto().getCreditTotalAmount();
        setupAccountAmount(creditAmount, bigDecimal, activity);

        TextView shortTermAmount = constraintLayout.findViewById(R.id.shortTermAmount);
        bigDecimal = credentialsAppDto.getAccountsDto().getShortTermBalanceAmount();
        setupAccountAmount(shortTermAmount, bigDecimal, activity);

        TextView investmentAmount = constraintLayout.findViewById(R.id.investmentAmount);
        bigDecimal = credentialsAppDto.getAccountsDto().getInvestmentTotalAmount();
        setupAccountAmount(investmentAmount, bigDecimal, activity);

        TextView creditsAmount = constraintLayout.findViewById(R.id.creditsAmount);
        bigDecimal = credentialsAppDto.getAccountsDto().getCreditsTotalAmount();
        setupAccountAmount(creditsAmount, bigDecimal, activity);

        TextView longTermAmount = constraintLayout.findViewById(R.id.longTermAmount);
        bigDecimal = credentialsAppDto.getAccountsDto().getLongTermBalanceAmount();
        setupAccountAmount(longTermAmount, bigDecimal, activity);

        TextView balanceAmount = constraintLayout.findViewById(R.id.balanceAmount);
        bigDecimal = credentialsAppDto.getAccountsDto().getBalanceAmount();
        setupAccountAmount(balanceAmount, bigDecimal, activity);
    }

    private void setupAccountAmount(TextView textView, BigDecimal bigDecimal, Activity activity) {
        // Example: 1234.5 formats as "$1,234.50" and -1234.5 as "-$1,234.50", because the default
        // negative form puts the minus sign before the dollar prefix.
        DecimalFormat decimalFormat = new DecimalFormat("$###,###,###,##0.00");
        String formattedAmount = decimalFormat.format(bigDecimal);
        textView.setText(formattedAmount);
        // Only strictly positive amounts get the deposit color, so zero is shown in the charge
        // color.
        if(bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
            textView.setTextColor(activity.getResources().getColor(R.color.colorTransactionDeposit));
        } else {
            textView.setTextColor(activity.getResources().getColor(R.color.colorTransactionCharge));
        }
    }

    private void setupRecyclerView() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        RecyclerView credentialsRecyclerView = activity.findViewById(R.id.credentialsRecyclerView);
        credentialsRecyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
        credentialsRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The footer is appended as an extra Credential flagged as footer; it has no id, which is
        // why the id loops skip it or compare null-safely.
        Credential footer = new Credential();
        footer.setFooter(true);
        credentials.add(footer);

        // The adapter receives this fragment twice, as the click listener and as the hint-target
        // listener, plus the bank list for each row.
        credentialsAdapter = new CredentialsAdapter(credentials,banksDataService.getBanks(), getResources(), 
                this, this, activity);
        credentialsRecyclerView.setAdapter(credentialsAdapter);
    }

    private void setFloatingButtonClickAction(Activity activity, boolean emptyStateExists) {
        if(emptyStateExists) {
            return;
        }
        floatingActionButton = activity.findViewById(R.id.add_credential_button);
        floatingActionButton.show();
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToCreateCredential();
            }
        });
        // Shown right after the button becomes visible so that the hint has a target.
        showFloatingButtonTargetPrompt();
    }

    private void processEmptyState(Activity activity) {
        View emptyStateView = activity.findViewById(R.id.credentialsEmptyState);
        TextView textView = emptyStateView.findViewById(R.id.credentialsEmptyStateText1);
        String emptyStateText1 = getString(R.string.credentials_empty_state_text_1);
        Spannable wordToSpan = new SpannableString(emptyStateText1);
        // The bold ranges are fixed character offsets into the string resource, so the text must
        // be at least 89 characters long or setSpan throws.
        wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 40, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 71, 89, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(wordToSpan);

        Button button = emptyStateView.findViewById(R.id.credentialsEmptyStateSubmit);
        String submitText = getString(R.string.credentials_empty_state_submit);
        // The button label and the questions text are rendered through FontUtils with the medium
        // font instead of the view's default font.
        button.setText(FontUtils.getCustomText(activity, submitText, R.font.ubuntu_medium));

        textView = emptyStateView.findViewById(R.id.credentialsEmptyStateQuestions);
        String questionsText = getString(R.string.inapp_create_credential_questions);
        textView.setText(FontUtils.getCustomText(activity, questionsText, R.font.ubuntu_medium));

        // Each helper wires one tap target inside the empty-state view before the whole view is
        // made visible.
        setupSubmitButton(emptyStateView);
        setupSecurityLabel(emptyStateView, activity);
        setupWhatAppButton(emptyStateView, activity);
        setupFbMessengerButton(emptyStateView, activity);
        setupEmailButton(emptyStateView, activity);
        emptyStateView.setVisibility(View.VISIBLE);
    }

    private void showFloatingButtonTargetPrompt() {
        // Hints are shown only on Lollipop and later.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // The preference flag makes the hint appear once: it is set when the user taps the focal
        // area or dismisses the prompt.
        if(sharedPreferencesService.isSharedPreference(
                getString(R.string.target_prompt_credentials_floating_button_key))) {
            return;
        }
        MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(this)
                .setTarget(floatingActionButton)
                .setSecondaryText(R.string.target_prompt_credentials_floating_button_content)
                .setPromptBackground(new CirclePromptBackground())
                .setPromptFocal(new CirclePromptFocal())
                .setBackgroundColour(getResources().getColor(R.color.colorPrimary));
        builder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener()
        {
            @Override
            public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state)
            {
                Activity activity = getActivity();
                if(activity == null) {
                    return;
                }
                // Both the focal press and the dismiss state record the same flag, so either way
                // the hint is not shown again.
                if(state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                    sharedPreferencesService.setSharedPreference(
                            getString(R.string.target_prompt_credentials_floating_button_key));
                } else if(state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                    sharedPreferencesService.setSharedPreference(
                            getString(R.string.target_prompt_credentials_floating_button_key));
                }
            }
        });
        builder.show();
    }

    /**
     * Same one-time logic as the floating-button hint, but with a rectangular highlight around the
     * row view stored by setTargetPrompt and a separate preference key.
     */
    private void setListTargetPrompt() {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if(sharedPreferencesService.isSharedPreference(
                getString(R.string.target_prompt_credentials_item_key))) {
            return;
        }
        MaterialTapTargetPrompt.Builder builder = new MaterialTapTargetPrompt.Builder(this)
                .setTarget(targetPromptView)
                .setSecondaryText(R.string.target_prompt_credentials_item_content)
                .setPromptBackground(new RectanglePromptBackground())
                .setPromptFocal(new RectanglePromptFocal())
                .setBackgroundColour(getResources().getColor(R.color.colorPrimary));
        builder.setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener()
        {
            @Override
            public void onPromptStateChanged(@NonNull MaterialTapTargetPrompt prompt, int state)
            {
                Activity activity = getActivity();
                if(activity == null) {
                    return;
                }
                if(state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                    sharedPreferencesService.setSharedPreference(
                            getString(R.string.target_prompt_credentials_item_key));
                } else if(state == MaterialTapTargetPrompt.STATE_DISMISSED) {
                    sharedPreferencesService.setSharedPreference(
                            getString(R.string.target_prompt_credentials_item_key));
                }
            }
        });
        builder.show();
    }

    private void showRefreshDialog(final Credential credential) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.credential_refresh_message)
                .setTitle(R.string.credential_refresh_title);

        // The positive button closes the dialog before starting the refresh, so the row shows its
        // new status without the dialog covering it.
        AlertDialog.OnClickListener listener = new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                refreshCredential(credential);
            }
        };

        builder.setPositiveButton(R.string.credential_refresh_positive, listener);

        // The negative button only cancels and changes nothing.
        listener = new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        };
        builder.setNegativeButton(R.string.credential_refresh_negative, listener);

        // The neutral button opens the detail screen; goToCredential does nothing if the item is
        // already being validated.
        listener = new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                goToCredential(credential);
            }
        };
        builder.setNeutralButton(R.string.credential_refresh_neutral, listener);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Finds the item by id, marks it VALIDATE with no error and redraws it before asking the
     * service to refresh, so the row reflects the pending state at once; a later push sets the
     * final status.
     */
    private void refreshCredential(Credential credential) {
        for(int i = 0; i < credentials.size(); i++) {
            Credential retrievedCredential = credentials.get(i);
            if(!retrievedCredential.getId().equals(credential.getId())) {
                continue;
            }
            retrievedCredential.setErrorCode(null);
            retrievedCredential.setStatus("VALIDATE");
            credentialsAdapter.notifyItemChanged(i);
            credentialsService.refreshCredential(retrievedCredential);
            break;
        }
    }

    private void goToCredential(Credential credential) {
        // Items in VALIDATE state cannot be opened, which blocks navigation while a refresh is
        // pending.
        if(credential.getStatus().equals("VALIDATE")) {
            return;
        }
        Class<?> activityClass;
        // Institution id 4 opens ManualAccountActivity; every other id opens
        // CredentialDetailActivity.
        if (credential.getInstitutionId() != 4) {
            activityClass = CredentialDetailActivity.class;
        } else {
            activityClass = ManualAccountActivity.class;
        }
        // The destination gets the credential's fields as individual extras, so it needs no lookup
        // of its own.
        Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtra("id", credential.getId());
        intent.putExtra("username", credential.getUsername());
        intent.putExtra("bankId", credential.getInstitutionId());
        intent.putExtra("bankCode", credential.getInstitutionCode());
        intent.putExtra("bankStatus", credential.getInstitutionStatus());
        intent.putExtra("errorCode", credential.getErrorCode());
        intent.putExtra("status", credential.getStatus());
        intent.putExtra("customName", credential.getCustomName());
        intent.putExtra("customImage", credential.getCustomImage());
        intent.putExtra("balance", credential.getBalance());
        intent.putExtra("cashDefault", credential.isCashDefault());
        intent.putExtra("atmDefault", credential.isAtmDefault());
        startActivity(intent);
    }

    private void goToCreateCredential() {
        FragmentActivity fragmentActivity = getActivity();
        if(fragmentActivity == null) {
            return;
        }
        // Opens the bank picker, the start of adding a credential.
        Intent intent = new Intent(fragmentActivity, BanksActivity.class);
        startActivity(intent);
    }

    private void validateDeepLink() {
        // A stored deep link equal to the BANKS value sends the user straight to the bank picker.
        String deepLinkId = sharedPreferencesService.getStringSharedPreference(getString(R.string.deep_link_id_key));
        if(deepLinkId == null || !deepLinkId.equals(DeepLinks.BANKS.toString())) {
            return;
        }
        goToCreateCredential();
        // The key is overwritten after use so the redirect fires only once.
        sharedPreferencesService.setSharedPreference(getString(R.string.deep_link_id_key), "");
    }

    private void validateCredentialId() {
        Activity activity = getActivity();
        if(activity == null) {
            return;
        }
        // A credential id left in preferences asks this screen to open or refresh that credential
        // once the list has loaded.
        String credentialId = sharedPreferencesService.getStringSharedPreference(
                getString(R.string.credential_id_key));
        if(credentialId == null) {
            return;
        }
        // The id is cleared before the search, so it is consumed even when no item matches.
        sharedPreferencesService.setSharedPreference(activity.getString(R.string.credential_id_key), null);
        if(credentials == null || credentials.size() == 0) {
            return;
        }
        for(int i = 0; i < credentials.size(); i++) {
            Credential credential = credentials.get(i);
            if(credential.getId() == null || !credential.getId().equals(credentialId)){
                continue;
            }
            // If the refresh flag is also set, the credential is refreshed in place; otherwise its
            // detail screen opens.
            if(sharedPreferencesService.isSharedPreference(getString(R.string.refresh_credential_key))) {
                refreshCredential(credential);
            } else {
                goToCredential(credential);
            }
            // The refresh flag is cleared only when a matching item is found.
            sharedPreferencesService.setSharedPreference(activity.getString(R.string.refresh_credential_key), null);
            break;
        }
    }

    private void setupSubmitButton(View emptyStateView) {
        Button button = emptyStateView.findViewById(R.id.credentialsEmptyStateSubmit);
        // The empty-state submit button leads to the same bank picker as the floating button.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToCreateCredential();
            }
        });
    }

    private void setupSecurityLabel(View emptyStateView, final Activity activity) {
        TextView textView = emptyStateView.findViewById(R.id.credentialsEmptyStateSecurityText);
        // Tapping the security text opens the screen that explains how credentials are used.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CredentialsUsageActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setupWhatAppButton(View emptyStateView, final Activity activity) {
        ImageView imageView = emptyStateView.findViewById(R.id.whatsAppImageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the WhatsApp contact with no extra argument.
                externalAppsService.openWhatsAppContact(activity, null);
            }
        });
    }

    private void setupFbMessengerButton(View emptyStateView, final Activity activity) {
        ImageView imageView = emptyStateView.findViewById(R.id.fbMessengerImageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the Messenger contact from the empty state.
                externalAppsService.openFbMessangerContact(activity);
            }
        });
    }

    private void setupEmailButton(View emptyStateView, final Activity activity) {
        ImageView imageView = emptyStateView.findViewById(R.id.emailImageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens an email app for contact from the empty state.
                externalAppsService.openContactEmailApp(activity);
            }
        });
    }
}
