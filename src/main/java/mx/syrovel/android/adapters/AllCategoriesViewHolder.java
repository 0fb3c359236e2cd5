/*
 * Binds one row of an expandable category filter list, where top-level categories and their
 * subcategories share one RecyclerView. A SparseArray maps each adapter position to a ViewType
 * whose data index points into either the category list or the subcategory list. Clicks on the
 * checkbox and on the label go to the HeaderViewHolderCallback with the row's position and child
 * flag. The holder then asks the same callback whether that position is expanded, which decides
 * the arrow. Checked state comes from the shared selection list, so a parent shows checked when
 * any of its subcategories is selected.
 */
package mx.syrovel.android.adapters;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.List;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.HeaderViewHolderCallback;
import mx.syrovel.android.dtos.ViewType;
import mx.syrovel.android.webapi.domain.Category;

public class AllCategoriesViewHolder extends RecyclerView.ViewHolder {

    private final HeaderViewHolderCallback callback;
    TextView categoriesTV ;
    CheckBox checkBox;
    /**
     * Selected categories, matched by id only; read on every bind to set the checkbox.
     */
    List<Category> categoriesSelect;
    Boolean isChild;
    List<Category> categories;
    List<Category> subcategories;
    private Drawable arrowDown;
    private Drawable arrowUp;
    /**
     * Keyed by adapter position; each entry's data index selects the element in categories or
     * subcategories, depending on the child flag.
     */
    private SparseArray<ViewType> viewTypes;


    public AllCategoriesViewHolder(View itemView, final HeaderViewHolderCallback callback, final Boolean isChild, List<Category> categoriesSelect, SparseArray<ViewType> viewTypes, List<Category> mCategories, List<Category> subcategori) {
        super(itemView);

        this.callback = callback;
        this.categoriesSelect  = categoriesSelect ;
        this.viewTypes = viewTypes;
        this.categories = mCategories;
        this.subcategories = subcategori;

        // Transparent bottom layer under each arrow; both LayerDrawables share this one instance.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.TRANSPARENT);

        VectorDrawableCompat arrowDownPng = VectorDrawableCompat.create(itemView.getContext().getResources(), R.drawable.arrow_down_white, null);
        VectorDrawableCompat arrowUpPng = VectorDrawableCompat.create(itemView.getContext().getResources(), R.drawable.arrow_up_white, null);

        Drawable[] d1 = new Drawable[]{gradientDrawable, arrowDownPng};
        Drawable[] d2 = new Drawable[]{gradientDrawable, arrowUpPng};

        arrowDown = new LayerDrawable(d1);
        arrowUp = new LayerDrawable(d2);

        categoriesTV  = itemView.findViewById(R.id.category);
        checkBox = itemView.findViewById(R.id.checkBoxCatFilter);

        checkBox.setOnClickListener(addCheckboxClickListener(isChild));
        // Both listeners capture the constructor's isChild, so a holder keeps reporting the row
        // kind it was created for, whatever it is later bound to.
        categoriesTV.setOnClickListener(addClickListener(isChild, checkBox));
    }

    private View.OnClickListener addCheckboxClickListener(final Boolean isChild) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION is returned while the holder is detached or its position is pending
                // a layout update; forwarding it would hand the callback -1 as a position.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                callback.onCheckboxClick(position, isChild);
            }
        };
    }

    private View.OnClickListener addClickListener(final Boolean isChild, final CheckBox checkBox ) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                // The callback runs before the arrow is chosen, so isExpanded below reports the
                // state after this click has been handled.
                callback.onItemClick(position, isChild);

                // Only parent rows carry an expand arrow; child rows leave their compound
                // drawables as they are.
                if (!isChild) {
                    if (callback.isExpanded(position)) {
                        categoriesTV.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUp, null);
                    } else {
                        categoriesTV.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null);
                    }
                }
            }
        };
    }

    /**
     * Rebind entry point: resolves the category for the position, then styles it either as a
     * parent with colors and an arrow or as an indented child.
     */
    public void setCategoryRow(int position, boolean isChild) {

        Category category = getCategoryFromPosition(position, isChild);

        if(!isChild) {
            setupCategoryColors(itemView, category, false);

            if (callback.isExpanded(position)) {
                categoriesTV.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUp, null);
            } else {
                categoriesTV.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDown, null);
            }
        } else {
            // A left inset of 100 pixels marks a child row; the parent branch sets no padding.
            itemView.setPadding(100, 0, 0, 0);
            setupCategoryColors(itemView, category, true);
        }
    }


    private void setupCategoryColors(View view, final Category category, boolean isChild){
        GradientDrawable drawable = new GradientDrawable();
        // Adds an opaque alpha to a six-digit hex color: "#1A2B3C" becomes "#FF1A2B3C",
        // Long.decode reads 0xFF1A2B3C, and intValue keeps the low 32 bits as an ARGB int.
        final Long bigInteger =Long.decode(category.getColor().replaceAll("#", "#FF"));
        drawable.setColor(bigInteger.intValue());
        categoriesTV.setText(category.getName());
        // Child rows only get their name and checkbox state; their background and text color stay
        // as the layout defines them.
        if(!isChild) {
            checkBox.setBackground(drawable);
            view.setBackground(drawable);
            categoriesTV.setBackground(drawable);
            final Long bigIntegerA =Long.decode(category.getTextColor().replaceAll("#", "#FF"));
            categoriesTV.setTextColor(bigIntegerA.intValue());
        }
        checkBox.setChecked(isPreviewSelected(category, isChild));
    }

    /**
     * Compares ids against categoriesSelect. A parent with a non-null subcategory list is checked
     * when any subcategory is selected: subcategories with ids 7 and 9 and a selection holding 9
     * give true, and an empty subcategory list gives false. A parent whose list is null, and any
     * child, is checked only when its own id is selected.
     */
    private Boolean isPreviewSelected(final Category category, boolean isChild){
        if(!isChild) {
            List<Category> subCategoriesTemp = category.getSubcategories();
            if(subCategoriesTemp!=null){
                for (int i = 0; i < categoriesSelect.size(); i++) {
                    for (int j = 0; j < subCategoriesTemp.size(); j++) {
                        if (categoriesSelect.get(i).getId().equals(subCategoriesTemp.get(j).getId())) {
                            return true;
                        }
                    }
                }
            }else{
                for (int i=0; i < categoriesSelect.size(); i++) {
                    if (categoriesSelect.get(i).getId().equals(category.getId())){
                        return true;
                    }
                }
            }
        }else {
            for (int i = 0; i < categoriesSelect.size(); i++) {
                if (categoriesSelect.get(i).getId().equals(category.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    private Category getCategoryFromPosition(int position, Boolean isChild) {
        // Every bound position must have an entry here; SparseArray.get returns null for a missing
        // key, and the next line would then throw.
        ViewType viewType = viewTypes.get(position);
        int dataIndex = viewType.getDataIndex();
        return  isChild ? subcategories.get(dataIndex) : categories.get(dataIndex);
    }

}
