/*
 * Shows a web page, whose URL comes from the launching Intent's "webUrl" extra, inside an AgentWeb
 * view placed in ll_root. The toolbar's home button asks for confirmation before the activity
 * finishes. Page script gets a JsBridge object named "android". Its openBrowser hands a URL to an
 * outside activity and pins the package from getDefaultBrowserPackage when isHuaweiDevice() is
 * true. agentWeb is only assigned in initView, so onKeyDown and onDestroy depend on initView
 * having run first.
 */
package catA;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import alvenix.bubble.shooter.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseActivity;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.util.ArrayList;
import java.util.List;

import com.just.agentweb.AgentWebChromeClient;
import com.just.agentweb.AgentWebViewClient;
import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.ToolbarUtils;

public class AlveNixAdWebActivity extends AlveNixBaseActivity {

    @BindView(R.id.top_toolbar)
    public Toolbar top_toolbar;

    @BindView(R.id.ll_root)
    public LinearLayout ll_root;
    /**
     * Stays empty unless the launching Intent carries extras. initView then copies the "webUrl"
     * extra, defaulting to "".
     */
    public String webUrl= "";

    /**
     * Built on the first showCloseDialog call and reused afterwards, so later calls show the same
     * dialog again.
     */
    public AlertDialog dialog;


    /**
     * Lets the anonymous dialog button listeners reach the dialog field through the outer
     * instance.
     */
    public static AlertDialog getDialog(AlveNixAdWebActivity alveNixWebviewActivity) {
        return alveNixWebviewActivity.dialog;
    }

    public class JsBridge {
        @JavascriptInterface
        public void close() {

        }

        @JavascriptInterface
        public void openBrowser(String url) {
            com.blankj.utilcode.util.LogUtils.d("openBrowser");
            Intent intent;
            try {
                // Strings starting with "intent" are parsed with URI_INTENT_SCHEME, so the URI
                // itself supplies action, data and extras. Any other string, for example a plain
                // https address, becomes an ACTION_VIEW intent on the parsed Uri.
                if (url.startsWith("intent")) {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                }
                else {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                }
                if (intent != null) {
                    // Only when isHuaweiDevice() is true is the intent limited to the package from
                    // getDefaultBrowserPackage. That result can be null, which leaves the package
                    // unrestricted.
                    if(isHuaweiDevice())
                    {
                        intent.setPackage(getDefaultBrowserPackage());
                    }
                    // Adding BROWSABLE and clearing component and selector means any component
                    // named inside an intent: URI is dropped. The target is then chosen by
                    // resolution on action, data, category and package.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // setFlags replaces every flag parsed from the URI with NEW_TASK alone.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // Parsing errors and a missing handler land in the empty catch, so the page gets
                // no result either way.
                startActivity(intent);
            } catch (Exception e) {

            }
        }
    }




    /**
     * The manufacturer string is compared ignoring case, so any capitalisation of it matches.
     */
    public static boolean isHuaweiDevice() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getDefaultBrowserPackage() {
        List<String> thirdParties = new ArrayList<>();

        final String shameless_chrome = "com.android.chrome";
        String thirdParty = null;
        String systemDefaultTemp = null;
        String systemDefault = null;

        Context context = AlveNixBaseApplication.getInstance();
        final Intent intent =
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));
        final PackageManager packageManager = context.getPackageManager();
        final ResolveInfo resolveInfo =
                packageManager.resolveActivity(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo != null && resolveInfo.activityInfo != null) {
            systemDefault = resolveInfo.activityInfo.packageName;
        }

        // Every handler is scanned. FLAG_SYSTEM entries overwrite systemDefaultTemp, while the
        // others are collected in thirdParties, with thirdParty holding the last one. If the list
        // is empty, the method returns the original null or "android".
        if (systemDefault == null || systemDefault.equals("android")) {
            final List<ResolveInfo> resolveInfos =
                    packageManager.queryIntentActivities(intent, 0);
            for (final ResolveInfo temp : resolveInfos) {
                if ((temp.activityInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    systemDefaultTemp = temp.activityInfo.packageName;
                } else {
                    thirdParty = temp.activityInfo.packageName;
                    thirdParties.add(thirdParty);
                }
            }
            // shameless_chrome wins only when it appears among the non-system handlers.
            if (thirdParties.contains(shameless_chrome)) {
                return shameless_chrome;
            }
            if (systemDefaultTemp != null) {
                systemDefault = systemDefaultTemp;
            }
            // This check comes after the system one, so any non-system handler overrides it. For
            // example, handlers [system S, app A, app B] give B.
            if (thirdParty != null) {
                systemDefault = thirdParty;
            }
        }

        return systemDefault;
    }
    @Override
    public int getLayoutId() {
        // The layout must contain top_toolbar and ll_root, which the ViewBinding looks up as
        // required views.
        return R.layout.alvenix_activity_ad_web;
    }

    public  AgentWeb agentWeb;

    /**
     * Both buttons dismiss the dialog, and only YES also finishes the activity.
     */
    public final void showCloseDialog() {

        if (dialog == null) {
            dialog = new AlertDialog.Builder(this)
                    .setMessage("Are you sure you want to close this page?")
                    .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (getDialog(AlveNixAdWebActivity.this) != null) {
                                getDialog(AlveNixAdWebActivity.this).dismiss();
                            }
                        }
                    })
                    .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (getDialog(AlveNixAdWebActivity.this) != null) {
                                getDialog(AlveNixAdWebActivity.this).dismiss();
                            }
                            finish();
                        }
                    })
                    .create();
        }

        dialog.show();


    }


    @Override
    public void initView() {

        // The title is blanked on the toolbar and hidden on the action bar. getSupportActionBar is
        // non-null here because setSupportActionBar ran just before.
        setSupportActionBar(top_toolbar);
        top_toolbar.setTitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ToolbarUtils.setTranslucentForView(this, 0, top_toolbar);

        ToolbarUtils.setLightMode(this);
        ToolbarUtils.setColor(this, ContextCompat.getColor(this, R.color.black), 0);


        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            webUrl = bundle.getString("webUrl", "");
        }

        // The -1, -1 layout params are MATCH_PARENT, so the web view fills ll_root. go(webUrl)
        // starts loading before the bridge below is attached.
        agentWeb = AgentWeb.with(this)//传入AppCompatActivity
                .setAgentWebParent(ll_root, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient).closeWebViewClientHelper()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) // 严格模式
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)   //打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()

                .createAgentWeb()
                .ready()
                .go(webUrl);//传入Url。

        // JavaScript is enabled and the bridge added only after loading began. If this throws, the
        // page still loads, without the "android" object.
        try {
            if (agentWeb != null) {
                agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
                agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This assumes initView already set agentWeb; otherwise it throws here.
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //先交给网页处理按键
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            // When AgentWeb consumes the key, the activity never sees it. Only keys it declines
            // reach super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item logs the event and shows the confirmation, then still falls through to
        // super. The activity finishes only through the dialog's YES button.
        if (item.getItemId() == android.R.id.home) {
            Analytics.logEvent("game_click_close", "", "");
            showCloseDialog();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        // A null presenter means this screen has no presenter.
        return null;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }


    /**
     * Only forwards the title to the base client; nothing here displays it.
     */
    public AgentWebChromeClient webChromeClient = new AgentWebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    public AgentWebViewClient webViewClient = new AgentWebViewClient() {



        // The empty override never calls super, so the base client's page-start handling is
        // skipped.
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            return super.shouldOverrideUrlLoading(view, request);
        }
    };
}
