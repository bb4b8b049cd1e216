/*
 * Shows one category's notes as a paged RecyclerView list with likes, inline video auto-play and a
 * details screen. newInstance stores categoryId in the arguments and onAttach reads it back.
 * RefreshData and load-more then ask the presenter for pages of 8, either by followed user when
 * categoryId is "attention" or by numeric category otherwise. The presenter's success callbacks
 * append to mNoteList, which is the same list the adapter renders, and then notify the adapter.
 * initData and the listeners rely on mmkv, mNoteList and homeNoteAdapter, which initView creates.
 */
package com.quavivik.snail.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.Jzvd;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentHomeNoteBinding;
import com.quavivik.snail.details.NoteDetailsActivity;
import com.quavivik.snail.home.adapter.HomeNoteAdapter;
import com.quavivik.snail.home.contract.HomeNoteFragmentContract;
import com.quavivik.snail.home.presenter.HomeNoteFragmentPresenter;
import com.quavivik.snail.main.AutoPlayScrollListener;
import com.quavivik.snail.main.MainActivity;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.main.NewAutoPlayScrollListener;
import com.quavivik.snail.model.HomeNoteFragmentModel;
import com.quavivik.snail.model.been.Like;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.tool.CustomLoadMoreView;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.video.MyItemVideo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class HomeNoteTopFragment extends BaseMvpFragment<HomeNoteFragmentPresenter, HomeNoteFragmentModel> implements HomeNoteFragmentContract.IView {

    FragmentHomeNoteBinding binding;
    /**
     * Either "attention" or a numeric string, because getList passes it to Integer.parseInt; any
     * other value, or null, makes getList throw NumberFormatException.
     */
    private String categoryId;
    /**
     * Shared with homeNoteAdapter, so each change here must be followed by a notify call. The list
     * can also hold placeholder rows: one with isLogin "N" for a logged-out attention tab, or one
     * with msg "not" for an empty result.
     */
    private List<NoteListBean> mNoteList;
    /**
     * One-based page number: refreshes reset it to 1, and load-more increments it before each
     * request.
     */
    private int page = 1;
    private HomeNoteAdapter homeNoteAdapter;
    private MMKV mmkv;
    /**
     * Adapter position of the note last opened, read in onActivityResult to remove that row.
     */
    private int showNoteDetailsPosition;
    private NewAutoPlayScrollListener autoPlayScrollListener;

    public static HomeNoteTopFragment newInstance(String categoryId) {
        HomeNoteTopFragment homeNoteTopFragment = new HomeNoteTopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", categoryId);
        homeNoteTopFragment.setArguments(bundle);
        return homeNoteTopFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, categoryId stays null.
            categoryId = bundle.getString("categoryId");
        }
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentHomeNoteBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mmkv = MyApp.getInstance().getMmkv();
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mNoteList = new ArrayList<>();
        homeNoteAdapter = new HomeNoteAdapter(R.layout.item_home_note, mNoteList, false);
        homeNoteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rlLikeView:
                        NoteListBean dataBean = mNoteList.get(position);
                        // Only a note whose is_like reads "0" is sent to the presenter; any other
                        // value gets the already-liked toast.
                        if (TextUtils.equals(String.valueOf(dataBean.getIs_like()), "0")) {
                            mPresenter.like(dataBean.getId(), "moment", new Consumer<Like>() {
                                @Override
                                public void accept(Like like) {
                                    showToast(like.getInfo());
                                    dataBean.setIs_like(1);
                                    dataBean.setLikes(dataBean.getLikes() + 1);
                                    homeNoteAdapter.notifyItemChanged(position, like);
                                }
                            });
                        } else {
                            showToast("您已点赞");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        homeNoteAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        binding.rv.setAdapter(homeNoteAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        RefreshData();
    }

    /**
     *
     * 返回顶部
     */
    public void goTop() {
        // The guard avoids scrolling an empty list.
        if ((mNoteList != null) && (mNoteList.size() > 0)) {
            binding.rv.scrollToPosition(0);
        }
    }

    /**
     *
     * 刷新
     */
    private void RefreshData() {
        // The attention tab needs both the MMKV isLogin flag and a cached user. Logged out, it
        // only appends a login placeholder row and sends no request.
        if ("attention".equals(categoryId)) {
            if (mmkv.decodeBool("isLogin")){
                if (mNoteList!=null){
                    mNoteList.clear();
                }
                page = 1;
                getAttentionList();
            }else{
                NoteListBean noteListBeanLogin = new NoteListBean();
                noteListBeanLogin.setIsLogin("N");
                mNoteList.add(noteListBeanLogin);
            }
            // This runs right after the request is issued, so the screen shows the cleared list or
            // the placeholder before the response arrives.
            homeNoteAdapter.notifyDataSetChanged();
        } else {
            if (mNoteList!=null){
                mNoteList.clear();
            }
            page = 1;
            getList();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        homeNoteAdapter.setLoginClick(new HomeNoteAdapter.LoginClick() {
            @Override
            public void click() {
                // Until privacy consent is recorded, the privacy dialog is shown instead of the
                // login dialog. That path casts the host activity to MainActivity.
                if (!mmkv.decodeBool("isConsentAgree")){
                    DialogUtils.getInstance().ShowPrivacyDialog(getChildFragmentManager(),mContext,(MainActivity) getActivity());
                }else{
                    DialogUtils.getInstance().showLogin(getChildFragmentManager(),mContext);
                }
            }
        });

        homeNoteAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (!"attention".equals(categoryId)) {
                page++;
                getList();
            } else {
                // A logged-out attention tab turns load-more off instead of requesting more pages.
                if (!mmkv.decodeBool("isLogin")){
                    homeNoteAdapter.getLoadMoreModule().setEnableLoadMore(false);
                }else{
                    page++;
                    getAttentionList();
                }
            }
        });

        binding.rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row holding a visible video scrolls off, every player is released, but
                // only while the current player is in normal (not fullscreen) mode. This keeps a
                // fullscreen video playing.
                MyItemVideo video = view.findViewById(R.id.video);
                if (video != null) {
                    if (Jzvd.CURRENT_JZVD == null) {
                        return;
                    }
                    if (video.getVisibility() == View.VISIBLE) {
                        if ((Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen == Jzvd.SCREEN_NORMAL)) {
                            Jzvd.releaseAllVideos();
                        }
                    }
                }
            }
        });

        // Kept in a field so that PlayVideo can trigger auto-play outside of scrolling.
        autoPlayScrollListener = new NewAutoPlayScrollListener(mContext);
        binding.rv.addOnScrollListener(autoPlayScrollListener);

        homeNoteAdapter.setOnItemClickListener((adapter, view, position) -> {
            showNoteDetailsPosition = position;
            Bundle bundle = new Bundle();
            bundle.putInt("noteId", mNoteList.get(position).getId());
            // Request code 1 is matched in onActivityResult.
            startActivityForResult(NoteDetailsActivity.class, bundle, 1);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //判断请求码是否符合正确的请求码，信息一致，来判断我们调用的是哪一个请求，做出相对应的操作
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            homeNoteAdapter.remove(showNoteDetailsPosition);
        }
    }

    /**
     * getChildAt(i) indexes the RecyclerView's attached child views, not list positions, so the
     * loop checks the attached rows. The first row with a visible video, while a player is current
     * and not fullscreen, releases every player.
     */
    public void ReleaseAllVideos() {
        if (mNoteList != null) {
            for (int i = 0; i < mNoteList.size(); i++) {
                if ((binding.rv != null) && (binding.rv.getChildAt(i) != null) && (binding.rv.getChildAt(i).findViewById(R.id.video) != null)) {
                    MyItemVideo myItemVideo = binding.rv.getChildAt(i).findViewById(R.id.video);
                    if ((myItemVideo != null) && (Jzvd.CURRENT_JZVD != null)) {
                        if ((myItemVideo.getVisibility() == View.VISIBLE)) {
                            if ((Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN)) {
                                Jzvd.releaseAllVideos();
                            }

                        }
                    }
                }
            }
        }
    }

    public void PlayVideo() {
        // Both checks are needed because initListener creates the listener and the binding may not
        // exist yet.
        if ((autoPlayScrollListener != null) && (binding.rv != null)) {
            autoPlayScrollListener.autoPlayVideo(binding.rv, AutoPlayScrollListener.VideoTagEnum.TAG_AUTO_PLAY_VIDEO);
        }
    }

    private void getList() {
        // Pages hold 8 notes.
        mPresenter.getnotelist(Integer.parseInt(categoryId), page, 8);
    }

    private void getAttentionList() {
        // Without a cached user under "userInfo", no request is made, so no success callback
        // follows.
        UserBeen userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
        if (userBeen == null) {
            return;
        }
        mPresenter.getattentionlist(userBeen.getId(), page, 8);
    }

    @Override
    protected HomeNoteFragmentPresenter initPresenter() {
        return HomeNoteFragmentPresenter.newInstance();
    }

    @Override
    public void getnotelistSuccess(List<NoteListBean> noteListBeen) {
        // A non-empty page is appended. An empty response on an empty list adds one placeholder
        // row with msg "not" for the empty state. An empty response on a later page shows a
        // toast and ends load-more.
        if (noteListBeen.size() > 0) {
            // mNoteList is the adapter's list, so appending here extends the rows shown; the
            // notify call below redraws them.
            mNoteList.addAll(noteListBeen);
            if (noteListBeen.size() > 0) {
                homeNoteAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                homeNoteAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            if (mNoteList.size()==0){
                NoteListBean noteListBean = new NoteListBean();
                noteListBean.setMsg("not");
                mNoteList.add(noteListBean);
            }else{
                showToast("无更多手记");
                homeNoteAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
        // The adapter is refreshed in every case, including when only a placeholder row was added.
        homeNoteAdapter.notifyDataSetChanged();
    }

    @Override
    public void getattentionlistSuccess(List<NoteListBean> noteListBeen) {
        // Null entries are removed from the received list itself, so for example [a, null, b]
        // becomes [a, b], and a page of only nulls is treated as empty.
        noteListBeen.removeAll(Collections.singleton(null));
        if (noteListBeen.size() > 0) {
            mNoteList.addAll(noteListBeen);
            if (noteListBeen.size() > 0) {
                homeNoteAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                homeNoteAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            if (mNoteList.size()==0){
                // Unlike getnotelistSuccess, an empty first attention page also turns load-more
                // off, so the placeholder row starts no further requests.
                homeNoteAdapter.getLoadMoreModule().setEnableLoadMore(false);
                NoteListBean noteListBean = new NoteListBean();
                noteListBean.setMsg("not");
                mNoteList.add(noteListBean);
            }else{
                showToast("无更多手记");
                homeNoteAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
        homeNoteAdapter.notifyDataSetChanged();
    }

}
