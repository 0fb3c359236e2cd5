package mx.syrovel.android.webapi.interfaces;

import java.util.List;

import mx.syrovel.android.webapi.domain.Bank;

/**
 * On Bank List Response.
 */
public interface ApiGetBanksResponse extends BasicResponse {

    /**
     * On Success.
     * @param banks array of Banks.
     */
    public void onSuccess(List<Bank> banks);
}
