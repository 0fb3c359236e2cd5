package mx.syrovel.android.webapi.interfaces;

/**
 * On User Update Response.
 */
public interface UserUpdateResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess();

}
