package mx.syrovel.android.dtos;

/**
 * Title row of the account-type list.
 */
public class AccountTypeHeader extends AccountTypeItem {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
