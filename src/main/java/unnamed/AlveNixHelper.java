/*
 * Collects static helpers that read and write the app's KvStore and turn the stored country code
 * into payout amounts, currency text, conversion results and image resources. Every country-based
 * method reads "country" from KvStore with the device locale's country as the default, compares it
 * with case-sensitive equals and falls to a last branch for any other code. The user profile is
 * held in the static field AlveNixConfig.alveNixInfo, shared by getAlveNixInfo, saveAlveNixInfo
 * and updateCoin, so updateCoin needs a prior load or save. The share helpers start an activity
 * and then call incrementShareCount, which raises a stored counter and posts SHARE_DONE on
 * EventBus.
 */
package unnamed;

import alvenix.bubble.shooter.R;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixAlveNixActListInfoBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixSlotCardListBean;

/**
 * 工具类，很多这个项目复用的方法或者变量
 */
public class AlveNixHelper {


    /**
     * 根据国家获取提现门槛
     */
    public static String getCashoutThreshold() {
        // The device locale's country is only the default value passed to KvStore.getString.
        // Because codes are matched with equals, a lower-case or otherwise different code takes
        // the last branch.
        String country = KvStore.getInstance().getString("country", Locale.getDefault().getCountry());
        String amount;
        if (country.equals("BR")) {
            amount = "48000";
        } else if (country.equals("ID")) {
            amount = "732000";
        } else if (country.equals("PH")) {
            amount = "40000";
        } else if (country.equals("TH")) {
            amount = "12000";
        } else if (country.equals("MY")) {
            amount = "35000";
        } else if (country.equals("US") || country.equals("CA") || country.equals("AU")) {
            amount = "10000";
        } else if (country.equals("MX")) {
            amount = "100000";
        } else if (country.equals("PE")) {
            amount = "15000";
        } else if (country.equals("SG")) {
            amount = "10000";
        } else if (country.equals("TR")) {
            amount = "18000";
        } else if (country.equals("NL")) {
            amount = "10000";
        } else if (country.equals("IN")) {
            amount = "50000";
        } else {
            amount = "10000";
        }
        // Only digits are returned; getPrizeText adds the currency symbol in front.
        return amount;
    }


