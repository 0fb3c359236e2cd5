/*
 * A callback with a single no-argument method that implementers run when a click is received.
 */
package mx.syrovel.android.activities.interfaces;

public interface DialogOkListener {

    void onClickReceived();

}
