/*
 * Binds rows of a withdrawal history list. Each row shows a payment-method icon, time, account,
 * amount and a coloured status label. The status and method decide whether the delete view is
 * shown, and taps on it or on btn_lpk_reason go to the adapter's child-click listener.
 */
package catE;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Locale;

import alvenix.bubble.shooter.R;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteTxHistoryListBean;

import unnamed.KvStore;

/**
 * Adapter适配器
 */
public class AlveNixInviteWithDrawHistoryAdapter extends BaseQuickAdapter<AlveNixInviteTxHistoryListBean.WithdrawListBean, BaseViewHolder> {
    public Context context;


    public AlveNixInviteWithDrawHistoryAdapter(Context context, int layout) {
        super(layout);
        this.context = context;
        // Both ids raise child-click events. Whoever handles them must check which view was
        // tapped.
        addChildClickViewIds(R.id.ivSwipeItemDelete, R.id.btn_lpk_reason);
    }

    @Override
    public void convert(BaseViewHolder helper, AlveNixInviteTxHistoryListBean.WithdrawListBean item) {

        // The method name must match exactly, including case, for example "BankTransfer" or
        // "Amazon". Unknown names fall back to the PayPal icon. A null method throws at the first
        // equals.
        if (item.getMethod().equals("BankTransfer")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_bank_transfer);
        } else if (item.getMethod().equals("GOPAY")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_gopay);
        } else if (item.getMethod().equals("OVO")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_ovo);
        } else if (item.getMethod().equals("DANA")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_dana);
        } else if (item.getMethod().equals("LINKAJA")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_linkaja);
        }else if (item.getMethod().equals("SHOPEE")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_shopee);
        } else if (item.getMethod().equals("DOKU")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_doku);
        } else if (item.getMethod().equals("QIWI")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_qiwi);
        } else if (item.getMethod().equals("GCASH")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_gcash);
        }else if (item.getMethod().equals("PAGBANK")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_pagbank);
        }else if (item.getMethod().equals("PIX")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_pix);
        }else if (item.getMethod().equals("TNG")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_tng);
        }else if (item.getMethod().equals("TRUEMONEY")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_truemoney);
        }else if (item.getMethod().equals("PAYPAL")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_paypal);
        }else if (item.getMethod().equals("LAZADA")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_lazada);
        }else if (item.getMethod().equals("Amazon")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_amazon);
        }else if (item.getMethod().equals("PAYTM")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_paytm);
        }else if (item.getMethod().equals("OPAY")) {
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_opay);
        }else{
            helper.setBackgroundResource(R.id.ivInviteTxHistoryIcon, R.mipmap.pay_paypal);
        }

        // setText returns the holder, so the time and account number are set in one chain.
        helper.setText(R.id.tvInviteTxTime, item.getCtime())
                .setText(R.id.tvInviteTxAccountNum, item.getPayeeAccount());
        if (KvStore.getInstance().getString("country", Locale.getDefault().getCountry()).equals("ID")) {
            helper.setText(R.id.tvInviteTxAmount,  "" + item.getAmount());
        } else {
            helper.setText(R.id.tvInviteTxAmount, ""+item.getAmount());
        }

        // Amazon rows offer delete on status 1, 4 or 5, and other methods only on 4 or 5. For
        // example, an Amazon row with status "1" shows the view, while a GOPAY row with status "1"
        // hides it.
        if(item.getMethod().equals("Amazon")){
            if (item.getStatus().equals("1")||item.getStatus().equals("4")||item.getStatus().equals("5")){
                helper.getView(R.id.ivSwipeItemDelete).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.ivSwipeItemDelete).setVisibility(View.GONE);
            }
        }else{
            if (item.getStatus().equals("4")||item.getStatus().equals("5")){
                helper.getView(R.id.ivSwipeItemDelete).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.ivSwipeItemDelete).setVisibility(View.GONE);
            }
        }
        // Status "1" and "2" use the pending colour, "3" the success colour, and "4" and "5" the
        // failed colour. Any other code sets no label, so a recycled row keeps its previous status
        // text.
        if (item.getStatus().equals("1")) {
            helper.setText(R.id.tvInviteTxPayStatus, context.getString(R.string.tx_status_review));
            helper.setTextColor(R.id.tvInviteTxPayStatus, context.getResources().getColor(R.color.tx_status_pending));
        } else if (item.getStatus().equals("2")) {
            helper.setText(R.id.tvInviteTxPayStatus, context.getString(R.string.tx_status_processing));
            helper.setTextColor(R.id.tvInviteTxPayStatus, context.getResources().getColor(R.color.tx_status_pending));
        } else if (item.getStatus().equals("3")) {
            helper.setText(R.id.tvInviteTxPayStatus, context.getString(R.string.tx_status_paid));
            helper.setTextColor(R.id.tvInviteTxPayStatus, context.getResources().getColor(R.color.tx_status_success));
        } else if (item.getStatus().equals("4")) {
            helper.setText(R.id.tvInviteTxPayStatus, context.getString(R.string.tx_status_failed));
            helper.setTextColor(R.id.tvInviteTxPayStatus, context.getResources().getColor(R.color.tx_status_failed));
        } else if (item.getStatus().equals("5")) {
            helper.setText(R.id.tvInviteTxPayStatus, context.getString(R.string.tx_status_rejected));
            helper.setTextColor(R.id.tvInviteTxPayStatus, context.getResources().getColor(R.color.tx_status_failed));
        }
    }
}
