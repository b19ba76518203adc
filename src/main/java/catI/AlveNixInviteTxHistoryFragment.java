/*
 * Shows withdraw history records in a vertical RecyclerView inside a SmartRefreshLayout, with
 * WithdrawHistoryPresenter supplying the data. initView inflates the placeholder views, attaches
 * the adapter and then asks the presenter for local history. The presenter's results come back
 * through onLocalHistoryLoaded or onError, and each one replaces the adapter's whole list. The
 * fragment registers with EventBus in initView and unregisters in onDestroy, so those two calls
 * must stay paired.
 */
package catI;

import alvenix.bubble.shooter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import catE.AlveNixInviteWithDrawHistoryAdapter02;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.MyWithdrawHistoryBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiResponse;
import unnamed.WithdrawHistoryPresenter;
import unnamed.OnRefreshLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.EventMessage;
import unnamed.CollectionUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class  AlveNixInviteTxHistoryFragment extends AlveNixBaseFragment<WithdrawHistoryPresenter>
        implements unnamed.WithdrawHistoryView,OnRefreshLoadMoreListener {

    /**
     * Holds the rows shown in rv_lucky_history; each setList call replaces the contents, so no
     * rows carry over from an earlier result.
     */
    public AlveNixInviteWithDrawHistoryAdapter02 adapter;


    /**
     * Both branches call adapter.setList with a non-null list. Only the empty case also passes
     * emptyView to adapter.setEmptyView.
     */
    @Override
    public void onLocalHistoryLoaded(List<MyWithdrawHistoryBean> datas) {
        //填充数据
        if (!CollectionUtils.isEmpty(datas)) {
            adapter.setList(datas);
        } else {
            adapter.setList(new ArrayList<>());
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Both views are filled in by AlveNixInviteTxHistoryFragment_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.smartrefreshlayout)
    public SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rv_lucky_history)
    public RecyclerView rv_lucky_history;
    /**
     * Inflated once in initView and reused; footerView and emptyView are swapped in as the
     * adapter's empty view.
     */
    public View footerView;
    public View emptyView;
    public View errorView;
    @Override
    public void onError(String msg) {
        super.onError(msg);
        // smartrefreshlayout is null after the binding's unbind has run, so the indicators are
        // only finished while the views are still bound.
        if (smartrefreshlayout != null) {
            // Passing true ends both the refresh and the load-more indicator as finished,
            // whichever of them was running.
            smartrefreshlayout.finishRefresh(true);
            smartrefreshlayout.finishLoadMore(true);
        }
        // An error clears any rows shown earlier and falls back to emptyView, whose click listener
        // retries from page 1.
        adapter.setList(new ArrayList<>());
        adapter.setEmptyView(emptyView);
    }

    /**
     * The retry listeners in initView reset it to 1.
     */
    public int page;
    @Override
    public void initView() {
        // A second register without unregister makes EventBus throw, so this must run once per
        // fragment instance.
        EventBus.getDefault().register(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(this);
        // Gestures cannot start a refresh or a load-more; the list is first filled by the
        // loadLocalHistory call at the end of this method.
        smartrefreshlayout.setEnableAutoLoadMore(false);
        smartrefreshlayout.setEnableLoadMore(false);
        smartrefreshlayout.setEnableRefresh(false);
        // Each layout is inflated against the RecyclerView's parent for its layout params, but
        // with attachToRoot false, so it stays detached until the adapter adds it.
        footerView = LayoutInflater.from(context).inflate(
                R.layout.alvenix_layout_history_header, (ViewGroup) rv_lucky_history.getParent(), false);
        emptyView = LayoutInflater.from(context).inflate(
                R.layout.alvenix_layout_empty, (ViewGroup) rv_lucky_history.getParent(), false);
        // A tap on the empty state resets page to 1 and calls smartrefreshlayout.autoRefresh().
        emptyView.setOnClickListener(v -> {
            page = 1;
            smartrefreshlayout.autoRefresh();
        });
        errorView = LayoutInflater.from(context).inflate(
                R.layout.alvenix_layout_error, (ViewGroup) rv_lucky_history.getParent(), false);
        // Same retry as emptyView: page back to 1, then smartrefreshlayout.autoRefresh().
        errorView.setOnClickListener(v -> {
            page = 1;
            smartrefreshlayout.autoRefresh();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_lucky_history.setLayoutManager(linearLayoutManager);
        // The adapter must exist before loadLocalHistory below, because onLocalHistoryLoaded and onError
        // use it without a null check.
        adapter = new AlveNixInviteWithDrawHistoryAdapter02(context, R.layout.alvenix_item_withdraw_history);
        rv_lucky_history.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            }
        });
        // footerView is the placeholder until a result arrives; a non-empty list then shows rows
        // instead, and an empty list or an error puts emptyView in its place.
        adapter.setEmptyView(footerView);
        presenter.loadLocalHistory();
    }

    @Override
    public WithdrawHistoryPresenter createPresenter() {
        // The presenter receives this fragment as its view, so results can come back through the
        // WithdrawHistoryView methods overridden here.
        return new WithdrawHistoryPresenter(this);
    }

    public static AlveNixInviteTxHistoryFragment newInstance() {
        return new AlveNixInviteTxHistoryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_fragment_invite_tx_history;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册
        EventBus.getDefault().unregister(this);
    }


    /**
     * ThreadMode.MAIN delivers each EventMessage on the main thread, so a handler here may touch
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        final EventMessage.EventType type = event.getType();
        switch (type) {
            case withdrawrefresh:
                break;
        }
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onHistoryLoaded(ApiResponse<Object> apiResponse) {

    }

    @Override
    public void onHistoryPageLoaded(ApiResponse<Object> apiResponse) {

    }

}
