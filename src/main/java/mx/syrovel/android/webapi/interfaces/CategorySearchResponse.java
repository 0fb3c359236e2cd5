package mx.syrovel.android.webapi.interfaces;

/**
 * On Category search Response.
 */
public interface CategorySearchResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess(String category);

}
