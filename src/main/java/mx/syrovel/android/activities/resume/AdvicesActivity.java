/*
 * Shows the advice texts for one subcategory, with a header tinted in its parent category's color.
 * onCreate injects the services and calls setup, which requests all categories through a callback.
 * The list is filled only when that request succeeds: the success callback stores the categories,
 * reads the ids from the launching Intent, and binds the advices to the parent's subcategories.
 * Connection, timeout and certificate failures each show a toast and leave the list empty. The
 * fields advices, subCategories and category carry state from setupAdvices to setupCategoryHead
 * and setupRecyclerView, so those steps must run in that order.
 */
package mx.syrovel.android.activities.resume;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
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
import mx.syrovel.android.adapters.AdvicesAdapter;
import mx.syrovel.android.services.FirebaseService;
import mx.syrovel.android.services.PushNotificationManagerService;
import mx.syrovel.android.services.categories.CategoriesResponse;
import mx.syrovel.android.services.categories.CategoriesService;
import mx.syrovel.android.utils.CategoryUtils;
import mx.syrovel.android.utils.ToastUtils;
import mx.syrovel.android.webapi.WebApiAdvicesService;
import mx.syrovel.android.webapi.domain.Category;

public class AdvicesActivity extends AppCompatActivity {

    @Inject
    CategoriesService categoriesService;
    @Inject
    FirebaseService firebaseService;
    @Inject
    PushNotificationManagerService pushNotificationManagerService;
    ImageView subcategoryImageView;
    TextView subcategoryNameTextView;
    /**
     * Advice strings for the selected subcategory. They stay null until setupAdvices runs, which
     * is why the first setupRecyclerView call in setup binds nothing.
     */
    List<String> advices;
    List<Category> subCategories;
    private List<Category> categories;
    private Category category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advices);
        ((SyrovelApplication) getApplication()).getApplicationComponent().inject(this);
        // Runs after inject so that categoriesService and pushNotificationManagerService are
        // assigned before setup uses them.
        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen name each time the activity comes to the foreground, including when
        // the user returns from another screen.
        firebaseService.sendCurrentScreen(this, "Advices Screen");
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button, and returning true tells AppCompat
        // that the navigation was handled.
        onBackPressed();
        return true;
    }

    private void setup() {
        setupCategories();
        setupRecyclerView();
        pushNotificationManagerService.setupLocalBroadcastManager(this, R.id.advicesRowLayout);
    }

    private void setupToolbar() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar == null) {
            // Returns when the theme provides no action bar, so the up arrow is simply not shown.
            return;
        }
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(true);
    }

    private void setupCategories() {
        categoriesService.findAll(new CategoriesResponse() {
            @Override
            public void onSuccess(List<Category> categories) {
                // The categories are stored first because setupAdvices searches them for the
                // parent category. The toolbar, header and list are all built only on success.
                AdvicesActivity.this.categories = categories;
                setupToolbar();
                setupAdvices();
                setupRecyclerView();
            }

            @Override
            public void onError(Exception exception) {

            }

            @Override
            public void onNoConnectionError() {
                ToastUtils.showNoInternetConnection(AdvicesActivity.this);
            }

            @Override
            public void onTimeoutError() {
                ToastUtils.showConnectionTimeout(AdvicesActivity.this);
            }

            @Override
            public void onCertificateNotTrustedError() {
                // An untrusted certificate is reported to the user as a prompt to update the app.
                ToastUtils.showUpdateApp(AdvicesActivity.this);
            }
        });
    }

    private void setupAdvices() {
        // Reads the three extras set by the launching screen; any missing extra comes back as
        // null.
        Intent intent = getIntent();
        String subCategorySelectId = intent.getStringExtra("subcategoryId");
        String subCategorySelectName = intent.getStringExtra("subcategoryName");
        String categoryId = intent.getStringExtra("categoryId");
        advices = WebApiAdvicesService.getAdvicesBySubcategory(subCategorySelectId);
        if (categories == null) {
            return;
        }
        // Takes the first category whose id equals the categoryId extra, and a null categoryId
        // matches nothing. If no category matches, category stays null and subCategories is not
        // assigned here.
        for (Category categoryItem : categories) {
            if (categoryItem.getId().equals(categoryId)) {
                category = categoryItem;
                subCategories = categoryItem.getSubcategories();
                break;
            }
        }
        if (category == null) {
            return;
        }
        // The subcategories are reordered by color before the header is drawn and before the list
        // reaches the adapter.
        subCategories = CategoryUtils.orderCategoriesByColor(subCategories);
        setupCategoryHead(subCategorySelectName);
    }

    private void setupCategoryHead(String subCategoryName) {
        // Turns the color string into an opaque ARGB int by inserting FF after the hash, so
        // #1A2B3C becomes #FF1A2B3C. Long.decode is needed because that value exceeds
        // Integer.MAX_VALUE, and intValue keeps the low 32 bits. The same color tints both the
        // icon and the name.
        int color = Long.decode(category.getColor().replaceAll("#", "#FF")).intValue();
        subcategoryImageView = findViewById(R.id.subcategoryImageView);
        subcategoryImageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        // Builds a drawable name from the category id, so id food-home gives a_food_home.
        // getIdentifier returns 0 when no such drawable exists, and in that case the layout's own
        // image is kept.
        String iconKey = category.getId().replaceAll("-", "_");
        String iconName = "a_" + iconKey;
        int imageResId = getResources().getIdentifier(iconName, "drawable", "mx.syrovel");
        if (imageResId != 0) {
            subcategoryImageView.setImageResource(imageResId);
        }
        subcategoryNameTextView = findViewById(R.id.subcategoryNameTextView);
        subcategoryNameTextView.setText(subCategoryName);
        subcategoryNameTextView.setTextColor(color);
    }

    private void setupRecyclerView() {
        // The adapter pairs each advice with a subcategory; without both lists there is nothing to
        // bind yet (categories not loaded, or the parent category was not found).
        if (advices == null || subCategories == null) {
            return;
        }
        RecyclerView recyclerView;
        recyclerView = findViewById(R.id.subcategoriesRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        AdvicesAdapter adapter = new AdvicesAdapter(advices, subCategories);
        recyclerView.setAdapter(adapter);
    }
}
