/*
 * Shows a paged, pull-to-refresh list of withdrawal records and opens a detail dialog when a row's
 * reason button is tapped. initView wires the list, adapter and placeholder views, then asks the
 * presenter for page 1 directly. Results arrive through two callbacks: onHistoryPageLoaded ends
 * the refresh animation and replaces the list, and onHistoryLoaded ends the load-more animation
 * and appends. Both read data.withdraw_list out of the response before handing beans to the
 * adapter. pageIndex is the shared paging state: refreshes and placeholder taps set it to 1, and
 * each load-more raises it first.
 */
package catB;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import catE.AlveNixInviteWithDrawHistoryAdapter;

import catG.AlveNixGetLpkSuccessDiaLog;

import catH.AlveNixReasonDiaLog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixInviteTxHistoryListBean;
import alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean;
import alvenix.bubble.shooter.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiResponse;
import unnamed.CollectionUtils;
import unnamed.InviteTxHistoryView;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.WithdrawHistoryPresenter;

public class AlveNixInviteWithDrawHistoryAct extends AlveNixBaseActivity<WithdrawHistoryPresenter>  implements InviteTxHistoryView, OnRefreshLoadMoreListener {

    @BindView(R.id.top_toolbar)
    public Toolbar top_toolbar;
    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rv_tx_history)
    public RecyclerView rv_tx_history;
    public View headerView;
    public View emptyView,  errorView;
    public AlveNixInviteWithDrawHistoryAdapter adapter;
    /**
     * Starts at 1 and is raised before every load-more request, so the first pull-up asks for page
     * 2 and the next for page 3.
     */
    public int pageIndex = 1;
    @Override
    public int getLayoutId() {
        return R.layout.alvenix_activity_invite_withdraw_history;
    }

    @Override
    public void initView() {
        top_toolbar.setTitle("");
        setSupportActionBar(top_toolbar);
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        // With auto load-more off, onLoadMore runs only when the user drags up at the bottom, not
        // just on reaching the end of the list.
        smartrefreshlayout.setEnableAutoLoadMore(false);
        // Inflating against the list's parent with attachToRoot false gives the placeholder proper
        // layout params while leaving it detached until the adapter shows it.
        headerView = LayoutInflater.from(context).inflate(R.layout.alvenix_layout_history_header, (ViewGroup) rv_tx_history.getParent(), false);
        emptyView = LayoutInflater.from(context).inflate(R.layout.alvenix_layout_empty, (ViewGroup) rv_tx_history.getParent(), false);
        // The empty and error placeholders both reset pageIndex to 1 before calling autoRefresh, so a
        // retry never resumes from a later page.
        emptyView.setOnClickListener(v -> {
            pageIndex = 1;
            smartrefreshlayout.autoRefresh();
        });

        errorView = LayoutInflater.from(context).inflate(R.layout.alvenix_layout_error, (ViewGroup) rv_tx_history.getParent(), false);
        errorView.setOnClickListener(v -> {
            pageIndex = 1;
            smartrefreshlayout.autoRefresh();
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_tx_history.setLayoutManager(manager);
        adapter = new AlveNixInviteWithDrawHistoryAdapter(this, R.layout.alvenix_item_withdraw_history);
        rv_tx_history.setAdapter(adapter);

        // Only taps on btn_lpk_reason are handled. Status "3" opens the success dialog with the
        // row's card code and amount; any other status, for example "2", opens the reason dialog
        // with that status and error_msg.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.btn_lpk_reason) {
                    if (AlveNixInviteWithDrawHistoryAct.this.adapter.getData().get(position).getStatus().equals("3")){
                        AlveNixGetLpkSuccessDiaLog catGetLpkSuccessDiaLogNew = AlveNixGetLpkSuccessDiaLog.newInstance();
                        catGetLpkSuccessDiaLogNew.setCode(AlveNixInviteWithDrawHistoryAct.this.adapter.getData().get(position).getCard());
                        catGetLpkSuccessDiaLogNew.setAmount(AlveNixInviteWithDrawHistoryAct.this.adapter.getData().get(position).getAmount());
                        catGetLpkSuccessDiaLogNew.showFragment(getSupportFragmentManager());
                    }else {
                        AlveNixReasonDiaLog alveNixReasonDiaLog = AlveNixReasonDiaLog.newInstance();
                        alveNixReasonDiaLog.setState(AlveNixInviteWithDrawHistoryAct.this.adapter.getData().get(position).getStatus());
                        alveNixReasonDiaLog.setReason(AlveNixInviteWithDrawHistoryAct.this.adapter.getData().get(position).getError_msg());
                        alveNixReasonDiaLog.showFragment(getSupportFragmentManager());
                    }
                }
            }
        });
        // The header layout stands in as the empty view until the first page answers; an empty
        // page or an error later swaps in emptyView.
        adapter.setEmptyView(headerView);
        presenter.fetchHistoryPage(pageIndex);
    }

    @Override
    public WithdrawHistoryPresenter createPresenter() {
        return new WithdrawHistoryPresenter(this);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onLocalHistoryLoaded(List<MyWithdrawHistoryBean> myWithdrawHistoryBeans) {

    }

    @Override
    public void onHistoryLoaded(ApiResponse<Object> data) {
        // The load-more footer is finished before parsing, so it stops even when parsing fails.
        smartrefreshlayout.finishLoadMore(true);
        try {
            Gson gson=new Gson();
            // The typed response is serialized back to JSON and reread with org.json so the
            // untyped data payload can be walked by key.
            String json=gson.toJson(data);
            JSONObject jsonObject = new JSONObject(json);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            // A missing data object or withdraw_list falls back to "[]", so Gson returns an empty
            // list instead of null.
            JSONArray withdraw_list = dataObject == null ? null : dataObject.optJSONArray("withdraw_list");
            List<AlveNixInviteTxHistoryListBean.WithdrawListBean> items =
                    new Gson().fromJson(withdraw_list == null ? "[]" : withdraw_list.toString(), new TypeToken<List<AlveNixInviteTxHistoryListBean.WithdrawListBean>>(){}.getType());
            // An empty later page appends nothing and leaves the current rows and placeholder
            // unchanged.
            if (!CollectionUtils.isEmpty(items)){
                adapter.addData(items);

            }
        } catch (JSONException e) {
            // Only the JSONObject constructor throws here; the error is logged and the list stays
            // as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onHistoryPageLoaded(ApiResponse<Object> data) {
        // The refresh header is finished first, matching the load-more path.
        smartrefreshlayout.finishRefresh(true);
        try {
            Gson gson=new Gson();
            String json=gson.toJson(data);
            JSONObject jsonObject = new JSONObject(json);
            JSONObject dataObject = jsonObject.optJSONObject("data");
            JSONArray withdraw_list = dataObject == null ? null : dataObject.optJSONArray("withdraw_list");
            List<AlveNixInviteTxHistoryListBean.WithdrawListBean> items =
                    new Gson().fromJson(withdraw_list == null ? "[]" : withdraw_list.toString(), new TypeToken<List<AlveNixInviteTxHistoryListBean.WithdrawListBean>>(){}.getType());
            if (!CollectionUtils.isEmpty(items)){
                // setList replaces every row, discarding anything appended by earlier load-more
                // pages.
                adapter.setList(items);
            }else {
                // An empty first page leaves the adapter's data untouched and installs emptyView
                // as the tappable placeholder.
                adapter.setEmptyView(emptyView);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Both animations are stopped because either the refresh or the load-more request may be
        // the one that failed; the null check covers the view being unbound.
        if (smartrefreshlayout!=null){
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
        // The list is cleared so the empty placeholder shows and a tap on it reloads from page 1.
        adapter.setList(new ArrayList<>());
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Page 1 goes through fetchHistoryPage, whose result replaces the list rather than
        // appending.
        presenter.fetchHistoryPage(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request, so fetchHistory receives the next page,
        // and its result is appended.
        pageIndex++;
        presenter.fetchHistory(pageIndex);
    }


}
