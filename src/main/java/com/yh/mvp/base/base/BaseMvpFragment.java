/*
 * Gives fragments the same presenter wiring. It is attached in onCreate and detached in onDestroy,
 * so the presenter stays attached across onDestroyView while the view's streams end at
 * DESTROY_VIEW.
 */
package com.yh.mvp.base.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * MVP Fragment 基类: creates the presenter from initPresenter() in onCreate and attaches its model
 * and this view, so it is ready before initView/initData/initListener.
 */
public abstract class BaseMvpFragment<P extends BasePresenter, M extends IBaseModel> extends BaseFragment {

    protected P mPresenter;

    protected abstract P initPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            // attachMV calls onStart here, before onCreateView, so no fragment views exist yet.
            mPresenter.attachMV(mPresenter.getModel(), this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachMV();
        }
    }
}
