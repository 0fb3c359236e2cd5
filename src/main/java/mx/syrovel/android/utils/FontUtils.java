/*
 * Wraps text in a span that renders all of it with a font loaded from a resource id.
 */
package mx.syrovel.android.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.core.content.res.ResourcesCompat;

import mx.syrovel.android.custom.CustomTypefaceSpan;

public class FontUtils {

    public static SpannableString getCustomText(Context context, CharSequence source, int resourceFont) {
        SpannableString newDesc = new SpannableString(source);
        Typeface customFont = ResourcesCompat.getFont(context, resourceFont);
        // The span covers index 0 to the length; exclusive-exclusive means text later inserted at
        // either end does not take the font.
        newDesc.setSpan(new CustomTypefaceSpan(customFont), 0, newDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return newDesc;
    }
}
