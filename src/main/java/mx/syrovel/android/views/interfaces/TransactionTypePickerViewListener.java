/*
 * Receives the type string the transaction type picker reports when a tap changes its selection.
 */
package mx.syrovel.android.views.interfaces;

public interface TransactionTypePickerViewListener {

    void onTypeChanged(String type);
}
