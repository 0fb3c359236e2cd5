/*
 * Screen where the user types a description and an amount to record one movement (a transaction)
 * by hand. onCreate injects the services, then setup reads the intent extras and views, starts
 * loading the category list, and fills texts and button handlers whose labels depend on isFirst.
 * When the description field loses focus, the text goes to the category search service, and the
 * returned id is matched against the loaded list to paint the category badge. The main button
 * builds a TransactionCreateDto and posts it. On success it logs analytics, updates preferences
 * and cache, and moves on through processNextScreen, which the skip button also calls.
 */
package mx.syrovel.android.activities.firststeps;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

import com.wellalix.sdk.utils.DateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.DrawerActivity;
import mx.syrovel.android.dtos.TransactionCreateDto;
import mx.syrovel.android.services.CacheService;
import mx.syrovel.android.services.FacebookService;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.MixpanelService;
import mx.syrovel.android.services.SharedPreferenceCounterService;
import mx.syrovel.android.services.SharedPreferencesService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.WebApiCategorySearchService;
import mx.syrovel.android.webapi.WebApiTransactionCreateService;
import mx.syrovel.android.webapi.domain.Category;
import mx.syrovel.android.webapi.interfaces.CategorySearchResponse;
import mx.syrovel.android.webapi.interfaces.TransactionCreateResponse;

public class ManualRegistrationActivity extends AppCompatActivity {

    /**
     * Injected fields are package-visible so ManualRegistrationActivity_MembersInjector can assign
     * them directly; they stay null until inject(this) runs in onCreate.
     */
    @Inject
    WebApiCategorySearchService webApiCategorySearchService;
    @Inject
    CategoriesService categoriesService;
    @Inject
    WebApiTransactionCreateService webApiTransactionCreateService;
    @Inject
    FacebookService facebookService;
    @Inject
    FirebaseService firebaseService;
    @Inject
    MixpanelService mixpanelService;
    @Inject
    SharedPreferenceCounterService sharedPreferenceCounterService;
    @Inject
    SharedPreferencesService sharedPreferencesService;
    @Inject
    CacheService cacheService;

