/*
 * Callback contract whose onSuccess receives an OauthCredentialResponseDto; the failure callbacks
 * come from BasicResponse.
 */
package mx.syrovel.android.services.interfaces;

import mx.syrovel.android.dtos.OauthCredentialResponseDto;
import mx.syrovel.android.webapi.interfaces.BasicResponse;

public interface OauthCredentialCreateResponse extends BasicResponse {

    void onSuccess(OauthCredentialResponseDto oauthCredentialResponseDto);
}
