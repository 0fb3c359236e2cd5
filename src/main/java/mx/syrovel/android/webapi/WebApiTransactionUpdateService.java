/*
 * Sends a partial update of one transaction to the server as an authenticated PUT. update builds
 * the path from the transaction's id, getUpdateBody turns each non-null field into a body entry,
 * and getUpdateResponse adapts the PUT service's callbacks to the caller's listener. The server's
 * JSON reply is dropped, so the listener only learns that the update succeeded or which kind of
 * failure occurred.
 */
package mx.syrovel.android.webapi;

import com.wellalix.sdk.utils.DateUtils;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.domain.Transaction;
import mx.syrovel.android.webapi.interfaces.SendSecuredPutResponse;
import mx.syrovel.android.webapi.interfaces.TransactionUpdateResponse;

import org.json.JSONObject;

/**
 * Only the injected PUT service is held, so nothing about a transaction is kept between calls.
 */
@Singleton
public class WebApiTransactionUpdateService {

    @Inject
    WebApiRestPutService webApiRestPutService;

    @Inject
    public WebApiTransactionUpdateService() {}

    public void update(Transaction transaction, final TransactionUpdateResponse transactionUpdateResponse) {
        // The id is appended as is, so a transaction whose id is "42" goes to /api/movements/42,
        // and a null id gives /api/movements/null.
        String url = "/api/movements/" + transaction.getId();
        webApiRestPutService.sendSecuredPut(url, getUpdateBody(transaction), getUpdateResponse(transactionUpdateResponse));
    }

    /**
     * Each field is added only when non-null, so this body can't clear a field, and a transaction
     * with every field null yields an empty map. Category and account are sent as nested objects
     * that carry just their id, for example {"category": {"id": ...}}.
     */
    private HashMap<String, Object> getUpdateBody(Transaction transaction) {
        HashMap<String, Object> update = new HashMap<>();

        if (transaction.getCustomDescription() != null) {
            update.put("customDescription", transaction.getCustomDescription());
        }

        if (transaction.getAmount() != null) {
            update.put("amount", transaction.getAmount());
        }

        if (transaction.getCustomDate() != null) {
            // The date goes through DateUtils to become text before sending, while the other
            // fields are put as their objects.
            update.put("customDate", DateUtils.formatDate(transaction.getCustomDate()));
        }

        if (transaction.getType() != null) {
            update.put("type", transaction.getType());
        }

        if (transaction.getDuplicated() != null) {
            update.put("duplicated", transaction.getDuplicated());
        }

        if (transaction.getInBalance() != null) {
            update.put("inBalance", transaction.getInBalance());
        }

        // Only the category's id is sent, and if that id is null it is still put as a null entry.
        if (transaction.getCategory() != null) {
            HashMap<String, Object> category = new HashMap<>();
            category.put("id", transaction.getCategory().getId());
            update.put("category", category);
        }

        if (transaction.getAccountId() != null) {
            HashMap<String, Object> account = new HashMap<>();
            account.put("id", transaction.getAccountId());
            update.put("account", account);
        }

        return update;
    }

    private SendSecuredPutResponse getUpdateResponse(final TransactionUpdateResponse transactionUpdateResponse) {
        return new SendSecuredPutResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                // The response body is not parsed, because the listener's onSuccess takes no
                // arguments.
                transactionUpdateResponse.onSuccess();
            }

            @Override
            public void onError(Exception error) {
                transactionUpdateResponse.onError(error);
            }

            @Override
            public void onNoConnectionError() {
                transactionUpdateResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                transactionUpdateResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                transactionUpdateResponse.onCertificateNotTrustedError();
            }
        };
    }

}
