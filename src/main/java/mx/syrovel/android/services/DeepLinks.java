/*
 * Lists the deep link ids the app recognises, each paired with the text that DeepLinksService
 * searches for inside a URL and then stores.
 */
package mx.syrovel.android.services;

public enum DeepLinks {
    SIGNUP("signup"),
    MOVEMENTS("movements"),
    CREDENTIALS("credentials"),
    BUDGETS("budgets"),
    ANALYSIS("analysis"),
    CREATE_MOVEMENT("create-movement"),
    BANKS("banks"),
    INVITE("invite"),
    USE_TIPS("use-tips"),
    SECURITY_OPTIONS("security-options"),
    INAPP_CREATE_CREDENTIAL("inapp-create-credential");


    private final String text;

    /**
     * The constant's text, not its name, is what toString returns, so CREATE_MOVEMENT prints as
     * "create-movement". Declaration order matters, because processUrl stops at the first match.
     */
    DeepLinks(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
