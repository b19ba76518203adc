package unnamed;

import java.util.HashMap;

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

/**
 * Every call takes a parameter map; callers add the token and then compute sign last.
 */
public interface AlveNixApi {

    /**
     * newWelfare and newPeopleWelfare are separate endpoints with separate paths.
     */
    @gn("Activity/newWelfare")
    Observable<ApiResponse<Object>> newWelfare(@nd0 HashMap<String, String> param);

    //绑定邀请码
    @gn("Info/bindInviteCode")
    Observable<ApiResponse<AlveNixBindFdCodeBean>> bindInviteCode(@nd0 HashMap<String, String> param);

    //翻倍功能
    @gn("Activity/doublereward")
    Observable<ApiResponse<Object>> doubleReward(@nd0 HashMap<String, String> param);

    @gn("Info/inviteInfo")
    Observable<ApiResponse<AlveNixInviteMyInfoBean>> inviteInfo(@nd0 HashMap<String, String> param);

    //用户登录
    @gn("user/login")
    Observable<ApiResponse<AlveNixLoginInfoBean>> userLogin(@nd0 HashMap<String, String> param);

    @gn("Activity/activityDay")
    Observable<ApiResponse<Object>> activityDay(@nd0 HashMap<String, String> param);

    //获取配置中心
    @gn("open.php")
    Observable<ApiResponse<ConfigBean02>> openConfig(@nd0 HashMap<String, String> param);

    //获取提现记录
    @gn("Withdrawal/getList")
    Observable<ApiResponse<Object>> withdrawalList(@nd0 HashMap<String, String> param);

    @gn("ActivityIntegral/loginCoin")
    Observable<ApiResponse<Object>> loginCoin(@nd0 HashMap<String, String> param);

    @gn("Activity/newPeopleWelfare")
    Observable<ApiResponse<Object>> newPeopleWelfare(@nd0 HashMap<String, String> param);

    @gn("Info/inviteList")
    Observable<ApiResponse<Object>> inviteList(@nd0 HashMap<String, String> param);

    //请求提现记录
    @gn("Withdrawal/list")
    Observable<ApiResponse<Object>> withdrawList(@nd0 HashMap<String, String> param);

    //pv
    @gn("Pv/index")
    Observable<String> pvIndex(@nd0 HashMap<String, String> param);

    //上报ecpm
    @gn("activity/ecpm")
    Observable<ApiResponse<Object>> ecpm(@nd0 HashMap<String, String> param);

    //提交反馈信息
    @ul
    @x90("FeedBack/add")
    Observable<ApiResponse<Object>> addFeedback(@jj HashMap<String, String> heads,
                                                @nd0 HashMap<String, String> param);

    //sign
    @gn("Activity/sign")
    Observable<ApiResponse<Object>> sign(@nd0 HashMap<String, String> param);

    @gn("ActivityIntegral/shaveReg")
    Observable<ApiResponse<Object>> shaveReg(@nd0 HashMap<String, String> param);

    //bindLogin
    @gn("Info/bindLogin")
    Observable<ApiResponse<AlveNixOutLoginInfoBean>> bindLogin(@nd0 HashMap<String, String> param);

    @gn("ActivityIntegral/shave")
    Observable<ApiResponse<AlveNixCardListBean>> shave(@nd0 HashMap<String, String> param);

    //startLimitWithdraw
    @gn("Activity/startlimitWithdraw")
    Observable<ApiResponse<AlveNixStartLimitTxBean>> startLimitWithdraw(@nd0 HashMap<String, String> param);

    //lp
    @gn("Activity/lp")
    Observable<ApiResponse<AlveNixLpInfoBean>> lp(@nd0 HashMap<String, String> param);

    //gameTask
    @gn("Activity/gameTask")
    Observable<ApiResponse<AlveNixNewGameListsBean>> gameTask(@nd0 HashMap<String, String> param);

    //limitWithdraw
    @gn("Activity/limitWithdraw")
    Observable<ApiResponse<AlveNixLimitActInfoBean>> limitWithdraw(@nd0 HashMap<String, String> param);

    //ecpmValidate
    @gn("WithdrawalValidation/ecmpValidatin")
    Observable<ApiResponse<AlveNixEstimateBean>> ecmpValidate(@nd0 HashMap<String, String> param);

    //limitWithdrawReg
    @gn("Activity/limitWithdrawReg")
    Observable<ApiResponse<AlveNixLimitActAddProBean>> limitWithdrawReg(@nd0 HashMap<String, String> param);

    //activityIndex
    @gn("ActivityIntegral/index")
    Observable<ApiResponse<AlveNixAlveNixActListInfoBean>> activityIndex(@nd0 HashMap<String, String> param);

    @gn("Activity/watchVideos")
    Observable<ApiResponse<AlveNixVideoRewardInfoBean>> watchVideos(@nd0 HashMap<String, String> param);

    /**
     * Presenters call create with ApiConfig.baseUrl for each request.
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
            return RetrofitClient.switchBaseUrl(baseUrl).create2(AlveNixApi.class);
        }
    }
}
