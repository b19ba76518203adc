/*
 * Runs a withdrawal screen that shows the user's avatar, name and coin amounts above a two-page
 * ViewPager with a scrolling tab bar. initData registers with EventBus, loads the tab titles,
 * fills the header from AlveNixHelper's stored user info, then builds the pager and, last, the tab
 * bar bound to it. onEvent runs on the main thread and refreshes the amounts and header when coin,
 * rate or profile events arrive; onDestroy unregisters. Showing the hidden fragment may open a
 * one-off rating dialog guarded by a KvStore flag, and the three header icons share onViewClicked.
 */
package catI;

import alvenix.bubble.shooter.R;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import catA.AlveNixFeedBackAct;

import catB.AlveNixSetAct;

import catF.AlveNixViewPageAdapter;

import catG.AlveNixCommendStarDialog;

import catH.AlveNixTxTipsDialog;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BasePresenter;
import unnamed.ClickThrottle;
import unnamed.DecimalMath;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IndicatorView;
import unnamed.KvStore;
import unnamed.AlveNixConfig;
import unnamed.AlveNixHelper;
import net.lucode.hackware.magicindicator.PagerBinder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.TitleAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.TitleView;

public class AlveNixTxFragment extends AlveNixBaseFragment {
    @BindView(R.id.civ_lucky_head)
    public CircleImageView civ_lucky_head;
    @BindView(R.id.tv_lucky_name)
    public TextView tv_lucky_name;
    @BindView(R.id.iv_lucky_helper)
    public ImageView iv_lucky_helper;
    @BindView(R.id.iv_lucky_kf)
    public ImageView iv_lucky_kf;
    @BindView(R.id.iv_lucky_set)
    public ImageView iv_lucky_set;
    @BindView(R.id.tv_lucky_coin_num)
    public TextView tv_lucky_coin_num;
    @BindView(R.id.magic_lucky_indicator)
    public MagicIndicator magic_lucky_indicator;
    @BindView(R.id.view_lucky_page)
    public ViewPager view_lucky_page;

    @BindView(R.id.hb_lucky_number_tv)
    public TextView hb_lucky_number_tv;

    @BindView(R.id.tv_lucky_num)
    public TextView tv_lucky_num;
    /**
     * Page fragments in pager order; page i is labelled by titles.get(i), so this list and titles
     * must stay the same length and order.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * After initData this is usually the fixed-size list from Arrays.asList, so it must not be
     * added to or cleared afterwards.
     */
    public List<String> titles = new ArrayList<>();
    public AlveNixViewPageAdapter pageAdapter;

    /**
     * Takes no arguments and sets no Bundle; everything shown comes from AlveNixHelper at initData
     * time.
     */
    public static AlveNixTxFragment newInstance() {
        AlveNixTxFragment fragment = new AlveNixTxFragment();
        return fragment;
    }


