package com.scwang.smartrefresh.layout.listener;

// Stands in for the refresh listener of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout),
// which no registry here serves: called when the user pulls down far enough, or on autoRefresh().

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface RefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
