package alvenix.bubble.shooter;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;
import com.tencent.mmkv.MMKV;

import alvenix.bubble.shooter.AlveNix_utils.AlveNixAppLovinAdManager;

import org.greenrobot.eventbus.EventBus;

import unnamed.EventMessage;
import unnamed.KeepLiveManager;
import unnamed.KvStore;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;

public class MyApp extends AlveNixBaseApplication
{
    public InstallReferrerClient referrerClient;
    @SuppressLint("StaticFieldLeak")
    public static AlveNixAppLovinAdManager adManager;

    @Override
    public void onCreate()
    {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            createNotificationChannel2(this);
        }
        initStorage();
        KvStore.getInstance().putString("netPassword", "");
        KvStore.getInstance().putString("netKey", "YOUR_16_BYTE_KEY");
        initAppLovin();
        initFirebase();
        initInstallReferrer();
        initPangle();

        try
        {
            KeepLiveManager.getInstance().start();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static PAGConfig createPangleConfig(Context context) {
        return new PAGConfig.Builder()
                .appId("")
                .appIcon(R.mipmap.ic_launcher)
                .debugLog(false)
                .build();
    }

    @SuppressLint({"WrongConstant", "RestrictedApi"})
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel2(Context context)
    {
        try
        {
            @SuppressLint("WrongConstant")
            CharSequence name = context.getString(R.string.alvenix_base_pic_saved_succes);
            String description = context.getString(R.string.alvenix_base_pic_saved_succes);
            int importance = NotificationManager.IMPORTANCE_LOW;
            String channelId = "notification_channel_id";
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setImportance(NotificationManager.IMPORTANCE_MIN);
            channel.setDescription(description);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{});
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        } catch (Exception ignored)
        {
        }
    }

    public final void initAppLovin()
    {
        adManager = new AlveNixAppLovinAdManager(this);
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                if(AlveNixHelper.getAlveNixInfo()!=null)
                {
                    adManager.loadRewardedAd();
                    adManager.loadInterstitialAd();
                }
                else
                {
                    EventBus.getDefault().postSticky(new EventMessage<>(EventMessage.EventType.APP_STARTED));
                }
            }
        });
    }

    public final void initPangle() {
        PAGSdk.init(this, createPangleConfig(this), new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
            }
            @Override
            public void fail(int code, String msg) {
                new StringBuilder().append("pangle init fail: ").append(code);
            }
        });
    }

    public final void initFirebase()
    {
        FirebaseApp.initializeApp(MyApp.this);
        FirebaseAnalytics.getInstance(MyApp.this);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if(!task.isSuccessful())
                {
                    return;
                }
                String token = task.getResult();
            }
        });
    }

    public final void initStorage()
    {
        String dir = MMKV.initialize(this);
        System.out.println(dir + "");
        AlveNixConfig.alveNixInfo = AlveNixHelper.getAlveNixInfo();
    }

    public final void initInstallReferrer()
    {
        referrerClient = InstallReferrerClient.newBuilder(MyApp.this).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode)
            {
                switch (responseCode)
                {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try
                        {
                            String installReferrer = getReferrerClient(MyApp.this).getInstallReferrer().getInstallReferrer();
                            if (installReferrer.contains("google-play") || installReferrer.contains("not%20set"))
                            {
                                AlveNixConfig.dayShareDone = true;
                                AlveNixConfig.canWithdraw = false;
                                AlveNixConfig.sourceId = "1";
                            }
                            else if(installReferrer.contains("facebook"))
                            {
                                AlveNixConfig.dayShareDone = false;
                                AlveNixConfig.canWithdraw = true;
                                AlveNixConfig.sourceId = "4";
                            }
                            else
                            {
                                AlveNixConfig.dayShareDone = false;
                                AlveNixConfig.canWithdraw = true;
                                AlveNixConfig.sourceId = "3";
                            }
                        } catch(Exception e)
                        {
                            AlveNixConfig.dayShareDone = false;
                            AlveNixConfig.canWithdraw = true;
                            AlveNixConfig.sourceId = "1";
                            e.printStackTrace();
                        }

                        getReferrerClient(MyApp.this).endConnection();
                        break;
                    default:
                        AlveNixConfig.dayShareDone = false;
                        AlveNixConfig.canWithdraw = true;
                        AlveNixConfig.sourceId = "1";
                        break;
                }
            }
            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });
    }

    public static InstallReferrerClient getReferrerClient(MyApp myApp) {
        return myApp.referrerClient;
    }
}
