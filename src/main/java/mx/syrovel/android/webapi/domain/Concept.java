/*
 * A plain holder of an id, a type and a categoryId. It refers to its category only by that id
 * string, so finding the category means looking it up elsewhere.
 */
package mx.syrovel.android.webapi.domain;

public class Concept {

    private String id;
    private String type;
    private String categoryId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
