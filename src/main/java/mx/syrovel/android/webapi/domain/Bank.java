/*
 * A plain holder for one institution's id, name, code and status. id is a boxed Long, so an
 * institution without an id keeps null rather than 0, and comparisons should use equals, not ==.
 */
package mx.syrovel.android.webapi.domain;

/**
 * An institution as GET /api/institutions answers it.
 */
public class Bank {

    private Long id;
    private String name;
    private String code;
    private String status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
