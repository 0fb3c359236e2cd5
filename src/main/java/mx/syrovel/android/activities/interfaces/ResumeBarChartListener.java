/*
 * A callback that receives a month String together with an Integer index.
 */
package mx.syrovel.android.activities.interfaces;

public interface ResumeBarChartListener {

    void onValueSelected(String month, Integer index);

}
