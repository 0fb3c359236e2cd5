/*
 * Lets the user pick one of two transaction types: outcome, reported as "CHARGE", or income,
 * reported as "DEPOSIT". The two choices are text views from an inflated layout. The current
 * choice lives in the outcomeSelected and incomeSelected flags. Every change goes through
 * setTransactionTypeFlags, which repaints both views. Tapping the unselected option updates the
 * flags and then tells the listener the new type. setSelectedType changes the state without
 * telling the listener.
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
import mx.syrovel.android.views.interfaces.TransactionTypePickerViewListener;

public class TransactionTypePickerView extends LinearLayout {

    /**
     * Package-private, and filled in initComponents once the layout is inflated. This is the left
     * option, which maps to "CHARGE".
     */
    TextView outcomeTextView;
    TextView incomeTextView;

    private TransactionTypePickerViewListener transactionTypePickerViewListener;

    private Context context;
    private boolean outcomeSelected;
    private boolean incomeSelected;
    /**
     * Picks the pending drawables instead of the selected ones when the active option is painted.
     * It is set to false at init.
     */
    private boolean pending;

    public TransactionTypePickerView(Context context) {
        super(context);
        init(context);
    }

    public TransactionTypePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setTransactionTypePickerViewListener(TransactionTypePickerViewListener transactionTypePickerViewListener) {
        this.transactionTypePickerViewListener = transactionTypePickerViewListener;
    }

    /**
     * Accepts only "DEPOSIT" or "CHARGE". Any other string leaves the state and look unchanged,
     * and a null string throws from equals. The listener is never called here.
     */
    public void setSelectedType(String selectedType) {
        if ( selectedType.equals("DEPOSIT") ){
            setTransactionTypeFlags(false, true);
        } else if (selectedType.equals("CHARGE")) {
            setTransactionTypeFlags(true, false);
        }
    }

    /* Private methods */

    private void init(Context context) {
        // Inflating with this view as root attaches the layout as children. That must happen
        // before initComponents looks up the text views by id.
        inflate(context, R.layout.transaction_type_picker, this);
        this.context = context;
        initComponents();
    }

    private void initComponents() {
        outcomeTextView = findViewById(R.id.outcomeTextView);
        incomeTextView = findViewById(R.id.incomeTextView);

        // Outcome starts selected, but nothing is repainted here. Until setSelectedType or a tap
        // redraws, the first look comes from the layout itself.
        outcomeSelected = true;
        pending = false;

        setOutcomeOnClickListener();
        setIncomeOnClickListener();
    }

    private void setOutcomeOnClickListener() {
        outcomeTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the option that is already selected returns early, so the listener hears
                // only real changes.
                if ( outcomeSelected ) {
                    return;
                }

                setTransactionTypeFlags(true, false);
                sendTypeSelectedToListener();
            }
        });
    }

    private void setIncomeOnClickListener() {
        incomeTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( incomeSelected ) {
                    return;
                }

                setTransactionTypeFlags(false, true);
                sendTypeSelectedToListener();
            }
        });
    }

    private void setTransactionTypeFlags(boolean outcomeSelected, boolean incomeSelected) {
        this.outcomeSelected = outcomeSelected;
        this.incomeSelected = incomeSelected;
        redrawTypes();
    }

    private void redrawTypes() {
        // Both views are reset first, which clears the highlight from the previously chosen option
        // before the new one is painted.
        redrawTypesWithNoSelection();

        if ( outcomeSelected ) {
            ViewCompat.setBackground(outcomeTextView, pending ? ContextCompat.getDrawable(context, R.drawable.transaction_checkbox_left_pending) : ContextCompat.getDrawable(context, R.drawable.transaction_checkbox_left_selected));
            outcomeTextView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        } else if ( incomeSelected ) {
            ViewCompat.setBackground(incomeTextView, pending ? ContextCompat.getDrawable(context, R.drawable.transaction_checkbox_right_pending) : ContextCompat.getDrawable(context, R.drawable.transaction_checkbox_right_selected));
            incomeTextView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        }
    }

    private void redrawTypesWithNoSelection() {
        ViewCompat.setBackground(outcomeTextView, ContextCompat.getDrawable(context, R.drawable.transaction_checkbox_left));
        outcomeTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

        ViewCompat.setBackground(incomeTextView, ContextCompat.getDrawable(context, R.drawable.transaction_checkbox_right));
        incomeTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    private void sendTypeSelectedToListener() {
        if ( transactionTypePickerViewListener != null ) {
            transactionTypePickerViewListener.onTypeChanged(getSelectedType());
        }
    }

    /**
     * Derived from outcomeSelected alone. For example, after an income tap the flags are (false,
     * true), so this returns "DEPOSIT".
     */
    private String getSelectedType() {
        return outcomeSelected ? "CHARGE" : "DEPOSIT";
    }
}
