/*
 * Each request builds the common parameters, adds the token, signs the map and subscribes through
 * BasePresenter, so detachView cancels it. The callbacks re-read the presenter's view field
 * because detachView sets it to null.
 */
package unnamed;

import java.util.HashMap;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixBindFdCodeBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteMyInfoBean;

/**
 * The requests of the invite tab: the invite info and binding the inviter's code; every failure
 * goes to showError.
 */
public class AlveNixInvitePresenter extends BasePresenter<AlveNixCallback> {

    public AlveNixInvitePresenter(AlveNixCallback view) {
        super(view);
    }

    /**
     * Loads the invite info (Info/inviteInfo) for onInviteMyInfo.
     */
    public void refresh() {
        // The cast requires createParams to return a HashMap; any other Map type throws
        // ClassCastException.
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // The sign is computed last, over every parameter already in the map. A parameter added
        // after this line would not be covered by it.
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).inviteInfo(params), new HttpCallback<AlveNixInviteMyInfoBean>(view) {
            @Override
            public void onSuccess(ApiResponse<AlveNixInviteMyInfoBean> response) {
                // Checked at delivery time, since the view may have been detached after the
                // request started.
                if (AlveNixInvitePresenter.this.view != null) {
                    AlveNixInvitePresenter.this.view.onInviteMyInfo(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (AlveNixInvitePresenter.this.view != null) {
                    AlveNixInvitePresenter.this.view.showError(msg);
                }
            }
        });
    }

    /**
     * Binds the inviter's code (Info/bindInviteCode) for onBindFdCode.
     */
    public void bindFdCode(String code) {
        HashMap<String, String> params = (HashMap<String, String>) ParamUtils.createParams();
        // code is sent as given, with no check for empty text.
        params.put("inviteCode", code);
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        params.put("sign", ParamUtils.createSign(params));

        addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).bindInviteCode(params), new HttpCallback<AlveNixBindFdCodeBean>(view) {
            @Override
            public void onSuccess(ApiResponse<AlveNixBindFdCodeBean> response) {
                if (AlveNixInvitePresenter.this.view != null) {
                    AlveNixInvitePresenter.this.view.onBindFdCode(response);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (AlveNixInvitePresenter.this.view != null) {
                    AlveNixInvitePresenter.this.view.showError(msg);
                }
            }
        });
    }
}
