/*
 * View callbacks for a withdrawal screen, extending MvpView: history items with a show_all flag,
 * an estimate response with its amount, a result response, and a saved notice.
 */
package unnamed;

import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixEstimateBean;
import alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean;

public interface AlveNixWithdrawView extends MvpView {
    void showWithdrawHistory(List<MyWithdrawHistoryBean> bean, String show_all);
    void showEstimate(ApiResponse<AlveNixEstimateBean> baseResponse, String amount);
    void showResult(ApiResponse<Object> baseResponse);
    void onWithdrawSaved();
}
