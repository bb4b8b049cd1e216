/*
 * Scans a code with the camera, or decodes a QR image picked from the album, then looks the code
 * up through the presenter. Camera decoding is continuous; a hit pauses scanning and calls
 * getscanlist. Several matches open ScanBookActivity and one match opens DetailsActivity, both
 * finishing this screen. A not-found reply triggers a getscan lookup whose info text fills the
 * error panel. While that panel is visible, onResume does not restart the camera, until the panel
 * is tapped.
 */
package com.quavivik.snail.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityScanBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.home.contract.ScanContract;
import com.quavivik.snail.home.presenter.ScanPresenter;
import com.quavivik.snail.model.ScanModel;
import com.quavivik.snail.model.been.MyScanBeen;
import com.quavivik.snail.model.been.ScanBeen;
import com.quavivik.snail.tool.QRCodeDecoder;
import com.quavivik.snail.tool.SelectPhoto;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.yh.mvp.base.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码界面
 */
public class ScanActivity extends BaseMvpActivity<ScanPresenter, ScanModel> implements ScanContract.IView {
    private CaptureManager captureManager;
    ActivityScanBinding binding;
    /**
     * Last scanned or decoded text; getscanlistSuccessNot reuses it for the follow-up lookup, and
     * it is forwarded to ScanBookActivity.
     */
    private String number;

    private final BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Null results are ignored. Pausing before the request stops continuous decoding from
            // reporting the same code again while the lookup is in flight.
            if (result != null) {
                number = result.getText();
                pause();
                mPresenter.getscanlist(number);
            }

        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    protected ViewBinding getBind() {
        binding = ActivityScanBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The manager is set up from the intent and saved state before continuous decoding is
        // attached and the camera started.
        captureManager = new CaptureManager(this, binding.dbv);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        binding.dbv.decodeContinuous(barcodeCallback);

        start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanning restarts only when the error panel is hidden, so an error stays on screen
        // across pause and resume.
        if (binding.err.getVisibility() != View.VISIBLE) {
            start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the camera whenever the screen leaves the foreground.
        pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.icon_back})
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_select_photo)
    public void selectPhoto() {
        SelectPhoto selectPhoto = new SelectPhoto();
        selectPhoto.photoAlbumSingle(mActivity);
    }

    @OnClick(R.id.err)
    public void ErrClick() {
        // Restarting before hiding the panel resumes the camera; once the panel is gone, onResume
        // restarts it normally again.
        start();
        binding.err.setVisibility(View.GONE);

    }

    private void start() {
        // The view and the CaptureManager are always resumed and paused together.
        binding.dbv.resume();
        captureManager.onResume();
    }

    private void pause() {
        binding.dbv.pause();
        captureManager.onPause();
    }

    private void showErr(String msg) {
        binding.err.setVisibility(View.VISIBLE);
        // Two inputs map to string resources: one fixed server message and the "not" marker used
        // for an undecodable image. Any other message is shown verbatim.
        if ("图书不存在".equals(msg)) {
            binding.tvErr1.setText(getResources().getString(R.string.scan_not_have_book));

        } else if ("not".equals(msg)) {
            binding.tvErr1.setText(getResources().getString(R.string.scan_not_have_book2));
        } else {
            binding.tvErr1.setText(msg);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful album pick is handled. The first selected item is used, and its path
        // is chosen in the order compressed, then cropped, then original.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                    String path;
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else if (localMedia.isCut()) {
                        path = localMedia.getCutPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    number = QRCodeDecoder.syncDecodeQRCode(path);
                    // A null result or the literal text "null" counts as a failure, which pauses
                    // the camera and shows the "not" error; otherwise the decoded text goes to the
                    // same lookup as a camera hit.
                    if (number != null && !"null".equals(number)) {
                        mPresenter.getscanlist(number);
                    } else {
                        pause();
                        showErr("not");
                    }
                    break;
            }
        }
    }

    @Override
    public void getscanlistSuccess(List<ScanBeen> scanBeens) {
        // The list is cast to ArrayList so it can travel in the Bundle. A null or empty list
        // changes nothing here, and the screen finishes only after navigating.
        pause();
        if (scanBeens != null && scanBeens.size() > 0) {
            if (scanBeens.size() > 1) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("books", (ArrayList<? extends Parcelable>) scanBeens);
                bundle.putString("number", number);
                startActivity(ScanBookActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("book_id", scanBeens.get(0).getId());
                startActivity(DetailsActivity.class, bundle);
            }
            finish();
        }
    }

    @Override
    public void getscanSuccess(MyScanBeen myScanBeen) {
        // Shows the follow-up lookup's info text in the error panel.
        showErr(myScanBeen.getInfo());
    }

    @Override
    public void getscanlistSuccessNot() {
        // No match from getscanlist, so the same number is tried with getscan.
        mPresenter.getscan(number);
    }

    @Override
    public void getscanlistFaild(String msg) {
        // On failure scanning stays paused and the server message appears in the error panel.
        pause();
        showErr(msg);
    }

    @Override
    protected ScanPresenter initPresenter() {
        return ScanPresenter.newInstance();
    }
}
