/*
 * Opens other apps through implicit intents started from the given activity: an email composer
 * addressed to the contact mailbox, a WhatsApp chat with the contact phone number from resources,
 * and a Messenger page. The class holds no state, so one instance can serve every activity.
 */
package mx.syrovel.android.services;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.R;

@Singleton
public class ExternalAppsService {

    @Inject
    public ExternalAppsService() {}

    public void openContactEmailApp(Activity activity) {

        // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:contact@company.example"));
        // startActivity throws ActivityNotFoundException when no app handles the intent, and
        // nothing here catches it.
        activity.startActivity(new Intent(emailIntent));
    }

    public void openContactEmailApp(Activity activity, String subject, String body) {

        // Subject and body are URI-encoded so that spaces and ampersands don't break the query;
        // the subject "Hi & bye" becomes "Hi%20%26%20bye".
        String emailData = "mailto:contact@company.example?subject=" +
                Uri.encode(subject) + "&body=" + Uri.encode(body);

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse(emailData));
        activity.startActivity(new Intent(emailIntent));
    }

    public void openWhatsAppContact(Activity activity, String encodedText) {

        // The phone number comes from a string resource and forms the path of the click-to-chat
        // URL.
        String path = "https://wa.me/" + activity.getString(R.string.syrovel_contact_phone) + "/";

        if (encodedText != null) // Append the message only when one is given
            path += "?" + "text=" + Uri.encode(encodedText);

        Intent intent = new Intent (Intent.ACTION_VIEW, Uri.parse(path));
        activity.startActivity(intent);
    }

    /**
     * Builds a fixed Messenger URL and opens it with ACTION_VIEW; as with the other methods, a
     * missing handler is not caught.
     */
    public void openFbMessangerContact(Activity activity) {
        String path = "http://m.me/examplecompany";
        Intent intent = new Intent (Intent.ACTION_VIEW, Uri.parse(path));
        activity.startActivity(intent);
    }
}
