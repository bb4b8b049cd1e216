/*
 * Shows the user's purchased book boxes in a two-column grid and, for a tapped box, a bottom
 * dialog that pages through its reading plans and can queue their audio for playback. A
 * pull-to-refresh asks the host activity to refresh its counts and asks the presenter for page 1;
 * getListSuccess replaces the grid contents. A tap stores the box's overdue state and buy link in
 * fields, then requests details; getboxdetailsSuccess opens the dialog, whose buttons read those
 * fields. Play-all sends one bag request per book on the visible plan page, and
 * getBookBagListSuccess gathers matching audio into allList, showing one play dialog per tap.
 */
package com.quavivik.snail.mine.havetobuy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioDialogFragment;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.databinding.FragmentHaveToBuyBoxsBinding;
import com.quavivik.snail.mine.havetobuy.activity.HaveToBuyActivity;
import com.quavivik.snail.mine.havetobuy.adapter.HaveToBuyBoxAdapter;
import com.quavivik.snail.mine.havetobuy.bean.BagInfoBean;
import com.quavivik.snail.mine.havetobuy.bean.BookBagBean;
import com.quavivik.snail.mine.havetobuy.bean.BookListBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyBoxDetailsBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyListBean;
import com.quavivik.snail.mine.havetobuy.bean.ReadplanListBean;
import com.quavivik.snail.mine.havetobuy.contract.HaveToBuyListContract;
import com.quavivik.snail.mine.havetobuy.model.HaveToBuyListModel;
import com.quavivik.snail.mine.havetobuy.presenter.HaveToBuyListPresenter;
import com.quavivik.snail.model.AudioListBean;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.FragmentViewPagerAdapter;
import com.yh.mvp.base.base.BaseMvpFragment;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.dialog.BaseDialog;
import com.yh.mvp.base.widget.dialog.ViewConvertListener;
import com.yh.mvp.base.widget.dialog.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 *  已购书盒
 */
public class HaveToBuyBoxsFragment extends BaseMvpFragment<HaveToBuyListPresenter, HaveToBuyListModel> implements HaveToBuyListContract.IView {

    /**
     * Assigned in getBind, so every view access in the other callbacks depends on getBind having
     * run first.
     */
    FragmentHaveToBuyBoxsBinding binding;
    private List<HaveToBuyListBean> haveToBuyList;
    private HaveToBuyBoxAdapter haveToBuyBoxAdapter;
    /**
     * Taken from whether the tapped cell's overdue label is visible; the play-all button reads it
     * later to refuse playback.
     */
    private boolean isOverdue;
    /**
     * Set from the tapped box. If empty, the buy button fills it from the current plan page, and
     * BuyBookBox falls back to a default page path.
     */
    private String buy_url;
    /**
     * Loading overlay inside the details dialog; it stays null until the dialog is built, which is
     * why showLoading and dissLoading check it.
     */
    private RelativeLayout dialogRlLot;
    private LottieAnimationView dialogLoadingLot;
    /**
     * Accumulates audio across several asynchronous bag replies. The same list object is handed to
     * the play dialog, so later replies still add to what it shows.
     */
    private List<AudioListBean> allList;
    /**
     * The details dialog, dismissed once playback starts or when dissLoading runs.
     */
    private BaseDialog audioDialog;
    private AudioService.MyBinder myBinder;
    /**
     * Reset on each play-all tap so that only the first qualifying audio item of that tap opens
     * the play dialog.
     */
    private boolean playAllShown;

    public HaveToBuyBoxsFragment() {
        //Required empty public constructor
    }

