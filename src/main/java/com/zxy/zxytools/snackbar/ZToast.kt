/*
 * Displays a message as a warning-coloured TSnackbar over the activity's root view, so callers
 * need only an Activity and the text.
 */
package com.zxy.zxytools.snackbar

import android.app.Activity

/**
 * 文件描述：sanckbar
 */
class ZToast {

    companion object {
        fun showI(mContext: Activity, message: String) {
            val decorView = mContext.window.decorView
            //显示时长 -1，从上往下出现 0
            val snackbar = TSnackbar.make(decorView.rootView, message, -1, 0)
            //设置主题颜色
            snackbar.setPromptThemBackground(Prompt.WARNING)
            snackbar.show()
        }
    }
}
