/*
 * Loads a list of field descriptors from a fixed endpoint through a secured GET that returns a
 * JSON array, and converts each element into a BankField. findAll passes each transport outcome on
 * to the caller's callback. A parse failure in findAllBankFieldsFromJson or getBankField surfaces
 * as a RuntimeException, which onSuccess catches and sends to onError instead.
 */
package mx.syrovel.android.webapi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.domain.BankField;
import mx.syrovel.android.webapi.interfaces.ApiGetBankFieldsResponse;
import mx.syrovel.android.webapi.interfaces.SendSecuredGetArrayResponse;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class WebApiBankFieldsService {

    @Inject
    WebApiRestGetArrayService webApiRestGetArrayService;

    @Inject
    public WebApiBankFieldsService() {}

    /**
     * Forwards every transport outcome unchanged. Parse errors are thrown as RuntimeException and
     * reported through onError.
     */
    public void findAll(final ApiGetBankFieldsResponse  apiGetBankFieldsResponse ) {
        // The endpoint has no user or query parts, so every call requests the same resource.
        String endpoint = "/api/fields";
        webApiRestGetArrayService.sendSecuredGet(endpoint, new SendSecuredGetArrayResponse() {
            @Override
            public void onSuccess(JSONArray jsonArray) {
                List<BankField> bankFields;
                try {
                    bankFields = findAllBankFieldsFromJson(jsonArray);
                } catch (RuntimeException e) {
                    apiGetBankFieldsResponse.onError(e);
                    return;
                }
                // Runs only after the whole array has parsed, so the caller never receives a
                // partial list.
                apiGetBankFieldsResponse.onSuccess(bankFields);
            }

            @Override
            public void onError(Exception e) {
                apiGetBankFieldsResponse.onError(e);
            }

            @Override
            public void onNoConnectionError() {
                apiGetBankFieldsResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                apiGetBankFieldsResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                apiGetBankFieldsResponse.onCertificateNotTrustedError();
            }
        });
    }

    /**
     * Converts the elements in order. The first bad element aborts the loop and discards the items
     * built so far. An empty array returns an empty list.
     */
    private List<BankField> findAllBankFieldsFromJson(JSONArray jsonArray) {
        List<BankField> items = new ArrayList<BankField>();
        try {
            for(int i=0; i<jsonArray.length(); i++) {
                BankField item = getBankField((JSONObject) jsonArray.get(i));
                items.add(item);
            }
        } catch(Exception e) {
            // Wraps every failure, including the cast error from an element that is not an object
            // and exceptions from getBankField, so the single RuntimeException catch in onSuccess
            // handles them all.
            throw new RuntimeException(e);
        }

        return items;
    }

    /**
     * All six keys are required. position and institutionId are read as long and interactive as
     * boolean, and a missing key or an unconvertible value throws.
     */
    private BankField getBankField(JSONObject jsonObject) {
        try {
            BankField item = new BankField();
            item.setFriendlyName(jsonObject.getString("friendlyName"));
            item.setInteractive(jsonObject.getBoolean("interactive"));
            item.setName(jsonObject.getString("name"));
            item.setPosition(jsonObject.getLong("position"));
            item.setType(jsonObject.getString("type"));
            item.setInstitutionId(jsonObject.getLong("institutionId"));
            return item;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
