/*
 * Declares the server's endpoints as Retrofit methods, each mapping a relative path to an RxJava
 * Observable, and ApiCreator.create builds an implementation bound to a chosen base URL. Every
 * call except addFeedback is a GET whose single HashMap becomes the query string. addFeedback is a
 * form-encoded POST whose first map becomes the request body and whose second stays in the query.
 * Every response except pvIndex's raw String arrives wrapped in ApiResponse, with Object where no
 * bean is declared. The interface adds no parameters of its own, so token and sign must already be
 * in the map, as WithdrawPresenter puts them.
 */
package unnamed;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import alvenix.bubble.shooter.AlveNix_bean.ConfigBean02;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixBindFdCodeBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixCardListBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixEstimateBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteMyInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLimitActAddProBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLimitActInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLoginInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixLpInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixAlveNixActListInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixNewGameListsBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixOutLoginInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixStartLimitTxBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixVideoRewardInfoBean;

public interface AlveNixApi {

    /**
     * The response data is typed Object, so the caller gets whatever the configured converter
     * produces and must inspect it itself.
     */
    @GET("Activity/newWelfare")
    Observable<ApiResponse<Object>> newWelfare(@QueryMap HashMap<String, String> param);

    //绑定邀请码
    @GET("Info/bindInviteCode")
    Observable<ApiResponse<AlveNixBindFdCodeBean>> bindInviteCode(@QueryMap HashMap<String, String> param);

    //翻倍功能
    @GET("Activity/doublereward")
    Observable<ApiResponse<Object>> doubleReward(@QueryMap HashMap<String, String> param);

    /**
     * Same query-map contract as the other GETs, with the data parsed into AlveNixInviteMyInfoBean
     * instead of left as Object.
     */
    @GET("Info/inviteInfo")
    Observable<ApiResponse<AlveNixInviteMyInfoBean>> inviteInfo(@QueryMap HashMap<String, String> param);

    //用户登录
    @GET("user/login")
    Observable<ApiResponse<AlveNixLoginInfoBean>> userLogin(@QueryMap HashMap<String, String> param);

    /**
     * Like newWelfare, the data comes back untyped as Object.
     */
    @GET("Activity/activityDay")
    Observable<ApiResponse<Object>> activityDay(@QueryMap HashMap<String, String> param);

    //获取配置中心
    @GET("open.php")
    Observable<ApiResponse<ConfigBean02>> openConfig(@QueryMap HashMap<String, String> param);

    //获取提现记录
    @GET("Withdrawal/getList")
    Observable<ApiResponse<Object>> withdrawalList(@QueryMap HashMap<String, String> param);

    /**
     * This path lies under ActivityIntegral rather than Activity, and it resolves against the base
     * URL given to ApiCreator.create.
     */
    @GET("ActivityIntegral/loginCoin")
    Observable<ApiResponse<Object>> loginCoin(@QueryMap HashMap<String, String> param);

    /**
     * The data comes back untyped as Object.
     */
    @GET("Activity/newPeopleWelfare")
    Observable<ApiResponse<Object>> newPeopleWelfare(@QueryMap HashMap<String, String> param);

    /**
     * Returns untyped Object data, unlike inviteInfo, which maps its data to a bean.
     */
    @GET("Info/inviteList")
    Observable<ApiResponse<Object>> inviteList(@QueryMap HashMap<String, String> param);

    //请求提现记录
    @GET("Withdrawal/list")
    Observable<ApiResponse<Object>> withdrawList(@QueryMap HashMap<String, String> param);

    //pv
    @GET("Pv/index")
    Observable<String> pvIndex(@QueryMap HashMap<String, String> param);

    //上报ecpm
    @GET("activity/ecpm")
    Observable<ApiResponse<Object>> ecpm(@QueryMap HashMap<String, String> param);

    //提交反馈信息
    @FormUrlEncoded
    @POST("FeedBack/add")
    Observable<ApiResponse<Object>> addFeedback(@FieldMap HashMap<String, String> heads,
                                                @QueryMap HashMap<String, String> param);

    //sign
    @GET("Activity/sign")
    Observable<ApiResponse<Object>> sign(@QueryMap HashMap<String, String> param);

    /**
     * Returns untyped data, while shave at ActivityIntegral/shave parses its data into
     * AlveNixCardListBean.
     */
    @GET("ActivityIntegral/shaveReg")
    Observable<ApiResponse<Object>> shaveReg(@QueryMap HashMap<String, String> param);

    //bindLogin
    @GET("Info/bindLogin")
    Observable<ApiResponse<AlveNixOutLoginInfoBean>> bindLogin(@QueryMap HashMap<String, String> param);

    @GET("ActivityIntegral/shave")
    Observable<ApiResponse<AlveNixCardListBean>> shave(@QueryMap HashMap<String, String> param);

    //startLimitWithdraw
    @GET("Activity/startlimitWithdraw")
    Observable<ApiResponse<AlveNixStartLimitTxBean>> startLimitWithdraw(@QueryMap HashMap<String, String> param);

    //lp
    @GET("Activity/lp")
    Observable<ApiResponse<AlveNixLpInfoBean>> lp(@QueryMap HashMap<String, String> param);

    //gameTask
    @GET("Activity/gameTask")
    Observable<ApiResponse<AlveNixNewGameListsBean>> gameTask(@QueryMap HashMap<String, String> param);

    //limitWithdraw
    @GET("Activity/limitWithdraw")
    Observable<ApiResponse<AlveNixLimitActInfoBean>> limitWithdraw(@QueryMap HashMap<String, String> param);

    //ecpmValidate
    @GET("WithdrawalValidation/ecmpValidatin")
    Observable<ApiResponse<AlveNixEstimateBean>> ecmpValidate(@QueryMap HashMap<String, String> param);

    //limitWithdrawReg
    @GET("Activity/limitWithdrawReg")
    Observable<ApiResponse<AlveNixLimitActAddProBean>> limitWithdrawReg(@QueryMap HashMap<String, String> param);

    //activityIndex
    @GET("ActivityIntegral/index")
    Observable<ApiResponse<AlveNixAlveNixActListInfoBean>> activityIndex(@QueryMap HashMap<String, String> param);

    /**
     * The data is parsed as AlveNixVideoRewardInfoBean, and the map is sent unchanged, so the
     * caller must add any token or sign before calling.
     */
    @GET("Activity/watchVideos")
    Observable<ApiResponse<AlveNixVideoRewardInfoBean>> watchVideos(@QueryMap HashMap<String, String> param);

    /**
     * The factory is nested in the interface, so callers need only AlveNixApi to obtain an
     * instance.
     */
    @SuppressWarnings("WeakerAccess")
    class ApiCreator {

        /**
         * 创建api实例
         *
         * @return api实例
         */
        @SuppressWarnings("unused")
        public static AlveNixApi create(String baseUrl) {
            // Each call goes through RetrofitClient.switchBaseUrl with the given URL before
            // creating the proxy, and WithdrawPresenter calls this once per request with
            // ApiConfig.baseUrl.
            return RetrofitClient.switchBaseUrl(baseUrl).create2(AlveNixApi.class);
        }
    }
}
