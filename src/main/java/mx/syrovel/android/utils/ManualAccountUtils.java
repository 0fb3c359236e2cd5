package mx.syrovel.android.utils;

public class ManualAccountUtils {

    public static String getCleanedType(String type) {

        // Removes every ma_, _csh_d and _atm_d, so ma_wallet_csh_d becomes wallet.
        return type.replaceAll("ma_","")
                .replaceAll("_csh_d","")
                .replaceAll("_atm_d","")
                ;
    }
}
