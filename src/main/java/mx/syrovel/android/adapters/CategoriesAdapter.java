/*
 * Shows category rows in a RecyclerView, each row inflated from one layout and filled by a
 * CategoryRowViewHolder. Every position reports view type 0, so any holder can serve any position,
 * and each bind passes the row at that position to setCategoryRow.
 */
package mx.syrovel.android.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.CategoryClickListener;
import mx.syrovel.android.dtos.CategoryRow;

public class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference; each entry fills one list row, which may hold more than one category.
     */
    private List<CategoryRow> categoryRows;
    private Resources resources;
    private CategoryClickListener categoryClickListener;

    public CategoriesAdapter(List<CategoryRow> categoryRows, Resources resources, CategoryClickListener categoryClickListener) {
        this.resources = resources;
        this.categoryRows = categoryRows;
        this.categoryClickListener = categoryClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_row, parent, false);
        // The same resources and click listener go to every holder, which uses them to look up
        // icons and to build per-category click handlers.
        return new CategoryRowViewHolder(view, resources, categoryClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryRow categoryRow = categoryRows.get(position);
        ((CategoryRowViewHolder) holder).setCategoryRow(categoryRow);
    }

    @Override
    public int getItemCount() {
        return categoryRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

}
