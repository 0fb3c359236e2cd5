/*
 * Retrieves the list of institutions with a secured GET, parses the reply's "data" array into Bank
 * objects and delivers them through a callback. Institutions whose code is "DINERIO" are left out
 * of the result. The findAll callback adapter decides between onSuccess and onError after parsing,
 * and forwards the connection, timeout and certificate outcomes unchanged.
 */
package mx.syrovel.android.webapi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.domain.Bank;
import mx.syrovel.android.webapi.interfaces.ApiGetBanksResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetResponse;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class WebApiBanksService {

    @Inject
    WebApiRestGetService webApiRestGetService;

    @Inject
    public WebApiBanksService() {}

    /**
     * Forwards each outcome unchanged. Parse failures are thrown as RuntimeException and go to
     * onError.
     */
    public void findAll(final ApiGetBanksResponse apiGetBanksResponse) {
        String endpoint = "/api/institutions";
        webApiRestGetService.sendSecuredGet(endpoint, new SendSecuredGetResponse() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                List<Bank> banks;
                try {
                    banks = findAllBanksFromJson(jsonObject);
                } catch (RuntimeException e) {
                    apiGetBanksResponse.onError(e);
                    return;
                }
                // Called only after a full parse, so onSuccess and onError are never both invoked
                // for one reply.
                apiGetBanksResponse.onSuccess(banks);
            }

            @Override
            public void onError(Exception e) {
                apiGetBanksResponse.onError(e);
            }

            @Override
            public void onNoConnectionError() {
                apiGetBanksResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                apiGetBanksResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                apiGetBanksResponse.onCertificateNotTrustedError();
            }
        });
    }

    /**
     * Entries that pass the filter keep their order from the data array. An empty array, or one
     * whose entries are all filtered, gives an empty list.
     */
    private List<Bank> findAllBanksFromJson(JSONObject jsonObject) {
        try {
            JSONArray array = jsonObject.getJSONArray("data");
            List<Bank> banks = new ArrayList<Bank>();
            for(int i=0; i<array.length(); i++) {
                final JSONObject jsonBank = (JSONObject) array.get(i);
                // code is read before getBank runs, so an element without it throws here. The
                // comparison is exact and case-sensitive, so a code of "dinerio" would be kept.
                if (!jsonBank.getString("code").equals("DINERIO")) {
                    Bank bank = getBank(jsonBank);
                    banks.add(bank);
                }
            }
            return banks;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Bank getBank(JSONObject jsonObject) {
        try {
            Bank bank = new Bank();
            // id is read as long, and name, code and status as strings; all four are required, and
            // a missing key throws and is wrapped.
            bank.setId(jsonObject.getLong("id"));
            bank.setName(jsonObject.getString("name"));
            final String code = jsonObject.getString("code");
            bank.setStatus(jsonObject.getString("status"));
            bank.setCode(code);
            return bank;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
