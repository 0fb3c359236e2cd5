package mx.syrovel.android.webapi.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A category as GET /apiv3/categories answers it: two levels, the children carry their parent's id.
 * subcategories stays null when the server sends none. Serializable too, so the analysis screens
 * can pass it inside their own Parcels.
 */
public class Category implements Parcelable, Serializable {

    private String id;
    private String name;
    private String color;
    private String textColor;
    private String parentId;
    private List<Category> subcategories;

    public Category() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Category(Parcel in) {
        id = in.readString();
        name = in.readString();
        color = in.readString();
        textColor = in.readString();
        parentId = in.readString();
        if (in.readByte() == 1) {
            subcategories = in.createTypedArrayList(CREATOR);
        }
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public List<Category> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<Category> subcategories) {
        this.subcategories = subcategories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(color);
        dest.writeString(textColor);
        dest.writeString(parentId);
        // A presence byte keeps a null list null on the other side.
        dest.writeByte(subcategories == null ? (byte) 0 : (byte) 1);
        if (subcategories != null) {
            dest.writeTypedList(subcategories);
        }
    }
}
