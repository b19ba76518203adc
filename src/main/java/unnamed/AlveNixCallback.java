/*
 * MvpView extension that receives two typed results, each wrapped in ApiResponse, one per request.
 */
package unnamed;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixBindFdCodeBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteMyInfoBean;

public interface AlveNixCallback extends MvpView {
    void onBindFdCode(ApiResponse<AlveNixBindFdCodeBean> bean);
    void onInviteMyInfo(ApiResponse<AlveNixInviteMyInfoBean> bean);

}
