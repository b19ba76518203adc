// Stands in for SmartRefreshLayout's view helper (SmartUtil, not served; no copy in the tree) that
// ScrollUtils calls: whether a view scrolls its own content, so ScrollUtils does not look into it.
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static boolean isScrollableView(View view) {
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof HorizontalScrollView
                || view instanceof WebView
                || view instanceof ScrollingView
                || view instanceof NestedScrollingChild;
    }
}
