/*
 * Creates a money movement on the server from a TransactionCreateDto. process chooses the URL from
 * the dto's account, or from the current user when there is no account. It copies the dto fields
 * into a map, with dates formatted by DateUtils and the category reduced to its id. It then sends
 * the map with WebApiRestPostService.sendSecuredPost and passes each outcome to
 * TransactionCreateResponse.
 */
package mx.syrovel.android.webapi;

import com.wellalix.sdk.utils.DateUtils;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.dtos.TransactionCreateDto;
import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.interfaces.SendSecuredPostResponse;
import mx.syrovel.android.webapi.interfaces.TransactionCreateResponse;

import org.json.JSONObject;

@Singleton
public class WebApiTransactionCreateService {

    @Inject
    WebApiRestPostService webApiRestPostService;

    @Inject
    UserService userService;

    @Inject
    public WebApiTransactionCreateService() {
    }

    public void process(TransactionCreateDto transactionCreateDto, final TransactionCreateResponse transactionCreateResponse) {

        // getUserId() is called even when an account is present and this path is then replaced
        // below.
        String path = "/api/users/" + userService.getUserId() + "/movements";

        if(transactionCreateDto.getAccount() != null) {
            // When an account is present, the movement is posted under that account, for example
            // "/api/accounts/42/movements" for account id 42.
            path = "/api/accounts/" + transactionCreateDto.getAccount().getId() + "/movements";
        }

        HashMap<String, Object> data = new HashMap<>();

        data.put("amount", transactionCreateDto.getAmount());
        data.put("balance", transactionCreateDto.getBalance());
        // Both dates go through the same formatter, so the server receives text rather than Date
        // objects.
        data.put("customDate", DateUtils.formatDate(transactionCreateDto.getCustomDate()));
        data.put("customDescription", transactionCreateDto.getCustomDescription());
        data.put("date", DateUtils.formatDate(transactionCreateDto.getDate()));
        data.put("description", transactionCreateDto.getDescription());
        // Fields are copied as they are, so null values in the dto are sent as null entries.
        data.put("duplicated", transactionCreateDto.isDuplicated());
        data.put("type", transactionCreateDto.getType());

        // Without a category, the "category" key is left out entirely; with one, only its id is
        // sent, nested as {"id": ...}.
        if(transactionCreateDto.getCategory() != null) {
            HashMap<String, Object> dataCategory = new HashMap<>();
            dataCategory.put("id", transactionCreateDto.getCategory().getId());
            data.put("category", dataCategory);
        }

        // The response JSON is not read; a successful post produces a call to onSuccess with no
        // data.
        webApiRestPostService.sendSecuredPost(path, data, new SendSecuredPostResponse() {
            @Override
            public void onSuccess(JSONObject response) {
                transactionCreateResponse.onSuccess();
            }

            @Override
            public void onError(Exception e) {
                transactionCreateResponse.onError(e);
            }

            @Override
            public void onNoConnectionError() {
                transactionCreateResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                transactionCreateResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                transactionCreateResponse.onCertificateNotTrustedError();
            }
        });
    }

}
