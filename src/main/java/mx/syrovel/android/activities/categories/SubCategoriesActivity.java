/*
 * Shows the subcategories of one category chosen by the caller and returns the one the user taps.
 * onCreate injects the services and then asks CategoriesService for every category. Only the
 * success callback moves on: it stores the list and runs setupData, while each error callback just
 * shows a toast and leaves the screen empty. setupData sets up the toolbar, finds the parent
 * category by the "categoryId" intent extra, colors the header, sorts the subcategories by color
 * and binds them to the list. Tapping a row puts that subcategory's id into the result under the
 * same "categoryId" key and closes the screen.
 */
package mx.syrovel.android.activities.categories;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import mx.syrovel.R;
import mx.syrovel.android.SyrovelApplication;
import mx.syrovel.android.activities.interfaces.CategoryClickListener;
import mx.syrovel.android.adapters.SubcategoriesAdapter;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.utils.CategoryUtils;
import mx.syrovel.android.utils.FontUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.domain.Category;

/**
 * Because the activity is the CategoryClickListener passed to SubcategoriesAdapter, each row gets
 * its click handler from getOnClickListener.
 */
public class SubCategoriesActivity extends AppCompatActivity implements CategoryClickListener {
    public static final int PICK_SUBCATEGORY = 1;

    /**
     * The injected fields have no access modifier so SubCategoriesActivity_MembersInjector, in the
     * same package, can assign them directly. They must be set before setup() runs.
     */
    @Inject
    CategoriesService categoriesService;

    @Inject
    FirebaseService firebaseService;

    @Inject
    PushNotificationManagerService pushNotificationManagerService;

    ImageView subcategoryImageView;
    TextView subcategoryNameTextView;

    /**
     * Both lists stay null until findAll succeeds. subCategories is later replaced by the
     * color-sorted copy that the adapter receives.
     */
    List<Category> subCategories;
    List<Category> categories;

    /**
     * This is the parent category matched from the intent extra. It stays null when no id matches,
     * and setupData then skips building the list.
     */
    private Category category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcategories);

        SyrovelApplication app = (SyrovelApplication) getApplication();
        // Injection has to come first, because setup() calls categoriesService straight away.
        app.getApplicationComponent().inject(this);

        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        firebaseService.sendCurrentScreen(this, "Subcategory Selector");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // No result is set before going back, so the up arrow ends the screen the same way the
        // back key does.
        onBackPressed();
        return true;
    }

    private void setup() {
        fetchCategories();
    }

    private void fetchCategories() {
        // Only onSuccess continues to setupData. Each of the other callbacks shows one toast and
        // leaves the header and list unset.
        categoriesService.findAll(new CategoriesResponse() {
            @Override
            public void onSuccess(List<Category> callbackCategories) {
                categories = callbackCategories;
                setupData();
            }

            @Override
            public void onError(Exception error) {
                ToastUtils.showMessage(SubCategoriesActivity.this, getString(R.string.categories_error_message));
            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(SubCategoriesActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(SubCategoriesActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                // An untrusted certificate gets the update-app toast rather than the generic
                // categories error.
                ToastUtils.showUpdateApp(SubCategoriesActivity.this);
            }
        });
    }

    private void setupData() {
        setupToolbar();
        setupSubCategories();
        // Without a match, subCategories is still null, so no adapter is built.
        if (category != null) {
            setupRecyclerView();
        }
        // Push handling is attached to the root layout whether or not a category matched.
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.subcategoryConstraintLayout);
    }

    private void setupToolbar() {
        ActionBar toolbar = getSupportActionBar();
        // If the theme has no action bar, the title and up arrow are skipped, but the rest of
        // setupData still runs.
        if (toolbar == null) {
            return;
        }

        toolbar.setTitle(FontUtils.getCustomText(this, getString(R.string.subcategories_name), R.font.ubuntu_bold));
        toolbar.setDisplayHomeAsUpEnabled(true);
        toolbar.setDisplayShowHomeEnabled(true);
    }

    private void setupSubCategories() {
        Intent intent = getIntent();
        // A missing extra gives null, which equals no id, so the loop finds nothing and the error
        // toast below is shown.
        String categoryId = intent.getStringExtra("categoryId");

        // The loop stops at the first match, so a later category with a duplicate id is ignored.
        for (Category c : categories) {
            if (c.getId().equals(categoryId)) {
                category = c;
                subCategories = c.getSubcategories();
                break;
            }
        }

        if (category == null) {
            ToastUtils.showMessage(this, getString(R.string.categories_error_message));
            return;
        }

        // The header needs category to be set. The sorted list replaces subCategories before
        // setupRecyclerView hands it to the adapter.
        setupCategoryHead();
        subCategories = CategoryUtils.orderCategoriesByColor(subCategories);
    }

    private void setupCategoryHead() {
        // Inserting FF after the hash makes the color fully opaque ARGB. For example, "#3A7BD5"
        // becomes "#FF3A7BD5", Long.decode gives 0xFF3A7BD5, and intValue turns it into a negative
        // int with alpha 255.
        int color = Long.decode(category.getColor().replaceAll("#", "#FF")).intValue();

        subcategoryImageView = findViewById(R.id.subcategoryImageView);
        subcategoryImageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        // Hyphens are not allowed in resource names. For example, id "ab-12" becomes the drawable
        // name "a_ab_12".
        String identifier = "a_" + category.getId().replaceAll("-", "_");
        // getIdentifier returns 0 when no drawable has that name, and the image then keeps
        // whatever the layout gave it.
        int drawableId = getResources().getIdentifier(identifier, "drawable", "mx.syrovel");
        if (drawableId != 0) {
            subcategoryImageView.setImageResource(drawableId);
        }

        subcategoryNameTextView = findViewById(R.id.subcategoryNameTextView);
        subcategoryNameTextView.setText(category.getName());
        subcategoryNameTextView.setTextColor(color);
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.subcategoriesRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        SubcategoriesAdapter subcategoriesAdapter = new SubcategoriesAdapter(subCategories, this);
        recyclerView.setAdapter(subcategoriesAdapter);
    }

    @Override
    public View.OnClickListener getOnClickListener(final Category category) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("categoryId", category.getId());
                // The caller reads the picked id from the "categoryId" extra of this RESULT_OK
                // intent.
                setResult(RESULT_OK, intent);
                finish();
            }
        };
    }
}
