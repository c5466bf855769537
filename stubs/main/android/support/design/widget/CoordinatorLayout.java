// Stand-in for the Android support library class of this name, which SmartRefreshLayout 2.1.0
// (built against the support library, not AndroidX) links to: the AndroidX class under the old name.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
