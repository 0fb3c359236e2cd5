package mx.syrovel.android.webapi.interfaces;

/**
 * On Mark app as Rated Response.
 */
public interface RatingMarkAppAsRatedResponse extends BasicResponse {

    /**
     * On success.
     */
    void onSuccess();
}
