/*
 * Shows every category with its subcategories as checkable rows so the user can choose a set of
 * categories for a filter, then hands that choice back to the caller. The filter comes in under
 * the "sortDto" extra. Its category list becomes the selection that the adapter, the per-row
 * toggle callback and the select-all control all change. Categories are fetched from the server
 * and turned into one row per top-level category. Only after that are the list, the select-all
 * controls and the footer shown. Apply and up navigation write the selection into the filter and
 * return it with RESULT_OK, while cancel closes without setting a result.
 */
package mx.syrovel.android.activities.categories;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.interfaces.CategoryClickListener;
import mx.syrovel.android.adapters.AllCategoriesAdapter;
import mx.syrovel.android.dtos.AllCategoriesRow;
import mx.syrovel.android.dtos.SpecialFilterDto;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.domain.Category;

/**
 * AllCategories allow you to show all categories and subcategories in recyclerview with the checks next to all categories
 */

public class AllCategoriesActivity extends AppCompatActivity implements CategoryClickListener {
    /**
     * Injected fields are package-private so the members injector can assign them directly; they
     * are null until onCreate runs the inject call.
     */
    @Inject
    FirebaseService firebaseService;
    @Inject
    PushNotificationManagerService pushNotificationManagerService;
    @Inject
    CategoriesService categoriesService;
    private TextView textViewAll;
    private CheckBox checkBoxAll;
    private Button cleanBtn;
    private Button cancelBtn;
    private Button applyBtn;
    private LottieAnimationView animationView;
    /**
     * Created only in setupRecyclerView, after categories arrive, so it stays null until the fetch
     * succeeds.
     */
    AllCategoriesAdapter adapter;
    SpecialFilterDto specialFilterDto;
    /**
     * Holds the chosen categories and subcategories, matched by id in the toggle callback; the
     * same list is passed to the adapter's constructor and stored back into the filter on each
     * change.
     */
    List<Category> categoriesSelect;
    /**
     * Top-level categories from the last successful fetch; null before then.
     */
    List<Category> categories;
    List<Category> subCategories;
    /**
     * One row per top-level category, paired with its subcategory list; both the select-all count
     * and the select-all fill walk this list.
     */
    List<AllCategoriesRow> allCategoriewRow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        setContentView(R.layout.activity_all_categories);
        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        firebaseService.sendCurrentScreen(this, "Account Type Selector");
    }

    /**
     * Setup all method
     */
    private void setup() {
        allCategoriewRow = new ArrayList<>();
        // The caller must pass a parcelable filter under "sortDto", because getCategories is
        // called on it without a null check.
        specialFilterDto = getIntent().getParcelableExtra("sortDto");
        categoriesSelect = specialFilterDto.getCategories();
        // A filter without categories starts with an empty selection, so the later add and clear
        // calls always have a list to work on.
        if (categoriesSelect == null) {
            categoriesSelect = new ArrayList<>();
        }
        findComponents();
        // The footer stays hidden until categories load; setupData shows apply and clean only
        // after the adapter exists, and the listeners that redraw it are on those buttons.
        cancelBtn.setVisibility(View.GONE);
        applyBtn.setVisibility(View.GONE);
        cleanBtn.setVisibility(View.GONE);
        // Clean starts disabled and is enabled here only when the incoming filter already has
        // selections.
        disableFooterButtons();
        if (categoriesSelect != null && !categoriesSelect.isEmpty()) {
            enableFooterButtons();
        }
        setupButtonListeners();
        setupToolbar();
        // The call returns at once; the rest of the screen is filled in from the success callback.
        fetchCategories();
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.categoriesRecyclerView);
    }

    /**
     * Setup RecyclerView
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.categoriesRecyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets this activity as its click listener, along with the selection and the
        // rows.
        adapter = new AllCategoriesAdapter(this, categoriesSelect, allCategoriewRow);
        // The divider follows the layout manager's vertical orientation.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), mLayoutManager.getOrientation()));
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Use {@link CategoriesService#findAll(CategoriesResponse)} for get all categories from the server
     *
     * @see CategoriesService
     */
    private void fetchCategories() {
        categoriesService.findAll(new CategoriesResponse() {
            @Override
            public void onSuccess(List<Category> remoteCategories) {
                // On success the rows and list are built; on any error path only a toast is shown,
                // the animation view stays visible and the footer stays hidden.
                categories = remoteCategories;
                setupData();
            }

            @Override
            public void onError(Exception exception) {
                ToastUtils.showMessage(AllCategoriesActivity.this, getString(R.string.categories_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(AllCategoriesActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(AllCategoriesActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(AllCategoriesActivity.this);
            }
        });
    }

    /**
     * Create of the {@link AllCategoriesRow} for use row in recyclerview
     */
    private void setupSubCategories() {
        // Each pass overwrites the subCategories field; the row keeps the category's own
        // subcategory list, which may be null, as the select-all logic expects.
        for (Category category : categories) {
            subCategories = category.getSubcategories();
            AllCategoriesRow s = new AllCategoriesRow();
            s.setCategory(category);
            s.setSubcategory(subCategories);
            allCategoriewRow.add(s);
        }
    }
    /**
     * method to set subcategories, add tool bar and recyclerview and push notification
     *
     * @see AllCategoriesActivity#setupSubCategories()
     * @see AllCategoriesActivity#setupToolbar()
     * @see AllCategoriesActivity#setupRecyclerView()
     */
    private void setupData() {
        // Rows must exist before setupRecyclerView, because the adapter is handed
        // allCategoriewRow.
        setupSubCategories();
        setupToolbar();
        setupRecyclerView();
        // Replaces the animation with the select-all controls and the apply and clean buttons;
        // cancel stays hidden.
        animationView.setVisibility(View.GONE);
        checkBoxAll.setVisibility(View.VISIBLE);
        textViewAll.setVisibility(View.VISIBLE);
        applyBtn.setVisibility(View.VISIBLE);
        cleanBtn.setVisibility(View.VISIBLE);
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.categoriesRecyclerView);
    }
    /**
     * find components used in layout
     */
    private void findComponents() {
        // The footer buttons are looked up inside the included footer view rather than at the top
        // level.
        cleanBtn = findViewById(R.id.filterFooter).findViewById(R.id.filterFooterClean);
        cancelBtn = findViewById(R.id.filterFooter).findViewById(R.id.filterFooterCancel);
        applyBtn = findViewById(R.id.filterFooter).findViewById(R.id.filterFooterApply);
        textViewAll = findViewById(R.id.TvSelectAllCat);
        checkBoxAll = findViewById(R.id.checkBoxSelectAllCat);
        animationView = findViewById(R.id.animation_view);
    }
    /**
     * set the tool bar header title and enable the back navigation in it
     */
    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar there is nothing to title, so the method returns quietly.
        if (actionBar == null) return;
        actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.special_filter_categories_title), R.font.ubuntu_bold));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }
    /**
     * for the tool bar to return to the previous activity
     *
     * @return return true
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts like apply: the selection goes back with RESULT_OK under "sortDto".
        specialFilterDto.setCategories(categoriesSelect);
        Intent intent = new Intent();
        intent.putExtra("sortDto", specialFilterDto);
        setResult(RESULT_OK, intent);
        finish();
        return true;
    }
    /**
     * Setup button set the behaviour in each button click of  footer alert
     *
     * @see AllCategoriesActivity#disableFooterButtons()
     * @see AllCategoriesActivity#enableFooterButtons()
     */
    private void setupButtonListeners() {
        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the list in place, redraws, unticks select-all, and stores the emptied
                // list in the filter.
                categoriesSelect.clear();
                adapter.notifyDataSetChanged();
                checkBoxAll.setChecked(false);
                specialFilterDto.setCategories(categoriesSelect);
                disableFooterButtons();
            }
        });
        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole filter, now holding the current selection, is the result.
                specialFilterDto.setCategories(categoriesSelect);
                Intent intent = new Intent();
                intent.putExtra("sortDto", specialFilterDto);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result is set, so the caller receives the default canceled result.
                finish();
            }
        });
        // The checkbox and its label each get their own listener instance, but both run the same
        // toggle.
        checkBoxAll.setOnClickListener(selectAllCategories());
        textViewAll.setOnClickListener(selectAllCategories());
    }
    /**
     * {@link #selectAllCategories()} method to behave when all checkbox is clic
     *
     * @see AllCategoriesActivity#fillOrRemoveAllCategories()
     */
    private View.OnClickListener selectAllCategories() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle runs first, so the redraw and the filter both see the new selection.
                fillOrRemoveAllCategories();
                adapter.notifyDataSetChanged();
                specialFilterDto.setCategories(categoriesSelect);
            }
        };
    }
    /**
     * logic does when filled all the categories or deleted all the categories selects
     *
     * @see AllCategoriesActivity#disableFooterButtons()
     * @see AllCategoriesActivity#enableFooterButtons()
     */
    private void fillOrRemoveAllCategories() {
        // With an empty selection the count is skipped and control falls through to selecting
        // everything.
        if (!categoriesSelect.isEmpty()) {
            // Counts each row's category plus its subcategories; for example, two rows, one with
            // three subcategories and one with null, give 2 + 3 = 5.
            int totalItemsInLIst = 0;
            for (AllCategoriesRow s : allCategoriewRow) {
                totalItemsInLIst++;
                List<Category> subCategories = s.getSubcategory();
                if (subCategories != null) {
                    totalItemsInLIst += subCategories.size();
                }
            }
            // The check compares sizes only: with a total of 5 and 5 selected, everything is
            // cleared; with 4 selected, everything is selected again.
            boolean areAllCategoriesSelected = categoriesSelect.size() == totalItemsInLIst;
            if (areAllCategoriesSelected) {
                checkBoxAll.setChecked(false);
                categoriesSelect.clear();
                disableFooterButtons();
                return;
            }
        }
        // Rebuilds from scratch, each category followed by its subcategories, so the list ends up
        // with exactly the number counted above.
        categoriesSelect.clear();
        for (AllCategoriesRow s : allCategoriewRow) {
            categoriesSelect.add(s.getCategory());
            List<Category> subCategories = s.getSubcategory();
            if (subCategories != null) {
                categoriesSelect.addAll(subCategories);
            }
        }
        checkBoxAll.setChecked(true);
        enableFooterButtons();
    }
    /**
     * Method to disable the clear button when there are no items selected
     */
    private void disableFooterButtons() {
        // Shows the disabled colour and turns clicks off; of the footer buttons, only clean is
        // affected.
        cleanBtn.setTextColor(ContextCompat.getColor(this, R.color.special_filter_filter_by));
        cleanBtn.setEnabled(false);
        cleanBtn.setClickable(false);
    }
    /**
     * Method to enable the clear button when there are items selected
     */
    private void enableFooterButtons() {
        cleanBtn.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        cleanBtn.setEnabled(true);
        cleanBtn.setClickable(true);
    }
    /**
     * toggles the given category in the selection and updates the clear button
     *
     * @param category object to use to get the information
     * @return always null
     */
    @Override
    public View.OnClickListener getOnClickListener(Category category) {
        // A null category is ignored and leaves the selection and buttons unchanged.
        if (category != null) {
            if (categoriesSelect.isEmpty()) {
                categoriesSelect.add(category);
            } else {
                // Looks for a selected entry with the same id, and the last match wins if there
                // are several. With the selection [A(id 1), B(id 2)], tapping id 2 removes index
                // 1, while tapping id 3 appends it.
                int categoryIndex = -1;
                for (int i = 0; i < categoriesSelect.size(); i++) {
                    if (categoriesSelect.get(i).getId().equals(category.getId())) {
                        categoryIndex = i;
                    }
                }
                if (categoryIndex >= 0) {
                    categoriesSelect.remove(categoryIndex);
                } else {
                    categoriesSelect.add(category);
                }
            }
            // The clean button tracks whether anything is still selected after the toggle.
            if (categoriesSelect.isEmpty()) {
                disableFooterButtons();
            } else {
                enableFooterButtons();
            }
        }
        return null;
    }
}
