/*
 * Single-method listener; implementers supply the action onLoadMore performs when invoked.
 */
package mx.syrovel.android.webapi.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
