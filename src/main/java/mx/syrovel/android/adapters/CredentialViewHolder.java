/*
 * Binds one credential to a list row, setting the institution image and tint, the display name,
 * the last-updated text, the refresh button, the balance and the progress bar, plus click handlers
 * from CredentialsClickListener. setCredentialDataInView is the entry point and calls the private
 * setters in turn. Each status-dependent view is set in both branches of its check, so a recycled
 * holder shows the new credential. The static getFriendlyTime formats the last update time and
 * needs no holder.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wellalix.sdk.utils.DateUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mx.syrovel.R;
import mx.syrovel.android.activities.credentials.CredentialTargetPromptListener;
import mx.syrovel.android.activities.credentials.CredentialsClickListener;
import mx.syrovel.android.utils.BankConstants;
import mx.syrovel.android.utils.CredentialUtils;
import mx.syrovel.android.webapi.domain.Bank;
import mx.syrovel.android.webapi.domain.Credential;

public class CredentialViewHolder extends RecyclerView.ViewHolder {

    private TextView credentialUsernameTextView;
    private TextView credentialLastUpdatedTextView;
    private TextView accountBalanceTextView;

    private Button credentialRefreshButton;
    private View rootLayout;
    private AppCompatImageView credentialInstitutionImageView;
    private CredentialsClickListener credentialsClickListener;
    private CredentialTargetPromptListener credentialTargetPromptListener;
    private Resources resources;
    private Context ctx;
    private ProgressBar progressBar;
    /**
     * Set to true once setTargetPrompt has been called and never reset, so the prompt fires at
     * most once for the lifetime of this holder, not once per credential.
     */
    private boolean targetPromptSet;


    CredentialViewHolder(@NonNull View itemView, Resources resources, CredentialsClickListener credentialsClickListener,
                         CredentialTargetPromptListener credentialTargetPromptListener, Context context) {
        super(itemView);
        this.resources = resources;
        this.credentialsClickListener = credentialsClickListener;
        this.credentialTargetPromptListener = credentialTargetPromptListener;
        this.ctx = context;
        this.rootLayout = itemView;

        credentialUsernameTextView = itemView.findViewById(R.id.credentialUsernameTextView);
        credentialLastUpdatedTextView = itemView.findViewById(R.id.credentialLastUpdatedTextView);
        credentialInstitutionImageView = itemView.findViewById(R.id.credentialInstitutionImageView);
        credentialRefreshButton = itemView.findViewById(R.id.credentialRefreshButton);
        accountBalanceTextView = itemView.findViewById(R.id.accountBalanceTextView);
        progressBar = itemView.findViewById(R.id.credentialProgressBar);
        targetPromptSet = false;

    }

    public void setCredentialDataInView(Credential credential, List<Bank> banks) {
        // The row gets the alternate background when the status is "INVALID". getStatus must not
        // return null, here or in the later status checks.
        setBackground(credential.getStatus().equals("INVALID"));
        // For institution code "DINERIO" the icon is a local drawable named from the lower-cased
        // custom image plus "_manual_account", so getCustomImage must be non-null on this path.
        // Locale.ROOT keeps that name the same in every device language.
        if (credential.getInstitutionCode().equals("DINERIO")) {
            Glide.with(ctx).clear(credentialInstitutionImageView);
            credentialInstitutionImageView.setImageResource(resources.getIdentifier(credential.getCustomImage().toLowerCase(Locale.ROOT) + "_manual_account",
                    "drawable", "mx.syrovel")); //prevent glide set image
        } else {
            // Other institutions load a remote image from the IMAGE_BANK_CODE_SHIELD template with
            // "{code}" replaced by the institution code.
            Glide.with(ctx)
                    .load(BankConstants.IMAGE_BANK_CODE_SHIELD.replace("{code}", credential.getInstitutionCode()))
                    .into(credentialInstitutionImageView);
        }
        // The tint depends only on whether a custom image is set, not on the institution code.
        // Clearing it in the else branch removes a tint left by a previously bound credential.
        if (credential.getCustomImage() != null) {
            ImageViewCompat.setImageTintList(credentialInstitutionImageView, ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.manual_account_icon)));
        } else {
            ImageViewCompat.setImageTintList(credentialInstitutionImageView, null);
        }
        credentialUsernameTextView.setText(getUsernameText(credential, banks));
        setLastUpdatedTextView(credential);
        setRefreshImageView(credential);
        setAccountBalanceTextView(credential);
        itemView.setOnClickListener(credentialsClickListener.getOnClickListener(credential));
        if (credential.getStatus().equals("VALIDATE")) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void setLastUpdatedTextView(Credential credential) {
        if (credential.getStatus().equals("INVALID")) {
            credentialLastUpdatedTextView.setText(resources.getString(R.string.credential_failure_label));
            credentialLastUpdatedTextView.setTextColor(resources.getColor(R.color.budget_red));
        } else {
            // Credentials that are not invalid show the label filled in by getFriendlyTime, so
            // getLastUpdated must be non-null on this branch.
            credentialLastUpdatedTextView.setText(resources.getString(R.string.credential_last_updated_label,
                    getFriendlyTime(credential.getLastUpdated(), resources)));
            credentialLastUpdatedTextView.setTextColor(resources.getColor(R.color.dialog_title));
        }
    }

    private void setAccountBalanceTextView(Credential credential) {
        // A balance is shown only for institution id 4 with a non-null balance; every other
        // credential gets empty text and the deposit color.
        if (credential.getInstitutionId().longValue() == 4L && credential.getBalance() != null) {
            // The "$" is a literal prefix, and the grouping and decimal signs come from the
            // default locale. In an English locale 1234.5 prints as "$1,234.50", and a negative
            // value gets a minus sign before the "$".
            DecimalFormat decimalFormat = new DecimalFormat("$###,###,###,##0.00");
            accountBalanceTextView.setText(decimalFormat.format(credential.getBalance()));

            // Only amounts above zero use the deposit color; zero and negative balances use the
            // charge color.
            accountBalanceTextView.setTextColor(credential.getBalance().compareTo(BigDecimal.ZERO) > 0
                    ? ctx.getResources().getColor(R.color.colorTransactionDeposit)
                    : ctx.getResources().getColor(R.color.colorTransactionCharge));
        } else {
            accountBalanceTextView.setText("");
            accountBalanceTextView.setTextColor(ctx.getResources().getColor(R.color.colorTransactionDeposit));
        }
    }

    private void setRefreshImageView(Credential credential) {
        // The refresh button shows only when all three checks pass: the institution id is not 4,
        // the institution status is not "INACTIVE", and CredentialUtils allows a refresh.
        if (credential.getInstitutionId().longValue() != 4L &&
                !credential.getInstitutionStatus().equals("INACTIVE") &&
                CredentialUtils.credentialCanBeRefreshed(credential, true)) {
            credentialRefreshButton.setOnClickListener(credentialsClickListener.getOnRefreshClickListener(credential));
            credentialRefreshButton.setVisibility(View.VISIBLE);
            if (!targetPromptSet &&  credential.getStatus().equals("SUCCESS")) {
                targetPromptSet = true;
                // The whole row, not the button, is passed as the prompt's target.
                credentialTargetPromptListener.setTargetPrompt(rootLayout);
            }
        } else {
            credentialRefreshButton.setVisibility(View.GONE);
        }
    }

    private void setBackground(Boolean isDuplicated) {
        if (isDuplicated) {
            rootLayout.setBackgroundDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.transaction_row_duplicated)
            );
        } else {
            rootLayout.setBackgroundDrawable(
                    ContextCompat.getDrawable(ctx, R.drawable.transaction_row)
            );
        }
    }

    /**
     * A custom name comes first. Otherwise the name of the bank whose id equals the institution id
     * is used, and if no bank matches, null is returned, so the text view shows nothing.
     */
    private String getUsernameText(Credential credential, List<Bank> banks) {
        if (credential.getCustomName() != null) {
            return credential.getCustomName();
        }
        for (Bank bank: banks) {
            if (bank.getId().equals(credential.getInstitutionId())) {
                return bank.getName();
            }
        }
        return null;
    }

    public static String getFriendlyTime(Date date, Resources resources) {
        // Midnight at the start of today in the default time zone. Any time at or after it,
        // including a future one, counts as today.
        Calendar calendarTodayLimit = Calendar.getInstance();
        calendarTodayLimit.set(Calendar.HOUR_OF_DAY, 00);
        calendarTodayLimit.set(Calendar.MINUTE, 00);
        calendarTodayLimit.set(Calendar.SECOND, 00);
        calendarTodayLimit.set(Calendar.MILLISECOND, 0);

        Calendar cDate = Calendar.getInstance();
        cDate.setTime(date);
        boolean isFromToday = false;
        String friendlyDate;
        // For example, 9:05 today becomes "09:05" inside the today string resource. An earlier day
        // becomes its day of month, a space and the month from DateUtils.getLocaleMonth, with no
        // wrapper.
        if (date.compareTo(calendarTodayLimit.getTime()) >= 0) {
            friendlyDate = String.format(Locale.getDefault(),
                    "%02d:%02d",
                    cDate.get(Calendar.HOUR_OF_DAY),
                    cDate.get(Calendar.MINUTE));
            isFromToday = true;
        } else {
            friendlyDate = cDate.get(Calendar.DAY_OF_MONTH) + " " + DateUtils.getLocaleMonth(date);
            isFromToday = false;
        }
        if (isFromToday) {
            return resources.getString(R.string.credential_friendly_last_updated_today, friendlyDate);
        } else {
            return friendlyDate;
        }
    }
}
