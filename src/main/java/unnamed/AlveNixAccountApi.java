package unnamed;

/**
 * View callbacks for login, logout and user info results.
 */
public interface AlveNixAccountApi extends MvpView {
    void requestLogin(String str);

    void requestLogout(String str);

    void requestUserInfo(ApiResponse<Object> response);
}
