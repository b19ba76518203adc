/*
 * Holds process-wide state as public static fields: in-memory flags, counters and limits, plus the
 * string keys under which values are stored and read elsewhere. Nothing here persists itself, so
 * every field returns to its initializer value on each process start, and any class may read or
 * overwrite any field. Callers therefore have to agree among themselves on who updates each
 * counter and when.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixInfoBean;

public class AlveNixConfig {
    /**
     * Null until some caller assigns it, so every reader must handle null.
     */
    public static AlveNixInfoBean alveNixInfo;
    public static boolean dayShareDone = false;
    public static String dayShareFlagKey = "alvenix_isGetDayShare";
    public static String canTxKey = "alvenix_isCanTx";
    public static boolean canWithdraw = false;
    public static boolean canShowSign = false;
    public static boolean canShowVideo = false;
    public static int videoCount = 0;
    public static String userInfoKey = "alvenix_userinfo";
    /**
     * Starts empty and is a plain ArrayList, so callers that write to it from several threads need
     * their own locking.
     */
    public static List<String> cachedKeys = new ArrayList<>();

    static {
        // allocated without being kept
        new ArrayList<>();
    }

    public static String coin24GetKey = "alvenix_coin24Get";
    public static String coinOutLoginGetKey = "alvenix_coinOutLoginGet";
    public static String shareUrl = "https://app.example/share_8.html";
    /**
     * Sent as the "source" parameter of the login request, so it is also covered by that request's
     * signature.
     */
    public static String sourceId = "1";
    // 签到
    public static int signState = 0;
    public static int signCount = 0; //已经签到了几次
    public static String daySignNeedVideoNumKey = "alvenix_daySignNeedVideoNum";   //每天签到都需要看几次广告
    public static String daySignVideoNumKey = "alvenix_daySignVideoNum";
    public static int daySignVideoCount = 0;
    public static String signDayKey = "alvenix_signDay";   //签到的天数
    public static String signTimeKey = "alvenix_signTime";   //开始签到的时间
    public static String videoRewardNumTolKey = "alvenix_videoRewardNumTol";   //累计观看视频奖励的次数
    public static String videoRewardNumKey = "alvenix_videoRewardNum";   //视频奖励的次数
    public static String videoRewardCoinKey = "alvenix_videoRewardCoin";   //视频奖励的金币
    public static String videoRewardCanGetNumKey = "alvenix_videoRewardCanGetNuM";
    /**
     * Fixed at two elements, so any index used with it, such as rewardIndex, must stay at 0 or 1.
     */
    public static int[] rewardCounts = {0, 0};
    public static int rewardIndex = 0;
    public static boolean canAddVideo = false;
    // 转盘
    public static String dayVideoFlagKey = "alvenix_isGetDayVideo";
    public static String dayLpFlagKey = "alvenix_isGetDayLp";

    public static int lastSpinState = 0;
    public static int spinCooldown = 180;
    public static boolean spinEnabled = true; //开关控制
    public static int spinCount = 0; //今日转盘次数
    /**
     * spinCount starts at 0 on every process start, so the count against this limit resets on
     * restart unless it is restored from stored values.
     */
    public static int spinLimit = 50;   //每日转盘限制
    public static String dayPlayFlagKey = "alvenix_isGetDayPlay";

    public static boolean canAddVideoNumFlag = true;
    public static String canAddVideoNumKey = "alvenix_isCanAddVideoNum";
    public static int maxVideoNum = 20;

    public static String slotCoinKey = "alvenix_slotCoin";
    public static String slotNumKey = "alvenix_slotNum";
    public static String lpListKey = "alvenix_lpList";

    public static boolean slotEnabled = true; //开关控制
    public static int slotCount = 0;
    /**
     * Same pattern as the spin limit: slotCount starts at 0 and is checked against 15 only by
     * whatever code reads both fields.
     */
    public static int slotLimit = 15;

    public static String firstOpenKey = "alvenix_firstOpen";
    public static String gameSpinKey = "alvenix_gameSpin";
    public static String gameSpinShowKey = "alvenix_gameSpinShow";
    /**
     * gameSpinCount starts at 0 and is compared with this limit of 3 by code outside this class.
     */
    public static int gameSpinLimit = 3;
    public static int gameSpinCount = 0;
    public static String boxListKey = "alvenix_boxList";

    public static String todayStarKey = "alvenix_today_star";
    public static boolean todayStarEnabled = true;

    // 收益
    public static String userRevenueKey = "userRevenue";
    public static String userRevenue02Key = "userRevenue02";
    public static String userRevenue03Key = "userRevenue03";
    public static String userRevenue04Key = "userRevenue04";
    public static String userRevenue05Key = "userRevenue05";

    // 弹窗
    public static int dialogCount = 0;   //打开着的弹窗数
    public static boolean closeClicked = false;
    // 游戏
    public static boolean gameLaunchToggle = false;
    public static boolean gameLaunchFlag = false;
    public static boolean isGettingGameReward = false;
    public static boolean coinAnimPending = false;
}
