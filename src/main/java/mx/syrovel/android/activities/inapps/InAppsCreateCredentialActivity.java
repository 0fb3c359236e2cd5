/*
 * Prompts the user to add a bank credential and offers ways to get help. onCreate injects
 * DeepLinksService and ExternalAppsService before setup, because the click handlers use them.
 * setupViews sets the title, submit and questions text in the medium font, then wires a label that
 * opens CredentialsUsageActivity on top of this screen and three contact icons that hand off to
 * ExternalAppsService. Submit passes the banks deep link to DeepLinksService and then opens
 * DrawerActivity on the credentials item in a new, cleared task.
 */
package mx.syrovel.android.activities.inapps;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.activities.credentials.CredentialsUsageActivity;
import mx.syrovel.android.services.DeepLinks;
import mx.syrovel.android.services.DeepLinksService;
import mx.syrovel.android.services.ExternalAppsService;
import mx.syrovel.android.utils.FontUtils;

public class InAppsCreateCredentialActivity extends AppCompatActivity {
    //region VARIABLES

    @Inject DeepLinksService deepLinksService;
    /**
     * Used only by the three contact icon listeners, and injected in onCreate before any of them
     * can fire.
     */
    @Inject ExternalAppsService externalAppsService;

    //endregion VARIABLES

    //region LIFECYCLE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inapp_create_credential);

        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        setup();
    }

    //endregion LIFECYCLE

    //region VIEWS

    /**
     * Submit
     * @param view the view
     */
    public void onSubmit(View view) {
        // The banks deep link goes to processUrl before the drawer starts; the drawer learns which
        // item to show from the "itemId" extra.
        deepLinksService.processUrl(DeepLinks.BANKS.toString());
        Intent intent = new Intent(this, DrawerActivity.class);
        intent.putExtra("itemId", R.id.nav_credentials);
        // Clearing the task drops this screen, so Back does not return to the prompt.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    //endregion VIEWS

    //region PRIVATE BEHAVIOR

    /**
     * Setup activity.
     */
    private void setup() {
        setupViews();
    }

    /**
     * Setup views.
     */
    private void setupViews() {
        ((TextView) findViewById(R.id.inAppCreateCredentialTitle)).setText(
                FontUtils.getCustomText(this, getString(R.string.inapp_create_credential_title),
                        R.font.ubuntu_medium));
        ((Button) findViewById(R.id.inAppCreateCredentialSubmit)).setText(
                FontUtils.getCustomText(this, getString(R.string.inapp_create_credential_submit),
                        R.font.ubuntu_medium));
        ((TextView) findViewById(R.id.inAppCreateCredentialQuestions)).setText(
                FontUtils.getCustomText(this, getString(R.string.inapp_create_credential_questions),
                        R.font.ubuntu_medium));
        setupSecurityLabel();
        setupWhatAppButton();
        setupFbMessengerButton();
        setupEmailButton();
    }

    /**
     * Setup label to go to the layout for securty.
     */
    private void setupSecurityLabel() {
        ((TextView) findViewById(R.id.securityLabel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without flags, so this screen stays underneath and Back returns to it.
                Intent intent = new Intent(InAppsCreateCredentialActivity.this, CredentialsUsageActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Setup click listener for whatsapp.
     */
    private void setupWhatAppButton() {
        ((ImageView) findViewById(R.id.whatsAppImageView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each contact icon delegates to ExternalAppsService and passes this activity as
                // the context.
                externalAppsService.openWhatsAppContact(InAppsCreateCredentialActivity.this, null);
            }
        });
    }

    /**
     * Setup click listener for fb messenger.
     */
    private void setupFbMessengerButton() {
        ((ImageView) findViewById(R.id.fbMessengerImageView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                externalAppsService.openFbMessangerContact(InAppsCreateCredentialActivity.this);
            }
        });
    }

    /**
     * Setup click listener for email.
     */
    private void setupEmailButton() {
        ((ImageView) findViewById(R.id.emailImageView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                externalAppsService.openContactEmailApp(InAppsCreateCredentialActivity.this);
            }
        });
    }

    //endregion PRIVATE BEHAVIOR
}
