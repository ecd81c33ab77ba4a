// Stand-in for CircleProgress, com.github.lzyzsd.circleprogress (not served by Maven Central): unit
// conversion used by the progress views and the app.
package com.github.lzyzsd.circleprogress;

import android.content.res.Resources;
import android.util.TypedValue;

public final class Utils {

    private Utils() {
    }

    public static float dp2px(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
