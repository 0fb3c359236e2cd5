/*
 * Fetches the current user's accounts with a secured GET and turns the JSON reply into Account
 * objects for a callback supplied by the caller. The public findAll builds the endpoint from the
 * user id held by UserService and sends it through WebApiRestGetService. On success it hands the
 * body to the private findAll(JSONObject) parser. The other outcomes (error, no connection,
 * timeout, untrusted certificate) pass straight through to the same-named callback methods. Both
 * injected fields must be set before findAll is called, because the endpoint reads userService and
 * the request goes through webApiRestGetService.
 */
package mx.syrovel.android.webapi;

import com.wellalix.sdk.utils.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.interfaces.ApiGetAccountsResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetResponse;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class WebApiAccountsService {

    @Inject
    WebApiRestGetService webApiRestGetService;

    @Inject
    UserService userService;

    @Inject
    public WebApiAccountsService() {
    }

    public void findAll(final ApiGetAccountsResponse apiGetAccountsResponse) {
        // The user id is read at call time, so each request uses whatever id UserService holds at
        // that moment.
        String endpoint = "/api/users/" + userService.getUserId() + "/accounts?deep=true";
        webApiRestGetService.sendSecuredGet(endpoint, new SendSecuredGetResponse() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // A malformed body throws RuntimeException and is reported through onError.
                List<Account> accounts;
                try {
                    accounts = findAll(jsonObject);
                } catch (RuntimeException e) {
                    apiGetAccountsResponse.onError(e);
                    return;
                }
                // Reached only when parsing succeeded, so for each reply the callback gets exactly
                // one of onSuccess or onError.
                apiGetAccountsResponse.onSuccess(accounts);
            }

            @Override
            public void onError(Exception e) {
                apiGetAccountsResponse.onError(e);
            }

            @Override
            public void onNoConnectionError() {
                apiGetAccountsResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                apiGetAccountsResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                apiGetAccountsResponse.onCertificateNotTrustedError();
            }
        });
    }
    /**
     * Parses the reply's "data" array into one Account per element, in array order. Any checked or
     * runtime failure is wrapped in RuntimeException so the caller's catch sees it. An empty data
     * array gives an empty list.
     */
    private List<Account> findAll(JSONObject jsonObject) {
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            List<Account> accounts = new ArrayList<Account>();
            for (int i=0; i<jsonArray.length(); i++) {
                // The cast throws if an element is not an object, which aborts the whole list
                // rather than skipping that entry.
                JSONObject jsonAccount = (JSONObject) jsonArray.get(i);

                Account account = new Account();
                account.setId(jsonAccount.getString("id"));
                // BigDecimal.valueOf works from the double's shortest string form, so a balance of
                // 0.1 becomes 0.1 rather than the long binary expansion that new BigDecimal(0.1)
                // would give.
                account.setBalance(BigDecimal.valueOf(jsonAccount.getDouble("balance")));
                account.setName(jsonAccount.getString("name"));
                // nature, number and type are optional: a missing key leaves the field null
                // instead of throwing.
                account.setNature(jsonAccount.has("nature") ? jsonAccount.getString("nature") : null);
                account.setNumber(jsonAccount.has("number") ? jsonAccount.getString("number") : null);
                account.setType(jsonAccount.has("type") ? jsonAccount.getString("type") : null);

                // institution is required, and so are its id (read as int) and code; a missing key
                // throws and the exception is wrapped.
                JSONObject jsonInstitution = jsonAccount.getJSONObject("institution");
                account.setInstitutionId(jsonInstitution.getInt("id"));
                account.setInstitutionCode(jsonInstitution.getString("code"));
                // lastUpdated is required; its string is passed to DateUtils.parseDate, and
                // anything that call throws is wrapped like the other parse failures.
                account.setLastUpdated(DateUtils.parseDate(jsonAccount.getString("lastUpdated")));
                accounts.add(account);
            }
            return accounts;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
