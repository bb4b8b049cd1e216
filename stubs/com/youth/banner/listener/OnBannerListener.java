/*
 * Stand-in for the click listener of youth's Banner 1.4.x (com.youth.banner), which no registry
 * serves here: not the real library. Receives the index of the tapped image in the list given to
 * setImages.
 */

package com.youth.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}
