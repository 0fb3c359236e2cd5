/*
 * Lists the categories whose ids are not named in the launching intent and opens the budget form
 * for the one tapped. After injection, onCreate shows a progress bar and asks CategoriesService
 * for every category. The success callback drops the ids given in the pipe-separated categoryIds
 * extra and removes one fixed id. It then pairs the remaining categories two per CategoryRow and
 * hands the rows to CategoriesAdapter. A tap on a category starts BudgetCreateActivity with that
 * category's id.
 */
package mx.syrovel.android.activities.budgets;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.interfaces.CategoryClickListener;
import mx.syrovel.android.adapters.CategoriesAdapter;
import mx.syrovel.android.dtos.CategoryRow;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.domain.Category;

public class BudgetCategoryActivity extends AppCompatActivity implements CategoryClickListener
{
    /**
     * Found in setupViews and hidden only once the list is built in setupRecyclerView.
     */
    private ProgressBar progressBar;

    /**
     * Filtered result of the fetch, read by getCategoryRows; it stays null until onSuccess has
     * run.
     */
    private List<Category> categories;

    @Inject
    CategoriesService categoriesService;

    @Inject
    FirebaseService firebaseService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        // Injection on the line above must come first, because setup reaches categoriesService
        // straight away.
        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen name on every resume, not only on creation.
        firebaseService.sendCurrentScreen(this, "Budget Category");
    }

    private void setup() {
        setupToolbar();
        setupViews();
        fetchCategories();
    }

    private void setupViews() {
        progressBar = findViewById(R.id.categoriesProgressBar);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Only onSuccess builds the list and hides the progress bar. Each error callback just shows a
     * toast, so the spinner stays visible and no retry is made.
     */
    private void fetchCategories() {
        categoriesService.findAll(new CategoriesResponse() {
            @Override
            public void onSuccess(List<Category> categories) {
                BudgetCategoryActivity.this.categories = filterCategories(categories);
                setupData();
            }

            @Override
            public void onError(Exception exception) {
                ToastUtils.showMessage(BudgetCategoryActivity.this, getString(R.string.categories_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(BudgetCategoryActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(BudgetCategoryActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(BudgetCategoryActivity.this);
            }

        });
    }

    private void setupData() {
        setupRecyclerView();
        // Registered only after a successful fetch, and passed the recycler view's id.
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.categoriesRecyclerView);
    }

    private List<Category> filterCategories(List<Category> categories) {
        // Expects a categoryIds extra, since the value is split without a null check. The pattern
        // escapes the pipe because split takes a regex, and a bare pipe would split between every
        // character. Example: the extra "a|b" gives ["a","b"], so categories with ids a and b are
        // dropped and the rest keep their order.
        String categoryIds = getIntent().getStringExtra("categoryIds");
        List<Category> newCategories= new ArrayList<>();
        final String codeDivider = "\\|";
        String[] bindingIds = categoryIds.split(codeDivider);

        for (Category category : categories) {
            boolean isUsed = Boolean.FALSE;
            for (String bindingId : bindingIds) {
                if (category.getId().equals(bindingId)) isUsed = Boolean.TRUE;
            }
            if (!isUsed) newCategories.add(category);
        }

        return removeIncomeCategory(newCategories);
    }

    /**
     * Removes only the first category whose id equals the fixed literal, changing and returning
     * the same list. The break right after remove stops the for-each from advancing over a list
     * changed under it, which would throw ConcurrentModificationException.
     */
    private List<Category> removeIncomeCategory(List<Category> categories) {
        for (Category category : categories) {
            if (category.getId().equals("00000000-0000-0000-0000-000000000050")) {
                categories.remove(category);
                break;
            }
        }

        return categories;
    }

    /**
     * Runs from the fetch callback. The adapter receives this activity as its
     * CategoryClickListener, so taps come back through getOnClickListener.
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.categoriesRecyclerView);
        RecyclerView.LayoutManager layoutManager =
            new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new CategoriesAdapter(getCategoryRows(), getResources(), this));
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Groups categories two per row, in order. Example with five: i=0 starts row A, i=2 adds A and
     * starts B, and i=4 adds B and starts C. The check after the loop then adds C, giving [0,1],
     * [2,3], [4]. An empty list yields no rows.
     */
    private List<CategoryRow> getCategoryRows() {
        List<CategoryRow> rows = new ArrayList<>();
        CategoryRow categoryRow = null;

        for (int i = 0; i < categories.size(); i++) {
            if (i % 2 == 0) {
                if (categoryRow != null) {
                    rows.add(categoryRow);
                }
                categoryRow = new CategoryRow();
            }
            assert categoryRow != null;
            categoryRow.getCategories().add(categories.get(i));
        }

        if (categoryRow != null && !categoryRow.getCategories().isEmpty()) {
            rows.add(categoryRow);
        }

        return rows;
    }

    @Override
    public View.OnClickListener getOnClickListener(final Category category) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BudgetCategoryActivity.this, BudgetCreateActivity.class);
                intent.putExtra("categoryId", category.getId());
                startActivity(intent);
            }
        };

        return onClickListener;
    }

    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar the title is simply not set.
        if (actionBar == null) return;
        actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.categories_name), R.font.ubuntu_bold));
    }
}
