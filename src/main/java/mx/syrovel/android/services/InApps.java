package mx.syrovel.android.services;

/**
 * The login counts at which an in-app prompt is shown a second time (the first time is fixed in
 * InAppService).
 */
public enum InApps {

    CREATE_MOVEMENT_SECOND_LOGIN(6),
    EDIT_MOVEMENT_SECOND_LOGIN(7),
    CREATE_BUDGET_SECOND_LOGIN(10);

    private final int value;

    InApps(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
