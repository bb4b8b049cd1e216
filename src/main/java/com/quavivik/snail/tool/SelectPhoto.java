/*
 * Launches PictureSelector screens for taking a photo or picking images and videos, each gated by
 * a runtime check for storage-write and camera permissions. Every public method wraps its
 * PictureSelector setup in a Call and hands it to checkPublishPermission. That method either runs
 * the Call at once or runs it after RxPermissions reports a grant. The captured or picked media
 * come back to the given Activity under the request code passed to forResult: 100 for the camera,
 * 188 for the single album pick, and 200 for both multi-pick methods. No state is kept between
 * calls, so a new instance can be made for each use.
 */
package com.quavivik.snail.tool;

import android.Manifest;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.quavivik.snail.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yh.mvp.base.util.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class SelectPhoto {
    /**
     * Opens the camera for one image saved as PNG and crops it to ratiox:ratioy, so 3 and 2 give a
     * 3:2 crop. The result returns under request code 100.
     */
    public void camera(Activity activity, int ratiox, int ratioy) {
        checkPublishPermission(activity, new Call() {
            @Override
            public void OnCall() {
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageFormat(".png")
                        .compressFocusAlpha(true)
                        .isEnableCrop(true)
                        .compressFocusAlpha(true)
                        .withAspectRatio(ratiox, ratioy)
                        .minimumCompressSize(100)
                        .forResult(100);
            }
        });
    }

    /**
     * Collects whichever of storage-write and camera is not yet granted. With nothing missing,
     * call runs at once and the method returns true. Otherwise only the missing permissions are
     * requested, the usage toast is shown, and it returns false; call then runs later from the
     * request's subscription if the permissions are granted.
     */
    private boolean checkPublishPermission(@NonNull Activity activity, Call call) {
        // Built fresh on each call, so it holds only the permissions missing right now. Its size
        // of 0, 1 or 2 picks the branch below.
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PermissionChecker.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PermissionChecker.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (permissions.size() != 0) {
            // Exactly one of the two contains checks below matches here, so only that single
            // permission is requested.
            if (permissions.size() == 1) {
                if(permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    new RxPermissions(activity)
                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(b -> { if (b) call.OnCall(); });
                }
                if(permissions.contains(Manifest.permission.CAMERA)){
                    new RxPermissions(activity)
                            .request(Manifest.permission.CAMERA)
                            .subscribe(b -> { if (b) call.OnCall(); });
                }
            }
            // With both missing, one combined request is made; RxPermissions emits a single result
            // for it, so call runs at most once, and only when both are granted.
            if (permissions.size() == 2) {
                new RxPermissions(activity)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(b -> { if (b) call.OnCall(); });
            }
            // Shown as soon as anything is missing, while the system permission dialog is up, not
            // after the user answers it.
            SToast.showI(activity, "文件，相机权限使用说明： \n用于扫一扫，修改头像，发布图片、视频等功能");
            return false;
        } else {
            // Everything is already granted, so the picker launches synchronously on the caller's
            // thread.
            call.OnCall();
            return true;
        }
    }

    /**
     * Single-image album pick with the in-picker camera tile off and Glide loading thumbnails. It
     * uses a fixed 3:2 crop, no GIFs, no preview and hidden bottom controls, and the result
     * returns under request code 188.
     */
    public void photoAlbumSingle(Activity activity){
        checkPublishPermission(activity, new Call() {
            @Override
            public void OnCall() {
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .isCamera(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compressFocusAlpha(true)
                        .isEnableCrop(true)
                        .withAspectRatio(3, 2)
                        .minimumCompressSize(100)
                        .isGif(false)
                        .isPreviewImage(false)
                        .hideBottomControls(true)
                        .forResult(188);
            }
        });
    }

    /**
     * Multi-image album pick in which the user must choose between min and max images. Crop, the
     * circular dim overlay and compressFocusAlpha are switched by the three flags, and the crop
     * ratio is ratiox:ratioxy. It uses the WeChat-style theme and request code 200.
     */
    public void photoAlbumMore(Activity activity, int min, int max,int ratiox, int ratioxy,boolean isEnableCrop,boolean circleDimmedLayer,boolean iscompressFocusAlpha){
        checkPublishPermission(activity, new Call() {
            @Override
            public void OnCall() {
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .minSelectNum(min)
                        .maxSelectNum(max)
                        .isCamera(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compressFocusAlpha(iscompressFocusAlpha)
                        .isEnableCrop(isEnableCrop)
                        .circleDimmedLayer(circleDimmedLayer)
                        .withAspectRatio(ratiox,ratioxy)
                        .minimumCompressSize(100)
                        .isGif(false)
                        .isPreviewImage(false)
                        .hideBottomControls(true)
                        .theme(R.style.picture_WeChat_style)
                        .forResult(200);
            }
        });
    }
    /**
     * Same as photoAlbumMore, except that the media type comes from pictureMimeType, so videos can
     * be listed too. Video preview is off and videoMaxSecond is 180. It shares request code 200
     * with photoAlbumMore, so the receiving Activity sees one code for both.
     */
    public void photoVideoAlbumMore(Activity activity,int pictureMimeType, int min, int max,int ratiox, int ratioxy,boolean isEnableCrop,boolean circleDimmedLayer,boolean iscompressFocusAlpha){
        checkPublishPermission(activity, new Call() {
            @Override
            public void OnCall() {
                PictureSelector.create(activity)
                        .openGallery(pictureMimeType)
                        .minSelectNum(min)
                        .maxSelectNum(max)
                        .isCamera(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compressFocusAlpha(iscompressFocusAlpha)
                        .isEnableCrop(isEnableCrop)
                        .circleDimmedLayer(circleDimmedLayer)
                        .withAspectRatio(ratiox,ratioxy)
                        .minimumCompressSize(100)
                        .isGif(false)
                        .isPreviewImage(false)
                        .isPreviewVideo(false)
                        .hideBottomControls(true)
                        .videoMaxSecond(180)
                        .theme(R.style.picture_WeChat_style)
                        .forResult(200);
            }
        });
    }

    /**
     * Deferred picker launch. checkPublishPermission invokes OnCall at most once per check, and
     * only when the needed permissions are held.
     */
    public interface Call {
        public void OnCall();
    }
}
