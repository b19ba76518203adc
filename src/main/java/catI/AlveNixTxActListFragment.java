/*
 * Loads withdrawal options, shows the withdraw amounts in a two-column grid and takes a tapped
 * amount through balance check, estimate, optional payee form and saving of the request. initViews
 * registers for EventBus events, builds the adapter and asks the presenter for the list. The list
 * data returns through showResult, which uses parsePayMethods to fill withdrawItems, payMethods,
 * payTypes and payFields. A tap stores pendingAmount and fixedValue and calls
 * checkBalanceAndWithdraw; after that, showEstimate, showPayeeForm, showWithdrawHistory and
 * onWithdrawSaved each pass control on through the presenter. Only the pay method at index 0 is
 * used to build the payee form and the saved request.
 */
package catI;

import alvenix.bubble.shooter.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import catF.AlveNixWithdrawRvAdapter02;

import catG.GoGetAlveNixCoinDialog;

import catH.AlveNixProfitVerificationDialog;
import catH.AlveNixTxInfoDiaLog;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixEstimateBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteTxPayTypeBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixPayTypeBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixWithdrawListBean;
import alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiResponse;
import unnamed.ToastUtils2;
import unnamed.WithdrawPresenter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.AlveNixWithdrawView;
import unnamed.EventMessage;
import unnamed.DateUtils;
import unnamed.DecimalMath;
import unnamed.CollectionUtils;
import unnamed.AlveNixHelper;
import unnamed.Analytics;
import unnamed.AlveNixConfig;

public class AlveNixTxActListFragment extends AlveNixBaseFragment<WithdrawPresenter> implements AlveNixWithdrawView {
    @BindView(R.id.withdraw_lucky_rv)
    public RecyclerView withdraw_lucky_rv;
    /**
     * The "data" object of the last list response; parsePayMethods reads it and does nothing while
     * it is null.
     */
    public JSONObject dataJson;
    /**
     * Icon entries built from payMethods for recognised method names only, so it can be shorter
     * than payMethods; entry 0 is marked clicked and its icon is used everywhere.
     */
    public List<AlveNixPayTypeBean> payTypes = new ArrayList<>();
    /**
     * One item per "gear" amount; parsePayMethods inserts at indexes from 0 without clearing the
     * list first.
     */
    public List<AlveNixWithdrawListBean.InfoBean> withdrawItems= new ArrayList<>();
    public AlveNixWithdrawRvAdapter02 adapter;
    /**
     * Amount of the last tapped item, kept so onEvent can retry; while it is 0 no retry happens.
     */
    public double pendingAmount;
    /**
     * Fixed multiplier of the last tapped item; amount times this value gives the coins needed.
     */
    public int fixedValue = 0;

