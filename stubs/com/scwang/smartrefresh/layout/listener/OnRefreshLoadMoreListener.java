package com.scwang.smartrefresh.layout.listener;

// Stands in for the combined listener of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout),
// which no registry here serves: one object that takes both the refresh and the load-more calls.

public interface OnRefreshLoadMoreListener extends RefreshListener, OnLoadMoreListener {
}
