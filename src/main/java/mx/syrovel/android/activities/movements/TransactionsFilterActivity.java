/*
 * Lets the user edit a transaction filter that arrives as a parcelable SpecialFilterDto under the
 * extra "sortDto" and goes back to the caller under the same key. setup reads the dto, builds the
 * icons, looks up the views, fills them from the dto and only then attaches listeners. Each
 * listener keeps the footer clean button enabled only while dtoIsEmpty finds something set in the
 * views or the two selection lists. Account and category choices are made in other activities
 * through startActivityForResult and come back in onActivityResult. Apply, by button or up
 * navigation, copies the views into the dto with updateDto before returning it; cancel returns the
 * dto without that copy.
 */
package mx.syrovel.android.activities.movements;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.accounts.AllAccountsActivity;
import mx.syrovel.android.activities.categories.AllCategoriesActivity;
import mx.syrovel.android.dtos.SpecialFilterDto;
import mx.syrovel.android.fragments.DatePickerFragment;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.domain.Category;

public class TransactionsFilterActivity extends AppCompatActivity {
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell which
     * picker has returned.
     */
    private final static int All_ACCOUNTS = 1;
    private final static int All_CATEGORIES = 2;
    /**
     * Of the three footer buttons, only cleanBtn changes state; apply and cancel stay active
     * throughout.
     */
    private Button cancelBtn, applyBtn, cleanBtn;
    /**
     * Layered drawables built once in setup, each a transparent rectangle under a vector icon.
     */
    private Drawable sortIcon, arrowRight, cancelTextImg, sortCancelDateBtn;
    Switch considererSW, notConsidererSW;
    private Switch expensesSW, incomesSW;
    /**
     * The filter being edited; taken from the launching intent, replaced by whatever object a
     * picker returns, and sent back when the activity finishes.
     */
    SpecialFilterDto specialFilterDto;
    EditText startAmount, endAmount;
    Button accountBtn, categoriesBtn;
    private EditText editText;
    private TextView accountsRow, categoriesRow;
    ImageView imgTextSort;
    private ImageView cancelStartDate, cancelEndDate;
    TextView startDayText, endDayText;
    private Button lastWeeckendBtn, last15DaysBtn, last30DaysBtn;
    /**
     * Current account and category selections, kept apart from the dto until updateDto or a picker
     * launch copies them in; dtoIsEmpty also reads them.
     */
    List<Account> accountsToFilter;
    List<Category> categoriesToFilter;
    /**
     * Short, locale-dependent format shared by the date picker and the preset buttons, so
     * setDatesByDays can detect an applied preset by plain string comparison.
     */
    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);

    /** {@inheritDoc} */
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation applies the form instead of discarding it, taking the same path as the
        // apply button.
        applyFilters();
        return true;
    }

    /** {@inheritDoc} */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker returns a whole dto under "sortDto" that replaces specialFilterDto outright;
        // only the list for the matching request is then refreshed from it. Results other than
        // RESULT_OK leave everything as it was.
        if (requestCode == All_ACCOUNTS) {
            if (resultCode == RESULT_OK) {
                specialFilterDto = (SpecialFilterDto) data.getParcelableExtra("sortDto");
                accountsToFilter = specialFilterDto.getAccounts();

                // Two or more accounts show a generic label, one shows that account's name, and a
                // null or empty list restores the default label.
                if (accountsToFilter != null && accountsToFilter.isEmpty() == false) {
                    if (accountsToFilter.size() > 1) {
                        accountBtn.setText(R.string.special_filter_account_btn_after);
                    } else {
                        Account account = accountsToFilter.get(0);
                        accountBtn.setText(account.getName());
                    }
                    enableFooterButtons();
                } else {
                    // The clean button keeps its current state here even though the account
                    // selection is now empty.
                    accountBtn.setText(R.string.special_filter_account_btn);
                }
            }
        } else if (requestCode == All_CATEGORIES) {
            if (resultCode == RESULT_OK) {
                specialFilterDto = (SpecialFilterDto) data.getParcelableExtra("sortDto");
                categoriesToFilter = specialFilterDto.getCategories();

                // Same labelling rules as for accounts, with the single-item case tested first.
                if (categoriesToFilter != null && categoriesToFilter.isEmpty() == false) {
                    if (categoriesToFilter.size() == 1) {
                        Category category = categoriesToFilter.get(0);
                        categoriesBtn.setText(category.getName());
                    } else {
                        categoriesToFilter.size();
                        categoriesBtn.setText(R.string.special_filter_account_btn_after);
                    }
                    enableFooterButtons();
                } else {
                    categoriesBtn.setText(R.string.special_filter_account_btn);
                }
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before setup, because findComponents looks every view up in
        // it.
        setContentView(R.layout.activity_transactions_filter);
        setup();
    }

    private void setup() {
        // The extra may be absent; the two selection lists then stay null.
        specialFilterDto = (SpecialFilterDto) getIntent().getParcelableExtra("sortDto");

        if (specialFilterDto != null) {
            accountsToFilter = specialFilterDto.getAccounts();
            categoriesToFilter = specialFilterDto.getCategories();

        }

        // Transparent base (colour int 0) shared by all four LayerDrawables, so only the vector
        // icon on top is visible.
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(0);
        VectorDrawableCompat vectorDrawableCompatCancel = VectorDrawableCompat.create(getResources(),
                R.drawable.cancel_sort_btn, null);
        VectorDrawableCompat vectorDrawableCompatRightArrow = VectorDrawableCompat.create(getResources(),
                R.drawable.arrow_right_gray, null);
        VectorDrawableCompat vectorDrawableCompatSearch = VectorDrawableCompat.create(getResources(),
                R.drawable.ic_search, null);
        VectorDrawableCompat vectorDrawableCompatSortCancel = VectorDrawableCompat.create(getResources(),
                R.drawable.sort_cancel_date_btn, null);

        cancelTextImg = new LayerDrawable(new Drawable[]{shape, vectorDrawableCompatCancel});
        arrowRight = new LayerDrawable(new Drawable[]{shape, vectorDrawableCompatRightArrow});
        sortIcon = new LayerDrawable(new Drawable[]{shape, vectorDrawableCompatSearch});
        // Only the search icon is tinted, in the primary colour.
        DrawableCompat.setTint(sortIcon, ContextCompat.getColor(getBaseContext(), R.color.colorPrimary));
        sortIcon.setBounds(0, 0, 16, 16);
        sortCancelDateBtn = new LayerDrawable(new Drawable[]{shape, vectorDrawableCompatSortCancel});
        // findComponents must fill the view fields first. setupViews restores values before
        // setupListeners attaches the text watchers, so restoring text does not trigger them;
        // setupViews enables the clean button itself when it restores anything.
        findComponents();
        setupViews();
        setupToolbar();
        setupListeners();

    }

    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        // The title is styled with a bundled bold font; without an action bar there is neither a
        // title nor an up arrow.
        CharSequence mTitle = FontUtils.getCustomText(this, getString(R.string.sort_and_filter_btn_search), R.font.ubuntu_bold);
        actionBar.setTitle(mTitle);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    private View.OnClickListener clearBtnListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resetValues clears the fields while the lists are still filled, so the watchers
                // it triggers find the form non-empty and leave clean enabled; the explicit
                // disable afterwards settles the final state.
                resetValues();
                disableFooterButtons();
            }
        };
    }

    private View.OnClickListener applyBtnListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyFilters();
            }
        };
    }

    private View.OnClickListener swListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole form is re-evaluated, so switching one switch off keeps clean enabled
                // while any other field is set. Only user clicks reach this; setChecked calls
                // elsewhere do not.
                if (dtoIsEmpty()) {
                    disableFooterButtons();
                } else {
                    enableFooterButtons();
                }
            }
        };
    }

    private View.OnClickListener dateBtnListener(final TextView dateText) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerFragment datePickerFragment = new DatePickerFragment();
                datePickerFragment.setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // clear() zeroes the time-of-day fields so only the picked date remains.
                        // Month is zero-based in both DatePicker and Calendar: picking 5 March
                        // passes month 2.
                        final Calendar calendar = Calendar.getInstance();
                        calendar.clear();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // The view text is the only place the chosen date is kept; updateDto later
                        // copies this string into the dto.
                        dateText.setText(dateFormat.format(calendar.getTime()));
                        enableFooterButtons();
                    }
                });
                datePickerFragment.show(getSupportFragmentManager(), "datePicker");
            }
        };
    }

    private View.OnClickListener selectAccountsListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current account selection is pushed into the dto before it is parceled, so
                // the picker starts from what this screen shows.
                specialFilterDto.setAccounts(accountsToFilter);
                Intent intent = new Intent(TransactionsFilterActivity.this, AllAccountsActivity.class);
                intent.putExtra("sortDto", specialFilterDto);
                startActivityForResult(intent, All_ACCOUNTS);
            }
        };
    }

    private View.OnClickListener sortTextImgListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when there is text; clearing it also runs the editText watcher, and
                // the footer is disabled only when nothing else in the form is set.
                if (editText.getText().toString().isEmpty() == false) {
                    editText.setText("");
                    imgTextSort.setVisibility(View.GONE);
                    if (dtoIsEmpty()) {
                        disableFooterButtons();
                    }
                }
            }
        };
    }

    /**
     * Four switches share one swListener logic. Each EditText gets its own watcher instance
     * because the watcher checks the field it was created for.
     */
    private void setupListeners() {
        cleanBtn.setOnClickListener(clearBtnListener());
        applyBtn.setOnClickListener(applyBtnListener());
        cancelBtn.setOnClickListener(cancelBtnListener());
        startDayText.setOnClickListener(dateBtnListener(startDayText));
        endDayText.setOnClickListener(dateBtnListener(endDayText));
        considererSW.setOnClickListener(swListener());
        notConsidererSW.setOnClickListener(swListener());
        accountBtn.setOnClickListener(selectAccountsListener());
        accountsRow.setOnClickListener(selectAccountsListener());
        editText.addTextChangedListener(textChangListener(editText));
        startAmount.addTextChangedListener(textChangListener(startAmount));
        endAmount.addTextChangedListener(textChangListener(endAmount));
        categoriesBtn.setOnClickListener(selectCategoriesListener());
        categoriesRow.setOnClickListener(selectCategoriesListener());
        imgTextSort.setOnClickListener(sortTextImgListener());
        cancelEndDate.setOnClickListener(cleanDate(endDayText));
        cancelStartDate.setOnClickListener(cleanDate(startDayText));
        expensesSW.setOnClickListener(swListener());
        incomesSW.setOnClickListener(swListener());
        lastWeeckendBtn.setOnClickListener(setDatesByDays(7, lastWeeckendBtn));
        last15DaysBtn.setOnClickListener(setDatesByDays(15, last15DaysBtn));
        last30DaysBtn.setOnClickListener(setDatesByDays(30, last30DaysBtn));
    }

    private View.OnClickListener setDatesByDays(final int days, final Button btn) {
        return new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The preset range runs from today minus days to today, both formatted with
                // dateFormat. For example, 7 days from the 10th of a month starts on the 3rd;
                // Calendar.add rolls back into the previous month when needed. setTime overrides
                // everything clear() reset.
                Date today = new Date();
                Calendar calendar = new GregorianCalendar();
                calendar.clear();
                calendar.setTime(today);
                calendar.add(Calendar.DAY_OF_MONTH, - days);
                Date initialDate = calendar.getTime();
                String midDate = dateFormat.format(initialDate);
                String curDate = dateFormat.format(today);
                String startText = startDayText.getText().toString();
                String endTest = endDayText.getText().toString();

                // Tapping the preset that is already applied clears the date range
                if (startText.isEmpty() == false && endTest.isEmpty() == false &&
                        startText.equals(midDate) && endTest.equals(curDate)) {
                    startDayText.setText("");
                    endDayText.setText("");
                    setColorDatesBtns(btn, false);
                    if (dtoIsEmpty()) {
                        disableFooterButtons();
                    }
                } else {
                    // setColorDatesBtns first resets all three preset buttons, so only the tapped
                    // one looks selected.
                    setColorDatesBtns(btn, true);
                    startDayText.setText(midDate);
                    endDayText.setText(curDate);
                    enableFooterButtons();
                }

            }
        };
    }

    /**
     * Clears one date; the clean button is disabled only if the rest of the form is empty too.
     */
    private View.OnClickListener cleanDate (final TextView daytext) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                daytext.setText("");
                specialFilterDto.setCategories(categoriesToFilter);
                if (dtoIsEmpty()) {
                    disableFooterButtons();
                }
            }
        };
    }

    private View.OnClickListener selectCategoriesListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specialFilterDto.setCategories(categoriesToFilter);
                Intent intent = new Intent(TransactionsFilterActivity.this, AllCategoriesActivity.class);
                intent.putExtra("sortDto", specialFilterDto);
                startActivityForResult(intent, All_CATEGORIES);
            }
        };
    }

    private View.OnClickListener cancelBtnListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAction();
            }
        };
    }

    /**
     * Cancel skips updateDto, so edits made on this screen are not written into the dto; isEmpty
     * describes the dto as it was last stored.
     */
    private void cancelAction() {
        disableFooterButtons();
        Intent intent = new Intent();
        intent.putExtra("sortDto", specialFilterDto);
        intent.putExtra("isEmpty", savedDtoIsEmpty());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Judges the dto rather than the views. Null or empty strings count as unset, amounts only
     * when non-null, and Boolean flags only when exactly TRUE, so null and false both count as
     * off. A dto with sortText "" and every flag false yields true.
     */
    private Boolean savedDtoIsEmpty() {
        SpecialFilterDto dto = specialFilterDto;
        return (dto.getSortText() == null || dto.getSortText().isEmpty())
                && (dto.getStartDateValue() == null || dto.getStartDateValue().isEmpty())
                && (dto.getEndDateValue() == null || dto.getEndDateValue().isEmpty())
                && dto.getStartAmountValue() == null && dto.getEndAmountValue() == null
                && !Boolean.TRUE.equals(dto.getConsidererIsChecked())
                && !Boolean.TRUE.equals(dto.getNotConsidererIsChecked())
                && !Boolean.TRUE.equals(dto.getIncomesIsChecked())
                && !Boolean.TRUE.equals(dto.getExpensesIsChecked())
                && (dto.getAccounts() == null || dto.getAccounts().isEmpty())
                && (dto.getCategories() == null || dto.getCategories().isEmpty());
    }


    /**
     * Only onTextChanged acts. It reads the field's full current text, not just the changed span:
     * an empty field disables clean only when the whole form is empty, and a non-empty field
     * always enables it.
     */
    private TextWatcher textChangListener(final EditText textView) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (textView.getText().toString().isEmpty()) {
                    if (dtoIsEmpty()) {
                        disableFooterButtons();
                    }
                    // editText is checked again because this watcher may belong to an amount
                    // field; the clear-text icon follows editText alone.
                    if (editText.getText().toString().isEmpty()) {
                        imgTextSort.setVisibility(View.GONE);
                    }
                } else {
                    if (editText.getText().toString().isEmpty() == false) {
                        imgTextSort.setVisibility(View.VISIBLE);
                    }
                    enableFooterButtons();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

    }

    private void setupViews() {
        // Defaults first: clean disabled, preset buttons outlined, icons in place. These stay if
        // restoring is skipped.
        disableFooterButtons();
        resetDateBtns();
        editText.setCompoundDrawablesWithIntrinsicBounds(sortIcon, null, null, null);
        imgTextSort.setVisibility(View.GONE);
        imgTextSort.setImageDrawable(cancelTextImg);
        cancelStartDate.setImageDrawable(sortCancelDateBtn);
        cancelEndDate.setImageDrawable(sortCancelDateBtn);
        accountBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowRight, null);
        categoriesBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowRight, null);

        Intent intent = getIntent();
        // A missing extra defaults to true, which skips restoring and leaves the form blank.
        boolean badgetIsEmpty = intent.getBooleanExtra("badgetsIsEmpty", true);
        if (badgetIsEmpty) {
            return;
        }

        String sortText = specialFilterDto.getSortText();
        String startDate = specialFilterDto.getStartDateValue();
        String endDate =  specialFilterDto.getEndDateValue();
        BigDecimal startAmountValue = specialFilterDto.getStartAmountValue();
        BigDecimal endAmountValue = specialFilterDto.getEndAmountValue();
        Boolean considererIsChecked = specialFilterDto.getConsidererIsChecked();
        Boolean notConsidererIsChecked = specialFilterDto.getNotConsidererIsChecked();
        Boolean incomeIsChecked = specialFilterDto.getIncomesIsChecked();
        Boolean expensIsChecked = specialFilterDto.getExpensesIsChecked();
        List<Account> accounts = specialFilterDto.getAccounts();
        // Set when any value is restored, so clean is enabled once at the end.
        Boolean changeColor = false;

        if (sortText != null && sortText.isEmpty() == false) {
            editText.setText(sortText);
            imgTextSort.setVisibility(View.VISIBLE);
            changeColor = true;
        }

        if (startDate != null && startDate.isEmpty() == false) {
            startDayText.setText(startDate);
            changeColor = true;
        }

        if (endDate != null && endDate.isEmpty() == false) {
            endDayText.setText(endDate);
            changeColor = true;
        }

        if (startAmountValue != null) {
            startAmount.setText(startAmountValue.toString());
            changeColor = true;
        }
        if (endAmountValue != null) {
            endAmount.setText(endAmountValue.toString());
            changeColor = true;
        }

        // A null flag counts as off, and the switch is explicitly set to off.
        if (considererIsChecked !=null && considererIsChecked) {
            considererSW.setChecked(true);
            changeColor = true;
        } else {
            considererSW.setChecked(false);
        }

        if (notConsidererIsChecked != null && notConsidererIsChecked) {
            notConsidererSW.setChecked(true);
            changeColor = true;
        } else {
            notConsidererSW.setChecked(false);
        }

        if (incomeIsChecked != null && incomeIsChecked) {
            incomesSW.setChecked(true);
            changeColor = true;
        } else {
            incomesSW.setChecked(false);
        }

        if (expensIsChecked != null && expensIsChecked) {
            expensesSW.setChecked(true);
            changeColor = true;
        } else {
            expensesSW.setChecked(false);
        }

        // For a single account, the name is shown when its institution code equals the literal,
        // otherwise the institution code itself.
        if (accounts != null && accounts.isEmpty() == false) {
            if (accounts.size() > 1) {
                accountBtn.setText(R.string.special_filter_account_btn_after);
            } else {
                Account account = accounts.get(0);
                if(account.getInstitutionCode().equals("DINERIO")){
                    accountBtn.setText(account.getName());
                }else {
                    accountBtn.setText(account.getInstitutionCode());
                }
            }
            changeColor = true;
        }
        // Uses categoriesToFilter, which setup read from this same dto.
        if (categoriesToFilter != null && categoriesToFilter.isEmpty() == false) {
            if (categoriesToFilter.size() > 1) {
                categoriesBtn.setText(R.string.special_filter_account_btn_after);
            } else {
                Category category = categoriesToFilter.get(0);
                categoriesBtn.setText(category.getName());
            }
            changeColor = true;
        }

        if (changeColor) {
            enableFooterButtons();
        }

    }

    /**
     * Most views are looked up inside the scrollViewFilter container and the footer buttons inside
     * filterFooter.
     */
    private void findComponents() {
        editText = findViewById(R.id.sortEditText);
        imgTextSort = findViewById(R.id.specialFilterEditTextBtn);
        accountBtn = findViewById(R.id.scrollViewFilter).findViewById(R.id.accountBtn);
        accountsRow = findViewById(R.id.scrollViewFilter).findViewById(R.id.selectAccountsText);
        categoriesBtn = findViewById(R.id.scrollViewFilter).findViewById(R.id.categoriesBtn);
        categoriesRow = findViewById(R.id.scrollViewFilter).findViewById(R.id.selectCategoriesText);
        considererSW = findViewById(R.id.scrollViewFilter).findViewById(R.id.SwitchConsiderer);
        notConsidererSW = findViewById(R.id.scrollViewFilter).findViewById(R.id.SwitchNotConsiderer);
        startDayText = findViewById(R.id.scrollViewFilter).findViewById(R.id.startDayText);
        endDayText = findViewById(R.id.scrollViewFilter).findViewById(R.id.endDayText);
        startAmount = findViewById(R.id.scrollViewFilter).findViewById(R.id.startAmountEditText);
        endAmount = findViewById(R.id.scrollViewFilter).findViewById(R.id.endAmountEditText);
        lastWeeckendBtn = findViewById(R.id.scrollViewFilter).findViewById(R.id.lastWeekendBtn);
        last15DaysBtn = findViewById(R.id.scrollViewFilter).findViewById(R.id.last15daysBtn);
        last30DaysBtn = findViewById(R.id.scrollViewFilter).findViewById(R.id.last30daysBtn);
        expensesSW = findViewById(R.id.scrollViewFilter).findViewById(R.id.SwitchExpenses);
        incomesSW = findViewById(R.id.scrollViewFilter).findViewById(R.id.SwitchIncomes);
        cancelStartDate = findViewById(R.id.scrollViewFilter).findViewById(R.id.startDayCancel);
        cancelEndDate = findViewById(R.id.scrollViewFilter).findViewById(R.id.endDayCancel);
        cleanBtn = findViewById(R.id.filterFooter).findViewById(R.id.filterFooterClean);
        cancelBtn = findViewById(R.id.filterFooter).findViewById(R.id.filterFooterCancel);
        applyBtn = findViewById(R.id.filterFooter).findViewById(R.id.filterFooterApply);
    }

    /**
     * updateDto must run first so that the dto carries the form state. isEmpty is computed from
     * the updated dto, not from the views.
     */
    private void applyFilters() {
        updateDto();
        Intent intent = new Intent();
        intent.putExtra("sortDto", specialFilterDto);
        intent.putExtra("isEmpty", savedDtoIsEmpty());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Copies every form value into the dto. Dates are stored as their shown text, so a cleared
     * date becomes an empty string rather than null.
     */
    private void updateDto () {

        specialFilterDto.setSortText(editText.getText().toString());
        specialFilterDto.setAccounts(accountsToFilter);
        specialFilterDto.setCategories(categoriesToFilter);
        specialFilterDto.setStartDateValue(startDayText.getText().toString());
        specialFilterDto.setEndDateValue(endDayText.getText().toString());
        // Amount text is parsed as a BigDecimal: "12.50" stores 12.50, and empty text stores null.
        String startAmountString = startAmount.getText().toString();

        if (startAmountString.isEmpty() == false) {
            // Text that does not parse as a BigDecimal, such as a lone sign or point, means no
            // bound.
            try {
                BigDecimal startAmountBigdecimal = new BigDecimal(startAmountString);
                specialFilterDto.setStartAmountValue(startAmountBigdecimal);
            } catch (NumberFormatException e) {
                specialFilterDto.setStartAmountValue(null);
            }
        } else {
            specialFilterDto.setStartAmountValue(null);
        }

        String endAmountString = endAmount.getText().toString();

        // Same parsing rules as the start amount.
        if (endAmountString.isEmpty() == false) {
            try {
                BigDecimal endAmountBigdecimal = new BigDecimal(endAmountString);
                specialFilterDto.setEndAmountValue(endAmountBigdecimal);
            } catch (NumberFormatException e) {
                specialFilterDto.setEndAmountValue(null);
            }
        } else {
            specialFilterDto.setEndAmountValue(null);
        }
        // Flags are stored from the switches, so after this they are never null.
        specialFilterDto.setConsidererIsChecked(considererSW.isChecked());
        specialFilterDto.setNotConsidererIsChecked(notConsidererSW.isChecked());
        specialFilterDto.setIncomesIsChecked(incomesSW.isChecked());
        specialFilterDto.setExpensesIsChecked(expensesSW.isChecked());
    }

    /**
     * Views are blanked, the selection lists are emptied in place rather than replaced, and preset
     * buttons are restyled; updateDto then writes this empty state into the dto.
     */
    private void resetValues() {
        editText.setText("");
        imgTextSort.setVisibility(View.GONE);
        accountBtn.setText(R.string.special_filter_account_btn);
        categoriesBtn.setText(R.string.special_filter_account_btn);
        considererSW.setChecked(false);
        notConsidererSW.setChecked(false);
        startDayText.setText("");
        endDayText.setText("");
        startAmount.setText("");
        endAmount.setText("");
        categoriesToFilter.clear();
        accountsToFilter.clear();
        incomesSW.setChecked(false);
        expensesSW.setChecked(false);
        resetDateBtns();
        updateDto();
    }

    /**
     * The disabled look combines a grey-style text colour with the button being neither enabled
     * nor clickable.
     */
    private void disableFooterButtons() {
        cleanBtn.setTextColor(ContextCompat.getColor(this, R.color.special_filter_filter_by));
        cleanBtn.setEnabled(false);
        cleanBtn.setClickable(false);
    }

    /**
     * Selected: primary fill and white text, after all presets are reset. Not selected: white
     * fill, 4-pixel primary stroke and primary text, matching resetDateBtns. The eight radii are
     * x/y pairs for the four corners.
     */
    private void setColorDatesBtns(Button btn, boolean selectDate){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(new float[] { 20, 20, 20, 20, 20, 20, 20, 20 });
        int white = ContextCompat.getColor(this, R.color.colorWhite);
        int primaryColor = ContextCompat.getColor(this, R.color.colorPrimary);

        if(selectDate) {
            resetDateBtns();
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
            btn.setBackground(gradientDrawable);
            btn.setTextColor(white);
        } else {
            gradientDrawable.setColor(ContextCompat.getColor(this, R.color.colorWhite));
            gradientDrawable.setStroke(4, ContextCompat.getColor(this, R.color.colorPrimary));
            btn.setBackground(gradientDrawable);
            btn.setTextColor(primaryColor);
        }
    }

    private void resetDateBtns() {
        // One drawable instance is shared as the background of all three preset buttons.
        GradientDrawable gradientDrawableDate = new GradientDrawable();
        gradientDrawableDate.setCornerRadii(new float[] { 20, 20, 20, 20, 20, 20, 20, 20 });
        gradientDrawableDate.setColor(ContextCompat.getColor(this, R.color.colorWhite));
        gradientDrawableDate.setStroke(4, ContextCompat.getColor(this, R.color.colorPrimary));
        int primaryColor = ContextCompat.getColor(this, R.color.colorPrimary);
        lastWeeckendBtn.setBackground(gradientDrawableDate);
        lastWeeckendBtn.setTextColor(primaryColor);
        last15DaysBtn.setBackground(gradientDrawableDate);
        last15DaysBtn.setTextColor(primaryColor);
        last30DaysBtn.setBackground(gradientDrawableDate);
        last30DaysBtn.setTextColor(primaryColor);
    }

    /**
     * Accent text colour marks the clean button as active.
     */
    private void enableFooterButtons() {
        cleanBtn.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        cleanBtn.setEnabled(true);
        cleanBtn.setClickable(true);
    }

    /**
     * Judges the views rather than the dto; an amount counts as set whenever its text is
     * non-empty, even if it would not parse. Both selection lists must be non-null here.
     */
    private Boolean dtoIsEmpty() {

        String sortGeneral = editText.getText().toString();
        String  startDayDate =  startDayText.getText().toString();
        String endDayDate = endDayText.getText().toString();
        String startAmountValue = startAmount.getText().toString();
        String endAmountValue = endAmount.getText().toString();
        boolean considererSWIsChecked = considererSW.isChecked();
        boolean notConsidererSWIsChecked = notConsidererSW.isChecked();
        boolean expencesSWIsChecked = expensesSW.isChecked();
        boolean incomesSWIsChecked = incomesSW.isChecked();
        return   sortGeneral.isEmpty() &&
                startDayDate.isEmpty() &&
                endDayDate.isEmpty() &&
                startAmountValue.isEmpty() &&
                endAmountValue.isEmpty() &&
                considererSWIsChecked == false &&
                notConsidererSWIsChecked == false &&
                expencesSWIsChecked == false &&
                incomesSWIsChecked == false &&
                categoriesToFilter.isEmpty() &&
                accountsToFilter.isEmpty();

    }
}
