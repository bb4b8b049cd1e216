/*
 * A plain View with the XML and code constructors; it adds no drawing or measuring of its own.
 */
package com.quavivik.snail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
