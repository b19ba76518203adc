/*
 * Runs a Google sign-in that asks for email and account id, and hands the photo URL, display name
 * and id to a LoginListener. init must run first with the host Activity to store it and build the
 * shared sign-in client. startLogin then records the listener and launches the sign-in screen with
 * request code 1000. The host must forward its onActivityResult here, which unpacks the account in
 * handleSignInResult. The instance, activity and client live in static fields, so the last init
 * applies to every caller.
 */
package unnamed;

import alvenix.bubble.shooter.R;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.lang.ref.WeakReference;

public class GoogleLoginUtil
{
    public String tag = "BubbleGoogleLoginUtil";

    public static GoogleLoginUtil instance;

    /**
     * Lazily creates one shared instance on the first call; later calls return the same object.
     */
    public static GoogleLoginUtil getInstance()
    {
        if (instance == null)
        {
            instance = new GoogleLoginUtil();
        }
        return instance;
    }

    public static Activity activity;
    public WeakReference<Activity> activityRef;

    public static GoogleSignInClient signInClient;
    public LoginListener listener;

    public void init(Activity activity)
    {
        activityRef = new WeakReference<Activity>(activity);
        // The static field holds the Activity that signIn uses; if it is null, the client is not
        // built and any earlier client stays in place.
        GoogleLoginUtil.activity = activityRef.get();
        if (GoogleLoginUtil.activity == null)
        {
            return;
        }

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .requestId().build();

        // Build a GoogleSignInClient with the options specified by gso.
        signInClient = GoogleSignIn.getClient(GoogleLoginUtil.activity, gso);
    }

    /**
     * 开始登录
     * @param listener
     */
    public void startLogin(LoginListener listener)
    {
        // The listener is stored before signIn so the result callbacks can reach it; if init has
        // not set an Activity, signIn returns and the listener is never called.
        this.listener = listener;
        signIn();
    }

    public static void signIn()
    {
        if (activity == null)
        {
            return;
        }
        Intent signInIntent = signInClient.getSignInIntent();
        // 1000 is the request code of the Google sign-in intent
        activity.startActivityForResult(signInIntent, 1000);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        // Results for other request codes are ignored, so the host can forward every result it
        // receives.
        if (requestCode == 1000)
        {
            try
            {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

                handleSignInResult(task);

            } catch (Exception e)
            {
                // Reached when reading the intent or unpacking the account throws anything other
                // than ApiException; the user then sees a failure toast and the listener gets an
                // empty reason.
                if (listener != null)
                {
                    listener.onFailure("");
                }
                Analytics.logEvent("word_google_login_fail", "", "");

                String register_fail_toast = AlveNixBaseApplication.getInstance().getString(R.string.mvp_google_login_fail);
                ToastUtils2.show(register_fail_toast);

                e.getMessage();
                e.printStackTrace();
            }

        }
    }

    public final void handleSignInResult(Task<GoogleSignInAccount> completedTask)
    {
        try
        {
            // Throws ApiException when the sign-in task failed, which jumps to the catch below.
            final GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            String gmail_id = account.getId();
            String name = account.getDisplayName();
            final String headUrl;
            Uri uri = account.getPhotoUrl();
            // Accounts without a photo give an empty string, so the listener never receives a null
            // URL.
            if (null != uri)
            {
                headUrl = uri.toString();
            } else
            {
                headUrl = "";
            }

            if (listener != null)
            {
                listener.onSuccess(headUrl, name, gmail_id);
            }

        } catch (ApiException e)
        {
            // This path logs the failure and passes the exception text to the listener, but it
            // shows no toast.
            Analytics.logEvent("word_google_login_fail", "", "");

            if (listener != null)
            {
                listener.onFailure("" + e.toString());
            }
        }
    }
}
