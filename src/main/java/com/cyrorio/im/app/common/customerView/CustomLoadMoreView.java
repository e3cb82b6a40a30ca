/*
 * The load-more base class shows one of the three views below, by id, inside the layout returned
 * by getLayoutId(), so all three ids have to belong to that layout.
 */
package com.cyrorio.im.app.common.customerView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.cyrorio.im.app.common.R;

/**
 * Footer of the paged lists: a spinner while the next page loads, a retry hint when it failed,
 * and a line saying there is no more data.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
