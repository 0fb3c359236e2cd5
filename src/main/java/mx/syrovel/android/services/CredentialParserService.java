/*
 * Turns one credential JSON object into a Credential. Required fields are copied, optional ones
 * only when their key is present, and any failure becomes an unchecked exception.
 */
package mx.syrovel.android.services;

import com.wellalix.sdk.utils.DateUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.syrovel.android.webapi.domain.Credential;

import org.json.JSONObject;

@Singleton
public class CredentialParserService {

    @Inject
    CredentialParserService(){

    }

    public Credential getCredential(JSONObject object){

        try {

            Credential credential = new Credential();

            credential.setId(object.getString("id"));

            // The nested institution object and its id are required; its code and status are
            // copied only when their keys exist and otherwise stay unset.
            JSONObject instObject = object.getJSONObject("institution");

            if(instObject.has("code")){
                credential.setInstitutionCode(instObject.getString("code"));
            }

            if(instObject.has("status")){
                credential.setInstitutionStatus(instObject.getString("status"));
            }

            credential.setInstitutionId(instObject.getLong("id"));

            credential.setStatus(object.getString("status"));

            credential.setUsername(object.getString("username"));

            if(object.has("errorCode")){
                credential.setErrorCode(object.getString("errorCode"));
            }

            if(object.has("statusCode")){
                // The JSON key statusCode lands in the code property, not in status.
                credential.setCode(object.getString("statusCode"));
            }

            credential.setLastUpdated(DateUtils.parseDate(object.getString("lastUpdated")));

            return credential;


        } catch (Exception ex){
            // A missing required key or an unparsable lastUpdated surfaces as a RuntimeException
            // wrapping the cause, so callers never get a partially filled Credential.
            throw new RuntimeException(ex);
        }

    }
}
