/*
 * Answers whether the view tree under a touch point can still scroll. canScrollUpAt and
 * canScrollDownAt hit-test children from the topmost down with isPointInChild. They shift the
 * shared PointF into the hit child's coordinates, recurse, then shift it back. canScrollUp and
 * canScrollDown give the per-view answers the search starts from.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollUtils {

   /**
    * Returns false at once for a visible view that canScrollDown reports as scrollable, and for a
    * hit child tagged "fixed". When no child is hit, the result is useActualPadding or
    * canScrollUp(view).
    */
   public static boolean canScrollUpAt(@NonNull View view, PointF point, boolean useActualPadding) {
      if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
         return false;
      }

      if (view instanceof ViewGroup && point != null && !ViewUtils.isScrollableView(view)) {
         ViewGroup viewGroup = (ViewGroup) view;
         int count = viewGroup.getChildCount();
         PointF offset = new PointF();
         // Topmost child first
         for (int i = count - 1; i >= 0; i--) {
            View child = viewGroup.getChildAt(i);
            if (isPointInChild(viewGroup, child, point.x, point.y, offset)) {
               if ("fixed".equals(child.getTag())) {
                  return false;
               }
               // The point is changed in place and restored after the recursive call, so the
               // caller gets its original coordinates back.
               point.offset(offset.x, offset.y);
               boolean canScrollUpAt = canScrollUpAt(child, point, useActualPadding);
               point.offset(-offset.x, -offset.y);
               return canScrollUpAt;
            }
         }
      }

      return useActualPadding || canScrollUp(view);
   }

   
   /**
    * Same walk as canScrollUpAt with the directions swapped, no ViewUtils check and no padding
    * flag. When no child takes the point it returns true.
    */
   public static boolean canScrollDownAt(@NonNull View view, PointF point) {
      if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
         return false;
      }

      if (view instanceof ViewGroup && point != null) {
         ViewGroup viewGroup = (ViewGroup) view;
         int count = viewGroup.getChildCount();
         PointF offset = new PointF();
         // Topmost child first
         for (int i = count - 1; i >= 0; i--) {
            View child = viewGroup.getChildAt(i);
            if (isPointInChild(viewGroup, child, point.x, point.y, offset)) {
               if ("fixed".equals(child.getTag())) {
                  return false;
               }
               point.offset(offset.x, offset.y);
               boolean canScrollDownAt = canScrollDownAt(child, point);
               point.offset(-offset.x, -offset.y);
               return canScrollDownAt;
            }
         }
      }

      return true;
   }

   
   public static boolean canScrollDown(@NonNull View view) {
      // Below API 14, a list counts when it has children and either its last visible position is
      // below childCount - 1 or its last child ends past paddingBottom. Other views test scrollY <
      // 0.
      if (Build.VERSION.SDK_INT < 14) {
         if (view instanceof AbsListView) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final AbsListView absListView = (AbsListView) view;
            final int count = viewGroup.getChildCount();
            return count > 0 &&
                    (absListView.getLastVisiblePosition() < count - 1 ||
                            viewGroup.getChildAt(count - 1).getBottom() > (view.getPaddingBottom()));
         } else {
            return view.getScrollY() < 0;
         }
      } else {
         return view.canScrollVertically(1);
      }
   }

   
   public static boolean canScrollUp(@NonNull View view) {
      if (Build.VERSION.SDK_INT < 14) {
         if (view instanceof AbsListView) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final AbsListView absListView = (AbsListView) view;
            final int count = viewGroup.getChildCount();
            return count > 0
                    && (absListView.getFirstVisiblePosition() > 0
                    || viewGroup.getChildAt(0).getTop() < view.getPaddingTop());
         } else {
            return view.getScrollY() > 0;
         }
      } else {
         return view.canScrollVertically(-1);
      }
   }

   
   /**
    * Adds the parent's scroll and subtracts the child's left/top. For example, point (50,30) with
    * parent scrollY 100 and a child at (10,120) maps to (40,10), and offset becomes (-10,-20).
    * Children that are not VISIBLE never match.
    */
   public static boolean isPointInChild(@NonNull View parent, @NonNull View child, float x, float y, PointF offset) {
      if (child.getVisibility() != View.VISIBLE) return false;
      final float[] localXY = {x + (parent.getScrollX() - child.getLeft()),
                               y + (parent.getScrollY() - child.getTop())};
      final boolean inBounds = localXY[0] >= 0 && localXY[1] >= 0
              && localXY[0] < (child.getWidth())
              && localXY[1] < (child.getHeight());
      if (inBounds && offset != null) {
         offset.set(localXY[0] - x, localXY[1] - y);
      }
      return inBounds;
   }
}
