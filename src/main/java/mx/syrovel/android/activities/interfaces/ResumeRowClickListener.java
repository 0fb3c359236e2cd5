/*
 * Returns a View click handler built around the given ResumeRow instance.
 */
package mx.syrovel.android.activities.interfaces;

import android.view.View;

import mx.syrovel.android.dtos.ResumeRow;

public interface ResumeRowClickListener {

    View.OnClickListener getOnClickListener(ResumeRow resumeRow);

}
