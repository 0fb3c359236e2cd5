package mx.syrovel.android.dtos;

/**
 * Kind of one adapter position (category or subcategory row) and the index of its data.
 */
public class ViewType {

    private int dataIndex;
    private int type;

    public ViewType(int dataIndex, int type) {
        this.dataIndex = dataIndex;
        this.type = type;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public int getType() {
        return type;
    }
}
