/*
 * Sort-and-filter bar that swaps between three panels from the sort_and_filter layout: a closed
 * bar, an open panel with a search field and an optional sum label, and an open panel with a
 * search field plus a horizontal list of active filter badges. User actions are only forwarded to
 * the SortAndFilterViewListener (open or close, search text, filter word, delete one filter or all
 * of them). Which panel is shown changes only through the public changeTo methods, and field text
 * and sums come back in through the setters. Both open panels reuse the same child ids, so each
 * child is looked up inside its own panel view.
 */
package mx.syrovel.android.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.FiltersClickListener;
import mx.syrovel.android.adapters.FiltersHorizontalViewAdapter;
import mx.syrovel.android.dtos.SpecialFilterButtonsDto;
import mx.syrovel.android.views.interfaces.SortAndFilterViewListener;

public class SortAndFilterView extends ConstraintLayout implements FiltersClickListener {


    public View sortView;
    /**
     * Built once in initComponents and shared by all panels; arrowDown marks the collapsed state
     * and arrowUp the expanded one.
     */
    private Drawable cancelSortIcon, sortIcon, specialFilterIcon, arrowDown, arrowUp;
    /**
     * sortB sits on the closed bar and the other two on the sum and filter panels; each is found
     * under its own panel because they share one id.
     */
    private Button sortB, sortBOpenWS, sortBOpenWF;
    private EditText editTextWS, editTextWF;
    private ImageView sortTextWF, sortTextWS, sortSpecialWF, sortSpecialWS;
    private TextView textViewClose, textViewSumOpen, textViewSumOpenWF, deleteAllFiltersTv;
    private Context context;
    private SortAndFilterViewListener sortAndFilterViewListener;
    private View sortViewOpenWF;
    private View sortViewOpenWS;
    /**
     * Held so setEditTextWS and setEditTextWF can detach and reattach the exact watcher instance
     * around programmatic text changes.
     */
    private TextWatcher twopenWS;
    private TextWatcher twopenWF;

    private RecyclerView recyclerView;

    public SortAndFilterView(Context context) {
        super(context);
        init(context);
    }

    public SortAndFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setSortAndFilterViewListener(SortAndFilterViewListener sortAndFilterViewListener) {
        this.sortAndFilterViewListener = sortAndFilterViewListener;
    }

    private void init(Context context) {
        inflate(context, R.layout.sort_and_filter, this);
        // context must be assigned before initComponents, which uses it to tint the search icon.
        this.context = context;
        initComponents();
        // setupViews runs last because it installs the drawables that initComponents creates.
        setupViews();
    }

    private void setupViews() {
        sortTextWS.setImageDrawable(cancelSortIcon);
        // The clear icons start hidden; the text watchers show them once their field has text.
        sortTextWS.setVisibility(View.GONE);

        sortTextWF.setImageDrawable(cancelSortIcon);
        sortTextWF.setVisibility(View.GONE);

        sortSpecialWS.setImageDrawable(specialFilterIcon);

        sortSpecialWF.setImageDrawable(specialFilterIcon);

        editTextWS.setCompoundDrawablesWithIntrinsicBounds(sortIcon, null, null, null);

        editTextWF.setCompoundDrawablesWithIntrinsicBounds(sortIcon, null, null, null);

        // The closed-bar arrow points down, and the open-panel arrows point up.
        sortB.setCompoundDrawablesWithIntrinsicBounds(null, null, null, arrowDown);

        sortBOpenWS.setCompoundDrawablesWithIntrinsicBounds(null, null, null, arrowUp);

        sortBOpenWF.setCompoundDrawablesWithIntrinsicBounds(null, null, null, arrowUp);
    }

