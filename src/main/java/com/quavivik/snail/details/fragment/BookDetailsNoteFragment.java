/*
 * Shows the reading-record notes for one book in a vertical list with auto-playing videos, loaded
 * page by page. newInstance stores the book id and record count in the arguments, and onAttach
 * reads them back. initView builds the list, and initData sets the header and starts the first
 * request only when the count is positive. Each load-more raises page and asks the presenter
 * again, and recordListByBookIdSuccess appends the results to mNoteList, which was handed to the
 * adapter. Playback is released when a row holding a visible video leaves the window, or when
 * ReleaseAllVideos is called.
 */
package com.quavivik.snail.details.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.Jzvd;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentBookDetailsNoteBinding;
import com.quavivik.snail.details.NoteDetailsActivity;
import com.quavivik.snail.details.adapter.DetailNoteAdapter;
import com.quavivik.snail.details.contract.BookDetailsNoteContract;
import com.quavivik.snail.details.model.BookDetailsNoteModel;
import com.quavivik.snail.details.presenter.BookDetailsNotePresenter;
import com.quavivik.snail.main.AutoPlayScrollListener;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.tool.Constant;
import com.quavivik.snail.video.MyItemVideo;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yh.mvp.base.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

//笔记
public class BookDetailsNoteFragment extends BaseMvpFragment<BookDetailsNotePresenter, BookDetailsNoteModel>
        implements BookDetailsNoteContract.IView {
    private FragmentBookDetailsNoteBinding binding;

    private String bookId;
    /**
     * Record count supplied by the caller. It is shown in the header, and when it is zero or less
     * the list is hidden and no request is made.
     */
    private int readCut;
    private List<NoteListBean> mNoteList;
    private DetailNoteAdapter detailNoteAdapter;
    private AutoPlayScrollListener autoPlayScrollListener;//视频自动播放

    /**
     * Next page to request, starting at 1. onLoadMore increments it before each request, and
     * nothing in this class resets it, since onRefresh is empty.
     */
    private int page = 1;

    public static BookDetailsNoteFragment newInstance(String bookId, int readCut) {
        BookDetailsNoteFragment bookTabFragment = new BookDetailsNoteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bookId", bookId);
        bundle.putInt("readCut", readCut);
        bookTabFragment.setArguments(bundle);
        return bookTabFragment;
    }

    /**
     * Reads the arguments before initView and initData use bookId and readCut. Without arguments,
     * bookId stays null and readCut stays 0.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bookId = bundle.getString("bookId");
            readCut = bundle.getInt("readCut");
        }
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentBookDetailsNoteBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        mNoteList = new ArrayList<>();

        binding.rv.setNestedScrollingEnabled(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));


        binding.rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            // Releases all videos when a detached row has a visible video view and the current
            // player is in normal screen mode, so a clip stops once its row is gone. Fullscreen
            // playback is left alone.
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                MyItemVideo itemVideo = view.findViewById(R.id.video);
                if (itemVideo != null && Jzvd.CURRENT_JZVD != null) {
                    if (itemVideo.getVisibility() == View.VISIBLE) {
                        if (Jzvd.CURRENT_JZVD != null &&
                                Jzvd.CURRENT_JZVD.screen == Jzvd.SCREEN_NORMAL) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        });

        autoPlayScrollListener = new AutoPlayScrollListener(mContext);
        autoPlayScrollListener.autoPlayVideo(binding.rv, AutoPlayScrollListener.VideoTagEnum.TAG_AUTO_PLAY_VIDEO);
        binding.rv.addOnScrollListener(autoPlayScrollListener);

        // mNoteList is handed to the adapter, and later pages appear by adding to mNoteList
        // followed by notifyDataSetChanged.
        detailNoteAdapter = new DetailNoteAdapter(R.layout.item_home_note, mNoteList, false, mActivity);
        binding.rv.setAdapter(detailNoteAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        // The header joins bold 15sp title text with the count in smaller 12sp text. With readCut
        // 3 it reads 亲子共读分享, then two spaces and 3篇.
        binding.tvShareTitle.setText(new SpanUtils()
                .append("亲子共读分享")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_101D37))
                .setFontSize(ConvertUtils.sp2px(15))
                .setBold()
                .append("  " + readCut + "篇")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_707787))
                .setFontSize(ConvertUtils.sp2px(12))
                .create());
        if (readCut > 0) {
            binding.srl.setVisibility(View.VISIBLE);
            getRecordListByBookId();
        } else {
            binding.srl.setVisibility(View.GONE);
        }
    }

    @Override
    protected BookDetailsNotePresenter initPresenter() {
        return BookDetailsNotePresenter.newInstance();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Opens the tapped note's details with request code 1, using the id of the note at that
        // position in mNoteList.
        detailNoteAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("noteId", mNoteList.get(position).getId());
            startActivityForResult(NoteDetailsActivity.class, bundle, 1);
        });
        detailNoteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });

        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before requesting: with page 1 loaded, the first load-more asks for
                // page 2.
                page += 1;

                getRecordListByBookId();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    //查询图书的阅读记录-列表
    private void getRecordListByBookId() {
        mPresenter.recordListByBookId(bookId, String.valueOf(page), String.valueOf(Constant.PAGESIZE_SIZE));
    }

    /**
     * 释放正在播放的视频
     */
    public void ReleaseAllVideos() {
        // Walks indices up to the note count but looks rows up with getChildAt, which only covers
        // views currently attached, so indices past them return null and are skipped. Unlike the
        // detach listener, it releases whenever the current player is not fullscreen, rather than
        // only in normal mode.
        if (mNoteList != null) {
            for (int i = 0; i < mNoteList.size(); i++) {
                if (binding.rv == null) {
                    return;
                }
                if (binding.rv.getChildAt(i) != null) {
                    if (binding.rv.getChildAt(i).findViewById(R.id.video) != null) {
                        MyItemVideo itemVideo = binding.rv.getChildAt(i).findViewById(R.id.video);
                        if (itemVideo != null && Jzvd.CURRENT_JZVD != null) {
                            if (itemVideo.getVisibility() == View.VISIBLE) {
                                if (Jzvd.CURRENT_JZVD != null &&
                                        Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                                    Jzvd.releaseAllVideos();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    //图书-查询图书的阅读记录-列表
    @Override
    public void recordListByBookIdSuccess(List<NoteListBean> data) {
        // Hides the refresh layout when nothing has loaded yet and this page is empty too, and
        // otherwise makes sure it is shown. For example, a first page with zero records hides the
        // list even though readCut was positive.
        if (mNoteList.size() == 0 && data.size() == 0 && binding.srl.getVisibility() == View.VISIBLE) {
            binding.srl.setVisibility(View.GONE);
        } else {
            if (binding.srl.getVisibility() == View.GONE) {
                binding.srl.setVisibility(View.VISIBLE);
            }
        }
        binding.srl.finishLoadMore();
        if (data.size() > 0) {
            mNoteList.addAll(data);
        }
        detailNoteAdapter.notifyDataSetChanged();
        // Load more is re-enabled after every response, including an empty one, so a further swipe
        // raises page again.
        binding.srl.setEnableLoadMore(true);
    }
}