    /**
     * Returns a new fragment with no arguments on each call.
     */
    public static HaveToBuyBoxsFragment getInstance() {
        HaveToBuyBoxsFragment fragment = new HaveToBuyBoxsFragment();
        return fragment;
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentHaveToBuyBoxsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Two-column grid; the adapter is backed directly by haveToBuyList, so refreshes mutate
        // that list in place.
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        haveToBuyList = new ArrayList<>();
        haveToBuyBoxAdapter = new HaveToBuyBoxAdapter(R.layout.item_have_to_buy_box, haveToBuyList);
        // A zero change duration applies item updates without a change animation; requireNonNull
        // throws if the RecyclerView has no item animator.
        Objects.requireNonNull(binding.rv.getItemAnimator()).setChangeDuration(0);
        binding.rv.setAdapter(haveToBuyBoxAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // autoRefresh triggers the refresh listener, which is what loads the list and the
        // activity's counts.
        binding.srl.autoRefresh();
        // Kept if already created, so the list object handed to an open play dialog is not
        // replaced.
        if (null==allList){
            allList = new ArrayList<>();
        }
    }

    private void getList() {
        // Always page 1; nothing in this fragment loads further pages.
        mPresenter.getList(1);
    }

    @Override
    protected HaveToBuyListPresenter initPresenter() {
        return HaveToBuyListPresenter.newInstance();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The cast assumes the host is HaveToBuyActivity; another host throws ClassCastException,
        // and a detached fragment makes requireNonNull throw.
        binding.srl.setOnRefreshListener((refreshLayout) -> {
            ((HaveToBuyActivity) Objects.requireNonNull(getActivity())).getNums();
            getList();
        });

        haveToBuyBoxAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The overdue state is read from the cell's UI rather than from the data bean.
            if (view.findViewById(R.id.tv_overdue).getVisibility() == View.GONE) {
                isOverdue = false;
            } else {
                isOverdue = true;
            }
            buy_url = haveToBuyList.get(position).getValue().getBuy_url();

            // The box id is sent as a string; the reply arrives in getboxdetailsSuccess, which
            // uses the isOverdue and buy_url just stored.
            mPresenter.getboxdetails(String.valueOf(haveToBuyList.get(position).getValue().getId()));
        });

    }

    /**
     *  显示书盒详情
     */
    private void showBoxDetailsDialog(HaveToBuyBoxDetailsBean data) {
        audioDialog = CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_show_box_details)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseDialog dialog) {
                        ImageView iv_down = holder.getView(R.id.iv_down);
                        iv_down.setOnClickListener((v) -> {
                            dialog.dismiss();

                        });

                        // Captured so showLoading and dissLoading can toggle the overlay while bag
                        // requests run.
                        dialogRlLot = holder.getView(R.id.rl_lot);
                        dialogLoadingLot = holder.getView(R.id.loading_lot);

                        List<ReadplanListBean> readplan_list = data.getReadplan_list();

                        ViewPager vpPlan = holder.getView(R.id.vpPlan);
                        // Keeps every plan page alive, for example 3 plans give a limit of 2. With
                        // one plan the limit is 0, which ViewPager raises to its minimum of 1.
                        vpPlan.setOffscreenPageLimit(readplan_list.size() - 1);//预加载全部页面
                        List<Fragment> fragmentList = new ArrayList<>();
                        for (int i = 0; i < readplan_list.size(); i++) {
                            // One page fragment per reading plan, created from the plan id.
                            fragmentList.add(BookBoxPlanFragment.newInstance(readplan_list.get(i).getId()));
                        }
                        // The pages are owned by the dialog's child fragment manager, so they go
                        // away with the dialog.
                        FragmentViewPagerAdapter viewPageFragmentAdapter = new FragmentViewPagerAdapter(dialog.getChildFragmentManager(), fragmentList);
                        vpPlan.setAdapter(viewPageFragmentAdapter);

                        // A one-element array lets the listener and button lambdas replace the
                        // current page; it starts at page 0, matching the pager's initial
                        // position.
                        BookBoxPlanFragment[] nowFragment = {(BookBoxPlanFragment) viewPageFragmentAdapter.getItem(0)};

                        vpPlan.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                nowFragment[0] = (BookBoxPlanFragment) viewPageFragmentAdapter.getItem(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });

                        RelativeLayout rl_play_all = holder.getView(R.id.rl_play_all);
                        rl_play_all.setOnClickListener((v)->{
                            // Overdue boxes only get a toast; no requests are made.
                            if (isOverdue) {
                                showToast("已过期");
                            } else {
                                // Clearing the list and the flag before sending requests keeps a
                                // second tap from mixing its audio with the previous tap's or
                                // reusing its dialog.
                                allList.clear();
                                playAllShown = false;
                                List<BookListBean> booksList = nowFragment[0].getBooksList();
                                for (int i = 0; i < booksList.size(); i++) {
                                    mPresenter.getBookBagList(booksList.get(i).getBook_id(), booksList.get(i).getImage(), booksList.get(i).getTitle());
                                }
                            }
                        });


                        TextView goBuy = holder.getView(R.id.tv_buy);
                        goBuy.setOnClickListener((v)->{
                            dialog.dismiss();
                            // The current plan page's link is used only when the box itself gave
                            // none.
                            if (StringUtil.isEmpty(buy_url)) {
                                buy_url = nowFragment[0].getBuy_url();
                            }

                            BuyBookBox();
                        });


                    }
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .setSize(DisplayUtil.getPhoneWidthPixels(mContext), (int) (DisplayUtil.getPhoneHeightPixels(mContext) * 0.9))
                .show(getFragmentManager());
    }


    /**
     *  去购买
     */
    private void BuyBookBox() {
        // An empty link falls back to a fixed page path before the link is handed to DialogUtils.
        if (StringUtil.isEmpty(buy_url)) {
            buy_url = "pages/vip";
        }
        DialogUtils.getInstance().goWeCharApp(getFragmentManager(), buy_url, getResources().getString(R.string.warmprompt),
                getResources().getString(R.string.construction), getResources().getString(R.string.construction_go));
    }

    @Override
    public void getListSuccess(List<HaveToBuyListBean> data) {
        if (data != null) {
            // Removes every null element, so the adapter never receives a null item.
            data.removeAll(Collections.singleton(null));
            // Replaces the contents rather than appending, because each refresh requests page 1
            // again.
            if (haveToBuyList.size() > 0) {
                haveToBuyList.clear();
            }
            haveToBuyList.addAll(data);

            haveToBuyBoxAdapter.notifyDataSetChanged();

            binding.srl.finishRefresh();

            // An empty result hides the grid and shows the empty-state text instead.
            if (haveToBuyList == null || haveToBuyList.size() == 0) {
                binding.rv.setVisibility(View.GONE);
                binding.llNot.setVisibility(View.VISIBLE);
                binding.tvNot.setText("暂未购买书盒");
            } else {
                binding.rv.setVisibility(View.VISIBLE);
                binding.llNot.setVisibility(View.GONE);
            }
        } else {
            // With null data the previous items stay in place; the refresh spinner is still
            // stopped and the empty view reflects the old list.
            binding.srl.finishRefresh();
            if (haveToBuyList == null || haveToBuyList.size() == 0) {
                binding.rv.setVisibility(View.GONE);
                binding.llNot.setVisibility(View.VISIBLE);
                binding.tvNot.setText("暂未购买书盒");
            } else {
                binding.rv.setVisibility(View.VISIBLE);
                binding.llNot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getboxdetailsSuccess(HaveToBuyBoxDetailsBean data) {
        // A box with a null or empty plan list opens nothing, because the pager needs at least one
        // page to take nowFragment from.
        List<ReadplanListBean> readplan_list = data.getReadplan_list();
        if (readplan_list != null && readplan_list.size() > 0) {
            showBoxDetailsDialog(data);
        }
    }


    @Override
    public void getBookBagListSuccess(List<BookBagBean> list, String book_img, String books_name) {
        // Each reply covers one book. Entries are skipped when their type is empty, the type is
        // not audio, the URL is empty, or the title is outside the four fixed categories.
        for (int i = 0; i < list.size(); i++) {
            List<BagInfoBean> bag_info = list.get(i).getBag_info();
            for (int j = 0; j < bag_info.size(); j++) {
                BagInfoBean bagInfoBean = bag_info.get(j);
                if (StringUtil.isEmpty(bagInfoBean.getType())) {
                    continue;
                }
                if ("audio".equals(bagInfoBean.getType())) {
                    if (StringUtil.isEmpty(bagInfoBean.getAudio_url())) {
                        continue;
                    }

                    String audioName = bagInfoBean.getSilk_bag_title();
                    if ("双语精讲".equals(audioName) || "高效磨耳".equals(audioName) || "绘本歌谣".equals(audioName) || "知识百科".equals(audioName)) {
                        // 将音频添加进播放列表
                        AudioListBean audioListBean = new AudioListBean();
                        // The id and duration are stored as strings; the book name and image come
                        // from the request's arguments, not from the bag.
                        audioListBean.setId(String.valueOf(bagInfoBean.getId()));
                        audioListBean.setAudioType("book");
                        audioListBean.setAudioName(audioName);
                        audioListBean.setAudioUrl(bagInfoBean.getAudio_url());
                        audioListBean.setAudioTime(String.valueOf(bagInfoBean.getDuration()));
                        audioListBean.setBookId(bagInfoBean.getBook_id());
                        audioListBean.setBookName(books_name);
                        audioListBean.setBookImg(book_img);
                        allList.add(audioListBean);
                        // One dialog for all the books' audio: it plays allList, which later replies still fill.
                        if (playAllShown) {
                            continue;
                        }
                        // Only the first qualifying item of a tap opens the dialog; later items,
                        // from this reply or later ones, just go into allList.
                        playAllShown = true;

                        // 播放所有音频
                        DialogUtils.getInstance().ShowPlayAllMoer(mContext, (audioList, intent) -> {
                            // The binder is fetched when the user confirms, not when the dialog is
                            // created.
                            myBinder = AudioService.getInstance().getMyBinder();
                            // 加入到播放列表
                            if (audioList.size() > 0) {
                                // The whole list is queued, but only the first item's URL is
                                // checked; an empty first URL stops playback even if later items
                                // have sources.
                                myBinder.prepareUrls(audioList);
                                String AudioUrl = audioList.get(0).getAudioUrl();
                                if ("".equals(AudioUrl)) {
                                    showToast("该音频无音源");
                                } else {
                                    // The service is started if it is not already running, before
                                    // initUrls and before the first URL is handed to the audio
                                    // dialog.
                                    if (!AudioService.getInstance().isServiceRunning(mContext)) {
                                        Objects.requireNonNull(getActivity()).startService(new Intent(mContext, AudioService.class));
                                    }
                                    myBinder.initUrls();
                                    AudioDialogFragment.getInstance().setAudioUrl(AudioUrl);
                                    // Closes the box details dialog once playback has been handed
                                    // off.
                                    audioDialog.dismiss();
                                }
                            } else {
                                showToast("该分类无音源");
                            }
                        }, getFragmentManager(), allList, 0,null,"book");

                    }
                }

            }


        }
    }


    /**
     * Does nothing until the details dialog has built its overlay.
     */
    public void showLoading() {
        if (dialogRlLot != null) {
            dialogLoadingLot.playAnimation();
            dialogRlLot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Besides hiding the overlay, this also dismisses the details dialog.
     */
    public void dissLoading() {
        if (dialogRlLot != null) {
            dialogLoadingLot.pauseAnimation();
            dialogRlLot.setVisibility(View.GONE);
            audioDialog.dismiss();
        }
    }

}
