/*
 * Shows a paged list of books the user has read and plays all their audio, either locally or by
 * pushing it to a bound device. initData requests the first page and the bind type, and
 * getNowReadSuccess either replaces or appends rows depending on the isloading flag that the
 * refresh and load-more listeners set. Play-all goes through getAudioRead, then
 * getAudioReadSuccess builds allList and opens the play dialog, either directly or after
 * getIsConnect confirms the device is online. The dialog calls back into play, which hands the
 * URLs to AudioService. Vertical drags seen in dispatchTouchEvent slide the audio dialog in or
 * out.
 */
package com.quavivik.snail.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioDialogFragment;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.databinding.ActivityOneKeyMoerBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.home.adapter.OneKeyAdapter;
import com.quavivik.snail.home.contract.NowReadContracts;
import com.quavivik.snail.home.presenter.NowReadPresenters;
import com.quavivik.snail.model.AudioListBean;
import com.quavivik.snail.model.NowReadModels;
import com.quavivik.snail.model.been.AudioBindTypeBean;
import com.quavivik.snail.model.been.AudioIsConnectBean;
import com.quavivik.snail.model.been.NowReadAudioBeens;
import com.quavivik.snail.model.been.NowReadBeens;
import com.quavivik.snail.model.been.UpAiBean;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.CustomLoadMoreView;
import com.quavivik.snail.tool.DialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.widget.IconView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 一键听书
 */
public class OneKeyMoerActivity extends BaseMvpActivity<NowReadPresenters, NowReadModels> implements NowReadContracts.IView, DialogUtils.PlayAudioOption {
    /**
     * One-based page number sent to getNowRead; refresh resets it to 1 and each load-more
     * increments it before requesting.
     */
    private int page = 1;
    /**
     * True only while a load-more request is outstanding; getNowReadSuccess reads it to choose
     * between appending and replacing, and the initial load leaves it false so the first page
     * replaces.
     */
    private boolean isloading;
    /**
     * Item clicks look up book_id by adapter position in this list, so it has to stay in step with
     * the rows the adapter shows.
     */
    private List<NowReadBeens.BookListBean> nowReadBeenList;
    private OneKeyAdapter oneKeyAdapter;
    ActivityOneKeyMoerBinding binding;
    /**
     * Chosen play mode: 0 opens the play dialog straight away, any other value first checks that
     * the device is online. It stays 0 unless the type row is shown and the user picks option 1.
     */
    private int playType;
    /**
     * Audio entries handed to the play dialog; cleared and rebuilt on every getAudioReadSuccess.
     */
    private List<AudioListBean> allList;

