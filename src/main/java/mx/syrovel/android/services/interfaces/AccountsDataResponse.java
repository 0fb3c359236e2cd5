/*
 * Callback contract whose onSuccess carries an AccountsDto; the failure callbacks come from
 * BasicResponse.
 */
package mx.syrovel.android.services.interfaces;

import mx.syrovel.android.services.dtos.AccountsDto;
import mx.syrovel.android.webapi.interfaces.BasicResponse;

public interface AccountsDataResponse extends BasicResponse {

    void onSuccess(AccountsDto accounts);

}
