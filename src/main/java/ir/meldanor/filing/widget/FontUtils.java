/*
 * Builds the app's text Typeface from the bundled fonts/vazir.ttf asset, using the Context passed
 * to getInstance.
 */
package ir.meldanor.filing.widget;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtils {

    private Context context;
    private static FontUtils instance;

    private FontUtils(Context context) {
        this.context = context;
    }

    public static FontUtils getInstance(Context context) {
        return instance == null ? new FontUtils(context) : instance;
    }

    /**
     * Loads the asset afresh on each call, and nothing here caches the result.
     */
    public Typeface genTextFont() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/vazir.ttf");
    }

}
