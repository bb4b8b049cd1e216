/*
 * Scans barcodes continuously with the camera and returns the first decoded text to the caller.
 * The decoded text goes back in the "scanNumber" extra with RESULT_OK, and the screen then closes.
 * initView relies on getBind having already set binding, because it builds the CaptureManager on
 * binding.dbv. Preview and CaptureManager are resumed together by start() and paused together by
 * pause(); the CaptureManager is destroyed in onDestroy.
 */
package com.quavivik.snail.addnote;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityScanIsbnBinding;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.yh.mvp.base.base.BaseActivity;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.widget.IconView;

import java.util.List;

/**
 * @description：扫描isbn界面
 */
public class ScanIsbnActivity extends BaseActivity{

    ActivityScanIsbnBinding binding;

    private CaptureManager captureManager;
    private String number;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityScanIsbnBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        IconView ivSelectPhoto = findViewById(R.id.iv_select_photo);
        ivSelectPhoto.setVisibility(View.GONE);

        // CaptureManager drives the scanner view's lifecycle, and initializeFromIntent reads its
        // scan options from the launching intent and any saved state.
        captureManager = new CaptureManager(this, binding.dbv);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);


        // decodeSingle 一次只识别一次(除非再次调用stater())
        // decodeContinuous 连续识别
        binding.dbv.decodeContinuous(barcodeCallback);

        // Begins preview straight away; onResume calls start() again on each return to the
        // foreground.
        start();
    }

    @Override
    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    private final BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // A null result is only logged, and continuous decoding keeps running.
            if (result != null) {
                number = result.getText();
                /* 暂停预览 */
                pause();

                // The caller reads the scanned text from the "scanNumber" extra.
                Intent intent = new Intent();
                intent.putExtra("scanNumber", number);
                setResult(RESULT_OK, intent);
                finish();

            } else {
                LogUtil.d("scan: null");
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };


    private void start(){
        /* 开启预览 */
        binding.dbv.resume();
        captureManager.onResume();
    }

    private void pause() {
        binding.dbv.pause();
        captureManager.onPause();
    }
}
