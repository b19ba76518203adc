/*
 * Fluent configuration contract for a layout: each setter returns a LayoutSettings for chaining,
 * and getLayout returns a non-null ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public interface LayoutSettings {

    LayoutSettings setDraggable(boolean draggable);

    LayoutSettings setSwipeable(boolean swipeable);

    LayoutSettings setZoomable(boolean zoomable);

    LayoutSettings setOrientation(int orientation);

    LayoutSettings setLooping(boolean looping);

    /**
     * The annotation limits the maximum scale to the range 1 to 10.
     */
    LayoutSettings setMaxScale(@FloatRange(from = 1, to = 10) float max);

    @NonNull ViewGroup getLayout();
}
