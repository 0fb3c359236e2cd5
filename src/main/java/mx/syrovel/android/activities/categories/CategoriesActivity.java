/*
 * Lists the categories in rows of two and returns the one the user picks. After the fetch
 * succeeds, the categories are grouped into rows and handed to the adapter with this activity as
 * the click source. A category with no subcategories is returned at once under "categoryId" with
 * RESULT_OK. A category with subcategories opens SubCategoriesActivity for a result, and a
 * successful pick there is passed back up the same way.
 */
package mx.syrovel.android.activities.categories;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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

public class CategoriesActivity extends AppCompatActivity implements CategoryClickListener {

    /**
     * Request code for the subcategory screen, matched in onActivityResult.
     */
    public static final int PICK_CATEGORY = 1;

    @Inject
    FirebaseService firebaseService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    @Inject
    CategoriesService categoriesService;

    /**
     * Null until the fetch succeeds; getCategoryRows reads it only after that.
     */
    private List<Category> categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        firebaseService.sendCurrentScreen(this, "Category Selector");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, so the caller gets no category.
        onBackPressed();
        return true;
    }

    private void setup() {
        fetchCategories();
    }

    private void fetchCategories() {
        // The toolbar and list are built only on success; each error type shows its own toast and
        // leaves the screen empty.
        categoriesService.findAll(new CategoriesResponse() {

            @Override
            public void onSuccess(List<Category> remoteCategories) {
                categories = remoteCategories;
                setupData();
            }

            @Override
            public void onError(Exception exception) {
                ToastUtils.showMessage(CategoriesActivity.this, getString(R.string.categories_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(CategoriesActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(CategoriesActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                ToastUtils.showUpdateApp(CategoriesActivity.this);
            }
        });
    }

    private void setupData() {
        setupToolbar();
        setupRecyclerView();
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.categoriesRecyclerView);
    }

    private void setupToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setTitle(FontUtils.getCustomText(this, getString(R.string.categories_name), R.font.ubuntu_bold));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.categoriesRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(new CategoriesAdapter(getCategoryRows(), getResources(), this));
        recyclerView.setVisibility(View.VISIBLE);
    }

    // Groups the categories in rows of two
    private List<CategoryRow> getCategoryRows() {
        List<CategoryRow> categoryRows = new ArrayList<>();
        CategoryRow row = null;
        // A new row starts at each even index and the previous one is stored then; five categories
        // give rows [0,1], [2,3] and [4], where the last row is added after the loop.
        for (int i = 0; i < categories.size(); i++) {
            if (i % 2 == 0) {
                if (row != null) {
                    categoryRows.add(row);
                }
                row = new CategoryRow();
            }
            row.getCategories().add(categories.get(i));
        }
        // The row is null only when there are no categories, which gives an empty row list.
        if (row != null && !row.getCategories().isEmpty()) {
            categoryRows.add(row);
        }
        return categoryRows;
    }

    @Override
    public View.OnClickListener getOnClickListener(final Category category) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only a null subcategory list counts as a leaf; an empty but non-null list still
                // opens the subcategory screen.
                if (category.getSubcategories() == null) {
                    sendCategoryIdToParentActivity(category.getId());
                } else {
                    Intent intent = new Intent(CategoriesActivity.this, SubCategoriesActivity.class);
                    intent.putExtra("categoryId", category.getId());
                    // The choice comes back through onActivityResult under PICK_CATEGORY.
                    startActivityForResult(intent, PICK_CATEGORY);
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a canceled subcategory pick, leave this screen open.
        if(requestCode == PICK_CATEGORY && resultCode == RESULT_OK) {
            sendCategoryIdToParentActivity(data.getStringExtra("categoryId"));
        }
    }

    /**
     * Closes this screen and returns the id, which can come from a direct tap or from the
     * subcategory screen.
     */
    private void sendCategoryIdToParentActivity(String categoryId) {
        Intent intent = new Intent();
        intent.putExtra("categoryId", categoryId);
        setResult(RESULT_OK, intent);
        finish();
    }
}
