/*
 * Shows a list of categories as subcategory rows, each inflated from subcategory_row and bound
 * through SubcategoryRowViewHolder. The shared click listener is passed into every holder at
 * creation. The list is stored by reference, so its size and contents at bind time decide what is
 * shown.
 */
package mx.syrovel.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.CategoryClickListener;
import mx.syrovel.android.webapi.domain.Category;

public class SubcategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Category> subcategories;
    private CategoryClickListener categoryClickListener;


    public SubcategoriesAdapter(List<Category> list, CategoryClickListener categoryClickListener) {
        subcategories = list;
        this.categoryClickListener = categoryClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so one layout and one holder class serve all rows.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subcategory_row, parent, false);
        return new SubcategoryRowViewHolder(view, categoryClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        SubcategoryRowViewHolder viewHolder = (SubcategoryRowViewHolder) holder;
        viewHolder.setCategory(subcategories.get(position));
    }

    @Override
    public int getItemCount() {
        return subcategories.size();
    }
}