    /**
     * 累加分享次数
     */
    public static void incrementShareCount() {
        int shareNum = KvStore.getInstance().getInt("shareNum");
        // The counter lives in KvStore under "shareNum", so every share helper in this class adds
        // to the same value.
        KvStore.getInstance().putInt("shareNum", shareNum + 1);
        // The event is posted after the new count is written, so a subscriber that reads
        // "shareNum" while handling SHARE_DONE sees the raised value.
        EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.SHARE_DONE));
    }

    /**
     * 判断手机是否安装指定包名的应用
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean isInstalled = false;
        // A null context gives false instead of failing on getPackageManager.
        if (context == null)
            return false;
        try {
            // Only whether the lookup succeeds matters. Flag 0 asks for no extra details, and an
            // unknown package throws NameNotFoundException, which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }


    /**
     * 复制文本到剪贴板
     */
    public static boolean copyToClipboard(String text) {
        // Any failure, such as a missing clipboard service, makes the method return false instead
        // of throwing to the caller.
        try {

            ClipboardManager manager = (ClipboardManager) AlveNixBaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            // "Label" is only the clip's description; the text is what other apps paste.
            ClipData clipData = ClipData.newPlainText("Label", text);
            manager.setPrimaryClip(clipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 判断是否有tx配置
     * true有，false没有
     */
    public static boolean isFeatureEnabled() {
        // A missing key counts as disabled, because false is passed as the default.
        return KvStore.getInstance().getBoolean(AlveNixConfig.canTxKey, false);
    }


    /**
     * 获取签到任务今天看了几个视频
     */
    public static int getCheckInVideoCount() {
        // This reads the same key that saveTodayWatchedVideoCount writes.
        int checkInVideoCount = KvStore.getInstance().getInt(AlveNixConfig.daySignVideoNumKey);
        return checkInVideoCount;
    }


    /**
     * 获取签到任务目标数量
     */
    public static int getCheckInVideoTarget() {
        // This reads the same key that saveCheckInVideoTarget writes.
        int checkInVideoTarget = KvStore.getInstance().getInt(AlveNixConfig.daySignNeedVideoNumKey);
        return checkInVideoTarget;
    }


    /**
     * 根据索引获取支付方式图标资源ID
     */
    public static int getPaymentIconRes(int position) {
        // The payout method comes from KvStore under "method". The empty default makes an unset
        // method take the last branch.
        String method = KvStore.getInstance().getString("method", "");
        int imageResId = 0;
        // Each method has icons for positions 0 to 3, and position 2 uses the plain icon without a
        // suffix. Example: method "DANA" with position 2 gives pay_dana. Position 4 or -1 matches
        // no branch, so the initial 0 is returned, and 0 is never a valid Android resource ID.
        if (method.equals("PAYPAL")) {
            if (position == 0) {
                imageResId = R.mipmap.pay_paypal_0;
            } else if (position == 1) {
                imageResId = R.mipmap.pay_paypal_1;
            } else if (position == 2) {
                imageResId = R.mipmap.pay_paypal;
            } else if (position == 3) {
                imageResId = R.mipmap.pay_paypal_3;
            }
        } else if (method.equals("PAGBANK")) {
            if (position == 0) {
                imageResId = R.mipmap.pay_pagbank_0;
            } else if (position == 1) {
                imageResId = R.mipmap.pay_pagbank_1;
            } else if (position == 2) {
                imageResId = R.mipmap.pay_pagbank;
            } else if (position == 3) {
                imageResId = R.mipmap.pay_pagbank_3;
            }
        } else if (method.equals("DANA")) {
            if (position == 0) {
                imageResId = R.mipmap.pay_dana_0;
            } else if (position == 1) {
                imageResId = R.mipmap.pay_dana_1;
            } else if (position == 2) {
                imageResId = R.mipmap.pay_dana;
            } else if (position == 3) {
                imageResId = R.mipmap.pay_dana_3;
            }
        } else if (method.equals("TRUEMONEY")) {
            if (position == 0) {
                imageResId = R.mipmap.pay_truemoney_0;
            } else if (position == 1) {
                imageResId = R.mipmap.pay_truemoney_1;
            } else if (position == 2) {
                imageResId = R.mipmap.pay_truemoney;
            } else if (position == 3) {
                imageResId = R.mipmap.pay_truemoney_3;
            }
        } else if (method.equals("GCASH")) {
            if (position == 0) {
                imageResId = R.mipmap.pay_gcash_0;
            } else if (position == 1) {
                imageResId = R.mipmap.pay_gcash_1;
            } else if (position == 2) {
                imageResId = R.mipmap.pay_gcash;
            } else if (position == 3) {
                imageResId = R.mipmap.pay_gcash_3;
            }
        } else if (method.equals("PAYTM")) {
            if (position == 0) {
                imageResId = R.mipmap.pay_paytm_0;
            } else if (position == 1) {
                imageResId = R.mipmap.pay_paytm_1;
            } else if (position == 2) {
                imageResId = R.mipmap.pay_paytm;
            } else if (position == 3) {
                imageResId = R.mipmap.pay_paytm_3;
            }
        } else if (method.equals("OPAY")) {
            if (position == 0) {
                imageResId = R.mipmap.pay_opay_0;
            } else if (position == 1) {
                imageResId = R.mipmap.pay_opay_1;
            } else if (position == 2) {
                imageResId = R.mipmap.pay_opay;
            } else if (position == 3) {
                imageResId = R.mipmap.pay_opay_3;
            }
        } else if (method.equals("PAPARA")) {
            if (position == 0) {
                imageResId = R.mipmap.pay_papara_0;
            } else if (position == 1) {
                imageResId = R.mipmap.pay_papara_1;
            } else if (position == 2) {
                imageResId = R.mipmap.pay_papara;
            } else if (position == 3) {
                imageResId = R.mipmap.pay_papara_3;
            }
        } else { // 默认paypal

            // Any other stored method, an empty one included, repeats the PAYPAL mapping, so a new
            // method needs its own branch above.
            if (position == 0) {
                imageResId = R.mipmap.pay_paypal_0;
            } else if (position == 1) {
                imageResId = R.mipmap.pay_paypal_1;
            } else if (position == 2) {
                imageResId = R.mipmap.pay_paypal;
            } else if (position == 3) {
                imageResId = R.mipmap.pay_paypal_3;
            }
        }
        return imageResId;
    }


    /**
     * 获取提现目标金额文本
     *
     * @return targetAmount
     */
    public static String getTargetAmountText() {
        // The country lookup is the same as in getCashoutThreshold, but each string carries a
        // currency prefix. Here US, CA and AU get different prefixes.
        String country = KvStore.getInstance().getString("country", Locale.getDefault().getCountry());
        String targetAmount;

        if (country.equals("BR")) {
            targetAmount = "R$48000";
        } else if (country.equals("ID")) {
            targetAmount = "RP732000";
        } else if (country.equals("PH")) {
            targetAmount = "₱40000";
        } else if (country.equals("TH")) {
            targetAmount = "฿12000";
        } else if (country.equals("MY")) {
            targetAmount = "RM35000";
        } else if (country.equals("US")) {
            targetAmount = "$10000";
        } else if (country.equals("CA")) {
            targetAmount = "C$10000";
        } else if (country.equals("AU")) {
            targetAmount = "A$10000";
        } else if (country.equals("MX")) {
            targetAmount = "MXN100000";
        } else if (country.equals("PE")) {
            targetAmount = "S/.15000";
        } else if (country.equals("SG")) {
            targetAmount = "S$10000";
        } else if (country.equals("TR")) {
            targetAmount = "TL18000";
        } else if (country.equals("NL")) {
            targetAmount = "€10000";
        } else if (country.equals("IN")) {
            targetAmount = "₹50000";
        } else if (country.equals("NG")) {
            // Only this table has an NG branch. getCashoutThreshold, and so getPrizeText, uses its
            // default for NG, so for NG the two methods return different text.
            targetAmount = "₦4500000";
        } else {
            // 默认美国10000
            targetAmount = "$10000";
        }
        return targetAmount;
    }

    /**
     * 获取奖品文本：本国提现门槛，带货币符号
     */
    public static String getPrizeText() {
        // The symbol and the amount each read the country on their own. Example: "BR" gives "R$" +
        // "48000" = "R$48000". "US" has no symbol branch, so the default "$" gives "$10000", and
        // "JP" gives "¥" with the default "10000".
        return getCurrencySymbol() + getCashoutThreshold();
    }

    /**
     * 获取用户信息
     *
     * @return user info
     */
    public static AlveNixInfoBean getAlveNixInfo() {
        // Loaded from the cache on first use and then kept in AlveNixConfig. A failed read leaves
        // it null, so the next call tries again. The result may be null.
        if (AlveNixConfig.alveNixInfo == null) {
            try {
                AlveNixConfig.alveNixInfo = (AlveNixInfoBean) KvStore.getInstance().getObject(AlveNixConfig.userInfoKey, AlveNixInfoBean.class);
            } catch (Exception e) {
                AlveNixConfig.alveNixInfo = null;
            }
        }
        return AlveNixConfig.alveNixInfo;
    }

    /**
     * 获取LuckyCatConfig中保存的shareUrl
     */
    public static String getCachedId() {
        // This reads AlveNixConfig.shareUrl as held in memory; nothing is read from the cache.
        return AlveNixConfig.shareUrl;
    }

    /**
     * 获取老虎机卡牌列表
     */
    public static List<AlveNixSlotCardListBean> getSlotCardList() {
        String country = KvStore.getInstance().getString("country", Locale.getDefault().getCountry());
        // A new list is built on every call, so a caller can change it without affecting what
        // other calls return.
        List<AlveNixSlotCardListBean> slotCardList = new ArrayList<>();

        // 根据国家生成卡牌列表
        if (country.equals("US")) { // 美国
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_06, true));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_24, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.pay_paypal, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.pay_amazon, false));
        } else if (country.equals("TH")) { // 泰国
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.pay_truemoney, true));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_12, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_13, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_23, false));
        } else if (country.equals("BR")) { // 巴西
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_16, true));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_22, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_common, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.pay_amazon, false));
        } else if (country.equals("TR")) { // 土耳其
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_19, true));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_02, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_01, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_26, false));
        } else if (country.equals("MY")) { // 马来西亚
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_14, true));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.pay_tng, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_common, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_13, false));
        } else if (country.equals("ID")) { // 印尼
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.pay_dana, true));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_13, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_05, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_23, false));
        } else if (country.equals("PH")) { // 菲律宾
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_09, true));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_13, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_23, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_04, false));
        } else if (country.equals("IN")) { // 印度
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_15, true));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_08, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_20, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_21, false));
        } else if (country.equals("SG")) { // 新加坡
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_common, true));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_25, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_23, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_07, false));
        } else if (country.equals("NG")) { // 尼日利亚
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_17, true));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_18, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_11, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_03, false));
        } else { // 其他

            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.pay_paypal, true));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_common, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.slot_card_10, false));
            slotCardList.add(new AlveNixSlotCardListBean(R.mipmap.pay_amazon, false));
        }
        // The list always has exactly four entries, with only index 0 marked true.
        return slotCardList;
    }


    /**
     * 获取货币符号
     *
     * @return 货币符号
     */
    public static String getCurrencySymbol() {
        // CA, AU, MX and SG all map to "$", as does the default that US falls into, so the symbol
        // alone does not show which country is set.
        String country = KvStore.getInstance().getString("country", Locale.getDefault().getCountry());
        String symbol;
        if (country.equals("BR")) { // 巴西
            symbol = "R$";
        } else if (country.equals("ID")) { // 印尼
            symbol = "Rp";
        } else if (country.equals("TH")) { // 泰国
            symbol = "฿"; // Unicode for Thai Baht sign
        } else if (country.equals("VN")) { // 越南
            symbol = "₫"; // Unicode for Vietnamese Dong sign
        } else if (country.equals("PH")) { // 菲律宾
            symbol = "₱"; // Unicode for Philippine Peso sign
        } else if (country.equals("MY")) { // 马来西亚
            symbol = "RM";
        } else if (country.equals("CA") || country.equals("AU")) { // 加拿大、澳洲
            symbol = "$";
        } else if (country.equals("MX")) { // 墨西哥
            symbol = "$";
        } else if (country.equals("JP")) { // 日本
            symbol = "¥";
        } else if (country.equals("GB")) { // 英国
            symbol = "£";
        } else if (country.equals("SG")) { // 新加坡
            symbol = "$";
        } else if (country.equals("IN")) { // 印度
            symbol = "₹";
        } else if (country.equals("TR")) { // 土耳其
            symbol = "TL";
        } else if (country.equals("NG")) { // 尼日利亚
            symbol = "₦";
        } else { // 其他或默认
            symbol = "$";
        }
        return symbol;
    }


    /**
     * 根据国家获取图片资源ID
     */
    public static int getCountryResId() {
        // Countries get either a country_ image or a payment icon such as pay_dana. Any code not
        // listed gets pay_paypal, the same image getPaymentIconRes uses at position 2 for PAYPAL.
        String country = KvStore.getInstance().getString("country", Locale.getDefault().getCountry());
        int countryResId;
        if (country.equals("US")) {
            countryResId = R.mipmap.country_us;
        } else if (country.equals("TH")) {
            countryResId = R.mipmap.pay_truemoney;
        } else if (country.equals("BR")) {
            countryResId = R.mipmap.pay_br;
        } else if (country.equals("TR")) {
            countryResId = R.mipmap.pay_papara;
        } else if (country.equals("MY")) {
            countryResId = R.mipmap.country_my;
        } else if (country.equals("ID")) {
            countryResId = R.mipmap.pay_dana;
        } else if (country.equals("PH")) {
            countryResId = R.mipmap.pay_gcash;
        } else if (country.equals("IN")) {
            countryResId = R.mipmap.country_in;
        } else if (country.equals("SG")) {
            countryResId = R.mipmap.country_sg;
        } else if (country.equals("NG")) {
            countryResId = R.mipmap.pay_opay;
        } else {
            countryResId = R.mipmap.pay_paypal;
        }
        return countryResId;
    }



    /**
     * 打开外部链接
     *
     * @param context 上下文，用于启动活动和显示Toast
     * @param url 要打开的URL
     */
    public static void openLink(Context context, String url) {
        // A null context ends the call with no toast and no activity.
        if (context == null) return; // 如果context为空，则直接返回
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Uri.parse does not check the URL. Whether anything can open it is decided only by the
        // resolveActivity check below.
        intent.setData(Uri.parse(url));
        // Looking for a handler first avoids the ActivityNotFoundException that startActivity
        // throws when no app can view the URI.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            // The chooser lets the user pick among handlers each time. No FLAG_ACTIVITY_NEW_TASK
            // is set, so callers should pass an Activity context.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.choose_app)));
        } else {
            // When no handler exists, only a toast is shown and nothing is started.
            ToastUtils2.show(context.getString(R.string.choose_app));
        }
    }


    /**
     * 启动活动评分
     *
     * @param context 上下文，用于启动活动
     */
    public static void rateApp(Context context) {
        try {
            if (context.getPackageName() != null) {
                // The market scheme together with setPackage targets only the store app. If that
                // app is missing, startActivity throws and the catch block opens the web store
                // page for the same package instead.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                rateAppIntent.setPackage("com.android.vending");
                // FLAG_ACTIVITY_NEW_TASK allows the start from a non-Activity context, such as the
                // application context.
                rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(rateAppIntent);
            }
        } catch (Exception e) {
            // The first failure is written to standard error before the fallback runs.
            e.printStackTrace();
            // If the Play Store is not available, open the web version
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
            // The fallback is outside any try block, so if no app can open the web page the
            // exception reaches the caller.
            Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
            rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(rateAppIntent);
        }
    }


    /**
     * 按汇率兑换
     */
    public static double convertAmount(double amount) {
        // A country without a branch, US among them, gets the amount back unchanged. Example: "BR"
        // with amount 3 passes (3, 5) to DecimalMath.multiply2, while "US" with amount 3 returns
        // 3.
        String country = KvStore.getInstance().getString("country", Locale.getDefault().getCountry());
        if (country.equals("BR")) {
            // The same country-to-value table is repeated in formatConvertedAmount and
            // convertAndFormat, so a value changed here must be changed in all three methods for
            // their results to agree.
            amount = DecimalMath.multiply2(amount, 5);
        } else if (country.equals("ID")) {
            amount = DecimalMath.multiply2(amount, 14370);
        } else if (country.equals("TH")) {
            amount = DecimalMath.multiply2(amount, 36);
        } else if (country.equals("VN")) {
            amount = DecimalMath.multiply2(amount, 23390);
        } else if (country.equals("PH")) {
            amount = DecimalMath.multiply2(amount, 55);
        } else if (country.equals("MY")) {
            amount = DecimalMath.multiply2(amount, 4.5);
        } else if (country.equals("CA")) {
            amount = DecimalMath.multiply2(amount, 1.3);
        } else if (country.equals("AU")) {
            amount = DecimalMath.multiply2(amount, 1.45);
        } else if (country.equals("MX")) {
            amount = DecimalMath.multiply2(amount, 20);
        } else if (country.equals("JP")) {
            amount = DecimalMath.multiply2(amount, 135);
        } else if (country.equals("GB")) {
            amount = DecimalMath.multiply2(amount, 0.8);
        } else if (country.equals("SG")) {
            amount = DecimalMath.multiply2(amount, 1.38);
        } else if (country.equals("IN")) {
            amount = DecimalMath.multiply2(amount, 80);
        } else if (country.equals("TR")) {
            amount = DecimalMath.multiply2(amount, 18);
        } else if (country.equals("NG")) {
            amount = DecimalMath.multiply2(amount, 450);
        }
        return amount;
    }


    /**
     * 按汇率兑换并格式化为字符串
     */
    public static String formatConvertedAmount(double amount) {
        String country = KvStore.getInstance().getString("country", Locale.getDefault().getCountry());
        if (country.equals("BR")) {
            amount = DecimalMath.multiply2(amount, 5);
        } else if (country.equals("ID")) {
            amount = DecimalMath.multiply2(amount, 14370);
        } else if (country.equals("TH")) {
            amount = DecimalMath.multiply2(amount, 36);
        } else if (country.equals("VN")) {
            amount = DecimalMath.multiply2(amount, 23390);
        } else if (country.equals("PH")) {
            amount = DecimalMath.multiply2(amount, 55);
        } else if (country.equals("MY")) {
            amount = DecimalMath.multiply2(amount, 4.5);
        } else if (country.equals("CA")) {
            amount = DecimalMath.multiply2(amount, 1.3);
        } else if (country.equals("AU")) {
            amount = DecimalMath.multiply2(amount, 1.45);
        } else if (country.equals("MX")) {
            amount = DecimalMath.multiply2(amount, 20);
        } else if (country.equals("JP")) {
            amount = DecimalMath.multiply2(amount, 135);
        } else if (country.equals("GB")) {
            amount = DecimalMath.multiply2(amount, 0.8);
        } else if (country.equals("SG")) {
            amount = DecimalMath.multiply2(amount, 1.38);
        } else if (country.equals("IN")) {
            amount = DecimalMath.multiply2(amount, 80);
        } else if (country.equals("TR")) {
            amount = DecimalMath.multiply2(amount, 18);
        } else if (country.equals("NG")) {
            amount = DecimalMath.multiply2(amount, 450);
        }
        // The conversion matches convertAmount; the only difference is that
        // DecimalMath.formatPlain turns the result into the returned string.
        String s = DecimalMath.formatPlain(amount);
        return s;
    }


    /**
     * 按汇率兑换并保留两位小数
     */
    public static String convertAndFormat(double amount) {
        String country = KvStore.getInstance().getString("country", Locale.getDefault().getCountry());
        if (country.equals("BR")) {
            amount = DecimalMath.multiply2(amount, 5);
        } else if (country.equals("ID")) {
            amount = DecimalMath.multiply2(amount, 14370);
        } else if (country.equals("TH")) {
            amount = DecimalMath.multiply2(amount, 36);
        } else if (country.equals("VN")) {
            amount = DecimalMath.multiply2(amount, 23390);
        } else if (country.equals("PH")) {
            amount = DecimalMath.multiply2(amount, 55);
        } else if (country.equals("MY")) {
            amount = DecimalMath.multiply2(amount, 4.5);
        } else if (country.equals("CA")) {
            amount = DecimalMath.multiply2(amount, 1.3);
        } else if (country.equals("AU")) {
            amount = DecimalMath.multiply2(amount, 1.45);
        } else if (country.equals("MX")) {
            amount = DecimalMath.multiply2(amount, 20);
        } else if (country.equals("JP")) {
            amount = DecimalMath.multiply2(amount, 135);
        } else if (country.equals("GB")) {
            amount = DecimalMath.multiply2(amount, 0.8);
        } else if (country.equals("SG")) {
            amount = DecimalMath.multiply2(amount, 1.38);
        } else if (country.equals("IN")) {
            amount = DecimalMath.multiply2(amount, 80);
        } else if (country.equals("TR")) {
            amount = DecimalMath.multiply2(amount, 18);
        } else if (country.equals("NG")) {
            amount = DecimalMath.multiply2(amount, 450);
        }
        // String.format without a Locale uses the device's default locale, so the decimal
        // separator can be a comma. Example: "US" with amount 1.5 gives "1.50", or "1,50" under a
        // locale that writes decimals with a comma.
        return String.format("%.2f", amount);
    }


    /**
     * 保存今天看了几个视频
     */
    public static void saveTodayWatchedVideoCount(int showedCount) {
        Logger.v("保存今天签到看了几个视频==" + showedCount);
        // The count is stored as given and replaces the previous value instead of being added to
        // it.
        KvStore.getInstance().putInt(AlveNixConfig.daySignVideoNumKey, showedCount);
    }


    /**
     * 保存排名信息列表
     */
    public static void saveRankingList(List<AlveNixAlveNixActListInfoBean.BxhdBean> data) {
        // The whole list is stored as one Gson JSON string under lpListKey, replacing any earlier
        // list. Gson turns a null list into the JSON text null.
        KvStore.getInstance().putString(AlveNixConfig.lpListKey, new Gson().toJson(data));
    }


    /**
     * 获取剪贴板的内容
     */
    public static String getClipboardText() {
        //得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) AlveNixBaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // The method returns "" when there is no clipboard service, no primary clip, a clip with
        // zero items, or empty text in the first item. Only item 0 is ever read.
        if (cmb != null) {
            if (cmb.hasPrimaryClip()) {

                if (cmb.getPrimaryClip().getItemCount() > 0) {
                    String addedTextFromClipboard = String.valueOf(cmb.getPrimaryClip().getItemAt(0).getText());
                    if (!TextUtils.isEmpty(addedTextFromClipboard)) {
                        return addedTextFromClipboard;
                    }
                }
            }
        }
        return "";
    }


    /**
     * 保存字符串数据
     */
    public static void saveStringList(List<String> data) {
        // Stored the same way as in saveRankingList, as one Gson JSON string that overwrites the
        // previous value under boxListKey.
        KvStore.getInstance().putString(AlveNixConfig.boxListKey, new Gson().toJson(data));
    }


    /**
     * 设置每日签到需要看广告的数量
     */
    public static void saveCheckInVideoTarget(int needVideoCount) {
        Logger.v("保存今天签到应该看几个视频==" + needVideoCount);
        // The target is stored as given and replaces the previous value.
        KvStore.getInstance().putInt(AlveNixConfig.daySignNeedVideoNumKey, needVideoCount);
    }


    /**
     * 分享到FB
     */
    public static boolean shareToFacebook(Context context, String text) {
        // A null text or context returns false before any intent is built.
        if (text == null || context == null) {
            return false;
        }

        Intent intent = new Intent();
        // Restricting the inner intent to one package limits which targets the chooser can list.
        intent.setPackage("com.facebook.katana");

        intent.setAction(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        final Intent chooser = Intent.createChooser(intent, "Share To");
        try {
            // The share count rises only if startActivity returns without throwing. That means the
            // chooser opened, not that the text was posted.
            context.startActivity(chooser);
            incrementShareCount();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // true means the chooser was started.
        return true;
    }


    /**
     * 保存用户信息
     */
    public static void saveAlveNixInfo(AlveNixInfoBean alveNixInfoBean) {
        // Both the stored copy and the in-memory AlveNixConfig.alveNixInfo change, so
        // getAlveNixInfo returns this object from now on.
        KvStore.getInstance().putObject(AlveNixConfig.userInfoKey, alveNixInfoBean);
        AlveNixConfig.alveNixInfo = alveNixInfoBean;
    }


    /**
     * 分享到WhatsApp
     */
    public static void shareToWhatsApp(Context context, String text) {
        // Unlike shareToFacebook, there is no null check and no chooser; the intent goes straight
        // to the one package.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp"); // 设置目标应用的包名
        sendIntent.putExtra(Intent.EXTRA_TEXT, text); // 设置要分享的文本
        // Only ActivityNotFoundException is caught. Any other exception from startActivity reaches
        // the caller, and the count is not raised.
        try {
            context.startActivity(sendIntent);
            // The count rises as soon as the target app starts, before the user sends anything.
            incrementShareCount();
        } catch (ActivityNotFoundException ex) {
            // 如果WhatsApp没有安装，可以提示用户
            ToastUtils2.show("Whatsapp have not been installed.");

        }
    }


    /**
     * 更新金币数量
     */
    public static void updateCoin(int coin) {
        // This needs AlveNixConfig.alveNixInfo to be loaded already. The whole in-memory object
        // is written back, so its other fields overwrite the stored ones too.
        AlveNixConfig.alveNixInfo.setCoin(coin);
        KvStore.getInstance().putObject(AlveNixConfig.userInfoKey, AlveNixConfig.alveNixInfo);
    }


    /**
     * 分享文本
     */
    public static void shareText(Context context, String shareText) {
        // No package is set, so the chooser offers every app that accepts text/plain.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity.
        context.startActivity(Intent.createChooser(sendIntent, "Share"));
        // The share is counted once the chooser opens, whatever the user picks. If startActivity
        // throws, the increment is skipped and the exception reaches the caller.
        incrementShareCount();
    }
}
