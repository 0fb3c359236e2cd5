package mx.syrovel.android.webapi.interfaces;

import java.util.List;

import mx.syrovel.android.webapi.domain.BankField;

/**
 * On Bank Fields Response.
 */
public interface ApiGetBankFieldsResponse extends BasicResponse {

    /**
     * On Success.
     * @param bankFields array of Bank fields.
     */
    void onSuccess(List<BankField> bankFields);
}
