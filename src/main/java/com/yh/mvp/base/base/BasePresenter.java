/*
 * Holds the model and view a presenter works against. attachMV sets both and then calls onStart,
 * and detachMV clears them.
 */
package com.yh.mvp.base.base;

/**
 * Presenter 基类
 */
public abstract class BasePresenter<M extends IBaseModel, V extends IBaseView> {

    protected M mIModel;
    protected V mIView;

    public abstract M getModel();

    /**
     * Runs once the model and view are attached.
     */
    public abstract void onStart();

    public void attachMV(M m, V v) {
        this.mIModel = m;
        this.mIView = v;
        // Called after both fields are set, so onStart can use them.
        this.onStart();
    }

    /**
     * After this the presenter's requests return early, since they check mIModel and mIView.
     */
    public void detachMV() {
        mIModel = null;
        mIView = null;
    }
}
