package mx.syrovel.android.testing;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Paint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's legacy Paint keeps the typeface in its shadow, so Paint.set(src), which text
 * measuring uses to copy a TextView's paint, loses it there while a device keeps it. A StyleSpan
 * then sees no typeface and indexes the default typefaces by its style, which the app's spans
 * fill with a font resource id (fine on a device, where the typeface is kept). This copies it.
 * Named for every test in src/test/resources/robolectric.properties: Paint objects live on in
 * framework caches between tests, so all tests must use the same Paint shadow.
 */
@Implements(Paint.class)
public class PaintCopyShadow extends ShadowPaint {

    @RealObject
    private Paint real;

    @Implementation
    protected void set(Paint src) {
        reflector(PaintReflector.class, real).set(src);
        real.setTypeface(src.getTypeface());
    }

    @ForType(Paint.class)
    interface PaintReflector {
        @Direct
        void set(Paint src);
    }
}
