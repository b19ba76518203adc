/*
 * Shows a rating dialog and reports the star value the user picks. When its views are set up, it
 * clears the stored "isCanShowStar" flag and logs that it was shown. The close icon logs an event
 * and dismisses the dialog. Each rating change is logged and then handed to an optional callback.
 * The window fills the real screen size, anchored top-center.
 */
package catG;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import alvenix.bubble.shooter.R;

import alvenix.bubble.shooter.AlveNix_widget.MyRatingBar;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.EventMessage;
import unnamed.KvStore;
import unnamed.ScreenUtils;

// 评分对话框
public class AlveNixCommendStarDialog extends AlveNixBaseDialogFragment {

    /**
     * Assigned by the generated view binding; null before binding and after unbind.
     */
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.rb_star)
    public MyRatingBar rb_star;

    /**
     * Read at the moment of each rating change, so it may be set before or after the dialog is
     * shown; while it is null, ratings are only logged.
     */
    public OnStarGivenListener starListener;

    /**
     * Creates a dialog with no arguments; the callback has to be attached separately with
     * setStarListener.
     */
    public static AlveNixCommendStarDialog newInstance() {
        final Bundle args = new Bundle();
        final AlveNixCommendStarDialog fragment = new AlveNixCommendStarDialog();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lucky_dialog_star;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        // 取消“是否可以显示评分”的状态
        KvStore.getInstance().putBoolean("isCanShowStar", false);
        // Runs on every initViews, so the flag is cleared and the event logged each time the views
        // are built.
        Analytics.logEvent("show_star_dialog", "", "");

        // 关闭对话框事件监听
        iv_close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Analytics.logEvent("close_star_dialog", "", "");
                AlveNixCommendStarDialog.this.dismiss();
            }
        });

        // 评分事件监听器
        rb_star.setOnRatingChangeListener(new StarRatingListener());

    }

    @Override
    public void handleEvent(EventMessage eventMessage) {

    }

    /** 星级评分监听器 */
    public class StarRatingListener implements MyRatingBar.OnRatingChangeListener {
        /**
         * The event name uses the rating cast to int, which truncates (3.5 logs "give_star3"),
         * while the callback receives the unrounded 3.5.
         */
        @Override
        public void onRatingChanged(float rating) {
            // 上报事件
            Analytics.logEvent("give_star" + (int) rating, "", "");
            // 给出评分回调
            if (starListener != null) {
                starListener.onRatingGiven(rating);
            }
        }
    }

    /** 设置评分给出的监听器 */
    public void setStarListener(OnStarGivenListener listener) {
        this.starListener = listener;
    }

    @Override
    public void adjustWindow() {
        // Does nothing until the dialog exists; after that, width and height are set to the real
        // screen size.
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getRealWidth();
            params.height = ScreenUtils.getRealHeight();
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            window.setAttributes(params);
        }
    }

    /** 评分回调接口 */
    public interface OnStarGivenListener {
        /**
         * Receives the float exactly as MyRatingBar reported it.
         */
        void onRatingGiven(float rating);
    }
}
