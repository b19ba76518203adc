package com.scwang.smartrefresh.layout.listener;

// Stands in for the load-more listener of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout),
// which no registry here serves: called when the user pulls up at the end of the list, or, with
// auto load-more on, when the list is scrolled to its end.

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
