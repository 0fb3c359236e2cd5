/*
 * Inflates the more_row layout into this ConstraintLayout and keeps references to its text and
 * image children. Both constructors run the same init, so the children exist whichever constructor
 * is used.
 */
package mx.syrovel.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import mx.syrovel.R;

public class MoreRowView extends ConstraintLayout {


    TextView moreRowTextView;
    ImageView moreRowImageView;

    public MoreRowView(Context context) {
        super(context);
        init(context);
    }

    public MoreRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }



    /**
     * inflate attaches the layout to this view first, so the lookups in initComponents can find
     * its children.
     */
    private void init(Context context) {
        inflate(context, R.layout.more_row, this);
        initComponents();
    }

    private void initComponents() {
        moreRowTextView = findViewById(R.id.moreRowTextView);
        moreRowImageView = findViewById(R.id.moreRowImageView);
    }
}
