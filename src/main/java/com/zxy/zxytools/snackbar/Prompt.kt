/*
 * Maps each prompt kind to the background colour TSnackbar paints, parsed once when the enum
 * loads.
 */
package com.zxy.zxytools.snackbar

import android.graphics.Color

/**
 * 文件描述：提示类型，对应 TSnackbar 的背景色
 */
enum class Prompt(val backgroundColor: Int) {
    WARNING(Color.parseColor("#FFA000"))
}
