/*
 * Serves resume data to callers, keeping the last successful API result and answering from it
 * until clearAll marks it stale. findAll chooses between that cache and fetchResumeFromApi, whose
 * callback refills the cache before relaying to the caller. createDefaultResumeRequest builds a
 * date range that callers can pass in as the request.
 */
package mx.syrovel.android.services.resume;

import android.content.Context;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ResumeService {

    @Inject
    ResumeApiService resumeApiService;
    /**
     * Last resume received from the API; it is null until the first successful fetch.
     */
    private Resume resume;

    /**
     * Set by clearAll to send the next findAll to the API; the stored resume stays in place until
     * a new success replaces it.
     */
    private boolean resumeErased = false;

    @Inject
    public ResumeService() {
    }

    /**
     * Callers get the value of copy() rather than the cached object itself. Two calls made before
     * the first reply both go to the API.
     */
    public void findAll(ResumeRequest resumeRequest, final ResumeResponse resumeResponse, Context context) {
        if (resume == null || resumeErased) {
            fetchResumeFromApi(resumeRequest, resumeResponse, context);
        } else {
            resumeResponse.onSuccess(resume.copy());
        }
    }

    public void clearAll() {
        resumeErased = true;
    }

    /**
     * From is the first day of the month five months back (minus one year, plus seven months),
     * keeping the current time of day; to is the last day of the current month. If today falls in
     * month 10, from lands in month 5 of the same year.
     */
    public ResumeRequest createDefaultResumeRequest() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        calendar.add(Calendar.MONTH, 7);

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        ResumeRequest requestResume = new ResumeRequest();
        requestResume.setFrom(calendar.getTime());
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        requestResume.setTo(calendar.getTime());

        return requestResume;
    }

    //
    //  Private methods
    //
    private void fetchResumeFromApi(ResumeRequest resumeRequest, final ResumeResponse resumeResponse, Context context) {
        // Errors are relayed unchanged and leave both the cache and the flag as they were.
        resumeApiService.findAll(resumeRequest, new ResumeResponse() {
            @Override
            public void onSuccess(Resume resume) {
                ResumeService.this.resume = resume;
                resumeErased = false;
                resumeResponse.onSuccess(resume.copy());
            }

            @Override
            public void onError(Exception exception) {
                resumeResponse.onError(exception);
            }

            @Override
            public void onNoConnectionError() {
                resumeResponse.onNoConnectionError();
            }

            @Override
            public void onTimeoutError() {
                resumeResponse.onTimeoutError();
            }

            @Override
            public void onCertificateNotTrustedError() {
                resumeResponse.onCertificateNotTrustedError();
            }
        }, context);
    }
}
