/*
 * Callback through which a caller fills in a BaseDialog's inflated views without subclassing it.
 */
package com.yh.mvp.base.widget.dialog;

/**
 * Fills in a dialog's views once its layout is inflated.
 */
public interface ViewConvertListener {

    void convertView(ViewHolder holder, BaseDialog dialog);
}
