/*
 * Shows a non-cancelable dialog telling the user that a bank is offline, once the bank list has
 * loaded. showAlertDialog asks banksDataService.findAll, and only on success does processDialog
 * read the "bankId" extra, look up the bank, build the dialog through getCredentialFailedDialog
 * and fill in the header, the bold-prefixed body and the dismiss button. The builder wires the
 * close icon and the WhatsApp, Messenger and email icons, and returns null when the dialog cannot
 * be built, which makes processDialog stop silently. No state is kept between calls; each call
 * inflates a new dialog.
 */
package mx.syrovel.android.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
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
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.webapi.domain.Bank;
import mx.syrovel.android.webapi.interfaces.ApiGetBanksResponse;

@Singleton
public class CredentialBankOfflineDialogService {
    @Inject
    ExternalAppsService externalAppsService;
    @Inject
    BanksDataService banksDataService;
    @Inject
    SharedPreferencesService sharedPreferencesService;
    @Inject
    UserService userService;

    @Inject
    public CredentialBankOfflineDialogService(){ }

    /**
     * Entry point, where the loaded list is ignored and the success callback only triggers the
     * dialog, so it acts as a gate on the bank data being ready for getBank. Each failure callback
     * does nothing, so on a certificate, timeout, connection or other error no dialog is shown and
     * the caller is not told.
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

    private void processDialog(final Activity activity, final Intent intent, int parentViewId){
        // A missing extra yields 0L, which is then boxed and passed to getBank like any other id.
        Long bankId = intent.getLongExtra("bankId", 0L);
        Bank bank = banksDataService.getBank(bankId);
        CredentialFailedDialog credentialFailedDialog = getCredentialFailedDialog(activity, parentViewId);
        if(credentialFailedDialog == null) return;

        // A null bank leaves the name empty, so the title and body format strings still get an
        // argument instead of the code failing on bank.getName().
        String bankName = bank != null ? bank.getName() : "";
        String headerTitle = activity.getString(R.string.credential_bank_offline_title, bankName);
        credentialFailedDialog.headerTextView.setText(FontUtils.getCustomText(activity,
                headerTitle, R.font.ubuntu_medium));

        String bodyText = activity.getString(R.string.credential_bank_offline_body, bankName);
        Spannable text = new SpannableString(bodyText);
        // Bolds characters 0 to 78 of the formatted body; SpannableString.setSpan throws
        // IndexOutOfBoundsException if the text is shorter than 79 characters, so the body string
        // in every locale, after the bank name is inserted, must reach that length.
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, 79,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        credentialFailedDialog.bodyTextView.setText(FontUtils.getCustomText(
                activity, text, R.font.open_sans_regular));

        String buttonText = activity.getString(R.string.credential_bank_offline_submit_label);
        credentialFailedDialog.submitButton.setText(FontUtils.getCustomText(activity,
                buttonText, R.font.ubuntu_medium));
        // The button only dismisses the dialog; because the dialog is non-cancelable, this and the
        // close icon are the only ways to close it.
        credentialFailedDialog.submitButton.setOnClickListener(
                getReviewButtonOnClickListener(credentialFailedDialog.dialog)
        );

        // The holder's context is the same activity passed in, cast back here; if the activity is
        // finishing, the dialog is built but never shown, so no window is attached to an activity
        // being torn down.
        if(!((Activity) credentialFailedDialog.context).isFinishing()){
            credentialFailedDialog.dialog.show();
        }
    }

    /**
     * Returns null when the activity's current layout has no view with parentViewId, used as a
     * check that the expected screen is showing, or when the dialog has no window. The parent
     * lookup runs before any inflation, so a missing parent costs nothing.
     */
    private CredentialFailedDialog getCredentialFailedDialog(final Activity activity, int parentViewId){
        if(activity.findViewById(parentViewId) == null) return null;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        // Inflated with a null root, so layout params declared on the layout's root element are
        // not applied by the inflater.
        View dialogView = activity.getLayoutInflater().inflate(
                R.layout.credential_bank_offline_dialog, null);
        dialogBuilder.setView(dialogView);
        AlertDialog alertDialog = dialogBuilder.create();

        CredentialFailedDialog credentialFailedDialog = new CredentialFailedDialog();
        // The header and body helpers return sub-views of the inflated layout and the title, body
        // text and button are looked up inside them, so those ids must sit under
        // credentialErrorHeader and credentialErrorBody respectively.
        credentialFailedDialog.headerTextView = (TextView) createHeader(dialogView, alertDialog)
                .findViewById(R.id.credentialErrorHeaderTitle);
        View bodyView = createBody(dialogView, activity);
        credentialFailedDialog.bodyTextView = bodyView.findViewById(R.id.credentialErrorBodyTitle);
        credentialFailedDialog.submitButton = bodyView.findViewById(R.id.credentialErrorSubmitButton);
        credentialFailedDialog.dialog = alertDialog;
        credentialFailedDialog.context = activity;
        setBodyButtons(dialogView, activity);

        Window window = alertDialog.getWindow();
        if(window == null) return null;
        // A transparent window background keeps the default dialog frame from drawing behind the
        // inflated layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Back presses and outside touches do not close the dialog; only the close icon and the
        // submit button dismiss it.
        alertDialog.setCancelable(false);
        return credentialFailedDialog;
    }

    /**
     * Returns the header container so the caller can find the title inside it; the close icon
     * dismisses the dialog passed in.
     */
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

    /**
     * Sets the help label with the custom font and returns the body container for the caller's
     * later lookups.
     */
    private View createBody(View dialogView, final Activity activity){
        View bodyView = dialogView.findViewById(R.id.credentialErrorBody);
        TextView helpTextView = bodyView.findViewById(R.id.credentialErrorMessageHelpTextView);
        String bodyHelpText = activity.getString(R.string.credential_bank_offline_body_help_label);
        helpTextView.setText(FontUtils.getCustomText(activity, bodyHelpText, R.font.ubuntu_medium));
        return bodyView;
    }

    private View.OnClickListener getReviewButtonOnClickListener(final AlertDialog alertDialog){
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        };
    }

    /**
     * All three contact icons are looked up under credentialErrorBody; if the layout lacks one of
     * these ids, findViewById returns null and the following setOnClickListener throws.
     */
    private void setBodyButtons(View dialogView, final Activity activity){
        setupWhatAppButton(dialogView, activity);
        setupFbMessengerButton(dialogView, activity);
        setupEmailButton(dialogView, activity);
    }

    private void setupWhatAppButton(View dialogView, final Activity activity){
        ImageView whatsAppImageView = dialogView.findViewById(R.id.credentialErrorBody)
                .findViewById(R.id.whatsAppImageView);
        whatsAppImageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        externalAppsService.openWhatsAppContact(activity, "");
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

    private void setupEmailButton(View dialogView, final Activity activity){
        ImageView emailImageView = dialogView.findViewById(R.id.credentialErrorBody)
                .findViewById(R.id.emailImageView);
        emailImageView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        externalAppsService.openContactEmailApp(activity, "", "");
                    }
                }
        );
    }

    /**
     * Holder for one built dialog and the views processDialog fills; context is the activity given
     * to getCredentialFailedDialog.
     */
    private class CredentialFailedDialog{
        AlertDialog dialog;
        TextView headerTextView;
        TextView bodyTextView;
        Button submitButton;
        Context context;
    }
}
