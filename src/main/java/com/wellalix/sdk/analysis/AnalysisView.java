/*
 * A custom layout that shows a spinner until setup supplies the analysis, then lists each month
 * followed by its categories. setup must get the host activity, because that activity provides the
 * list's layout manager context and starts AnalysisDetailActivity. The view is itself the click
 * listener given to the adapter and its holders. A tap first notifies the category's own listener
 * and then opens the detail screen with the category as an extra.
 */
package com.wellalix.sdk.analysis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellalix.sdk.R;
import com.wellalix.sdk.core.domain.analysis.Analysis;
import com.wellalix.sdk.core.domain.analysis.AnalysisCategory;
import com.wellalix.sdk.core.domain.analysis.AnalysisCategoryListener;
import com.wellalix.sdk.core.domain.analysis.AnalysisItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class AnalysisView extends ConstraintLayout implements AnalysisClickListener {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    private Activity activity;

    public AnalysisView(Context context) {
        super(context);
        init(context);
    }

    public AnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Pass the required data to display the analysis view
     * @param activity Activity that contains the analysis view
     * @param analysis Analysis data
     */
    public void setup(Activity activity, Analysis analysis){
        this.activity = activity;
        // The spinner is hidden even when there are no items. The list then stays GONE from
        // initComponents, so an empty analysis shows nothing.
        this.progressBar.setVisibility(View.GONE);
        if(analysis.getAnalysisItems() == null || analysis.getAnalysisItems().isEmpty()){
            return;
        }
        setupRecyclerView(analysis.getAnalysisItems());
    }

    @Override
    public View.OnClickListener getOnClickListener(final AnalysisCategory analysisCategory) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category's own listener runs first, even when no activity has been set.
                AnalysisCategoryListener listener = analysisCategory.getListener();
                if (listener != null) {
                    listener.onCategoryClicked(analysisCategory);
                }
                // The activity is null until setup has run, and then the tap only notifies the
                // listener.
                if(activity == null){
                    return;
                }
                Intent intent = new Intent(activity.getApplicationContext(), AnalysisDetailActivity.class);
                // The key must match the one AnalysisDetailActivity reads with getParcelableExtra.
                intent.putExtra("analysisCategory", analysisCategory);
                activity.startActivity(intent);
            }
        };
    }

    private void init(Context context) {
        inflate(context, R.layout.analysis, this);
        initComponents();
    }

    private void initComponents() {
        recyclerView = findViewById(R.id.analysisRecyclerView);
        // Until setup runs, only the progress bar is visible.
        recyclerView.setVisibility(View.GONE);
        progressBar = findViewById(R.id.analysisProgressBar);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void setupRecyclerView(List<AnalysisItem> analysisItems) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        AnalysisAdapter analysisAdapter = new AnalysisAdapter(getFormattedData(analysisItems), getResources(), this);
        recyclerView.setAdapter(analysisAdapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Months Jan with c1 and c2, then Feb with c3, give [Jan, c1, c2, Feb, c3]. Header rows hold
     * only a date and category rows only a category, which is what AnalysisAdapter uses to pick
     * each row's type.
     */
    private List<AnalysisAdapterRow> getFormattedData(List<AnalysisItem> analysisItems){
        List<AnalysisAdapterRow> analysisAdapterRowList = new ArrayList<>();
        for(AnalysisItem analysisItem: analysisItems){
            AnalysisAdapterRow yearMonthSection = new AnalysisAdapterRow();
            yearMonthSection.setDate(analysisItem.getDate());
            analysisAdapterRowList.add(yearMonthSection);
            for (AnalysisCategory analysisCategory: analysisItem.getCategories()) {
                AnalysisAdapterRow categorySection = new AnalysisAdapterRow();
                categorySection.setAnalysisCategory(analysisCategory);
                analysisAdapterRowList.add(categorySection);
            }
        }
        return analysisAdapterRowList;
    }
}
