/*
 * Callback pair for the Google sign-in flow: profile data on success, a message on failure.
 */
package unnamed;

/**
 * Result of a Google sign-in started by GoogleLoginUtil.startLogin.
 */
public interface LoginListener {

    /**
     * headUrl is the photo URL ("" when the account has none), name the display name, id the
     * account id.
     */
    void onSuccess(String headUrl, String name, String id);

    void onFailure(String msg);
}
