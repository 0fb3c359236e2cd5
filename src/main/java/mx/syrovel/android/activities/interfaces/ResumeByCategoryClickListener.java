/*
 * Returns a View click handler built around the given ResumeBySubcategory value.
 */
package mx.syrovel.android.activities.interfaces;

import android.view.View;

import mx.syrovel.android.services.resume.ResumeBySubcategory;

public interface ResumeByCategoryClickListener {

    View.OnClickListener getOnClickListener(final ResumeBySubcategory subcategory);

}
