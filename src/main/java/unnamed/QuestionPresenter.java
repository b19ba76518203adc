/*
 * Presenter for a question screen bound to an AlveNixAccountApi view. askQuestion posts the user's
 * text to the feedback endpoint with signed base parameters and reports the outcome to the view.
 * buildImageHtml turns a list of picked photos into inline HTML img tags on a background thread
 * and delivers the combined markup on the main thread. Every view callback first checks that the
 * view is still attached.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QuestionPresenter extends BasePresenter<AlveNixAccountApi> {
    public QuestionPresenter(AlveNixAccountApi mView) {
        super(mView);
    }

    /**
     * Encodes losslessly as PNG, where the quality argument has no effect. NO_WRAP keeps line
     * breaks out of the Base64 text, so it can sit inside a single data URI.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    public void askQuestion(final String content) {
        // The signature covers only the base parameters plus the token, and is computed before
        // "sign" itself is inserted. The question text travels in a separate map passed alongside.
        HashMap<String, String> paramMap = (HashMap) ParamUtils.getBaseParams();
        paramMap.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        String sign = ParamUtils.getSign(paramMap);
        paramMap.put("sign", sign);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("question", content);
        AlveNixApi mApiService = AlveNixApi.ApiCreator.create(ApiConfig.baseUrl);
        addSubscription(mApiService.addFeedback(params, paramMap),
                new HttpCallback(view) {
                    @Override
                    public void onFailure(String error) {
                        if (QuestionPresenter.this.view != null) {
                            QuestionPresenter.this.view.showError(error);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        if (QuestionPresenter.this.view != null) {
                            QuestionPresenter.this.view.onFeedbackSent(response);
                        }
                    }
                });

    }

    public void buildImageHtml(final List<LocalMedia> photoList) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // Items are filtered on getPath, but the bitmap is read from getRealPath. An empty
                // list yields one empty string.
                StringBuffer stringBuffer = new StringBuffer();
                for (LocalMedia item : photoList) {
                    if (!TextUtils.isEmpty(item.getPath())) {
                        Bitmap bitmap = BitmapUtils2.loadBitmap(item.getRealPath());
                        // Each image becomes an img tag with an inline PNG data URI, appended in
                        // list order; a file that does not decode is left out.
                        if (bitmap != null) {
                            stringBuffer.append("<img src=data:image/png;base64," + bitmapToBase64(bitmap) + ">");
                        }
                    }
                }
                // One string is emitted even when no image decoded, so the view is notified unless
                // loading or encoding throws first.
                e.onNext(stringBuffer.toString());
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        if (QuestionPresenter.this.view != null) {
                            QuestionPresenter.this.view.onImagesEncoded(s);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (QuestionPresenter.this.view != null) {
                            // Any exception from loading or encoding ends up here, and the view
                            // receives an empty message instead of the error text.
                            QuestionPresenter.this.view.onImagesFailed("");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
