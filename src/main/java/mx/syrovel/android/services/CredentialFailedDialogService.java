/*
 * Shows a non-cancelable dialog for a failed bank credential, in two forms. showAlertDialog waits
 * for banksDataService.findAll to succeed, then reads the "bankId", "errorCode" and "credentialId"
 * extras to show a bank-specific title and an error message chosen by error code;
 * showGlobalAlertDialog shows fixed text with no intent or bank. Both go through
 * getCredentialFailedDialog, which inflates the layout, wires the close icon, security label and
 * contact icons, and returns null to abort. The submit button dismisses the dialog, records the
 * credential in shared preferences when an intent is present, and restarts at the credentials
 * section of DrawerActivity.
 */
package mx.syrovel.android.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.credentials.CredentialsUsageActivity;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.webapi.domain.Bank;
import mx.syrovel.android.webapi.interfaces.ApiGetBanksResponse;

@Singleton
public class CredentialFailedDialogService {
    @Inject
    ExternalAppsService externalAppsService;
    @Inject
    BanksDataService banksDataService;
    @Inject
    SharedPreferencesService sharedPreferencesService;
    @Inject
    UserService userService;

    @Inject
    public CredentialFailedDialogService(){ }

    /**
     * The loaded list only serves as a trigger and is ignored; every failure callback is empty, so
     * on any error no dialog appears and the caller gets no signal.
     */
    public void showAlertDialog(final Activity activity, final Intent intent, final int parentViewId){
        banksDataService.findAll(new ApiGetBanksResponse() {
            @Override
            public void onSuccess(List<Bank> response) {
                processDialog(activity, intent, parentViewId);
            }

            @Override
            public void onCertificateNotTrustedError() {

            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onTimeoutError() {

            }

            @Override
            public void onNoConnectionError() {

            }
        });
    }

    /**
     * Passing null for intent and bank makes the contact icons use the global WhatsApp and email
     * texts and makes the submit button skip the shared-preference writes.
     */
    public void showGlobalAlertDialog(final Activity activity, final int parentViewId){
        CredentialFailedDialog credentialFailedDialog = getCredentialFailedDialog(activity, parentViewId, null, null);
        if(credentialFailedDialog == null) return;

        String headerTitle = activity.getString(R.string.credential_detail_invalid_title);
        credentialFailedDialog.headerTextView.setText(FontUtils.getCustomText(activity,
                headerTitle, R.font.ubuntu_medium));

        String bodyText = activity.getString(R.string.credential_detail_invalid_message);
        // The body is set as plain text here, without the custom font used for the header and
        // button.
        credentialFailedDialog.bodyTextView.setText(bodyText);

        String buttonText = activity.getString(R.string.credential_detail_invalid_positive);
        credentialFailedDialog.submitButton.setText(FontUtils.getCustomText(activity,
                buttonText, R.font.ubuntu_medium));
        credentialFailedDialog.submitButton.setOnClickListener(
                getReviewButtonOnClickListener(credentialFailedDialog.dialog, activity, null)
        );

        // If the activity is finishing, the built dialog is dropped instead of shown.
        if(!((Activity) credentialFailedDialog.context).isFinishing()){
            credentialFailedDialog.dialog.show();
        }
    }

    private void processDialog(final Activity activity, final Intent intent, int parentViewId){
        // A missing bankId gives 0L; if getBank then returns null, the title gets an empty name
        // and the contact icons fall back to the global messages even though an error code is
        // present.
        Long bankId = intent.getLongExtra("bankId", 0L);
        Bank bank = banksDataService.getBank(bankId);
        CredentialFailedDialog credentialFailedDialog = getCredentialFailedDialog(activity, parentViewId, intent, bank);
        if(credentialFailedDialog == null) return;

        String headerTitle = activity.getString(R.string.credential_error_title, bank != null ? bank.getName(): "");
        credentialFailedDialog.headerTextView.setText(FontUtils.getCustomText(activity,
                headerTitle, R.font.ubuntu_medium));

        // The WhatsApp and email texts use the same lookup, so the dialog body and both contact
        // messages show the same error wording.
        String bodyText = getCredentialErrorMessage(activity, intent);
        credentialFailedDialog.bodyTextView.setText(bodyText);

        String buttonText = activity.getString(R.string.credential_error_submit_label);
        credentialFailedDialog.submitButton.setText(FontUtils.getCustomText(activity,
                buttonText, R.font.ubuntu_medium));
        credentialFailedDialog.submitButton.setOnClickListener(
                getReviewButtonOnClickListener(credentialFailedDialog.dialog, activity, intent)
        );

        if(!((Activity) credentialFailedDialog.context).isFinishing()){
            credentialFailedDialog.dialog.show();
        }
    }

    private CredentialFailedDialog getCredentialFailedDialog(final Activity activity, int parentViewId, Intent intent, Bank bank){
        // Null means no dialog: either the activity's layout lacks parentViewId or the dialog has
        // no window, and both callers then return silently.
        if(activity.findViewById(parentViewId) == null) return null;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.credential_error_dialog, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();

        CredentialFailedDialog credentialFailedDialog = new CredentialFailedDialog();
        credentialFailedDialog.headerTextView = (TextView) createHeader(dialogView, alertDialog)
                .findViewById(R.id.credentialErrorHeaderTitle);
        View bodyView = createBody(dialogView, activity);
        credentialFailedDialog.bodyTextView = bodyView.findViewById(R.id.credentialErrorBodyTitle);
        credentialFailedDialog.submitButton = bodyView.findViewById(R.id.credentialErrorSubmitButton);
        credentialFailedDialog.dialog = alertDialog;
        credentialFailedDialog.context = activity;
        // The contact messages are built now, at setup time, not on click, so they hold the bank
        // name and user email as they were when the dialog was created.
        setBodyButtons(dialogView, activity, intent, bank);

        Window window = alertDialog.getWindow();
        if(window == null) return null;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Only the close icon and the submit button dismiss the dialog; back presses and outside
        // touches are ignored.
        alertDialog.setCancelable(false);
        return credentialFailedDialog;
    }

    private View createHeader(View dialogView, final AlertDialog alertDialog){
        View headerView = dialogView.findViewById(R.id.credentialErrorHeader);
        ImageView closeHeaderButton = headerView.findViewById(R.id.credentialErrorClose);

        closeHeaderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        return headerView;
    }

    private View createBody(View dialogView, final Activity activity){
        View bodyView = dialogView.findViewById(R.id.credentialErrorBody);
        TextView helpTextView = bodyView.findViewById(R.id.credentialErrorMessageHelpTextView);
        String bodyHelpText = activity.getString(R.string.credential_error_body_help_label);
        helpTextView.setText(FontUtils.getCustomText(activity, bodyHelpText, R.font.ubuntu_medium));

        // The security label opens the credentials usage screen on top, without dismissing this
        // dialog.
        TextView securityTextView = bodyView.findViewById(R.id.securityTextView);
        securityTextView.setOnClickListener(getSecurityLabelOnClickListener(activity));

        return bodyView;
    }

    /**
     * When an intent is given, the credential id is stored under credential_id_key, and the
     * refresh key is also set unless errorCode is exactly "401". For example, "500" stores the id
     * and sets the refresh key, "401" only stores the id, and a missing errorCode is not "401", so
     * the refresh key is set.
     */
    private View.OnClickListener getReviewButtonOnClickListener(final AlertDialog alertDialog, final Activity activity
            , final Intent intent){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Intent intent1 = new Intent(activity, DrawerActivity.class);
                // Carries the nav_credentials menu id under "itemId" to DrawerActivity.
                intent1.putExtra("itemId", R.id.nav_credentials);
                if(intent != null){
                    String refreshCredentialId = intent.getStringExtra("credentialId");
                    sharedPreferencesService.setSharedPreference(activity.getString(R.string.credential_id_key), refreshCredentialId);
                    if(!"401".equals(intent.getStringExtra("errorCode")))
                        sharedPreferencesService.setSharedPreference(activity.getString(R.string.refresh_credential_key));
                }
                // NEW_TASK together with CLEAR_TASK clears the existing task, so DrawerActivity
                // starts as its only activity and the current screen does not remain in the back
                // stack.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent1);
            }
        };
    }

    private void setBodyButtons(View dialogView, final Activity activity, Intent intent, final Bank bank){
        setupWhatAppButton(dialogView, activity, intent, bank);
        setupFbMessengerButton(dialogView, activity);
        setupEmailButton(dialogView, activity, intent, bank);
    }

    /**
     * With a bank, the message combines the bank name, the error text for the intent's code and
     * the user's email; without one, the global template gets only the email. The text is fixed
     * before the listener is attached, so a click just sends it.
     */
    private void setupWhatAppButton(View dialogView, final Activity activity, Intent intent, final Bank bank){
        ImageView whatsAppImageView = dialogView.findViewById(R.id.credentialErrorBody)
                .findViewById(R.id.whatsAppImageView);
        final String message = bank == null ?  activity.getString(R.string.whatsapp_credential_error_global_message, userService.getEmail())
                : activity.getString(R.string.whatsapp_credential_error_message, bank.getName(),
                getCredentialErrorMessage(activity, intent), userService.getEmail());
        whatsAppImageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        externalAppsService.openWhatsAppContact(activity, message);
                    }
                }
        );
    }

    private void setupFbMessengerButton(View dialogView, final Activity activity){
        ImageView fbMessengerImageView = dialogView.findViewById(R.id.credentialErrorBody)
                .findViewById(R.id.fbMessengerImageView);
        fbMessengerImageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        externalAppsService.openFbMessangerContact(activity);
                    }
                }
        );
    }

    private void setupEmailButton(View dialogView, final Activity activity, Intent intent, final Bank bank){
        ImageView emailImageView = dialogView.findViewById(R.id.credentialErrorBody)
                .findViewById(R.id.emailImageView);
        // Title and message follow the same bank-null split as the WhatsApp text, so a null bank
        // always pairs the global title with the global message.
        final String title = bank == null ? activity.getString(R.string.credential_error_email_global_title)
                : activity.getString(R.string.credential_error_email_title);
        final String message = bank == null ? activity.getString(R.string.email_credential_error_global_message, userService.getEmail())
                : activity.getString(R.string.email_credential_error_message, bank.getName(),
                        getCredentialErrorMessage(activity, intent), userService.getEmail());
        emailImageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        externalAppsService.openContactEmailApp(activity, title, message);
                    }
                }
        );
    }

    /**
     * Starts CredentialsUsageActivity from the captured activity in its current task.
     */
    private View.OnClickListener getSecurityLabelOnClickListener(final Activity activity){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(activity == null) return;
                Intent intent = new Intent(activity, CredentialsUsageActivity.class);
                activity.startActivity(intent);
            }
        };
    }

    /**
     * Maps the intent's errorCode to a string resource named credential_error_title_ plus the
     * code; for example, "403" looks up credential_error_title_403. A code with no such resource,
     * or a missing extra that builds credential_error_title_null, falls back to
     * credential_error_title_500.
     */
    private String getCredentialErrorMessage(Activity activity, Intent intent) {
        String errorCode = intent.getStringExtra("errorCode");
        String resName = "credential_error_title_" + errorCode;
        // getIdentifier returns 0 when no resource has that name, and the lookup only searches the
        // "mx.syrovel" package.
        int strId = activity.getResources().getIdentifier(resName, "string", "mx.syrovel");
        strId = strId == 0 ? R.string.credential_error_title_500 : strId;
        return activity.getString(strId);
    }

    /**
     * Holder for one built dialog and the views its callers fill; context is the creating
     * activity, cast back to Activity for the finishing check.
     */
    private class CredentialFailedDialog{
        AlertDialog dialog;
        TextView headerTextView;
        TextView bodyTextView;
        Button submitButton;
        Context context;
    }
}