    /**
     * One entry per key of "withdraw_method", in key iteration order.
     */
    public List<AlveNixInviteTxPayTypeBean> payMethods=new ArrayList<>();
    /**
     * Fields of payMethods entry 0, set only when payTypes is non-empty; when it stays null or
     * empty, showPayeeForm skips the form.
     */
    public List<AlveNixInviteTxPayTypeBean.fieldsBean> payFields;
    /** The pay method and payee account of the last submitted account form, kept in the saved request. */
    public String payMethod = "";
    public String payeeAccount = "";

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_fragment_tx_act_list;
    }

    @Override
    public WithdrawPresenter createPresenter() {
        return new WithdrawPresenter(this);
    }

    public static AlveNixTxActListFragment newInstance() {
        return new AlveNixTxActListFragment();
    }

    @Override
    public void showResult(ApiResponse<Object> baseRespose) {
        dismissHud();
        // The typed response is turned back into JSON and reparsed so "data", whose shape is not
        // typed, can be read as a JSONObject; a missing "data" gives "", and new JSONObject("")
        // throws the JSONException caught below.
        String dataString = new Gson().toJson(baseRespose);
        try {
            JSONObject jsonObject = new JSONObject(dataString);
            dataJson = new JSONObject(jsonObject.optString("data"));
            parsePayMethods();

            // adapter is created in initViews before the list is requested; an empty item list
            // hides the grid instead.
            if (!CollectionUtils.isEmpty(withdrawItems)) {
                adapter.setList(withdrawItems);
            }else {
                withdraw_lucky_rv.setVisibility(View.GONE);
            }


            // The fixed value is stored globally and posted with COIN_CHANGED. EVENT_UPDATE_COIN
            // also reaches this fragment's own onEvent, which refreshes the list.
            int fixed = dataJson.optInt("fixed");
            AlveNixConfig.alveNixInfo.setFixed(fixed);
            // The stored coin balance is what checkBalanceAndWithdraw compares against.
            AlveNixHelper.updateCoin(dataJson.optInt("coin"));
            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.COIN_CHANGED, fixed));
            EventBus.getDefault().post(new EventMessage<>(EventMessage.EventType.EVENT_UPDATE_COIN));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEstimate(ApiResponse<AlveNixEstimateBean> alveNixEstimateBeanApiResponse, String msg) {
        dismissHud();
        if (alveNixEstimateBeanApiResponse.getData().getStatus()==1)
        {
            // The HUD is shown again because showPayeeForm may go straight to loadWithdrawHistory;
            // it dismisses the HUD itself before opening a form.
            showHud();
            showPayeeForm(msg);
        }else {
            double amount = alveNixEstimateBeanApiResponse.getData().getAmount();
            double estimate = alveNixEstimateBeanApiResponse.getData().getSy();
            // Integer percentage, truncated; for amount 50 and estimate 12.5, 12.5*100/50 gives
            // 25, while an estimate of 0 or below leaves 0.
            int progress_s=0;
            if (estimate>0){
                double progress = (estimate*100/amount);
                progress_s =(int)progress;
            }
            double progress = DecimalMath.divide2(estimate, amount, 4)*100;
            // The second percentage goes through BigDecimal with scale 4 and HALF_UP before being
            // passed on as a string, e.g. 25.0 for the example above.
            BigDecimal bg = new BigDecimal(progress);
            bg=bg.setScale(4,BigDecimal.ROUND_HALF_UP);
            AlveNixProfitVerificationDialog.newInstance(progress_s,String.valueOf(bg.doubleValue()), msg).showFragment(getChildFragmentManager());
        }

    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void showWithdrawHistory(List<MyWithdrawHistoryBean> myWithdrawHistoryBeans, String msg) {
        if (CollectionUtils.isEmpty(myWithdrawHistoryBeans)) {
            presenter.saveWithdrawHistory(new MyWithdrawHistoryBean(msg,"1",payMethod,DateUtils.formatDate(System.currentTimeMillis()),"","",payeeAccount));
        }else {
            dismissHud();
            ToastUtils.showShort(context.getString(R.string.tx_in_progress));
        }
    }

    @Override
    public void showError(String msg)
    {
        super.showError(msg);
        ToastUtils2.show(msg);
        dismissHud();
    }

    @Override
    public void onWithdrawSaved() {
        dismissHud();
        ToastUtils.showShort(context.getString(R.string.tx_request_sent));
    }



    /**
     * Gives every amount item the icon of the selected pay method; a null adapter only skips the
     * redraw.
     */
    public final void setAllItemImg(int imgResID) {
        if (withdrawItems == null) {
            return;
        }
        for (AlveNixWithdrawListBean.InfoBean item : withdrawItems) {
            item.setImg(imgResID);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Builds the withdraw amounts and the payment methods from the loaded data.
    public final void parsePayMethods() {
        if (dataJson!=null) {
            JSONObject jsonObject = dataJson.optJSONObject("withdraw_method");
            JSONArray jsonArray = dataJson.optJSONArray("gear");
            JSONArray jsonArray_amazon_card = dataJson.optJSONArray("amazon_card");
            // Every amount item gets the same fixed value.
            int fixed=dataJson.optInt("fixed");

            // "gear" must be an array. A missing one fails on toString, which
            // the JSONException catch in showResult does not cover. "amazon_card" may be absent.
            List<Double> transferIds = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<Double>>() {}.getType());
            List<Double> amazon_card = jsonArray_amazon_card == null ? null : new Gson().fromJson(jsonArray_amazon_card.toString(), new TypeToken<List<Double>>() {}.getType());

            // For "gear" [1.0, 5.0, 10.0] and fixed 1000 this inserts three items at indexes 0, 1
            // and 2, each with fixed 1000.
            for (int i = 0; i < transferIds.size(); i++) {
                withdrawItems.add(i,new AlveNixWithdrawListBean.InfoBean(transferIds.get(i), fixed));
            }

            if (jsonObject!=null) {
                // Each key names one pay method, whose object is expected to carry a "fields"
                // object.
                for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
                    String key = it.next();
                    List<AlveNixInviteTxPayTypeBean.fieldsBean> fieldsBeans = new ArrayList<>();
                    JSONObject jsonObject_main = jsonObject.optJSONObject(key);
                    JSONObject fields = jsonObject_main.optJSONObject("fields");
                    for (Iterator<String> field = fields.keys(); field.hasNext(); ) {
                        List bank = new ArrayList<>();
                        String fields_key = field.next();

                        JSONObject fields_main = fields.optJSONObject(fields_key);
                        // Only "select" fields get option beans parsed from their "data" string;
                        // other types keep an empty list.
                        if (fields_main.optString("type").equals("select")) {
                            bank = new Gson().fromJson(fields_main.optString("data"), new TypeToken<List<AlveNixInviteTxPayTypeBean.fieldsBean.bankBean>>() {
                            }.getType());
                        }

                        // account_id is passed for both of the last two constructor arguments.
                        fieldsBeans.add(new AlveNixInviteTxPayTypeBean.fieldsBean(fields_main.optString("type"), fields_main.optString("txt"), fields_key,bank,fields_main.optString("account_id"),fields_main.optString("account_id")));

                    }
                    String jsom = jsonObject_main.optString("method");
                    payMethods.add(new AlveNixInviteTxPayTypeBean(jsonObject_main.optString("method"),jsonObject_main.optString("method_id"),jsonObject_main.optString("open"),fieldsBeans));
                }
                // Names are matched exactly and at most one branch matches per method; an
                // unmatched name adds no pay type.
                if (payMethods.size()>0) {
                    for (AlveNixInviteTxPayTypeBean payMethod : payMethods) {
                        if (payMethod.getMethod().equals("BankTransfer")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_bank_transfer,payMethod.getMethod_id(), false));

                        }
                        if (payMethod.getMethod().equals("GCASH")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_gcash,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("PAGBANK")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_pagbank,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("GOPAY")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_gopay,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("OVO")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_ovo,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("DANA")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_dana,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("LINKAJA")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_linkaja,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("SHOPEE")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_shopee,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("DOKU")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_doku,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("QIWI")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_qiwi,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("LAZADA")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_lazada,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("PAPARA")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_papara,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("PAYTM")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_paytm,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("PIX")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_pix,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("TNG")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_tng,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("TRUEMONEY")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_truemoney,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("PAYPAL")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_paypal,payMethod.getMethod_id(), false));
                        }
                        if (payMethod.getMethod().equals("OPAY")) {
                            payTypes.add(new AlveNixPayTypeBean(R.mipmap.pay_opay,payMethod.getMethod_id(), false));
                        }

                    }
                    // Entry 0 becomes the selected method: its pay type is marked clicked, its
                    // fields become the form and its icon goes on every amount item.
                    if (!CollectionUtils.isEmpty(payTypes)) {
                        payTypes.get(0).setClick(true);
                        payFields = payMethods.get(0).getList();
                        payMethods.get(0).getMethod();
                        payMethods.get(0).getMethod_id();
                        setAllItemImg(payTypes.get(0).getImg());
                    }
            }

            }

        }

    }


    @Override
    public void initViews() {
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        withdraw_lucky_rv.setLayoutManager(gridLayoutManager);
        int itemViewType = 0;

        if (!CollectionUtils.isEmpty(payTypes)) {
            itemViewType = Integer.parseInt(payTypes.get(0).getType());
        }
        adapter = new AlveNixWithdrawRvAdapter02(getContext(), R.layout.alvenix_item_withdraw);
        withdraw_lucky_rv.setAdapter(adapter);
        // Only taps on tv_need_finsh_level act; the item's amount and fixed value are stored first
        // so later events can retry the same withdrawal.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener(){

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int
                    position) {
                if (view.getId()==R.id.tv_need_finsh_level) {
                    AlveNixWithdrawRvAdapter02 listAdapter = AlveNixTxActListFragment.this.adapter;
                    pendingAmount = ((AlveNixWithdrawListBean.InfoBean) listAdapter.getData().get(position)).getAmount();
                    fixedValue = ((AlveNixWithdrawListBean.InfoBean) listAdapter.getData().get(position)).getFixed();

                    AlveNixHelper.getAlveNixInfo().getLogin_type();
                    checkBalanceAndWithdraw(((AlveNixWithdrawListBean.InfoBean) listAdapter.getData().get(position)).getAmount(), ((AlveNixWithdrawListBean.InfoBean) listAdapter.getData().get(position)).getFixed());
                }
            }
        } );
        // The HUD stays until showResult or showError dismisses it.
        showHud();
        presenter.loadWithdrawList();
    }

@Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops onEvent from touching this fragment's adapter after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    // Retries the pending withdrawal, or refreshes the list when the coins change.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage type) {
        if (type.getType() == EventMessage.EventType.EVENT_CHECK_BALANCE_BEFORE_WITHDRAW) {
            // Before any tap pendingAmount is 0, so these events do nothing.
            if (pendingAmount > 0) {
                checkBalanceAndWithdraw(pendingAmount,fixedValue);
            }
        } else if (type.getType() == EventMessage.EventType.PROFIT_VERIFIED) {
            if (pendingAmount > 0) {
                checkBalanceAndWithdraw(pendingAmount,fixedValue);
            }
        } else if (type.getType() == EventMessage.EventType.EVENT_UPDATE_COIN) {
            try {
                // Exceptions from the redraw are only logged.
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * The account form of the selected pay method (payFields) is filled in before the request is
     * saved; a method without fields saves it at once.
     */
    public final void showPayeeForm(final String msg) {
        // With no fields the HUD shown by showEstimate stays up while the history is loaded.
        if (CollectionUtils.isEmpty(payFields)) {
            presenter.loadWithdrawHistory(msg);
            return;
        }
        dismissHud();
        final AlveNixTxInfoDiaLog form = new AlveNixTxInfoDiaLog();
        // The form shows the fields and icon of the selected method, entry 0 of each list.
        form.fields = payFields;
        form.payIconRes = payTypes.get(0).getImg();
        form.listener = new AlveNixTxInfoDiaLog.SubmitListener() {
            @Override
            public void onSubmit(java.util.Map<String, String> map) {
                // payMethod and payeeAccount are stored before the history load because
                // showWithdrawHistory puts them into the saved request; "payeeAccount" is read
                // from the submitted map by key.
                payMethod = payMethods.get(0).getMethod();
                payeeAccount = map.get("payeeAccount");
                form.dismiss();
                showHud();
                presenter.loadWithdrawHistory(msg);
            }
        };
        form.showFragment(getChildFragmentManager());
    }

    /**
     * Coins needed are amount times fixed. With amount 5, fixed 1000 and 3200 coins, 5000 is
     * needed, the shortfall 1800 is shown through tx_need_more and the get-coin dialog opens; with
     * 6000 coins, submitWithdraw gets "5.0".
     */
    public final void checkBalanceAndWithdraw(double amount,int fixed) {
        if (AlveNixHelper.getAlveNixInfo().getCoin() < DecimalMath.multiply2(amount, fixed)) {
           final  double _amuont=DecimalMath.multiply2(amount, fixed)- AlveNixHelper.getAlveNixInfo().getCoin();
            Analytics.logEvent("word_click_tx_no_balance", "",  "");
            // The shortfall is cast to int, so any fraction is dropped in the message.
            ToastUtils2.show(String.format(AlveNixBaseApplication.getInstance().getString(R.string.tx_need_more), String.valueOf((int) _amuont)));
            GoGetAlveNixCoinDialog.newInstance().showFragment(getChildFragmentManager());
        } else {
            showHud();

            presenter.submitWithdraw(String.valueOf(amount));
        }
    }

}
