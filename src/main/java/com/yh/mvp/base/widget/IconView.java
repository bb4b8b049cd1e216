/*
 * A TextView that, in every constructor, swaps its typeface for the icon font the application
 * object provides, so the characters set as text draw from that font.
 */
package com.yh.mvp.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.yh.mvp.base.app.BaseApplication;

/**
 * 图标字体 TextView: its text is drawn with the app's icon font (assets/fonts/iconfont.ttf).
 */
public class IconView extends AppCompatTextView {

    public IconView(Context context) {
        super(context);
        init();
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // In the layout editor preview, the default typeface is kept.
        if (isInEditMode()) {
            return;
        }
        BaseApplication application = BaseApplication.getInstance();
        // With no application instance or no typeface yet, the view keeps the default typeface
        // instead of failing.
        Typeface typeface = application == null ? null : application.getIconTypeFace();
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
