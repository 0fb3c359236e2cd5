/*
 * Callback contract whose onSuccess delivers a CredentialsAppDto, with the failure callbacks
 * inherited from BasicResponse.
 */
package mx.syrovel.android.services.interfaces;

import mx.syrovel.android.services.dtos.CredentialsAppDto;
import mx.syrovel.android.webapi.interfaces.BasicResponse;

public interface CredentialsAppResponse extends BasicResponse {

    void onSuccess(CredentialsAppDto credentialsAppDto);

}
