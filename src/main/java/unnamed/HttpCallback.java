/*
 * Base observer for API calls that shows the view's loading indicator when a request starts and
 * hides it on a response or an error. It splits each outcome into onSuccess or onFailure for
 * subclasses, judging responses by their string error code. A positive server timestamp is saved
 * to KvStore. Transport and parsing exceptions are mapped to internal codes, and handleErrorCode
 * turns those codes into failure messages.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

public abstract class HttpCallback<T> extends BaseObserver<ApiResponse<T>> {

    /**
     * May be null; every use is guarded, so a callback without a view still delivers its results.
     */
    public MvpView view;


    public HttpCallback(MvpView mvpView) {
        this.view = mvpView;
    }

    @Override
    public void onStart() {
        if (view != null) {
            view.showLoading();
        }
    }

    /**
     * Codes outside the listed ones produce no callback at all, and only 1004 passes the caller's
     * message through.
     */
    public void handleErrorCode(int errorCode, String message) {
        switch (errorCode) {
            case 100000:
                onFailure("No internet connection");
                break;
            case 1004:
                onFailure(message);
                break;
            case 1005:
                onFailure("Connection timed out");
                break;
            case 1006:
                onFailure("Connection error");
                break;
            case 1007:
                onFailure("Network exception");
                break;
            case 1008:
                onFailure("Data parsing failed");
                break;
        }
    }

    /**
     * Nothing happens here because the loading indicator is already hidden in onNext or onError.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(ApiResponse<T> response) {
        try {
            if (view != null) {
                view.hideLoading();
            }

            // Only the exact string "200" succeeds; "500" or any other code calls onFailure with
            // the server message. A null code throws here and ends in the catch below.
            if (response.getErrorCode().equals("200")) {
                onSuccess(response);
            }  else if (!response.getErrorCode().equals("200")) {
                onFailure(response.getMessage());
            }  else {
                if (view != null) {
                    view.onUnexpectedResponse(response);
                }
                handleErrorCode(1008, response.getMessage());
            }

            // The timestamp is stored only after the success or failure callback has returned
            // normally.
            if (response.getTimestamp() > 0) {
                KvStore.getInstance()
                        .putLong("timestamp",
                                response.getTimestamp());

            }
        } catch (Exception e) {
            // This also catches exceptions thrown by onSuccess, so a subclass error surfaces as
            // onFailure carrying the exception text.
            e.printStackTrace();
            onFailure(e.toString());
        }

    }

    @Override
    public void onError(Throwable t) {
        if (view != null) {
            view.hideLoading();
        }
        if (t instanceof NetworkException) {
            handleErrorCode(1007, "");
        } else if (t instanceof ConnectException) {
            handleErrorCode(1006, "");
        }else if (t instanceof UnknownHostException) {
            handleErrorCode(100000, "");
        } else if (t instanceof InterruptedIOException) {
            // SocketTimeoutException is an InterruptedIOException, so a read timeout reaches code
            // 1005 and reports "Connection timed out".
            handleErrorCode(1005, "");
        } else if (t instanceof JsonParseException
                || t instanceof JSONException
                || t instanceof ParseException) {
            handleErrorCode(1008, "");
            t.printStackTrace();
        } else {
            if(t!=null){
                onFailure(t.toString());
            }else{
                onFailure("unknown mistake");
            }

        }
    }

    public abstract void onSuccess(ApiResponse<T> response);

    public abstract void onFailure(String errorMsg);

}
