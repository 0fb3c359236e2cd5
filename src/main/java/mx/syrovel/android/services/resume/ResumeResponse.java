/*
 * Callback that receives the loaded Resume on success.
 */
package mx.syrovel.android.services.resume;

import mx.syrovel.android.webapi.interfaces.BasicResponse;

public interface ResumeResponse extends BasicResponse {

    void onSuccess(Resume resume);
}