    @Override
    protected ViewBinding getBind() {
        // Stored because every other method reaches its views through this binding.
        binding = ActivityOneKeyMoerBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(R.id.title, "你们读过的", R.id.title_left);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        nowReadBeenList = new ArrayList<>();
        // The adapter is built over nowReadBeenList, and a custom footer replaces the default
        // load-more view.
        oneKeyAdapter = new OneKeyAdapter(R.layout.item_onekey_book, nowReadBeenList);
        oneKeyAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        binding.rv.setAdapter(oneKeyAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Created only when null, so a repeated initData keeps the same list instance.
        if (allList == null) {
            allList = new ArrayList<>();
        }
        binding.ivLoading.setEnabled(false);
        // Starts the loading animation for the first fetch; getNowReadSuccess stops it through
        // dissLoading.
        binding.loadingLot.playAnimation();
        getList();
        // The bind-type reply decides whether the play-type row is shown at all.
        mPresenter.getBindType();
    }

    private void getList() {
        mPresenter.getNowRead(page);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.srl.setOnRefreshListener(refreshLayout -> {
            // A refresh clears isloading so the reply replaces the list, and returns to page 1.
            isloading = false;
            page = 1;
            getList();
        });

        oneKeyAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Load-more sets isloading so the reply is appended, and advances the page first. For
            // example, after two load-mores the request asks for page 3.
            isloading = true;
            page++;
            getList();
        });
        oneKeyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes nowReadBeenList, the list kept in step with the adapter.
                bundle.putString("book_id", nowReadBeenList.get(position).getBook_id());
                startActivity(DetailsActivity.class, bundle);
            }
        });
    }

    /**
     * playType is stored for any value, but only 0 and 1 update the label; any other value leaves
     * the label text as it was.
     */
    private void setPlayType(int type) {
        this.playType = type;
        switch (type) {
            case 0:
                binding.tvPlayType.setText(getResources().getString(R.string.select_play_type0));
                break;
            case 1:
                binding.tvPlayType.setText(getResources().getString(R.string.select_play_type1));
                break;
        }
    }

    @OnClick({R.id.iv_play_all, R.id.tv_play_all, R.id.tv_num})
    public void playAll() {
        // Shows the overlay, then requests the full audio list; the reply arrives in
        // getAudioReadSuccess, which hides the overlay again.
        showLoading();
        mPresenter.getAudioRead();
    }

    @OnClick(R.id.tv_play_type)
    public void SelectPlayType() {
        // Bottom sheet for choosing the play mode; it highlights the current playType, and a pick
        // dismisses the sheet and stores the choice through setPlayType.
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_select_audio_play_type)
                .setConvertListener((holder, dialog) -> {
                    holder.getView(R.id.iv_down).setOnClickListener(view -> dialog.dismiss());
                    RelativeLayout play0 = holder.getView(R.id.play0);
                    TextView tvPlay0 = holder.getView(R.id.tv_play0);
                    RelativeLayout play1 = holder.getView(R.id.play1);
                    TextView tvPlay1 = holder.getView(R.id.tv_play1);
                    IconView ivPlay = holder.getView(R.id.iv_play);
                    // 0 highlights the first option and any other value highlights the second,
                    // matching the branch in getAudioReadSuccess.
                    if (playType == 0) {
                        //用户选择为0
                        play0.setBackgroundResource(R.drawable.shape_app_fill_25);
                        tvPlay0.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        play1.setBackgroundResource(R.drawable.shape_f1_fill_25);
                        tvPlay1.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
                        ivPlay.setTextColor(ContextCompat.getColor(mContext, R.color.AppColor));
                    } else {
                        //用户选择为1
                        play0.setBackgroundResource(R.drawable.shape_f1_fill_25);
                        tvPlay0.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
                        play1.setBackgroundResource(R.drawable.shape_app_fill_25);
                        tvPlay1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        ivPlay.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }

                    play0.setOnClickListener(view -> {
                        dialog.dismiss();
                        setPlayType(0);
                    });
                    play1.setOnClickListener(view -> {
                        dialog.dismiss();
                        setPlayType(1);
                    });

                })
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .show(getSupportFragmentManager());

    }

    @Override
    public void getNowReadSuccess(NowReadBeens beens) {
        // The play bar is revealed on the first successful reply and stays visible afterwards.
        if (binding.llPlay.getVisibility() == View.INVISIBLE) {
            binding.llPlay.setVisibility(View.VISIBLE);
        }
        dissLoading();
        // Load-more branch: the page is appended, then a non-empty page re-enables paging with
        // loadMoreComplete, while an empty page calls loadMoreEnd(true) so no further pages are
        // requested.
        if (isloading) {
            oneKeyAdapter.addData(beens.getBook_list());
            nowReadBeenList.addAll(beens.getBook_list());
            isloading = false;
            if (beens.getBook_list().size() > 0) {
                oneKeyAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                oneKeyAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            // Refresh or first-load branch: it stops the refresh indicator. A non-empty page
            // replaces the list contents; an empty one only shows the llNot view and leaves the
            // previous rows as they were.
            binding.srl.finishRefresh();
            if (beens.getBook_list() != null && beens.getBook_list().size() > 0) {
                binding.llNot.setVisibility(View.GONE);
                nowReadBeenList.clear();
                oneKeyAdapter.setNewData(beens.getBook_list());
                nowReadBeenList.addAll(beens.getBook_list());
            } else {
                binding.llNot.setVisibility(View.VISIBLE);
            }
        }
        // Shows the server's total, not the loaded row count; a count of 12 displays "(12本)".
        binding.tvNum.setText("(" + beens.getCount() + "本)");
    }

    @Override
    public void getAudioReadSuccess(List<NowReadAudioBeens> beens) {
        // Cleared first so repeated play-all taps never accumulate duplicate entries.
        allList.clear();
        dissLoading();
        // Strips every null element from the reply list in place before the loop reads it.
        beens.removeAll(Collections.singleton(null));
        if (beens.size() > 0) {
            for (int i = 0; i < beens.size(); i++) {
                // Entries without a book are skipped; each kept one becomes an AudioListBean of
                // type "book", with its id and duration turned into strings. For example, four
                // entries with one null and one bookless yield two items.
                if (beens.get(i).getBook() != null) {
                    AudioListBean bean = new AudioListBean();
                    bean.setId(String.valueOf(beens.get(i).getId()));
                    bean.setAudioType("book");
                    bean.setAudioName(beens.get(i).getSilk_bag_title());
                    bean.setAudioUrl(beens.get(i).getAudio_url());
                    bean.setAudioTime(String.valueOf(beens.get(i).getDuration()));
                    bean.setBookId(beens.get(i).getBook().getBook_id());
                    bean.setBookName(beens.get(i).getBook().getTitle());
                    bean.setBookImg(beens.get(i).getBook().getImage());
                    allList.add(bean);
                }
            }
        }

        // Mode 0 opens the dialog at once with no push callback. Otherwise the device's online
        // state is fetched first, and the dialog opens in getIsConnectSuccess.
        if (playType == 0) {
            DialogUtils.getInstance().ShowPlayAllMoer(mContext, this, getSupportFragmentManager(), allList, playType, null, "book");
        } else {
            //是否有伴读机
            mPresenter.getIsConnect();
        }
    }

    @Override
    public void getBindTypeSuccess(AudioBindTypeBean bean) {

        // is_bind is parsed as an integer. When it is 0 the type row stays hidden and playType
        // keeps its default 0; otherwise the row is shown and the mode resets to 0.
        if (Integer.parseInt(bean.getIs_bind()) == 0) {
            //未绑定任何设备
            binding.llShowType.setVisibility(View.GONE);
        } else {
            //已绑定设备
            binding.llShowType.setVisibility(View.VISIBLE);
            setPlayType(0);
        }
    }

    @Override
    public void getIsConnectSuccess(AudioIsConnectBean bean) {
        // Offline only shows a toast and opens no dialog. Online opens the same dialog with a push
        // callback that wraps the dialog's JSON in an application/json body and sends it through
        // UpAi; upAiSuccess then confirms with a toast.
        if (!bean.isOnline()) {
            //不在线
            showToast("请将伴读机开机后再次尝试");
        } else {
            //开机推送电台
            DialogUtils.getInstance().ShowPlayAllMoer(mContext, this, getSupportFragmentManager(), allList, playType, new DialogUtils.AiPlayOption() {
                @Override
                public void play(String json) {
                    showToast("正在推送音频，请稍后…");
                    RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json"));
                    mPresenter.UpAi(requestBody);
                }
            }, "book");
        }
    }

    @Override
    public void upAiSuccess(UpAiBean bean) {
        showToast("推送成功");
    }

    @Override
    protected NowReadPresenters initPresenter() {
        return NowReadPresenters.newInstance();
    }

    @Override
    public void play(List<AudioListBean> urlList, String moer) {
        // Called back by the play dialog. An empty list and an empty first URL each end in a
        // toast; only the first entry's URL is checked. Otherwise the whole list goes to the
        // binder with prepareUrls, the service is started if it is not running, initUrls runs, and
        // the dialog fragment is pointed at the first URL.
        AudioService.MyBinder myBinder = AudioService.getInstance().getMyBinder();
        if (urlList.size() > 0) {
            String path = urlList.get(0).getAudioUrl();
            if ("".equals(path)) {
                showToast("该音频无音源");
            } else {
                myBinder.prepareUrls(urlList);
                if (!AudioService.getInstance().isServiceRunning(mContext)) {
                    startService(new Intent(mContext, AudioService.class));
                }
                myBinder.initUrls();
                AudioDialogFragment.getInstance().setAudioUrl(path);
            }
        } else {
            showToast("该分类无音源");
        }
    }

    /**
     * Empty body; the binding still attaches a click listener to iv_loading, so taps on it do
     * nothing.
     */
    @OnClick(R.id.iv_loading)
    public void loadingClick() {

    }

    /**
     * Restarts the animation and shows the overlay; while loadingLot is visible, onBackPressed
     * ignores the back key.
     */
    public void showLoading() {
        binding.loadingLot.playAnimation();
        binding.rlLot.setVisibility(View.VISIBLE);
        binding.loadingLot.setVisibility(View.VISIBLE);
        binding.ivLoading.setVisibility(View.VISIBLE);
    }

    /**
     * The hide steps go through View.post, so they run on the UI thread on a later pass whichever
     * thread calls this; visibility therefore changes slightly after the call returns.
     */
    public void dissLoading() {
        binding.loadingLot.post(() -> {
            binding.loadingLot.pauseAnimation();
            binding.loadingLot.setVisibility(View.GONE);
            binding.ivLoading.setVisibility(View.GONE);
        });
        binding.rlLot.post(() -> binding.rlLot.setVisibility(View.GONE));
    }

    /**
     * Y of the previous touch event, refreshed on every move so that distance is a per-event
     * delta, not a total from the touch-down.
     */
    private int mLastY;//保存当前滑动的Y轴

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event is still passed to super, so list scrolling and clicks behave normally; only
        // moves are inspected.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = (int) ev.getY();
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                int nowY = (int) ev.getY();
                // Positive when the finger moves up; with mLastY 500 and nowY 470 the distance is
                // 30.
                int distance = mLastY - nowY;
                changeTheLayout(distance);
                //赋值给mLastY
                mLastY = nowY;
                //进行滑动事件的传递
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_UP:
                //滑动事件传递
                return super.dispatchTouchEvent(ev);
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据滑动距离改变布局
     */
    private void changeTheLayout(int distance) {
        //上滑为正数，下滑为负数
        if (distance > 20) {
            // A per-event move of more than 20 px upward ends the dialog animation, and more than
            // 20 px downward starts it. Deltas between -20 and 20 do nothing, so a slow drag may
            // never cross either threshold.
            AudioDialogFragment.getInstance().endAnimation();
        }
        //给弹窗一个滑动的处理事件距离
        if (distance < -20) {
            AudioDialogFragment.getInstance().startAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading animation is visible; otherwise the default handling
        // runs.
        if (binding.loadingLot.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }
    }
}
