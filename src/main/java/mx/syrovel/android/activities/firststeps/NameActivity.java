/*
 * Asks for the user's name and passes it on to GreetingsActivity. onCreate inflates the layout,
 * then setupViews styles the prompt, suffix and button text and attaches a watcher that restyles
 * the name field as it fills or empties. Tapping submit reads the field, and sendData starts the
 * next screen with that text under the "username" extra.
 */
package mx.syrovel.android.activities.firststeps;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import mx.syrovel.R;
import mx.syrovel.android.utils.FontUtils;

public class NameActivity extends AppCompatActivity {

    //region PUBLIC BEHAVIOR

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);

        // Must follow setContentView, since setupViews finds every view by id and would get null
        // before the layout is set.
        setupViews();
    }

    /**
     * On submit button tapped.
     * @param v The view.
     */
    public void onNameSubmitButtonClicked(View v) {
        // Reads the field at tap time; an untouched field yields an empty string, which is passed
        // on as is.
        String name = ((EditText) findViewById(R.id.nameEditText)).getText().toString();
        name = name.isEmpty() ? "" : name;
        sendData(name);
    }

    //endregion

    //region PRIVATE BEHAVIOR

    /**
     * Setup views.
     */
    private void setupViews() {
        // name
        String helloText = getString(R.string.name_hello_label);
        // Colors the characters at index 0 and index 5 of the resource string in the accent color,
        // so the string needs at least six characters or setSpan throws IndexOutOfBoundsException.
        Spannable helloSpannable = new SpannableString(helloText);
        helloSpannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helloSpannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.namePrefix)).setText(
                FontUtils.getCustomText(this, helloSpannable, R.font.ubuntu_medium),
                TextView.BufferType.SPANNABLE);
        final EditText nameEditText = findViewById(R.id.nameEditText);
        // Both faces are loaded once and held in finals so the watcher below can swap between them
        // on every edit without loading them again.
        final Typeface typeface = ResourcesCompat.getFont(this, R.font.ubuntu_regular);
        final Typeface typefaceEdit = ResourcesCompat.getFont(this, R.font.ubuntu_bold);
        nameEditText.setTypeface(typeface);

        // suffix
        String suffixText = getString(R.string.name_suffix_label);
        ((TextView) findViewById(R.id.nameSuffix)).setText(
                FontUtils.getCustomText(this, suffixText, R.font.ubuntu_medium));

        // button
        String buttonText = getString(R.string.name_submit_label);
        Button button = findViewById(R.id.nameSubmitButton);
        button.setText(FontUtils.getCustomText(this, buttonText, R.font.ubuntu_medium));

        // text watcher
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows 16sp in the regular face. Typing one character switches to
                // 20sp bold, and deleting back to zero restores 16sp regular.
                if (s.length() == 0) {
                    nameEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    nameEditText.setTypeface(typeface);
                } else {
                    nameEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    nameEditText.setTypeface(typefaceEdit);
                }
            }
        });
    }

    /**
     * Send the data and continue to next activity.
     * @param name The name.
     */
    private void sendData(String name) {
        // No task flags are set, so this screen stays on the back stack beneath GreetingsActivity.
        Intent intent = new Intent(this, GreetingsActivity.class);
        intent.putExtra("username", name);
        startActivity(intent);
    }

    //endregion
}
