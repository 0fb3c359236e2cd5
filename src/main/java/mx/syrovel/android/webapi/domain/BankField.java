/*
 * A plain holder describing one login field of an institution. position is a boxed Long, so a
 * field without one returns null, and code that sorts fields by position must handle that.
 * interactive is a primitive and reads false until it is set.
 */
package mx.syrovel.android.webapi.domain;

/**
 * One login field of an institution (GET /api/fields).
 */
public class BankField {

    private Long institutionId;
    private String friendlyName;
    private String name;
    private String type;
    private Long position;
    private boolean interactive;

    public Long getInstitutionId() {
        return institutionId;
    }

    public void setInstitutionId(Long institutionId) {
        this.institutionId = institutionId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getPosition() {
        return position;
    }

    public void setPosition(Long position) {
        this.position = position;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }
}
