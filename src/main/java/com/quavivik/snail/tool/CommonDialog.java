/*
 * Dialog with no layout of its own; callers supply the layout and bind its views through the base
 * class setters.
 */
package com.quavivik.snail.tool;

import com.yh.mvp.base.widget.dialog.BaseDialog;

/**
 * General-purpose dialog: its layout and view setup come from setLayoutId() and
 * setConvertListener(), chained on newInstance().
 */
public class CommonDialog extends BaseDialog {

    public static CommonDialog newInstance() {
        return new CommonDialog();
    }
}
