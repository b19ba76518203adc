/*
 * View callback that receives the invite-info response wrapped in ApiResponse.
 */
package unnamed;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteMyInfoBean;

public interface InviteInfoCallback extends MvpView {

    void loadInviteInfo(ApiResponse<AlveNixInviteMyInfoBean> bean);
}
