/*
 * Scales dp values by the system display density; 10 dp at density 2.75 is 27.5, and adding 0.5
 * before truncating gives 28.
 */
package app.core.module.util;

import android.content.res.Resources;

public class DisplayUtil {

    /**
     * Converts dp to whole pixels with the screen density, rounding to the nearest pixel.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
