/*
 * Callback signalling success without payload, plus BasicResponse's four error callbacks.
 */
package mx.syrovel.android.webapi.interfaces;

public interface InteractiveFieldSendResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess();

}
