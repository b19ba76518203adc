/*
 * Three no-argument callbacks, one for each button of the dialog.
 */
package unnamed;

/**
 * The buttons of AlveNixOutLoginDialog: close, log in with Google, log in with Facebook.
 */
public interface OutLoginListener {

    void onClose();

    void onGoogleLogin();

    void onFacebookLogin();
}
