// Stand-in for the Android support library class of this name, which SmartRefreshLayout 2.1.0
// (built against the support library, not AndroidX) links to: the AndroidX class under the old name.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
