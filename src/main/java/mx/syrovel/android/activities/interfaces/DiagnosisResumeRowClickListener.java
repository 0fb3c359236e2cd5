/*
 * Returns a View click handler built around the given DiagnosisResumeRow instance.
 */
package mx.syrovel.android.activities.interfaces;

import android.view.View;

import mx.syrovel.android.dtos.DiagnosisResumeRow;

public interface DiagnosisResumeRowClickListener {

    View.OnClickListener getOnClickListener(DiagnosisResumeRow resumeRow);

}
