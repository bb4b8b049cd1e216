/*
 * Shows the scanned books passed in by the launching intent as a three-column grid, under a
 * heading that contains a count, and opens a book's details when its cell is tapped. BaseActivity
 * calls the setup steps in order: getBind supplies the layout, initView builds the adapter,
 * initData fills it and initListener wires taps, so the adapter must exist before the data and the
 * listener are attached. Vertical drags seen in dispatchTouchEvent start or end the shared audio
 * floating window animation.
 */
package com.quavivik.snail.home.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioDialogFragment;
import com.quavivik.snail.databinding.ActivityScanBookBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.home.adapter.ScanBookAdapter;
import com.quavivik.snail.model.been.ScanBeen;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yh.mvp.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ScanBookActivity extends BaseActivity {
    /**
     * Filled by ScanBookActivity_ViewBinding, not by the view binding object.
     */
    @BindView(R.id.title)
    TextView title;
    ActivityScanBookBinding binding;

    private ScanBookAdapter scanBookAdapter;
    /**
     * The click handler reads ids from this list by position, so it must hold the same items in
     * the same order as the adapter.
     */
    private List<ScanBeen> scanBookBeen;
    private int mLastY;

    @Override
    protected ViewBinding getBind() {
        return binding = ActivityScanBookBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        title.setText(getResources().getString(R.string.scan_book));

        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        scanBookBeen = new ArrayList<>();
        scanBookAdapter = new ScanBookAdapter(R.layout.item_scan_book, scanBookBeen);
        binding.rv.setAdapter(scanBookAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        Bundle extras = getIntent().getExtras();
        // Requires extras with a parcelable list under "books" and a string under "number".
        ArrayList<ScanBeen> books = extras.getParcelableArrayList("books");
        scanBookAdapter.setNewData(books);
        scanBookBeen.addAll(books);

        // replace swaps every "X" in the template, so with number "12" each X becomes 12.
        binding.tvScanBookTitle.setText(getResources().getString(R.string.scan_book_title).replace("X", extras.getString("number")));

    }

    @Override
    protected void initListener() {
        super.initListener();
        scanBookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("book_id", scanBookBeen.get(position).getId());
                startActivityForResult(DetailsActivity.class, bundle, 0);
            }
        });
    }

    @Override
    @OnClick(R.id.title_left)
    public void back() {
        finish();
    }

    /**
     * 监听滑动方向
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = (int) event.getY();
                return super.dispatchTouchEvent(event);

            case MotionEvent.ACTION_MOVE:

                int y = (int) event.getY();
                // Positive when the finger moved up: last 500 and now 470 give 30, which ends the
                // animation. Every branch still forwards the event, so views receive touches as
                // usual.
                int dis = mLastY - y;
                changeTheLayout(dis);
                mLastY = y;
                return super.dispatchTouchEvent(event);

            case MotionEvent.ACTION_UP:
                return super.dispatchTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 判断滑动方向，上滑结束音频浮窗动画，下滑开始音频浮窗动画
     */
    private void changeTheLayout(int dis) {
        // The 20-pixel limit is checked per move event, not for the whole swipe, so a slow drag in
        // steps of 20 or less changes nothing.
        if (dis > 20) {
            AudioDialogFragment.getInstance().endAnimation();
        }
        if (dis < -20) {
            AudioDialogFragment.getInstance().startAnimation();
        }
    }
}
