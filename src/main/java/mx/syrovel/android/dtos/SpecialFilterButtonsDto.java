package mx.syrovel.android.dtos;

/**
 * One button of the active-filters bar; idObjet holds the account or category id for those types.
 */
public class SpecialFilterButtonsDto {

    private String title;
    private Type type;
    private String idObjet;

    public enum Type {
        AMOUNT, DATE, INCOMES, EXPENSES, CONSIDERER, NOT_CONSIDERER, CATEGORY, ACCOUNT
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getIdObjet() {
        return idObjet;
    }

    public void setIdObjet(String idObjet) {
        this.idObjet = idObjet;
    }
}
