/*
 * A message bar. make builds it as a centred white TextView for a parent ViewGroup. show adds it
 * to that parent, slides it in from the top or bottom, and removes it after a set time.
 * setPromptThemBackground paints the chosen Prompt's colour behind the text.
 */
package com.zxy.zxytools.snackbar

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * 文件描述：从顶部（或底部）滑出的提示条，加在窗口根布局上
 */
class TSnackbar private constructor(
    private val parent: ViewGroup,
    private val text: TextView,
    private val duration: Int,
    private val appearDirection: Int
) {

    fun setPromptThemBackground(prompt: Prompt): TSnackbar {
        text.setBackgroundColor(prompt.backgroundColor)
        return this
    }

    fun show() {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            if (appearDirection == APPEAR_FROM_TOP_TO_DOWN) Gravity.TOP else Gravity.BOTTOM
        )
        parent.addView(text, params)
        // The slide waits for a layout pass, because height is 0 until then. For example, a 120px
        // bar at the top starts at -120 and moves to 0 over 250ms.
        text.post {
            val offset = text.height.toFloat()
            text.translationY = if (appearDirection == APPEAR_FROM_TOP_TO_DOWN) -offset else offset
            text.animate().translationY(0f).setDuration(250).start()
        }
        // Removal is timed from show, not from the end of the slide, and removes the view at once
        // without sliding it out.
        text.postDelayed({ parent.removeView(text) }, showMillis())
    }

    /**
     * Any code other than the two presets is taken as milliseconds, so 4000 shows the bar for 4
     * seconds.
     */
    private fun showMillis(): Long = when (duration) {
        LENGTH_SHORT -> 1500L
        LENGTH_LONG -> 2750L
        else -> duration.toLong()
    }

    companion object {
        const val LENGTH_SHORT = -1
        const val LENGTH_LONG = 0
        /**
         * Any other appearDirection makes the bar enter from the bottom.
         */
        const val APPEAR_FROM_TOP_TO_DOWN = 0

        fun make(view: View, message: CharSequence, duration: Int, appearDirection: Int): TSnackbar {
            // The cast throws unless the given view is a ViewGroup.
            val parent = view as ViewGroup
            val text = TextView(view.context)
            text.text = message
            text.setTextColor(Color.WHITE)
            text.gravity = Gravity.CENTER
            // 12dp of padding on every side, for example 36px at density 3.
            val padding = (12 * view.resources.displayMetrics.density).toInt()
            text.setPadding(padding, padding, padding, padding)
            return TSnackbar(parent, text, duration, appearDirection)
        }
    }
}
