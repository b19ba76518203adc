/*
 * The view side of the login flow: a typed config response, a typed login response, and one
 * failure hook shared by both requests.
 */
package unnamed;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixLoginInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.ConfigBean02;

/**
 * What AlveNixLoginPresenter reports: the start-up config, the login result, and a failure of
 * either request.
 */
public interface LoginView extends MvpView {

    void onConfigLoaded(ApiResponse<ConfigBean02> response);

    void onLoginSuccess(ApiResponse<AlveNixLoginInfoBean> response);

    /**
     * A failed config or login request; it ends like any other request error.
     */
    default void onRequestFailed(String message) {
        // Overriding this keeps login failures apart from other errors; left as it is, they reach
        // onError.
        onError(message);
    }
}
