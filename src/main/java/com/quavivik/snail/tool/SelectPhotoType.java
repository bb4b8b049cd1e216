/*
 * Holds the options for a bottom-sheet chooser that offers taking a photo or picking from the
 * album. Callers create it with an Activity, adjust the fields through setters, then call show
 * with a FragmentManager. The dialog inflates dialog_take_photo and hides the buttons whose flag
 * is off. On a tap it dismisses itself and delegates to a new SelectPhoto with the current count
 * limits and crop ratio.
 */
package com.quavivik.snail.tool;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.dialog.BaseDialog;
import com.yh.mvp.base.widget.dialog.ViewConvertListener;
import com.yh.mvp.base.widget.dialog.ViewHolder;

public class SelectPhotoType {
    private Activity context;

    /**
     * Defaults give a single-image pick (min 1, max 1) with a square 1:1 crop.
     */
    private int min = 1;
    private int max = 1;
    private int ratiox = 1;
    private int ratioy = 1;
    /**
     * Both entries are visible by default. Turning one off removes its button with GONE.
     */
    private boolean isShowCamera = true;
    private boolean isShowPhoto = true;
    private boolean  showDefault  = false;
    private boolean  selectDev  = false;

    public SelectPhotoType(Activity context) {
        this.context = context;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getRatiox() {
        return ratiox;
    }

    public void setRatiox(int ratiox) {
        this.ratiox = ratiox;
    }

    public int getRatioy() {
        return ratioy;
    }

    public void setRatioy(int ratioy) {
        this.ratioy = ratioy;
    }

    public void setShowCamera(boolean showCamera) {
        isShowCamera = showCamera;
    }

    public boolean isShowCamera() {
        return isShowCamera;
    }

    public boolean isShowPhoto() {
        return isShowPhoto;
    }

    public void setShowPhoto(boolean showPhoto) {
        isShowPhoto = showPhoto;
    }

    public boolean isShowDefault() {
        return showDefault;
    }

    public void setShowDefault(boolean showDefault) {
        this.showDefault = showDefault;
    }

    public boolean isSelectDev() {
        return selectDev;
    }

    public void setSelectDev(boolean selectDev) {
        this.selectDev = selectDev;
    }

    /**
     * The visibility flags are read when convertView runs. min, max and the ratio are read from
     * the fields only when a button is tapped, so setter calls made after show still apply to a
     * later tap.
     */
    public void show(final Activity activity, final FragmentManager fragmentManager){
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_take_photo)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseDialog dialog) {
                        TextView camera = holder.getView(R.id.tv_camera);
                        if(isShowCamera()){
                            camera.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The dialog is dismissed first, so it is gone before the
                                    // permission prompt or the camera screen appears.
                                    dialog.dismiss();
                                    new SelectPhoto().camera(activity,ratiox,ratioy);
                                }
                            });
                        }else{
                            // A hidden button gets no listener, so it cannot start a picker.
                            camera.setVisibility(View.GONE);
                        }

                        TextView photo = holder.getView(R.id.tv_photo);
                        if(isShowPhoto()){
                            photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    // The album pick always enables crop, the circular dim overlay
                                    // and compressFocusAlpha. Only the count limits and the ratio
                                    // come from this object.
                                    new SelectPhoto().photoAlbumMore(activity,min,max,ratiox,ratioy,
                                            true,true,true);
                                }
                            });
                        }else{
                            photo.setVisibility(View.GONE);
                        }

                        TextView cancel = holder.getView(R.id.tv_cancel);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setShowBottom(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .show(fragmentManager);
    }

}
