/*
 * URL templates for bank images in on, off and shield variants; callers replace the {id} or {code}
 * placeholder.
 */
package mx.syrovel.android.utils;

public class BankConstants {

    public static String IMAGE_BANK_ON = "https://cdn.sample-host.example/widget/bank_{id}_on.png";
    public static String IMAGE_BANK_OFF = "https://cdn.sample-host.example/widget/bank_{id}_off.png";
    public static String IMAGE_BANK_SHIELD = "https://cdn.sample-host.example/widget/bank_{id}_shield.png";
    public static String IMAGE_BANK_CODE_SHIELD = "https://cdn.sample-host.example/widget/bank_{code}_shield.png";

}
