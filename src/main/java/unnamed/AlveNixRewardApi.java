/*
 * View callbacks extending MvpView, each receiving the typed ApiResponse of one server request;
 * the SDK-init callback carries an untyped Object body.
 */
package unnamed;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixBindFdCodeBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixOutLoginInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixVideoRewardInfoBean;

public interface AlveNixRewardApi extends MvpView {
    void requestBindFdCode(ApiResponse<AlveNixBindFdCodeBean> response);

    void requestLogoutInfo(ApiResponse<AlveNixOutLoginInfoBean> response);

    void requestSdkInit(ApiResponse<Object> response);

    void requestVideoRewardInfo(ApiResponse<AlveNixVideoRewardInfoBean> response);
}
