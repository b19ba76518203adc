/*
 * Shows a WebView's full-screen custom view over the activity content and restores the page when
 * it ends. showCustomView forces landscape and turns on the keep-screen-on and
 * hardware-acceleration window flags that were off, recording each in addedWindowFlags. It then
 * hides the WebView and places the view in a lazily created black container. hideCustomView
 * reverses these steps and notifies the saved callback. A non-null customView marks the showing
 * state, which event uses to decide whether to consume the call.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.util.Pair;

import java.util.HashSet;
import java.util.Set;

public class FullscreenVideoHelper implements CustomViewListener, EventHandler {
  public Activity activity;
  public WebView webView;
  public WebChromeClient.CustomViewCallback customViewCallback;
  public int originalOrientation;
  /**
   * Holds the flags this helper turned on, each as (flag, 0), so that only those are cleared again
   * when the view is hidden.
   */
  public Set<Pair<Integer, Integer>> addedWindowFlags = null;

  public View customView = null;
  public ViewGroup fullscreenContainer = null;

  public FullscreenVideoHelper(Activity activity, WebView webView) {
    this.activity = activity;
    this.webView = webView;
    this.addedWindowFlags = new HashSet<Pair<Integer, Integer>>();
  }

  @Override
  public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    // Nothing is shown for a missing or finishing activity.
    if (activity == null || activity.isFinishing()) {
      return;
    }
    originalOrientation = activity.getRequestedOrientation();
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    Window window = activity.getWindow();
    if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
      Pair<Integer, Integer> pair =
          new Pair<Integer, Integer>(
              WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
              0);
      window.setFlags(
          WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
          WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      addedWindowFlags.add(pair);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
          == 0) {
        Pair<Integer, Integer> pair = new Pair<Integer, Integer>(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            0);
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        addedWindowFlags.add(pair);
      }
    }
    // Only one custom view is shown at a time; a second request is answered at once by reporting
    // its own view as hidden.
    if (customView != null) {
      callback.onCustomViewHidden();
      return;
    }
    if (webView != null) {
      webView.setVisibility(View.GONE);
    }
    // The container is added to the content frame once and then reused, with only its visibility
    // toggling between sessions.
    if (fullscreenContainer == null) {
      FrameLayout frameLayout = (FrameLayout) activity.findViewById(android.R.id.content);
      fullscreenContainer = new FrameLayout(activity);
      fullscreenContainer.setBackgroundColor(Color.BLACK);
      frameLayout.addView(fullscreenContainer);
    }
    this.customViewCallback = callback;
    this.customView = view;
    this.fullscreenContainer.addView(view);
    fullscreenContainer.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideCustomView() {
    if (customView == null) {
      return;
    }
    if (activity != null) {
      activity.setRequestedOrientation(originalOrientation);
    }
    if (!addedWindowFlags.isEmpty()) {
      for (Pair<Integer, Integer> pair : addedWindowFlags) {
        // setFlags(0, flag) uses the flag as the mask and 0 as the value, so for the pair
        // (FLAG_KEEP_SCREEN_ON, 0) just that bit is cleared and other flags stay as they were.
        activity.getWindow().setFlags(pair.second, pair.first);
      }
      // Emptied so that a later session records afresh what it adds.
      addedWindowFlags.clear();
    }
    customView.setVisibility(View.GONE);
    if (fullscreenContainer != null && customView != null) {
      fullscreenContainer.removeView(customView);
    }
    if (fullscreenContainer != null) {
      fullscreenContainer.setVisibility(View.GONE);
    }
    if (customViewCallback != null) {
      customViewCallback.onCustomViewHidden();
    }
    // Cleared after the callback, so isCustomViewShowing reports false from here on and a new view
    // may be shown.
    customView = null;

    if (webView != null) {
      webView.setVisibility(View.VISIBLE);
    }
  }

  public boolean isCustomViewShowing() {
    return customView != null;
  }

  @Override
  public boolean event() {
    if (isCustomViewShowing()) {
      hideCustomView();
      return true;
    }
    return false;
  }
}
