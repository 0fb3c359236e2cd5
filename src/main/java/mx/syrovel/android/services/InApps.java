package mx.syrovel.android.services;

/**
 * Login counts (inapp_login_counter_key) on which an in-app prompt is offered a second time. The
 * first offers come at 2 (create movement), 3 (edit movement) and 5 (create budget) logins.
 */
public enum InApps {
    CREATE_MOVEMENT_SECOND_LOGIN(7),
    EDIT_MOVEMENT_SECOND_LOGIN(8),
    CREATE_BUDGET_SECOND_LOGIN(10);

    private final int value;

    InApps(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
