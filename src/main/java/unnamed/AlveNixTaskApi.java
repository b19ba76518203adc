/*
 * Declares task requests on a LoadingView, each delivering its outcome through a caller-supplied
 * ApiResponse typed to the expected result; withdraw and report also pass a string id.
 */
package unnamed;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixCardListBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixAlveNixActListInfoBean;

public interface AlveNixTaskApi extends LoadingView {

    void requestActList(ApiResponse<AlveNixAlveNixActListInfoBean> ApiResponse);

    void requestCoinBalance(ApiResponse<Object> ApiResponse);

    void requestWithdraw(ApiResponse<Object> ApiResponse, String id);

    void requestRedeem(ApiResponse<Object> ApiResponse);

    void requestCardList(ApiResponse<AlveNixCardListBean> ApiResponse);

    void requestReport(ApiResponse<Object> ApiResponse, String id);
}
