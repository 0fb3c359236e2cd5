/*
 * Greets the user by the name passed in the "username" intent extra, or shows a generic greeting
 * when no name is given. Dependencies are injected in onCreate before setup runs, because setup
 * may use the preferences, user and web API services. When a name is present, it is saved to
 * shared preferences and sent to the server as a user update before the header is drawn. The
 * greeting text has selected characters recoloured with the accent colour. The submit button opens
 * SecurityRequestActivity.
 */
package mx.syrovel.android.activities.firststeps;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.dtos.UserUpdateDto;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.webapi.WebApiUserUpdateService;
import mx.syrovel.android.webapi.interfaces.UserUpdateResponse;

public class GreetingsActivity extends AppCompatActivity
{
    /**
     * The fields stay package-visible so the members injector in the same package can assign them.
     */
    @Inject
    SharedPreferencesService sharedPreferencesService;

    @Inject
    UserService userService;

    @Inject
    WebApiUserUpdateService webApiUserUpdateService;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greetings);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        setup();
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        super.onSupportNavigateUp();
        // Up navigation is handled exactly like the back button, and returning true marks the
        // event as consumed.
        super.onBackPressed();
        return true;
    }

    /**
     * Takes a View argument, the signature used for click handlers declared in a layout.
     */
    public void onGreetingsSubmitButtonClicked(View view)
    {
        Intent intent = new Intent(this, SecurityRequestActivity.class);
        startActivity(intent);
    }

    private void setup()
    {
        Intent creator = getIntent();
        String imposedName = creator.getStringExtra("username");
        // A null or empty name skips saving and sending, and only the generic greeting is shown.
        if (imposedName == null || imposedName.isEmpty())
        {
            setupViews(imposedName);
        }
        else
        {
            setupData(imposedName);
            sendDataToServer(imposedName);
            setupViews(imposedName);
        }
    }

    private void setupData(String imposedName)
    {
        sharedPreferencesService.setSharedPreference(getString(R.string.username_key), imposedName);
    }

    private void setupViews(String imposedName)
    {
        if (imposedName == null)
        {
            // Null is turned into an empty string so the isEmpty checks below cannot throw.
            imposedName = "";
        }
        String greetingsMessage;
        if (imposedName.isEmpty())
        {
            greetingsMessage = getString(R.string.greetings_hello_message_empty);
        }
        else
        {
            greetingsMessage = getString(R.string.greetings_hello_message, imposedName);
        }
        Spannable greetingsSpan = new SpannableString(greetingsMessage);
        // The first character always gets the accent colour.
        greetingsSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!imposedName.isEmpty())
        {
            // Character index 5 is coloured only for the named message. The message must be at
            // least 6 characters long or setSpan throws.
            greetingsSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Colours the last character. For a 12-character message the span is 11 to 12; an empty
        // message would give -1 and throw.
        greetingsSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), greetingsMessage.length() - 1, greetingsMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        View decorator = findViewById(R.id.greetingsHeader);
        TextView nameTextView = decorator.findViewById(R.id.greetingsHeaderNameTextView);
        nameTextView.setText(FontUtils.getCustomText(this, greetingsSpan, R.font.ubuntu_medium), TextView.BufferType.SPANNABLE);
    }

    private void sendDataToServer(String imposedName)
    {
        // The update DTO pairs the stored user id with the new name.
        final String userId = userService.getUserId();
        UserUpdateDto dto = new UserUpdateDto();
        dto.setId(userId);
        dto.setName(imposedName);
        webApiUserUpdateService.send(dto, new UserUpdateResponse()
        {
            @Override
            public void onSuccess()
            {

            }

            @Override
            public void onError(Exception exception)
            {

            }

            @Override
            public void onNoConnectionError()
            {

            }

            @Override
            public void onCertificateNotTrustedError()
            {

            }

            @Override
            public void onTimeoutError()
            {

            }
        });
    }
}
