/*
 * Two-segment positive/negative toggle built from two text views in the sign_picker layout. A pair
 * of flags keeps exactly one side selected; setSignFlags is the single place they change, and it
 * always repaints both segments. A tap on the unselected side flips the flags and then notifies
 * the listener with the new sign, while setSign changes the selection without notifying anyone.
 * getSign reads the positive flag, so true means positive.
 */
package mx.syrovel.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import mx.syrovel.R;
import mx.syrovel.android.views.interfaces.SignPickerViewListener;

public class SignPickerView extends LinearLayout {


    /**
     * Kept for the ContextCompat lookups in redrawTypes; init assigns it before initComponents
     * runs.
     */
    private Context context;

    private SignPickerViewListener signPickerViewListener;

    TextView positiveTextView;
    TextView negativeTextView;
    /**
     * Kept mutually exclusive by setSignFlags; positive starts true from initComponents.
     */
    private boolean positiveSelected;
    private boolean negativeSelected;
    /**
     * When true, redrawTypes uses the pending variants of the selected backgrounds instead of the
     * selected ones; initComponents sets it false.
     */
    private boolean pending;

    public SignPickerView(Context context) {
        super(context);
        init(context);
    }

    public SignPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setSignPickerViewListener(SignPickerViewListener signPickerViewListener) {
        this.signPickerViewListener = signPickerViewListener;
    }

    public void setSign(boolean sign) {
        if (sign) {  //true  = positivo
            setSignFlags(true, false);
        } else {
            setSignFlags(false, true);
        }
    }

    public boolean getSign() {
        return positiveSelected;
    }

    private void init(Context context) {
        inflate(context, R.layout.sign_picker, this);
        this.context = context;
        initComponents();
    }

    private void initComponents() {
        positiveTextView = findViewById(R.id.positiveTextView);
        negativeTextView = findViewById(R.id.negativeTextView);

        // Only the flag is set here, with no redraw, so the first look comes from the layout until
        // setSign or a tap calls setSignFlags.
        positiveSelected = true;
        pending = false;

        setPositiveOnClickListener();
        setNegativeOnClickListener();
    }

    private void setPositiveOnClickListener() {
        positiveTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the side already selected is ignored, so the listener hears only real
                // changes.
                if (positiveSelected) {
                    return;
                }
                setSignFlags(true, false);
                sendTypeSelectedToListener();
            }
        });
    }

    private void setNegativeOnClickListener() {
        negativeTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeSelected) {
                    return;
                }
                setSignFlags(false, true);
                sendTypeSelectedToListener();
            }
        });
    }

    private void setSignFlags(boolean positive, boolean negative) {
        positiveSelected = positive;
        negativeSelected = negative;

        redrawTypes();
    }

    private void redrawTypes() {
        // Both segments are reset to the unselected look first, then the selected one is painted
        // over them; reversing these steps would wipe out the highlight. For example, switching to
        // negative returns the left segment to transaction_checkbox_left with primary-colored text
        // and gives the right segment its selected drawable with white text.
        redrawTypesWithNoSelection();

        if (positiveSelected) {
            ViewCompat.setBackground(positiveTextView, ContextCompat.getDrawable(context,
                    pending ? R.drawable.transaction_checkbox_left_pending : R.drawable.transaction_checkbox_left_selected));
            positiveTextView.setTextColor(ContextCompat.getColor(context, android.R.color.white));

        } else if (negativeSelected) {
            ViewCompat.setBackground(negativeTextView, ContextCompat.getDrawable(context,
                    pending ? R.drawable.transaction_checkbox_right_pending : R.drawable.transaction_checkbox_right_selected));
            negativeTextView.setTextColor(ContextCompat.getColor(context, android.R.color.white));

        }
    }

    private void redrawTypesWithNoSelection() {
        ViewCompat.setBackground(positiveTextView, ContextCompat.getDrawable(context, R.drawable.transaction_checkbox_left));
        positiveTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

        ViewCompat.setBackground(negativeTextView, ContextCompat.getDrawable(context, R.drawable.transaction_checkbox_right));
        negativeTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    private void sendTypeSelectedToListener() {
        // With no listener set, a tap changes only the look.
        if (signPickerViewListener != null) {
            signPickerViewListener.onSignChanged(getSelectedSign());
        }
    }

    /**
     * Boxes positiveSelected; false here always means negative because the two flags are
     * exclusive.
     */
    private Boolean getSelectedSign() {
        if (positiveSelected) {
            return true;
        } else {
            return false;
        }
    }

}
