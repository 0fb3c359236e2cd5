/*
 * Shows one category passed in the launching intent under the key "analysisCategory". The category
 * name goes in the action bar, its total in a text view, and its subcategories with their
 * transactions in a list. onCreate sets the layout and then runs setup, which reads the extra
 * first. When the extra is missing the activity finishes and no views are filled. The list is
 * flattened so that each subcategory is followed by its own transactions, and
 * AnalysisDetailAdapter renders it.
 */
package com.wellalix.sdk.analysis;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellalix.sdk.R;
import com.wellalix.sdk.core.domain.analysis.AnalysisCategory;
import com.wellalix.sdk.core.domain.analysis.AnalysisSubCategory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AnalysisDetailActivity extends AppCompatActivity {

    private AnalysisCategory analysisCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.analysis_detail);
        setup();
    }

    /**
     * Treats the action bar's up arrow like the back button, and returns true so the event counts
     * as handled.
     */
    public boolean onSupportNavigateUp(){
        super.onSupportNavigateUp();
        onBackPressed();
        return true;
    }

    private void setup() {
        setupData();
        // setupData has already called finish when the extra is missing, and returning here keeps
        // setupDataInView from using a null category.
        if(analysisCategory == null){
            return;
        }
        setupDataInView();
    }

    private void setupData() {
        analysisCategory = getIntent().getParcelableExtra("analysisCategory");
        if(analysisCategory == null){
            finish();
            return;
        }
        setupToolbar(analysisCategory.getCategoryItem().getCategory().getName());
    }

    private void setupDataInView() {
        TextView categoryAmountTextView = findViewById(R.id.categoryAmountTextView);
        // The dollar sign is literal and the grouping and decimal symbols follow the default
        // locale, so 1234.5 becomes "$1,234.50" where commas group digits.
        String categoryAmount = new DecimalFormat("$###,###,###,##0.00").format(analysisCategory.getAmount());
        categoryAmountTextView.setText(categoryAmount);
        setupRecyclerView();
    }

    private void setupToolbar(String categoryName) {
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar in the theme the title and up arrow are skipped.
        if(actionBar == null){
            return;
        }
        actionBar.setTitle(categoryName);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.transactionsAnalysisDetailRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        AnalysisDetailAdapter analysisDetailAdapter = new AnalysisDetailAdapter(getFormattedData(), getResources());
        recyclerView.setAdapter(analysisDetailAdapter);
    }

    /**
     * Subcategory A with t1 and t2, then B with t3, gives [A, t1, t2, B, t3]. The list is typed
     * Object, so the adapter must tell rows apart by their class.
     */
    private List<Object> getFormattedData() {
        List<Object> categorySubCategoriesAndTransactionsList = new ArrayList<>();
        for(AnalysisSubCategory subCategory: analysisCategory.getSubCategories()){
            categorySubCategoriesAndTransactionsList.add(subCategory);
            categorySubCategoriesAndTransactionsList.addAll(subCategory.getTransactions());
        }
        return categorySubCategoriesAndTransactionsList;
    }
}
