package mx.syrovel.android.webapi.interfaces;

import java.util.List;

import mx.syrovel.android.webapi.domain.TransactionRow;

/**
 * On Transactions List Response.
 */
public interface ApiGetTransactionsResponse extends BasicResponse {

    /**
     * On Success.
     */
    void onSuccess(List<TransactionRow> transactions);
}
