/*
 * Wraps one ResumeBySubcategory with a highlight flag; both start unset, so getResumeBySubcategory
 * returns null on a fresh row.
 */
package mx.syrovel.android.dtos;

import mx.syrovel.android.services.resume.ResumeBySubcategory;

public class ResumeByCategoryRow {

    private ResumeBySubcategory resumeBySubcategory;

    private boolean highlighted;

    public ResumeBySubcategory getResumeBySubcategory() {
        return resumeBySubcategory;
    }

    public void setResumeBySubcategory(ResumeBySubcategory resumeBySubcategory) {
        this.resumeBySubcategory = resumeBySubcategory;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * The flag is independent of the wrapped object; setting it changes nothing inside
     * ResumeBySubcategory.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