    /**
     * Read from the "isFirst" extra, default true. It picks between the _mov_1 and _mov_2 texts
     * and decides where processNextScreen goes; the skip button forces it to false.
     */
    private boolean isFirst;
    /**
     * Set only when the async findAll in getCategories succeeds; it stays null before that or on
     * failure, and processCategoryPicked passes it on as it is.
     */
    private List<Category> categories;
    private Button remembermeBtn;
    private Button nextBtn;
    private TextView footerTextView;
    private TextView manualRegistrationText1;
    private ImageView categoryImage;
    private View categoryBadgeLayout;
    /**
     * Null until a search result matches; sent as it is as the transaction category, so a movement
     * can be saved without one.
     */
    private Category categorySelected;
    /**
     * Set to "CHARGE" in findComponents; fetchCategory treats only "DEPOSIT" as income.
     */
    private String selectedType;
    /**
     * Today with the time part dropped; used as both date and customDate of the new transaction.
     */
    private Date selectedDate;
    private EditText descriptionEditText;
    private EditText amountEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_registration);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        // Runs after inject(this), since getCategories inside setup already uses the injected
        // categoriesService.
        setup();
    }

    private void setup() {
        setupToolbar();
        // Must come before the text and button setup: it reads isFirst and binds every view those
        // steps touch.
        findComponents();
        // Starts the async category load early so the list can arrive while the user is still
        // typing.
        getCategories();
        setupContentText();
        setupButton();
    }

    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar the title step is skipped entirely.
        if (actionBar == null) {
            return;
        }
        actionBar.setTitle(FontUtils.getCustomText(this,
                getString(R.string.manual_registration_header),
                R.font.ubuntu_bold));
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
    }

    private void setupButton() {
        // Same label choice that setSubmitButtonState makes when re-enabling, so the two must
        // change together.
        int resourceId = isFirst ? R.string.manual_registration_btn_mov_1: R.string.manual_registration_btn_mov_2;
        SpannableString nextBtnTxt = new SpannableString(getString(resourceId));
        nextBtn.setText(nextBtnTxt, TextView.BufferType.SPANNABLE);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTransaction();
            }
        });
        remembermeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With isFirst forced to false, processNextScreen targets DrawerActivity and
                // passes isFirst=true to it.
                isFirst = false;
                processNextScreen();
            }
        });
        // Installs the focus listener that drives the category search.
        setDescriptionListener();
    }

    private void setupContentText() {
        int resourceId = isFirst ? R.string.manual_registration_content_1_mov_1: R.string.manual_registration_content_1_mov_2;
        String text = getString(resourceId);
        SpannableString content1 = new SpannableString(text);
        manualRegistrationText1.setText(content1, TextView.BufferType.SPANNABLE);

        String footerText = getString(R.string.manual_registration_footer);
        Spannable footerString = new SpannableString(footerText);
        // Characters from offset 22 to the end get gray colour, normal style and a 7 dp size. The
        // footer string must be at least 22 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        footerString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorSwitchGray)), 22, footerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        footerString.setSpan(new StyleSpan(Typeface.NORMAL), 22, footerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        footerString.setSpan(new AbsoluteSizeSpan(7, true), 22, footerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        footerTextView.setText(footerString, TextView.BufferType.SPANNABLE);

        int resourceId1 = isFirst ? R.string.manual_registration_content_2_mov_1: R.string.manual_registration_content_2_mov_2;
        String text1 = getString(resourceId1);
        SpannableString content2 = new SpannableString(text1);
        // Looked up here rather than in findComponents, since no other method uses this view.
        TextView numberOfMovement = findViewById(R.id.numberOfMovement);
        numberOfMovement.setText(content2, TextView.BufferType.SPANNABLE);
    }

    private void findComponents() {
        Intent intent = getIntent();
        // A missing extra means true, so a plain launch shows the first-movement texts.
        isFirst = intent.getBooleanExtra("isFirst", true);

        nextBtn = findViewById(R.id.manualRegistrationBtn);
        remembermeBtn = findViewById(R.id.remembermeLater);
        manualRegistrationText1 = findViewById(R.id.manualRegistrationText1);
        // The footer text view sits inside the securitySeal layout, so it is found through that
        // view.
        footerTextView = findViewById(R.id.securitySeal).findViewById(R.id.manualRegistrationText2);

        descriptionEditText = findViewById(R.id.transactionDescriptionEditText);
        amountEditText = findViewById(R.id.transactionAmountEditText);
        categoryBadgeLayout = findViewById(R.id.categoryBadgeLayout);
        categoryImage = categoryBadgeLayout.findViewById(R.id.categoryImageView);
        selectedType = "CHARGE";
        selectedDate = DateUtils.dropTimeFromDate(new Date());
    }

    private void processNextScreen() {
        // With isFirst true, the next screen is another ManualRegistrationActivity receiving
        // isFirst=false. A signup flow therefore records two movements before reaching
        // DrawerActivity, which gets isFirst=true.
        Class<?> passNewScreen = isFirst ? ManualRegistrationActivity.class : DrawerActivity.class;
        // Only the signup flow opens a new screen; otherwise this activity just finishes and
        // returns to whatever opened it.
        if (getIntent().getBooleanExtra("signup", false)) {
            Intent intent = new Intent(this, passNewScreen);
            intent.putExtra("signup", true);
            intent.putExtra("isFirst", !isFirst);
            intent.putExtra("itemId", R.id.nav_dashboard);
            intent.putExtra("firstTime", true);
            // NEW_TASK with CLEAR_TASK drops this and every earlier activity from the task, so
            // Back cannot return to the registration steps.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            finish();
        }
    }

    private void setDescriptionListener() {
        descriptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The search runs on focus loss only, once the user leaves the field.
                if (hasFocus) { return; }
                fetchCategory();
            }
        });
    }

    private void fetchCategory() {
        String description = descriptionEditText.getText().toString();
        // With an empty description no request is sent and the badge is left unchanged.
        if (description.isEmpty()) { return; }
        Boolean isIncome = selectedType.equals("DEPOSIT");
        setLoadingCategory(true);
        // Each callback of getCategorySearchResponse clears the loading state, whatever the
        // outcome.
        webApiCategorySearchService.search(description, isIncome, getCategorySearchResponse());
    }

    private CategorySearchResponse getCategorySearchResponse() {
        return new CategorySearchResponse() {
            @Override
            public void onSuccess(String categoryId) {
                setLoadingCategory(false);
                // processCategoryPicked runs after the spinner is hidden, because setupCategory
                // only sets text, colour and icon.
                processCategoryPicked(categoryId);
            }

            @Override
            public void onError(Exception exception) {
                setLoadingCategory(false);
                ToastUtils.showMessage(ManualRegistrationActivity.this, getString(R.string.category_search_error_message));
            }

            @Override
            public void onNoConnectionError() {
                setLoadingCategory(false);
                ToastUtils.showNoInternetConnection(ManualRegistrationActivity.this);
            }

            @Override
            public void onTimeoutError() {
                setLoadingCategory(false);
                ToastUtils.showConnectionTimeout(ManualRegistrationActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                setLoadingCategory(false);
                ToastUtils.showUpdateApp(ManualRegistrationActivity.this);
            }
        };
    }

    private void setLoadingCategory(Boolean isLoading) {
        // Only the loading case paints the badge. With false, the method just swaps the spinner
        // back for the icon and leaves text and colour as they were.
        if (isLoading) {
            setCategoryText(getString(R.string.loading_label));
            setCategoryColor(
                    ContextCompat.getColor(this, android.R.color.darker_gray),
                    ContextCompat.getColor(this, android.R.color.white)
            );
        }
        categoryImage.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        ProgressBar progressbar = categoryBadgeLayout.findViewById(R.id.categoryProgressBar);
        progressbar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void setCategoryText(String text) {
        TextView catText = categoryBadgeLayout.findViewById(R.id.categoryTextView);
        catText.setText(text);
    }

    private void setCategoryColor(int colorPrimary, int colorSecondary) {
        GradientDrawable gd = new GradientDrawable();
        // The eight values are x/y radius pairs for the four corners, so every corner is rounded
        // by 16 px.
        gd.setCornerRadii(new float[]{16,16,16,16,16,16,16,16});
        gd.setColor(colorPrimary);
        ViewCompat.setBackground(categoryBadgeLayout, gd);
        TextView catText = categoryBadgeLayout.findViewById(R.id.categoryTextView);
        catText.setTextColor(colorSecondary);
    }

    private void processCategoryPicked(String categoryId) {
        // Matches the id against the cached list; a null result shows the grey no-category badge.
        categorySelected = categoriesService.findCategoryById(categories, categoryId);
        setupCategory(categorySelected);
    }

    private void setupCategory(Category categoryPicked) {
        if (categoryPicked == null) {
            setCategoryText(getString(R.string.no_category_label));
            setCategoryColor(
                    ContextCompat.getColor(this, android.R.color.darker_gray),
                    ContextCompat.getColor(this, android.R.color.white)
            );
            setDefaultCategoryImage();
            return;
        }
        setCategoryText(categoryPicked.getName());
        // Colours arrive as "#RRGGBB", and swapping '#' for '#FF' adds full alpha. For example,
        // "#1A2B3C" becomes "#FF1A2B3C", Long.decode gives 0xFF1A2B3C, and intValue yields the
        // signed ARGB int Android expects. replaceAll swaps every '#', so the string must hold
        // only the leading one.
        setCategoryColor(
                Long.decode(categoryPicked.getColor().replaceAll("#", "#FF")).intValue(),
                Long.decode(categoryPicked.getTextColor().replaceAll("#", "#FF")).intValue()
        );
        setCategoryImage(categoryPicked);
    }

    private void setDefaultCategoryImage() {
        categoryImage.setImageResource(R.drawable.user_category);
        ImageViewCompat.setImageTintList(categoryImage, ColorStateList.valueOf(getResources().getColor(android.R.color.white)));
    }

    private void setCategoryImage(Category category) {
        // A subcategory uses its parent's icon, so only top-level ids map to drawables.
        String iconId = (category.getParentId() != null) ? category.getParentId() : category.getId();
        int categoryTextIntColor = Long.decode(category.getTextColor().replaceAll("#", "#FF")).intValue();
        // The drawable name is "a_" plus the id with '-' turned into '_'; for example, id "x-1"
        // looks up a_x_1 in package mx.syrovel. getIdentifier returns 0 when no such drawable
        // exists, which falls back to user_category on the next line.
        int iconResId = (iconId != null) ?
                getResources().getIdentifier("a_" + iconId.replaceAll("-", "_"), "drawable", "mx.syrovel") : 0;
        iconResId = iconResId == 0 ? R.drawable.user_category : iconResId;

        categoryImage.setImageResource(iconResId);
        // The icon is tinted with the category text colour so it matches the badge label.
        ImageViewCompat.setImageTintList(categoryImage, ColorStateList.valueOf(categoryTextIntColor));
    }

    private void getCategories() {
        categoriesService.findAll(new CategoriesResponse() {
            @Override
            public void onSuccess(List<Category> categoryList) {
                // Only stored for later lookups; nothing on screen is redrawn when it arrives.
                categories = categoryList;
            }

            @Override
            public void onError(Exception exception) {
                ToastUtils.showMessage(ManualRegistrationActivity.this,
                        getString(R.string.categories_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(ManualRegistrationActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(ManualRegistrationActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(ManualRegistrationActivity.this);
            }
        });
    }

    private void saveTransaction() {
        // The button is disabled first so repeated taps cannot post twice; every early return and
        // every error callback enables it again.
        setSubmitButtonState(false);

        String description = descriptionEditText.getText().toString();
        String amount = amountEditText.getText().toString();
        if (description.isEmpty() || amount.isEmpty()) {
            ToastUtils.showMessage(this, getString(R.string.manual_registration_empty_fields));
            setSubmitButtonState(true);
            return;
        }

        TransactionCreateDto transactionToCreate = new TransactionCreateDto();
        try {
            // A decimal comma becomes a point, so "12,50" parses as 12.50. "1,234.50" turns into
            // "1.234.50", which throws and shows the empty-fields message.
            transactionToCreate.setAmount(new BigDecimal(amount.replaceAll(",",".")));
        } catch (NumberFormatException e) {
            ToastUtils.showMessage(this, getString(R.string.manual_registration_empty_fields));
            setSubmitButtonState(true);
            return;
        }
        // Balance is zero, account is null and duplicated is false for every manual movement;
        // category may be null.
        transactionToCreate.setBalance(new BigDecimal(0));
        transactionToCreate.setCustomDate(selectedDate);
        transactionToCreate.setCustomDescription(description);
        transactionToCreate.setDate(selectedDate);
        transactionToCreate.setDescription(description);
        transactionToCreate.setDuplicated(false);
        transactionToCreate.setType(selectedType);
        transactionToCreate.setAccount(null);
        transactionToCreate.setCategory(categorySelected);
        webApiTransactionCreateService.process(transactionToCreate, processTransactionCreateResponse());
    }

    private TransactionCreateResponse processTransactionCreateResponse() {
        return new TransactionCreateResponse() {
            @Override
            public void onSuccess() {
                // The button stays disabled on success, since processNextScreen either finishes
                // this screen or replaces the task.
                mixpanelService.sendEvent("Create movement");
                firebaseService.sendEvent("create_movement");
                facebookService.sendEvent("create_movement");
                sharedPreferencesService.setSharedPreference(getString(R.string.has_created_movements_key));
                cacheService.clearDueToDataUpdate();
                countMovement();
                processNextScreen();
            }

            @Override
            public void onError(Exception exception) {
                setSubmitButtonState(true);
                ToastUtils.showMessage(ManualRegistrationActivity.this,
                        getString(R.string.transaction_create_error_message));
            }

            @Override
            public void onNoConnectionError() {
                setSubmitButtonState(true);
                ToastUtils.showNoInternetConnection(ManualRegistrationActivity.this);
            }

            @Override
            public void onTimeoutError() {
                setSubmitButtonState(true);
                ToastUtils.showConnectionTimeout(ManualRegistrationActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                setSubmitButtonState(true);
                ToastUtils.showUpdateApp(ManualRegistrationActivity.this);
            }
        };
    }

    private void countMovement() {
        // Adds one to the stored counter under create_movement_count_key for each saved movement.
        sharedPreferenceCounterService.addCount(R.string.create_movement_count_key);
    }

    private void setSubmitButtonState(boolean enable) {
        nextBtn.setEnabled(enable);
        // Half alpha marks the disabled state.
        nextBtn.setAlpha(enable ? 1.0f : 0.5f);
        // Enabling restores the isFirst-dependent label that setupButton gave.
        String buttonText = getString(enable ? (isFirst ? R.string.manual_registration_btn_mov_1 : R.string.manual_registration_btn_mov_2) : R.string.transaction_create_button_disabled);
        nextBtn.setText(buttonText);
    }
}
