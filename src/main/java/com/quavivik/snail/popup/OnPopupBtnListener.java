/*
 * Single callback that UpdateAppPopup calls when its update button is tapped.
 */
package com.quavivik.snail.popup;

public interface OnPopupBtnListener {

    void confirm();

}
