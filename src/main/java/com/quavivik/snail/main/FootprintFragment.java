/*
 * Shows the signed-in user's footprint: a header with totals read from MMKV and a paged list of
 * notes loaded through the presenter. Inline videos in the list auto-play on scroll and are
 * released when their row leaves the screen. RefreshData is the entry point and needs initView to
 * have run first, because it writes to header views created there. For a signed-out user it blanks
 * the screen; otherwise it resets to page 1 and asks the presenter for data. getListSuccess then
 * replaces or appends rows depending on isloading, which the load-more listener sets before it
 * asks for the next page.
 */
package com.quavivik.snail.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.Jzvd;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentFootprintBinding;
import com.quavivik.snail.details.NoteDetailsActivity;
import com.quavivik.snail.model.been.FootprintBean;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.tool.CustomLoadMoreView;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.video.MyItemVideo;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseMvpFragment;
import com.yh.mvp.base.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class FootprintFragment extends BaseMvpFragment<FootprintFragmentPresenter, FootprintFragmentModel> implements FootprintFragmentContract.IView {
    FragmentFootprintBinding binding;

    public static FootprintFragment getInstance() {
        return new FootprintFragment();
    }
    @Override
    protected ViewBinding getBind() {
        binding = FragmentFootprintBinding.inflate(getLayoutInflater());
        return binding;
    }

    private TextView accumulativeNow;
    private TextView recordDay;
    private TextView noteQuantity;
    private TextView recordNoteSum;
    private LinearLayoutCompat printNote;//记录



    /**
     * Index of the note last opened, kept until its details screen sends back a result.
     */
    private int showNoteDetailsPosition;
    private MMKV mmkv;
    private FootprintAdapter footprintAdapter;
    private List<FootprintBean> mNoteList;
    private AutoPlayScrollListener autoPlayScrollListener;
    /**
     * True while a load-more request is pending; getListSuccess uses it to choose between
     * appending and replacing rows.
     */
    private boolean isloading;
    /**
     * Page number for the next request, starting at 1. RefreshData resets it and each load-more
     * raises it by one.
     */
    private int page = 1;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mmkv = MyApp.getInstance().getMmkv();
        binding.rvFootprint.setLayoutManager(new LinearLayoutManager(mContext));
        mNoteList = new ArrayList<>();
        // The adapter starts on mNoteList, but setNewData later gives it the result list, so the
        // two are kept in step by updating both rather than by sharing one list.
        footprintAdapter = new FootprintAdapter(R.layout.item_footprint, mNoteList);
        footprintAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The header is added after the adapter exists and before it is attached. Its views are
        // the ones RefreshData and initListener write to, including printNote.
        addHeadView();
        binding.rvFootprint.setAdapter(footprintAdapter);
    }

    private void addHeadView() {
        View headView = getLayoutInflater().inflate(R.layout.item_head_footprint, null);
        accumulativeNow = headView.findViewById(R.id.tv_accumulative_now);
        recordDay = headView.findViewById(R.id.tv_record_day);
        noteQuantity = headView.findViewById(R.id.tv_note_quantity);
        recordNoteSum = headView.findViewById(R.id.tv_record_note_sum);
        printNote = headView.findViewById(R.id.ll_print_note);
        // Inflated with a null parent, the header has no layout params, so full width and
        // wrap-content height are set here.
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footprintAdapter.addHeaderView(headView);
    }

    /**
     * Adds the end-of-list footer; getListSuccess decides when one is needed.
     */
    private void addFootView() {
        View headView = getLayoutInflater().inflate(R.layout.note_book_case_foot, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footprintAdapter.addFooterView(headView);
    }

    public void RefreshData() {
        // A missing 'isLogin' key reads as false, so a user with no stored flag takes the
        // signed-out path.
        if (!mmkv.decodeBool("isLogin")) {
            accumulativeNow.setText("-");
            recordDay.setText("-");
            noteQuantity.setText("-");
            recordNoteSum.setText(getResources().getString(R.string.login_2_record));
            mNoteList.clear();
            if (footprintAdapter.getFooterLayoutCount()>0) {
                footprintAdapter.removeAllFooterView();
            }
            footprintAdapter.setNewData(mNoteList);
        } else {
            // If the cached 'userInfo' cannot be read, the header keeps its old text and no list
            // request is made.
            UserBeen userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
            if (userBeen == null) {
                return;
            }
            accumulativeNow.setText(String.valueOf(userBeen.getRead_book_sum()));
            recordDay.setText(String.valueOf(userBeen.getClock_day()));
            int words = userBeen.getWords();
            int moment_count = userBeen.getMoment_count();
            // Above 1000 words a plus sign follows the formatted count, then a slash and the note
            // count. For example, 1500 words and 12 notes give the formatted 1500 followed by
            // '+/12'.
            if (words>1000){
                noteQuantity.setText(StringUtil.formatBigNum(words)+"+"+"/"+moment_count);
            }else {
                noteQuantity.setText(StringUtil.formatBigNum(words)+"/"+moment_count);
            }
            String str1 = getResources().getString(R.string.record_note_sum);
            // The resource text holds an X that is replaced by clock_seq plus one, so a clock_seq
            // of 4 shows 5.
            String str2 = str1.replace("X", String.valueOf(userBeen.getClock_seq() + 1));
            recordNoteSum.setText(str2);

            // isloading is cleared and page reset before the request, so the response replaces the
            // list instead of being appended.
            isloading=false;
            page = 1;
            getList();
        }
    }

    private void getList() {
        ((FootprintFragmentPresenter) mPresenter).getList(page);
    }
    @Override
    protected void initListener() {
        super.initListener();
        // isloading is set before page is raised, so the response for the new page is appended.
        footprintAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isloading=true;
                page++;
                ((FootprintFragmentPresenter) mPresenter).getList(page);
            }
        });
        // Consent is checked before login, so a user who has not agreed sees the privacy dialog
        // even when signed in. Only a signed-in user who has agreed reaches the note writer.
        printNote.setOnClickListener(view -> {
            if (!mmkv.decodeBool("isConsentAgree")) {
                DialogUtils.getInstance()
                        .ShowPrivacyDialog(getChildFragmentManager(), mContext, (MainActivity) getActivity());
            }else if (!mmkv.decodeBool("isLogin")) {
                DialogUtils.getInstance().showLogin(getChildFragmentManager(), mContext);
            } else {
                ((MainActivity) Objects.requireNonNull(getActivity())).showWriteNote();
            }
        });
        // The position is saved so onActivityResult can remove the same row once the details
        // screen returns.
        footprintAdapter.setOnItemClickListener((adapter, view, position) -> {
            showNoteDetailsPosition = position;
            Bundle bundle = new Bundle();
            bundle.putInt("noteId", mNoteList.get(position).getClock_record_id());
            startActivityForResult(NoteDetailsActivity.class, bundle, 1);
        });

        binding.rvFootprint.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // A row leaving the window stops playback only if it has a visible video view and
                // the current player is in normal screen mode, so fullscreen playback keeps going
                // while scrolling.
                MyItemVideo videoItem = view.findViewById(R.id.video);
                if (videoItem!=null&&Jzvd.CURRENT_JZVD != null && videoItem.getVisibility()==View.VISIBLE) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen == Jzvd.SCREEN_NORMAL) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        // Besides reacting to scrolls, the listener is called once here with TAG_AUTO_PLAY_VIDEO,
        // so the rows already on screen are checked without waiting for a scroll.
        autoPlayScrollListener = new AutoPlayScrollListener(mContext);
        binding.rvFootprint.addOnScrollListener(autoPlayScrollListener);
        if (autoPlayScrollListener != null) {
            autoPlayScrollListener.autoPlayVideo(binding.rvFootprint, AutoPlayScrollListener.VideoTagEnum.TAG_AUTO_PLAY_VIDEO);
        }
    }

    /**
     * Every attached child is visited, header and footer included, and children without a
     * video view are skipped. Fullscreen playback is left running.
     */
    public void ReleaseAllVideos() {
        if (mNoteList != null) {
            for (int i = 0; i < binding.rvFootprint.getChildCount(); i++) {
                if (binding.rvFootprint.getChildAt(i) != null && binding.rvFootprint.getChildAt(i).findViewById(R.id.video) != null) {
                    MyItemVideo videoItem = binding.rvFootprint.getChildAt(i).findViewById(R.id.video);
                    if (videoItem!=null&&Jzvd.CURRENT_JZVD != null && videoItem.getVisibility()==View.VISIBLE) {
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the one the item click uses, together with RESULT_OK removes the
        // saved row from both the adapter and mNoteList.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            footprintAdapter.remove(showNoteDetailsPosition);
            mNoteList.remove(showNoteDetailsPosition);
        }
    }

    @Override
    public void getListSuccess(List<FootprintBean> result) {
        // The response list is changed in place: nulls are removed, then entries without clock
        // info are filtered out, because FootprintAdapter binds nothing for them.
        result.removeAll(Collections.singleton(null));
        List<FootprintBean> collect = result.stream().filter(footprintBean -> footprintBean.getClock_info() != null).collect(Collectors.toList());
        result.clear();
        result.addAll(collect);
        // On load-more the page is appended to both lists. A non-empty page completes this load,
        // and an empty page calls loadMoreEnd to mark that no more pages follow.
        if (isloading) {
            footprintAdapter.addData(result);
            mNoteList.addAll(result);
            isloading = false;
            if (result.size() > 0) {
                footprintAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                footprintAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            // A refresh always removes the footers and replaces the rows. The two branches differ
            // only in that mNoteList is refilled when the page has entries.
            if (result.size() > 0) {
                footprintAdapter.removeAllFooterView();
                mNoteList.clear();
                footprintAdapter.setNewData(result);
                mNoteList.addAll(result);
            } else {
                footprintAdapter.removeAllFooterView();
                mNoteList.clear();
                footprintAdapter.setNewData(result);
            }
        }

        //底部加一个我是有底线的
        if (mNoteList.size()>0) {
            // When rows exist, a footer is added only if none is present, because the load-more
            // path does not remove footers first.
            if (footprintAdapter.getFooterLayoutCount()==0) {
                addFootView();
            }
        }else {
            // With no rows a footer is added directly; after a refresh the footers were just
            // removed, so this leaves one.
            addFootView();
        }
    }

    @Override
    protected FootprintFragmentPresenter initPresenter() {
        return FootprintFragmentPresenter.newInstance();
    }
}
