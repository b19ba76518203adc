package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AdReporter {
    /**
     * 1：applovin
     * 2：Pangle
     * 3：Mintegral
     * 4：Unity
     * 5：Fyber
     * 6：Chartboost
     * 7：IronSource
     * 8：Vungle
     * 9：AdColony
     */
    public static int platformToCode(String platform) {
        // Substring checks run in order and the first match wins; unmatched names give 0. platform
        // must be non-null.
        if (platform.contains("APPLOVIN") || platform.contains("AppLovin")) {
            return 1;
        } else if (platform.contains("Pangle")) {
            return 2;
        } else if (platform.contains("Mintegral")) {
            return 3;
        } else if (platform.contains("Unity Ads")) {
            return 4;
        } else if (platform.contains("Fyber")) {
            return 5;
        } else if (platform.contains("Chartboost")) {
            return 6;
        } else if (platform.contains("IronSource")) {
            return 7;
        } else if (platform.contains("Vungle")) {
            return 8;
        } else if (platform.contains("AdColony")) {
            return 9;
        }
        return 0;
    }

    public static int typeToCode(String type) {
        /*
         * 1：激励（reward / interstvideo）
         * 2：原生（native）
         * 3：横幅（banner）
         * 4：开屏(splash)
         * 5：全屏（full）
         * 6：插屏（interaction）
         * 7：Draw(draw)
         */
        switch (type) {
            // Exact, case-sensitive match; two names share code 1 and anything else gives 0. A
            // null type throws in the string switch.
            case "reward":
            case "interstvideo":
                return 1;
            case "native":
                return 2;
            case "banner":
                return 3;
            case "splash":
                return 4;
            case "full":
                return 5;
            case "interaction":
                return 6;
            case "draw":
                return 7;
        }
        return 0;
    }

    public static int typeOrNameToCode(String type) {
        if (TextUtils.isEmpty(type)) {
            return typeToCode(type);
        }
        return typeToCode(type);
    }


    public static void reportAdEvent(String adId, float ecpm, String adNameOrAdType, String adPlatformOrNativeAdId, String action) {
        // Nothing is sent before login; the same info supplies uid below.
        if (AlveNixHelper.getAlveNixInfo() == null) {
            // not login
            return;
        }

        Map<String, String> params = ParamUtils.createParams();
        params.put("adId", adId);
        // ecpm is scaled by 1000 before sending, e.g. 0.5f becomes "500.0".
        params.put("ecpm", String.valueOf(ecpm * 1000));
        params.put("t", String.valueOf(typeOrNameToCode(adNameOrAdType)));
        params.put("p", String.valueOf(platformToCode(adPlatformOrNativeAdId)));
        params.put("a", action);
        params.put("uid", AlveNixHelper.getAlveNixInfo().getUser_id());
        params.put("app_id", "YOUR_APP_ID");
        params.put("app_secret", "YOUR_APP_SECRET");
        params.put("phoneId", DeviceInfo.getPhoneId());
        params.put("version", String.valueOf(com.blankj.utilcode.util.OooO0OO.OooO00o()));

        // The readable labels below only feed the debug log; the request carries the numeric
        // codes.
        String platform = "未知";
        switch (platformToCode(adPlatformOrNativeAdId)) {
            case 1:
                platform = "APPLOVIN";
                break;
            case 2:
                platform = "Pangle";
                break;
            case 3:
                platform = "Mintegral";
                break;
            case 4:
                platform = "Unity Ads";
                break;
            case 5:
                platform = "Fyber";
                break;
            case 6:
                platform = "Chartboost";
                break;
            case 7:
                platform = "IronSource";
                break;
            case 8:
                platform = "Vungle";
                break;
            case 9:
                platform = "AdColony";
                break;
        }

        String act = "未知";
        // Unknown actions keep the default label but are still sent as given; a null action throws
        // here.
        switch (action) {
            case "req":
                act = "请求";
                break;
            case "return_num":
                act = "返回";
                break;
            case "reveal":
                act = "展示";
                break;
            case "click":
                act = "点击";
                break;
            case "install":
                act = "安装";
                break;
        }
        String type = "未知";
        switch (typeOrNameToCode(adNameOrAdType)) {
            case 1:
                type = "激励";
                break;
            case 2:
                type = "原生";
                break;
            case 3:
                type = "横幅";
                break;
            case 4:
                type = "开屏";
                break;
            case 5:
                type = "全屏";
                break;
            case 6:
                type = "插屏";
                break;
            case 7:
                type = "Draw";
                break;
        }
        Logger.d("api 广告事件上报：" + " 平台：" + platform + " | 类型：" + type + " | 行为：" + act + " | adId：" + adId + " | ecpm：" + (ecpm * 1000));
        // A copy with app_secret masked, so the logged query string never shows that value.
        Map<String, String> logParams = new HashMap<>(params);
        logParams.put("app_secret", "***");
        Logger.d("api postADEvent params:" + ParamUtils.toQueryString(logParams));

        // The whole query string is encrypted and posted as the single field d; the plain params
        // are never posted.
        String encryptParams = AesCipher.encrypt(ParamUtils.toQueryString(params));
        HashMap<String, String> finalParams = new HashMap<>();
        finalParams.put("d", encryptParams);
        /**
         * 上报信息
         */

        AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).pvIndex(finalParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // Results and errors are all ignored and the Disposable is not kept, so the
                    // report cannot be cancelled.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull String s) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