    private void initComponents() {
        sortView = findViewById(R.id.sortAndFilterClose);
        sortViewOpenWS = findViewById(R.id.sortAndFilterOpenWithSum);
        sortViewOpenWF = findViewById(R.id.sortAndFilterOpenWithFilters);
        sortB = sortView.findViewById(R.id.nameSubmitButton);
        textViewClose = sortView.findViewById(R.id.sortAndFilterTextView);
        sortBOpenWS = sortViewOpenWS.findViewById(R.id.nameSubmitButton);
        editTextWS = sortViewOpenWS.findViewById(R.id.sortEditText);
        sortTextWS = sortViewOpenWS.findViewById(R.id.sortAndFilterEditTextBtn);
        sortSpecialWS = sortViewOpenWS.findViewById(R.id.sortAndFilterBtn);
        textViewSumOpen = sortViewOpenWS.findViewById(R.id.textSum);

        // create icons
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // This one transparent rectangle is the bottom layer of all five LayerDrawables below.
        background.setColor(Color.TRANSPARENT);

        VectorDrawableCompat backgroundImage = VectorDrawableCompat.create(getResources(), R.drawable.cancel_sort_btn, null);
        VectorDrawableCompat searchImage = VectorDrawableCompat.create(getResources(), R.drawable.ic_search, null);
        VectorDrawableCompat specialImage = VectorDrawableCompat.create(getResources(), R.drawable.sort_and_filter_icon, null);
        VectorDrawableCompat icArrowDown = VectorDrawableCompat.create(getResources(), R.drawable.arrow_down_white, null);
        VectorDrawableCompat icArrowUp = VectorDrawableCompat.create(getResources(), R.drawable.arrow_up_white, null);

        cancelSortIcon = new LayerDrawable(new Drawable[]
                {background, backgroundImage});
        sortIcon = new LayerDrawable(new Drawable[]
                {background, searchImage});
        specialFilterIcon = new LayerDrawable(new Drawable[]
                {background, specialImage});
        arrowDown = new LayerDrawable(new Drawable[]
                {background, icArrowDown});
        arrowUp = new LayerDrawable(new Drawable[]
                {background, icArrowUp});

        Drawable scaledSearch = sortIcon;
        // Tints the search layer drawable with the primary color; it is the same object as
        // sortIcon, which both edit texts show.
        DrawableCompat.setTint(scaledSearch, ContextCompat.getColor(context, R.color.colorPrimary));
        scaledSearch.setBounds(0, 0, 16, 16);

        //filters
        sortBOpenWF = sortViewOpenWF.findViewById(R.id.nameSubmitButton);
        editTextWF = sortViewOpenWF.findViewById(R.id.sortEditText);
        sortTextWF = sortViewOpenWF.findViewById(R.id.sortAndFilterEditTextBtn);
        sortSpecialWF = sortViewOpenWF.findViewById(R.id.sortAndFilterBtn);
        recyclerView = sortViewOpenWF.findViewById(R.id.filtersRecyclerView);
        deleteAllFiltersTv = sortViewOpenWF.findViewById(R.id.TVDeleteFilters);
        textViewSumOpenWF = sortViewOpenWF.findViewById(R.id.tvSum);

        setupButtonSortListener();

    }

