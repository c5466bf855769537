// Stand-in for the Android support library class of this name, which SmartRefreshLayout 2.1.0
// (built against the support library, not AndroidX) links to: the AndroidX class under the old name.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
