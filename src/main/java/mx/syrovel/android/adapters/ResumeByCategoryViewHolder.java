/*
 * Fills one summary row for a category: its name, its amount as a dollar string, a highlighted or
 * regular style, and a drawable tinted with the category colour. setDataInView is the single entry
 * point and calls the style helper and then setImage. The imageId field starts as the id passed to
 * the constructor and can be replaced inside setImage. The new value stays for every later bind of
 * the same holder.
 */
package mx.syrovel.android.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;

import mx.syrovel.R;
import mx.syrovel.android.activities.interfaces.ResumeByCategoryClickListener;
import mx.syrovel.android.dtos.ResumeByCategoryRow;
import mx.syrovel.android.services.resume.ResumeBySubcategory;
import mx.syrovel.android.webapi.domain.Category;

public class ResumeByCategoryViewHolder extends RecyclerView.ViewHolder {

    private ResumeByCategoryClickListener resumeByCategoryClickListener;

    private ConstraintLayout rootLayout;
    private TextView outcomeDetailNameTextView;
    private TextView outcomeDetailAmountTextView;
    private AppCompatImageView outcomeDetailImageView;

    private Resources resources;
    private String imageId;
    private Context context;


    /**
     * detailImageId may be null, in which case the first setImage call takes the category's own
     * id.
     */
    ResumeByCategoryViewHolder(@NonNull View itemView, Resources resources, ResumeByCategoryClickListener resumeByCategoryClickListener, String detailImageId, Context context) {
        super(itemView);
        this.resources = resources;
        this.resumeByCategoryClickListener = resumeByCategoryClickListener;
        this.imageId = detailImageId;
        this.context = context;

        rootLayout = itemView.findViewById(R.id.outcomeDetailConstraintLayout);
        outcomeDetailNameTextView = itemView.findViewById(R.id.outcomeDetailNameTextView);
        outcomeDetailAmountTextView = itemView.findViewById(R.id.outcomeDetailAmountTextView);
        outcomeDetailImageView = itemView.findViewById(R.id.outcomeDetailImageView);
    }

    public void setDataInView(ResumeByCategoryRow resumeByCategoryRow) {
        ResumeBySubcategory resume = resumeByCategoryRow.getResumeBySubcategory();
        Category category = resume.getCategory();

        outcomeDetailNameTextView.setText(category.getName());
        // The pattern groups thousands and forces two decimals, so 1234.5 shows as "$1,234.50" and
        // 0 as "$0.00".
        DecimalFormat formatter = new DecimalFormat("$###,###,###,##0.00");
        outcomeDetailAmountTextView.setText(formatter.format(resume.getAmount()));

        if (resumeByCategoryRow.isHighlighted()) {
            highlightRow();
        } else {
            setRowStyle();
        }
        setImage(category);

        // With a null listener no click handler is attached.
        if (resumeByCategoryClickListener != null) {
            itemView.setOnClickListener(resumeByCategoryClickListener.getOnClickListener(resume));
        }
    }

    private void setImage(Category category) {
        // Top-level categories use their own image; subcategories keep the detail image
        if (this.imageId == null || (category.getParentId() == null && !imageId.equals(category.getId()))) {
            imageId = category.getId();
        }
        // The drawable name is "a_" plus the id with each hyphen turned into an underscore, so
        // "ab-12" looks up "a_ab_12". getIdentifier returns 0 when no drawable of that name
        // exists.
        int resId = resources.getIdentifier("a_" + imageId.replaceAll("-", "_"), "drawable",
                "mx.syrovel");
        // Ids with no matching drawable fall back to the "iso" drawable.
        if(resId == 0){
            resId = resources.getIdentifier("iso", "drawable",
                    "mx.syrovel");
        }
        outcomeDetailImageView.setImageResource(resId);
        // Every "#" becomes "#FF", so a colour "#1A2B3C" decodes as 0xFF1A2B3C, an opaque ARGB
        // value. It is parsed as a long because that value exceeds int range, and intValue keeps
        // the low 32 bits.
        int color = Long.decode(category.getColor().replaceAll("#","#FF")).intValue();
        outcomeDetailImageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Both style methods set the background and both fonts, so a recycled row never keeps the
     * previous row's look.
     */
    private void setRowStyle() {
        rootLayout.setBackgroundResource(R.drawable.transaction_row);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.open_sans_regular);
        outcomeDetailNameTextView.setTypeface(typeface);
        outcomeDetailAmountTextView.setTypeface(typeface);
    }

    private void highlightRow() {
        rootLayout.setBackgroundResource(R.drawable.transaction_date_row);
        Typeface typeface = ResourcesCompat.getFont(context, R.font.open_sans_bold);
        outcomeDetailNameTextView.setTypeface(typeface);
        outcomeDetailAmountTextView.setTypeface(typeface);
    }

}
