package mx.syrovel.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import mx.syrovel.R;

/**
 * Empty state with a button; its texts come from R.layout.empty_state_button_view and the owner
 * wires R.id.emptyStateButton.
 */
public class EmptyStateButtonView extends LinearLayout {

    public EmptyStateButtonView(Context context) {
        super(context);
        init(context);
    }

    public EmptyStateButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.empty_state_button_view, this);
    }
}
