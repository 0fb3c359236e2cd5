/*
 * Extends AccountUpdateDto with one cashDefault flag, which is false until set.
 */
package mx.syrovel.android.dtos;

public class ManualAccountDto extends AccountUpdateDto {

    private boolean cashDefault;

    public boolean isCashDefault() {
        return cashDefault;
    }

    public void setCashDefault(boolean cashDefault) {
        this.cashDefault = cashDefault;
    }
}
