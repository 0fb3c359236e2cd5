package mx.syrovel.android.services.resume;

import java.util.Date;

/**
 * Date window of a resume or movements request.
 */
public class ResumeRequest {

    private Date from;
    private Date to;

    public Date getFrom() {
        return from;
    }

    public void setFrom(Date from) {
        this.from = from;
    }

    public Date getTo() {
        return to;
    }

    public void setTo(Date to) {
        this.to = to;
    }
}
