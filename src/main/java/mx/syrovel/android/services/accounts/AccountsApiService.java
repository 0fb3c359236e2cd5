/*
 * Fetches the current user's accounts from the web API and turns the JSON reply into Account
 * objects. findAll builds the URL from the user id held by UserService, sends it through
 * WebApiRestGetService, and forwards each outcome to the caller's AccountsResponse. On success,
 * getAccountsFromJson parses the "data" array and turns any failure into a RuntimeException. The
 * user id must already be set on UserService.
 */
package mx.syrovel.android.services.accounts;

import com.wellalix.sdk.utils.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.services.UserService;
import mx.syrovel.android.webapi.WebApiRestGetService;
import mx.syrovel.android.webapi.domain.Account;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetResponse;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class AccountsApiService {

    @Inject
    UserService userService;
    @Inject
    WebApiRestGetService webApiRestGetService;

    @Inject
    public AccountsApiService() {}

    public void findAll(final AccountsResponse accountsResponse) {
        // For a user id of "42", the URL is "/api/users/42/accounts?deep=true". A null id is
        // concatenated as the text "null".
        String url = "/api/users/" + userService.getUserId() + "/accounts?deep=true";
        webApiRestGetService.sendSecuredGet(url, new SendSecuredGetResponse() {
            public void onSuccess(JSONObject json) {
                // A parse failure throws a RuntimeException and is reported through
                // accountsResponse.onError.
                List<Account> accounts;
                try {
                    accounts = getAccountsFromJson(json);
                } catch (RuntimeException e) {
                    accountsResponse.onError(e);
                    return;
                }
                accountsResponse.onSuccess(accounts);
            }

            public void onError(Exception exception) {
                accountsResponse.onError(exception);
            }

            public void onNoConnectionError() {
                accountsResponse.onNoConnectionError();
            }

            public void onTimeoutError() {
                accountsResponse.onTimeoutError();
            }

            public void onCertificateNotTrustedError() {
                accountsResponse.onCertificateNotTrustedError();
            }
        });
    }

    /**
     * Every element needs id, balance, name, an institution object with id and code, and
     * lastUpdated; nature, number and type become null when absent. One bad element fails the
     * whole call, so no partial list is returned.
     */
    private List<Account> getAccountsFromJson(JSONObject json) {
        try {
            JSONArray accountsJson = json.getJSONArray("data");

            List<Account> accounts = new ArrayList<>();

            for (int i = 0; i < accountsJson.length(); i++) {
                JSONObject j = (JSONObject) accountsJson.get(i);

                Account account = new Account();

                account.setId(j.getString("id"));
                // BigDecimal.valueOf(double) uses the shortest decimal form, so a balance of 0.1
                // stays 0.1.
                account.setBalance(BigDecimal.valueOf(j.getDouble("balance")));
                account.setName(j.getString("name"));
                account.setNature(j.has("nature") ? j.getString("nature") : null);
                account.setNumber(j.has("number") ? j.getString("number") : null);
                account.setType(j.has("type") ? j.getString("type") : null);

                JSONObject institutionJson = j.getJSONObject("institution");

                account.setInstitutionId(institutionJson.getInt("id"));
                account.setInstitutionCode(institutionJson.getString("code"));

                // The lastUpdated text is parsed by DateUtils.parseDate; if that throws, the catch
                // below wraps the exception.
                account.setLastUpdated(DateUtils.parseDate(j.getString("lastUpdated")));

                accounts.add(account);
            }

            return accounts;
        } catch (Exception e) {
            // Wrapping JSON and parsing exceptions in an unchecked RuntimeException is what lets
            // the catch in onSuccess route them to onError.
            throw new RuntimeException(e);
        }
    }
}
