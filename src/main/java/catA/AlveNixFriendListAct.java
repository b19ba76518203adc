/*
 * Shows the user's invited friends. initView fills the counts from the intent and requests page 1.
 * Every successful page is merged into one head row given to the adapter, and the next page is
 * requested until the total is reached or a page comes back empty. Failures are reported through
 * onError and show the empty text only when nothing has been loaded.
 */
package catA;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseActivity;
import com.google.gson.Gson;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import alvenix.bubble.shooter.AlveNix_bean.AlveNixFriendListsBean;
import alvenix.bubble.shooter.R;
import catD.AlveNixFriendListAdapter;
import unnamed.AlveNixApi;
import unnamed.AlveNixHelper;
import unnamed.ApiConfig;
import unnamed.ApiResponse;
import unnamed.BasePresenter;
import unnamed.HttpCallback;
import unnamed.MvpView;
import unnamed.ParamUtils;

/**
 * The friends the user has invited (Info/inviteList), under the user's coins ("myCoin") and the
 * friend count ("fdNum") handed over by the invite tab. Pages are loaded one after another until
 * every friend is listed.
 */
public class AlveNixFriendListAct extends AlveNixBaseActivity<BasePresenter<MvpView>> {

    @BindView(R.id.top_toolbar)
    public Toolbar top_toolbar;
    @BindView(R.id.tv_friend_my_coin)
    public TextView tv_friend_my_coin;
    @BindView(R.id.tv_friend_fd_num)
    public TextView tv_friend_fd_num;
    @BindView(R.id.tv_friend_empty)
    public TextView tv_friend_empty;
    @BindView(R.id.rv_friend_list)
    public RecyclerView rv_friend_list;
    public AlveNixFriendListAdapter adapter;
    /**
     * The head row; the friends of every page loaded so far are its children.
     */
    public AlveNixFriendListsBean friends;
    /**
     * The page last requested; it only grows, by one per page that brought friends.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.alvenix_activity_friend_list;
    }

    @Override
    public BasePresenter<MvpView> createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void initView() {
        setSupportActionBar(top_toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        top_toolbar.setNavigationOnClickListener(v -> finish());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Both values are shown as passed; fdNum is replaced by the server's total once a page
            // arrives.
            tv_friend_my_coin.setText(extras.getString("myCoin", "0"));
            tv_friend_fd_num.setText(extras.getString("fdNum", "0"));
        }

        rv_friend_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AlveNixFriendListAdapter();
        rv_friend_list.setAdapter(adapter);

        friends = new AlveNixFriendListsBean();
        // Set here because showFriends and showEmpty add to and read this list directly.
        friends.setList(new ArrayList<>());
        loadFriends(page);
    }

    public final void loadFriends(int page) {
        HashMap<String, String> params = ParamUtils.createParams();
        params.put("page", String.valueOf(page));
        params.put("token", AlveNixHelper.getAlveNixInfo().getToken());
        // sign is put last, after page and token, so createSign receives both.
        params.put("sign", ParamUtils.createSign(params));
        presenter.addSubscription(AlveNixApi.ApiCreator.create(ApiConfig.baseUrl).inviteList(params), new HttpCallback<Object>(this) {
            @Override
            public void onSuccess(ApiResponse<Object> response) {
                showFriends(response);
            }

            @Override
            public void onFailure(String msg) {
                AlveNixFriendListAct.this.onError(msg);
                showEmpty();
            }
        });
    }

    /**
     * Adds one page to the list, then asks for the next page while friends are missing.
     */
    public final void showFriends(ApiResponse<Object> response) {
        Gson gson = new Gson();
        // The data arrives untyped, so it is written back to JSON and read again as
        // AlveNixFriendListsBean.
        AlveNixFriendListsBean data = gson.fromJson(gson.toJson(response.getData()), AlveNixFriendListsBean.class);
        List<AlveNixFriendListsBean.ListBean> pageList = data == null ? null : data.getList();
        if (pageList != null && !pageList.isEmpty()) {
            friends.getList().addAll(pageList);
        }
        // Without data the total falls back to the loaded count, which also stops further paging.
        friends.setTotal(data == null ? friends.getList().size() : data.getTotal());
        tv_friend_fd_num.setText(String.valueOf(friends.getTotal()));
        if (friends.getList().isEmpty()) {
            showEmpty();
            return;
        }
        tv_friend_empty.setVisibility(View.GONE);
        // The adapter always gets a single head row whose children are all friends loaded so far.
        adapter.setList(Collections.singletonList(friends));
        // Example: a total of 25 with pages of 10 loads pages 1, 2 and 3 and stops at 25. An empty
        // page stops paging even when fewer than the total have arrived.
        if (pageList != null && !pageList.isEmpty() && friends.getList().size() < friends.getTotal()) {
            page++;
            loadFriends(page);
        }
    }

    public final void showEmpty() {
        // Rows already loaded stay visible when a later page fails.
        if (friends.getList().isEmpty()) {
            tv_friend_empty.setVisibility(View.VISIBLE);
        }
    }
}