    private void setupButtonSortListener() {
        // The closed bar's button and label report true and the open-panel buttons report false,
        // but every click then collapses to the closed bar through changeToAnimate; an open panel
        // appears only when a changeToOpen method is called.
        sortB.setOnClickListener(openSortListener(true));
        textViewClose.setOnClickListener(openSortListener(true));
        sortBOpenWS.setOnClickListener(openSortListener(false));
        sortBOpenWF.setOnClickListener(openSortListener(false));

        twopenWS = textChangeListener(editTextWS, sortTextWS);
        twopenWF = textChangeListener(editTextWF, sortTextWF);

        editTextWS.addTextChangedListener(twopenWS);
        editTextWF.addTextChangedListener(twopenWF);

        // Each clear icon empties only the field of its own panel.
        sortTextWS.setOnClickListener(sortTextListener(editTextWS));
        sortTextWF.setOnClickListener(sortTextListener(editTextWF));

        // The special-filter icon sends the current field text, possibly empty, as a filter word
        // rather than a sort word.
        sortSpecialWS.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String rciW = editTextWS.getText().toString();
                sendWordToFilter(rciW);
            }
        });

        sortSpecialWF.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String filWW = editTextWF.getText().toString();
                sendWordToFilter(filWW);
            }
        });

        // Clears every filter through the listener; the badge list changes only when
        // changeToOpenWithFilters is called again.
        deleteAllFiltersTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sortAndFilterViewListener != null) {
                    sortAndFilterViewListener.deleteAllFilters();
                }
            }
        });

    }

    private OnClickListener sortTextListener(final EditText editTextT) {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An already empty field is left alone; otherwise setText("") fires the field's
                // watcher, which, while the field is focused, hides this icon and sends an empty
                // sort word.
                if (editTextT.getText().toString().isEmpty()) {
                } else {
                    editTextT.setText("");
                }
            }
        };
    }

    private TextWatcher textChangeListener(final EditText editTextT, final ImageView sortTextT) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only edits made while the field has focus are forwarded, so text set while it is
                // unfocused triggers no sort. Each change sends the whole current text: typing
                // "ab" sends "a" and then "ab".
                if (editTextT.isFocused()) {
                    String texto = editTextT.getText().toString();
                    if (texto.isEmpty()) {
                        sortTextT.setVisibility(View.GONE);
                    } else {
                        sortTextT.setVisibility(View.VISIBLE);
                    }
                    sendWordToSort(texto);
                }
            }
        };
    }

    private OnClickListener openSortListener(final boolean open) {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first, then the view collapses to the closed bar whatever
                // the value of open.
                sendIsOpenSort(open);
                changeToAnimate();
            }
        };
    }

    public void setSum(String sum) {

        Spannable spannable = getSpannableSum(sum);
        textViewSumOpen.setText(spannable);
        GradientDrawable botonesSort = new GradientDrawable();
        // The eight values are x/y radius pairs for the four corners, so every corner of the white
        // pill gets a 50-pixel radius; a new background is built on each call.
        botonesSort.setCornerRadii(new float[]{50, 50, 50, 50, 50, 50, 50, 50});
        botonesSort.setColor(ContextCompat.getColor(context, R.color.colorWhite));
        textViewSumOpen.setBackground(botonesSort);
    }

    public void setSumWF(String sum) {
        Spannable spannable = getSpannableSum(sum);
        textViewSumOpenWF.setText(spannable);
        GradientDrawable botonesSort = new GradientDrawable();
        botonesSort.setCornerRadii(new float[]{50, 50, 50, 50, 50, 50, 50, 50});
        botonesSort.setColor(ContextCompat.getColor(context, R.color.colorWhite));
        textViewSumOpenWF.setBackground(botonesSort);
    }

    /**
     * Colors the first six characters with the filter-by color, then the rest red if sum had a
     * minus sign or green if not, and drops the minus. Example: "Total: -50" has its minus at 7
     * and becomes "Total: 50", nine characters; red runs from 6 to 10 - 1 = 9, the end of the
     * stripped text. Without a minus, "Total: 50" is green from 6 to 9. The input needs at least
     * six characters and at most one minus, or an end index passes the text length and setSpan
     * throws.
     */
    private Spannable getSpannableSum(String sum) {
        Spannable spannable;
        int total = sum.indexOf("-");
        String cadena = sum.replace("-", "");
        spannable = new SpannableString(cadena);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.special_filter_filter_by)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (total >= 0) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.holo_red_light)), 6, sum.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.holo_green_light)), 6, sum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * These senders do nothing until setSortAndFilterViewListener is called, so earlier events are
     * dropped.
     */
    private void sendIsOpenSort(Boolean abierto) {
        if (sortAndFilterViewListener != null) {
            sortAndFilterViewListener.openSort(abierto);
        }
    }

    private void sendWordToSort(String word) {
        if (sortAndFilterViewListener != null) {
            sortAndFilterViewListener.sortByWord(word);
        }
    }

    private void sendWordToFilter(String word) {
        if (sortAndFilterViewListener != null)
            sortAndFilterViewListener.filter(word);
    }

    public String getEditTextWS() {
        return editTextWS.getText().toString();
    }

    public String getEditTextWF() {
        return editTextWF.getText().toString();
    }

    public void setEditTextWS(String text) {
        if (text != null) {
            // The watcher is detached so this programmatic setText does not echo back as
            // sortByWord, which it would do if the field already has focus; for the same reason
            // the clear icon is updated by hand.
            editTextWS.removeTextChangedListener(twopenWS);
            editTextWS.setText(text);
            if (text.isEmpty()) {
                sortTextWS.setVisibility(View.GONE);
            } else {
                sortTextWS.setVisibility(View.VISIBLE);
            }
            editTextWS.addTextChangedListener(twopenWS);
            // Focus, a cursor at the end of the new text and an implicit keyboard request leave
            // the user ready to keep typing; text "abc" puts the cursor at 3.
            editTextWS.requestFocus();
            int position = editTextWS.getText().length();
            editTextWS.setSelection(position);
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editTextWS, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Mirrors setEditTextWS for the field on the filters panel.
     */
    public void setEditTextWF(String text) {
        if (text != null) {
            editTextWF.removeTextChangedListener(twopenWF);
            editTextWF.setText(text);
            if (text.isEmpty()) {
                sortTextWF.setVisibility(View.GONE);
            } else {
                sortTextWF.setVisibility(View.VISIBLE);
            }
            editTextWF.addTextChangedListener(twopenWF);
            editTextWF.requestFocus();
            int position = editTextWF.getText().length();
            editTextWF.setSelection(position);
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editTextWF, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Differs from changeToOpenWS only in hiding the sum label. sortB gets the up arrow even
     * though its closed bar is hidden, and changeToClose sets it back to down.
     */
    public void changeToOpen() {
        sortView.setVisibility(GONE);
        sortViewOpenWF.setVisibility(GONE);
        textViewSumOpen.setVisibility(GONE);
        sortViewOpenWS.setVisibility(VISIBLE);
        sortB.setCompoundDrawablesWithIntrinsicBounds(null, null, null, arrowUp);

    }

    public void changeToOpenWS() {
        sortView.setVisibility(GONE);
        sortViewOpenWF.setVisibility(GONE);
        textViewSumOpen.setVisibility(VISIBLE);
        sortViewOpenWS.setVisibility(VISIBLE);
        sortB.setCompoundDrawablesWithIntrinsicBounds(null, null, null, arrowUp);
    }

    public void changeToClose() {
        sortView.setVisibility(VISIBLE);
        sortViewOpenWF.setVisibility(GONE);
        sortViewOpenWS.setVisibility(GONE);
        // Closing also hides the soft keyboard for this view's window, since both edit texts are
        // now hidden.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
        sortB.setCompoundDrawablesWithIntrinsicBounds(null, null, null, arrowDown);
    }

    public void changeToOpenWithFilters(List<SpecialFilterButtonsDto> listBadgets) {
        sortView.setVisibility(GONE);
        sortViewOpenWS.setVisibility(GONE);
        sortViewOpenWF.setVisibility(VISIBLE);
        sortB.setCompoundDrawablesWithIntrinsicBounds(null, null, null, arrowUp);

        // A new adapter is built on each call with this view as its FiltersClickListener, so the
        // badges show only the list passed in. bringToFront raises the list above its sibling
        // views in the panel.
        FiltersHorizontalViewAdapter adapter = new FiltersHorizontalViewAdapter(listBadgets, context, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.bringToFront();
    }

    /**
     * Calling this asks the listener to delete the given filter at once and returns null.
     */
    @Override
    public OnClickListener getOnClickListener(final SpecialFilterButtonsDto element) {
        if (sortAndFilterViewListener != null) {
            sortAndFilterViewListener.deleteFilter(element);
        }
        return null;
    }

    /**
     * Shows the closed bar and hides both open panels but leaves the keyboard alone, unlike
     * changeToClose. The label is raised and invalidated, and toggling its visibility from GONE
     * back to VISIBLE requests a fresh layout and redraw of it.
     */
    public void changeToAnimate() {
        sortView.setVisibility(VISIBLE);
        sortViewOpenWF.setVisibility(GONE);
        sortViewOpenWS.setVisibility(GONE);
        textViewClose.bringToFront();
        textViewClose.invalidate();
        sortB.invalidate();
        sortView.invalidate();
        textViewClose.setVisibility(GONE);
        textViewClose.setVisibility(VISIBLE);
    }
}
