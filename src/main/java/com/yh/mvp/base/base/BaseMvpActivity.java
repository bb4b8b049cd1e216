/*
 * Ties a presenter to BaseActivity's lifecycle. The subclass supplies it from initPresenter, and
 * it is attached to its own getModel() and this activity, then detached at destroy. A null
 * presenter skips both steps.
 */
package com.yh.mvp.base.base;

import android.os.Bundle;

/**
 * MVP Activity 基类: creates the presenter from initPresenter() and attaches its model and this
 * view before the base onCreate runs initView/initData/initListener.
 */
public abstract class BaseMvpActivity<P extends BasePresenter, M extends IBaseModel> extends BaseActivity {

    protected P mPresenter;

    protected abstract P initPresenter();

    /**
     * The bound on P uses the raw BasePresenter, so attachMV is an unchecked call.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachMV(mPresenter.getModel(), this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detached after the base teardown; from then on the presenter's mIModel and mIView are
        // null.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachMV();
        }
    }
}
