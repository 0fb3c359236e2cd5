/*
 * Shows top-level categories as expandable headers with their subcategories as child rows, all
 * using one holder class and layout, and reports category picks to a CategoryClickListener.
 * fillData flattens the rows into a categories list and a subcategories list. getItemCount
 * rebuilds viewTypes, mapping each adapter position to a data index and row kind, based on which
 * headers headerExpandTracker marks as expanded. Clicks look up the tapped item through that map,
 * then toggle expansion or report categories and notify the affected header and child rows.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.CategoryClickListener;
import mx.syrovel.android.activities.interfaces.HeaderViewHolderCallback;
import mx.syrovel.android.dtos.AllCategoriesRow;
import mx.syrovel.android.dtos.ViewType;
import mx.syrovel.android.webapi.domain.Category;

public class AllCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderViewHolderCallback {

    /**
     * Rows pairing each category with its subcategory list; null or empty leaves the adapter with
     * no rows.
     */
    List<AllCategoriesRow> mData;
    /**
     * Categories currently selected; ids in it decide which children count as already selected in
     * onCheckboxClick.
     */
    List<Category> categoriesSelect;
    List<Category> categories;
    /**
     * Subcategories of every row, flattened in row order; child data indexes computed in
     * getItemCount point into it.
     */
    List<Category> subcategories;
    private CategoryClickListener categoryClickListener;
    private SparseIntArray headerExpandTracker;
    private SparseArray<ViewType> viewTypes;
    private static final int SUBCATEGORY_TYPE = 1;
    private static final int CATEGORY_TYPE = 2;
    private Context ctx;
    private Resources resources;


    public AllCategoriesAdapter(final CategoryClickListener categoryClickListener, final List<Category> categoriesSelect, final List<AllCategoriesRow> allCategoriesRows) {
        super();
        this.categoryClickListener = categoryClickListener;
        this.categoriesSelect = categoriesSelect;
        this.mData = allCategoriesRows;

        categories = new ArrayList<>();
        subcategories = new ArrayList<>();

        fillData();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        AllCategoriesViewHolder catViewHolder;
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_list, parent, false);
        // One holder class serves both kinds; the boolean tells it whether the row is a child.
        catViewHolder = new AllCategoriesViewHolder(view, this, viewType != CATEGORY_TYPE, this.categoriesSelect, this.viewTypes, this.categories, this.subcategories );
        return catViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int type = getItemViewType( position );
        final AllCategoriesViewHolder catViewHolder = ( AllCategoriesViewHolder ) holder;
        catViewHolder.setCategoryRow( position, type == SUBCATEGORY_TYPE );

    }

    @Override
    public int getItemCount() {
        int count = 0;

        // headerExpandTracker stays null when fillData found no rows, but the loop below then
        // never runs, so it is never read.
        if( categories != null && subcategories != null) {

            viewTypes.clear();
            int headerOffset = 0;

            for (int i = 0; i < categories.size(); i++) {
                viewTypes.put(count++, new ViewType(i, CATEGORY_TYPE));

                // Child counts come from category.getSubcategories(), while the flattened list
                // came from each row's getSubcategory(); the index math needs both to have the
                // same length per row. Example: category 0 collapsed with 3 children, category 1
                // expanded; its children at positions 2 and 3 get indexes 2−2+3=3 and 4.
                int subcatChildCount = getChildCount(categories.get(i));
                if (headerExpandTracker.get(i) != 0) {
                    for (int j = 0; j < subcatChildCount; j++, count++) {
                        viewTypes.put(count, new ViewType((count - (i + 1) + headerOffset), SUBCATEGORY_TYPE));
                    }
                } else {
                    headerOffset += subcatChildCount;
                }
            }
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // catgory
        final ViewType viewType = viewTypes.get( position );

        if( viewType.getType() == CATEGORY_TYPE ) {
            return CATEGORY_TYPE;
        }
        // sub category
        return SUBCATEGORY_TYPE;
    }

    /**
     * A null subcategory list counts as zero children.
     */
    private int getChildCount(Category category ) {
        final List<Category> subcategories = category.getSubcategories();

        if( subcategories != null ) {
            return subcategories.size();
        }

        return 0;
    }

    /**
     * Appends to categories and subcategories without clearing them, then replaces the map and
     * tracker so every header starts collapsed.
     */
    public void fillData(){

        if(mData == null || mData.isEmpty()){
            viewTypes = new SparseArray<>();
            return;
        }
        for(int i=0; i<mData.size(); i++){

            AllCategoriesRow rowTemp = mData.get(i);

            categories.add(rowTemp.getCategory());
            List<Category> accChilds = rowTemp.getSubcategory();

            if (accChilds!=null) {
                subcategories.addAll(accChilds);
            }
        }

        viewTypes = new SparseArray<>(categories.size() + subcategories.size());
        headerExpandTracker = new SparseIntArray(categories.size());
        notifyDataSetChanged();
    }

    private void goToExpand(int position, int index, Category categTemp) {
        int count = 0;

        final int subcatCount = getChildCount(categTemp);

        // count stays 0, so the notified range is exactly the subcategory count; an empty but
        // non-null list notifies an empty range.
        if (headerExpandTracker.get(index) == 0) {
            headerExpandTracker.put(index, 1);
            notifyItemRangeInserted( position + 1, count + subcatCount);
        }
        else {
            headerExpandTracker.put(index, 0);

            notifyItemRangeRemoved( position + 1, count + subcatCount);
        }
    }

    /**
     * A child is reported only when it has no subcategories of its own, otherwise the listener
     * gets null. A header with a non-null list toggles, even when the list is empty; a header with
     * a null list has child count 0, so it reports itself.
     */
    @Override
    public void onItemClick(final int adapterPosition, final Boolean isChild) {
        ViewType type = viewTypes.get( adapterPosition );
        int index = type.getDataIndex();
        final List<Category> categoryTemp = isChild? subcategories : categories;

        Category categTemp = categoryTemp.get( index );

        if(isChild){
            int subcatChildCount = getChildCount(categTemp);
            categoryClickListener.getOnClickListener(subcatChildCount==0?categTemp : null);

            updateParentView(categTemp, adapterPosition);
        }else {
            if(categTemp.getSubcategories() != null){
                goToExpand(adapterPosition, index, categTemp);
            }else{
                int subcatChildCount = getChildCount(categTemp);

                categoryClickListener.getOnClickListener(subcatChildCount==0?categTemp : null);
            }
        }
        // The tapped row is redrawn in every branch.
        notifyItemChanged( adapterPosition );
    }

    /**
     * Finds the header whose id equals the child's parent id and refreshes it, j+1 rows above the
     * child, where j is the child's index among its siblings; a child at 7 with j = 1 refreshes 5.
     * Nothing is refreshed when no header matches or the child is not found.
     */
    private void updateParentView(Category categTemp, int adapterPositionChild){
        for(int i=0; i<categories.size(); i++){
            if(categories.get(i).getId().equals(categTemp.getParentId())){
                List<Category> subcategoryTemp = categories.get(i).getSubcategories();
                if(subcategoryTemp!=null){
                    for(int j=0; j<subcategoryTemp.size(); j++){
                        if(subcategoryTemp.get(j).getId().equals(categTemp.getId())){
                            notifyItemChanged( adapterPositionChild-(j+1) );
                            break;
                        }
                    }
                }else{
                    return;
                }
                break;
            }
        }
    }

    /**
     * A child checkbox always reports the child, unlike a tap, and refreshes its header. A header
     * checkbox reports each child once when none or all are selected; in a partial state the
     * selected ones are reported first and then every child, so they are reported twice.
     */
    @Override
    public void onCheckboxClick(final int adapterPosition, final Boolean isChild){
        ViewType type = viewTypes.get( adapterPosition );
        int index = type.getDataIndex();
        final List<Category> categoryTemp = isChild?subcategories:categories;

        Category categTemp = categoryTemp.get( index );

        if(isChild){
            categoryClickListener.getOnClickListener(categTemp);
            updateParentView(categTemp, adapterPosition);
        }else{
            // Despite the name, this holds the child list itself, not a count.
            List<Category> subcatChildCount = categTemp.getSubcategories();
            if(subcatChildCount!=null){
                List<Category> allSelected = allChildsAreSelected(subcatChildCount);
                if(allSelected.size()==0 || allSelected.size()==subcatChildCount.size()){
                    for(int i=0; i<subcatChildCount.size(); i++){
                        categoryClickListener.getOnClickListener(subcatChildCount.get(i));
                        if(isExpanded(adapterPosition)){
                            // Child i sits i+1 rows below the header; only an expanded header has
                            // child rows to redraw.
                            notifyItemChanged( adapterPosition+(i+1) );
                        }
                    }
                }else{
                    for(int i=0; i<allSelected.size();i++){
                        categoryClickListener.getOnClickListener(allSelected.get(i));
                    }
                    for(int i=0; i<subcatChildCount.size(); i++){
                        categoryClickListener.getOnClickListener(subcatChildCount.get(i));
                        if(isExpanded(adapterPosition)){
                            notifyItemChanged( adapterPosition+(i+1) );
                        }
                    }
                }
            }else {
                // A header without subcategories is reported as itself.
                categoryClickListener.getOnClickListener(categTemp);
            }
        }
        notifyItemChanged( adapterPosition );
    }

    /**
     * Returns the children whose id appears in categoriesSelect, in the order of subTemp.
     */
    private List<Category> allChildsAreSelected(List<Category> subTemp){
        List<Category> allSelected = new ArrayList<>();

        for(int i=0; i<subTemp.size(); i++){
            for(int j=0; j<categoriesSelect.size(); j++){
                if(subTemp.get(i).getId().equals(categoriesSelect.get(j).getId())){
                    allSelected.add(subTemp.get(i));
                    break;
                }
            }
        }
        return allSelected;
    }

    /**
     * Treats the row's data index as a category index, so the answer is meaningful for header
     * positions.
     */
    @Override
    public boolean isExpanded(final int position) {
        ViewType type = viewTypes.get( position );
        int index = type.getDataIndex();
        return (headerExpandTracker.get(index) == 1);
    }
}
