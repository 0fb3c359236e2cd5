/*
 * Callback for a movements request: onSuccess delivers the transaction list, and the error
 * callbacks come from BasicResponse.
 */
package mx.syrovel.android.services.movements;

import java.util.List;

import mx.syrovel.android.webapi.domain.Transaction;
import mx.syrovel.android.webapi.interfaces.BasicResponse;

public interface MovementsResponse extends BasicResponse {
  void onSuccess(List<Transaction> transactions);
}
