/*
 * Scans ISBN barcodes one after another and collects the matching books into a horizontal list.
 * Each decoded code pauses the camera and goes to the presenter. The answer either adds the book,
 * asks the user to pick among several matches in a bottom dialog, or shows a not-found toast.
 * Every path ends in restartScan, which counts down three seconds before scanning resumes. The
 * books list is shared with the adapter and is handed back to the caller as the result when the
 * user taps accomplish.
 */
package com.quavivik.snail.addnote;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityAddBooksScanBinding;
import com.quavivik.snail.databinding.DialogAddBooksScanBinding;
import com.quavivik.snail.model.AddBooksScanModel;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.quavivik.snail.tool.CommonDialog;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 连续扫描isbn添加多本书
 */
public class AddBooksScanActivity extends BaseMvpActivity<AddBooksScanPresenter, AddBooksScanModel> implements AddBooksScanContract.IView {

    ActivityAddBooksScanBinding binding;
    private CaptureManager captureManager;
    /**
     * Books gathered so far; the adapter holds this same list, so each change must be followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<NoteBookCaseBean> books = new ArrayList<>();
    private AddBooksScanAdapter addBooksScanAdapter;
    /**
     * Holds only the countdown started last, which onDestroy cancels so its onFinish cannot
     * restart the camera after the views are gone.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityAddBooksScanBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected AddBooksScanPresenter initPresenter() {
        return AddBooksScanPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rv.setLayoutManager(manager);
        addBooksScanAdapter = new AddBooksScanAdapter(R.layout.item_add_books_scan, books);
        binding.rv.setAdapter(addBooksScanAdapter);
        showScanNum();

        captureManager = new CaptureManager(this, binding.dbv);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Continuous decoding keeps calling barcodeCallback for each code it reads until the view
        // is paused.
        binding.dbv.decodeContinuous(barcodeCallback);
        start();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.accomplish.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The whole list goes back under the key noteBookCaseBean, empty if nothing was added.
            intent.putExtra("noteBookCaseBean", books);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private final BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result != null) {
                // Scanning stops before the lookup so the same barcode is not decoded and sent
                // again while the request runs; only restartScan or onResume turn it back on.
                pause();
                mPresenter.getbookslist(result.getText());
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    @Override
    public void getbookslistSuccess(List<NoteBookCaseBean> list) {
        if (list == null || list.isEmpty()) {
            showToast("未找到该书");
            restartScan();
        } else if (list.size() == 1) {
            addBooks(list);
            restartScan();
        } else {
            // With several matches, scanning stays paused until the dialog closes through
            // closeSelectBooks.
            showSelectBooks(list);
        }
    }

    @Override
    public void getbookslistFail() {
        // A failed lookup adds nothing and still counts down to the next scan.
        restartScan();
    }

    /**
     * One ISBN, several books: the user picks the ones to add.
     */
    private void showSelectBooks(List<NoteBookCaseBean> list) {
        // Outside taps cannot dismiss this dialog, so every way out runs closeSelectBooks and
        // scanning always resumes.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_add_books_scan)
                .setConvertListener((holder, dialog) -> {
                    DialogAddBooksScanBinding dialogBinding = DialogAddBooksScanBinding.bind(holder.getConvertView());
                    dialogBinding.rvSelectBooks.setLayoutManager(new LinearLayoutManager(mContext));
                    AddBooksScanSelectAdapter adapter = new AddBooksScanSelectAdapter(R.layout.item_add_books_scan_select, list);
                    adapter.setMyItemClickOption(() -> {
                    });
                    dialogBinding.rvSelectBooks.setAdapter(adapter);
                    dialogBinding.qd.setOnClickListener(v -> {
                        // Only the beans whose isSelect() is true are added; if none are, addBooks
                        // just refreshes the count.
                        List<NoteBookCaseBean> selected = new ArrayList<>();
                        for (NoteBookCaseBean bean : list) {
                            if (bean.isSelect()) {
                                selected.add(bean);
                            }
                        }
                        addBooks(selected);
                        closeSelectBooks(dialog);
                    });
                    dialogBinding.qx.setOnClickListener(v -> closeSelectBooks(dialog));
                    dialogBinding.ivDown.setOnClickListener(v -> closeSelectBooks(dialog));
                })
                .setShowBottom(true)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    private void closeSelectBooks(BaseDialog dialog) {
        dialog.dismiss();
        restartScan();
    }

    private void addBooks(List<NoteBookCaseBean> list) {
        // Skips a bean whose book_id already appears in books. Beans added earlier in the same
        // call count too, so repeats inside list are dropped. A null book_id never matches, so
        // such a bean is always added.
        for (NoteBookCaseBean bean : list) {
            boolean have = false;
            for (NoteBookCaseBean book : books) {
                if (book.getBook_id() != null && book.getBook_id().equals(bean.getBook_id())) {
                    have = true;
                }
            }
            if (!have) {
                books.add(bean);
            }
        }
        addBooksScanAdapter.notifyDataSetChanged();
        showScanNum();
    }

    private void showScanNum() {
        binding.tvScanNum.setText("已添加" + books.size() + "本");
        // An empty list shows the bottom hint in place of the list.
        binding.tvBottomHint.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rv.setVisibility(books.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows a short count down before the next book is scanned.
     */
    private void restartScan() {
        binding.llCountDown.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The count is rounded up: 2990 ms left gives (2990 + 999) / 1000 = 3, so the user
                // sees 3, 2, 1 rather than 2, 1, 0.
                binding.countDown.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                binding.llCountDown.setVisibility(View.GONE);
                AddBooksScanActivity.this.start();
            }
        }.start();
    }

    private void start() {
        binding.dbv.resume();
        captureManager.onResume();
    }

    private void pause() {
        binding.dbv.pause();
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        start();
    }

    @Override
    protected void onPause() {
        pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        captureManager.onDestroy();
        super.onDestroy();
    }
}