    /**
     * No presenter: this fragment reads AlveNixHelper directly instead.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean isToolbarShown() {
        return false;
    }

    @Override
    public void initData() {
        // Registered before the views are filled, so events posted from here on reach onEvent;
        // onDestroy is the matching unregister.
        EventBus.getDefault().register(this);
        try {
            titles = Arrays.asList(context.getResources().getStringArray(R.array.lucky_tx_title));
        } catch (Exception e) {
            titles.clear();
            titles.add("   Withdrawal   ");
            titles.add("   Record   ");
        }
        // Without stored user info the avatar and name keep whatever the layout shows.
        if (AlveNixHelper.getAlveNixInfo() != null) {
            if (AlveNixHelper.getAlveNixInfo().getLogin_type().equals("3")) {
                try {
                    String deurl = URLDecoder.decode(AlveNixHelper.getAlveNixInfo().getHead_img_url(), "UTF-8");
                    ImageLoader.load(context, deurl, civ_lucky_head);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    ImageLoader.load(context, AlveNixHelper.getAlveNixInfo().getHead_img_url(), civ_lucky_head);
                }
            } else {
                ImageLoader.load(context, AlveNixHelper.getAlveNixInfo().getHead_img_url(), civ_lucky_head);
            }
            tv_lucky_name.setText(AlveNixHelper.getAlveNixInfo().getUsername());
        }
        // Added in the same order as the titles: action list first, invite history second.
        fragments.add(AlveNixTxActListFragment.newInstance());
        fragments.add(AlveNixInviteTxHistoryFragment.newInstance());
        pageAdapter = new AlveNixViewPageAdapter(getChildFragmentManager(), fragments, titles);
        view_lucky_page.setAdapter(pageAdapter);
        // With two pages this keeps both page fragments alive, so switching tabs does not rebuild
        // either one.
        view_lucky_page.setOffscreenPageLimit(fragments.size());
        // Must come after setAdapter, because initIndicator binds the tab bar to view_lucky_page.
        initIndicator();
    }

    public final void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode off lets each title keep its own width and the bar scroll, instead of the
        // titles being spread evenly across it.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new TitleAdapter() {

            @Override
            public int getCount() {
                // One tab per title; the count is read from the field when the navigator builds
                // its tabs.
                return titles.size();
            }

            @Override
            public IndicatorView createIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode makes the underline only as wide as the selected title's text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                // The colour is resolved through the fragment's context field rather than the
                // context argument passed in.
                indicator.setColors(getIndicatorContext(AlveNixTxFragment.this).getResources().getColor(R.color.alvenix_perference));
                return indicator;
            }

            @Override
            public TitleView createTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTitleView = new ColorTransitionPagerTitleView(context);
                // The title fades between the line colour when unselected and the accent colour
                // when selected as the pager scrolls.
                colorTitleView.setNormalColor(getTitleNormalContext(AlveNixTxFragment.this).getResources().getColor(R.color.alvenix_line));
                colorTitleView.setSelectedColor(getTitleSelectedContext(AlveNixTxFragment.this).getResources().getColor(R.color.alvenix_perference));
                colorTitleView.setText(titles.get(index));
                colorTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final and captured per title, so tab i always selects page i.
                        view_lucky_page.setCurrentItem(index);
                    }
                });
                return colorTitleView;
            }

        });
        magic_lucky_indicator.setNavigator(commonNavigator);
        // The navigator is attached first, then bound so the underline and colours follow pager
        // scrolls and page changes.
        PagerBinder.bind(magic_lucky_indicator, view_lucky_page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_tx_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so events stop only once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so the TextViews can be set directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getType() == EventMessage.EventType.COIN_CHANGED) {//当金币变化时
            // The event data is unboxed as an int rate of coins per currency unit; only positive
            // rates are applied, which also keeps a zero out of the divide2 call below.
            int price_fixed = (int) event.getData();
            if (price_fixed > 0) {
                tv_lucky_num.setText("≈" + DecimalMath.divide2(AlveNixHelper.getAlveNixInfo().getCoin(), price_fixed, 2));
                // For a rate of 1000 and symbol "$" this reads "1000≈$1"; this branch leaves the
                // balance text hb_lucky_number_tv as it was.
                tv_lucky_coin_num.setText(price_fixed + "≈" + AlveNixHelper.getCurrencySymbol() + "1");
            }

        } else if (event.getType() == EventMessage.EventType.COIN_UPDATED) {//当我得用户信息变化时
            // Unlike COIN_CHANGED, the rate here comes from the stored user info's getFixed, and
            // the raw balance text is refreshed too.
            if (AlveNixHelper.getAlveNixInfo() != null) {
                hb_lucky_number_tv.setText(String.valueOf(AlveNixHelper.getAlveNixInfo().getCoin()));
                tv_lucky_num.setText("≈" + DecimalMath.divide2(AlveNixHelper.getAlveNixInfo().getCoin(), AlveNixHelper.getAlveNixInfo().getFixed(), 2));
                tv_lucky_coin_num.setText(AlveNixHelper.getAlveNixInfo().getFixed() + "≈" + AlveNixHelper.getCurrencySymbol() + "1");
            }
        } else if (event.getType() == EventMessage.EventType.PROFILE_UPDATED) {//我的头像信息变化时
            // Repeats the avatar and name logic from initData, including the decode for login type
            // "3".
            if (AlveNixHelper.getAlveNixInfo() != null) {
                if (AlveNixHelper.getAlveNixInfo().getLogin_type().equals("3")) {
                    try {
                        String deurl = URLDecoder.decode(AlveNixHelper.getAlveNixInfo().getHead_img_url(), "UTF-8");
                        ImageLoader.load(context, deurl, civ_lucky_head);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        ImageLoader.load(context, AlveNixHelper.getAlveNixInfo().getHead_img_url(), civ_lucky_head);
                    }
                } else {
                    ImageLoader.load(context, AlveNixHelper.getAlveNixInfo().getHead_img_url(), civ_lucky_head);
                }
                tv_lucky_name.setText(AlveNixHelper.getAlveNixInfo().getUsername());
            }
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            try {
                // The flag is set before the dialog is shown, so it appears only while the flag is
                // false and later visibility changes skip it.
                if (!KvStore.getInstance().getBoolean(AlveNixConfig.todayStarKey, false)) {

                    KvStore.getInstance().putBoolean(AlveNixConfig.todayStarKey, true);
                    AlveNixCommendStarDialog starDialog = AlveNixCommendStarDialog.newInstance();
                    starDialog.setStarListener(new AlveNixCommendStarDialog.OnStarGivenListener() {
                        @Override
                        public void onRatingGiven(float rating) {
                            // After 400 ms an exact rating of 5 calls rateApp and then dismisses;
                            // any other rating only dismisses, and errors there are printed and
                            // ignored.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (rating == 5f) {
                                            AlveNixHelper.rateApp(context);
                                            starDialog.dismiss();
                                        } else {
                                            starDialog.dismiss();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 400);
                        }
                    });
                    starDialog.showFragment(getChildFragmentManager());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.iv_lucky_helper, R.id.iv_lucky_kf, R.id.iv_lucky_set})
    public void onViewClicked(View view) {
        // Rapid repeat taps on any of the three icons are dropped here, on top of the debouncing
        // listener the view binding installs.
        if (ClickThrottle.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_lucky_helper:
                AlveNixTxTipsDialog.newInstance().showFragment(getChildFragmentManager());
                break;
            case R.id.iv_lucky_kf:
                // Both activity launches pass null, so no extras are sent.
                openActivity(AlveNixFeedBackAct.class, null);
                break;
            case R.id.iv_lucky_set:
                openActivity(AlveNixSetAct.class, null);
                break;
        }
    }


    /**
     * These static accessors return fields of the fragment passed in; initIndicator's adapter
     * reads the context through three of them when colouring the tab bar.
     */
    public static Context getDialogContext(AlveNixTxFragment alveNixTxFragment) {
        return alveNixTxFragment.context;
    }

    public static Context getTitleSelectedContext(AlveNixTxFragment alveNixTxFragment) {

        return alveNixTxFragment.context;
    }

    public static List getTitles(AlveNixTxFragment alveNixTxFragment) {

        return alveNixTxFragment.titles;
    }

    public static Context getTitleNormalContext(AlveNixTxFragment alveNixTxFragment) {
        return alveNixTxFragment.context;
    }

    public static Context getIndicatorContext(AlveNixTxFragment alveNixTxFragment) {
        return alveNixTxFragment.context;
    }


}
