/*
 * Lists what a presenter may ask of a screen: an Rx transformer tied to its lifecycle, and showing
 * or hiding a loading dialog.
 */
package com.yh.mvp.base.base;

import io.reactivex.ObservableTransformer;

/**
 * View 基础接口，由 BaseActivity / BaseFragment 实现
 */
public interface IBaseView {

    /**
     * Ties a request to the view's lifecycle, so it is disposed when the view goes away.
     */
    <T> ObservableTransformer<T, T> bindToLife();

    /**
     * In the base classes, a null or empty msg shows the spinner without text.
     */
    void showLoadingDialog(String msg);

    void dismissLoadingDialog();
}
