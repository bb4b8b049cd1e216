/*
 * Shows a book's child/parent tab as a list of groups, each holding bag items, and turns a click
 * on an item into video playback, audio playback or an info dialog. Each click first passes a
 * consent check and then a login check that free books skip. The adapter reports the click type,
 * and a status of -1 on the item opens a purchase dialog instead. "Other" items ask the presenter
 * for data, and its success callbacks either build a paged bottom dialog (SetDialog) or open rich
 * text in ShowWebActivity. itemBagStatus carries the clicked item's status from the click to the
 * later video-details callback.
 */
package com.quavivik.snail.details.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioDialogFragment;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.databinding.FragmentBookDetailsTabChildrenParentBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.details.adapter.BookDetailsTabChildrenAndParentAdapter;
import com.quavivik.snail.details.contract.BookDetailsTabItemContract;
import com.quavivik.snail.details.model.BookDetailsTabItemModel;
import com.quavivik.snail.details.presenter.BookDetailsTabItemPresenter;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.AudioListBean;
import com.quavivik.snail.model.been.BagBean;
import com.quavivik.snail.model.been.BagMoreBean;
import com.quavivik.snail.model.been.BagMoreBeen;
import com.quavivik.snail.model.been.ChildrenParentBeen;
import com.quavivik.snail.model.been.ClassroomVideoBeen;
import com.quavivik.snail.model.been.ImageBean;
import com.quavivik.snail.model.been.PublicBagBeen;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.ViewPagerAdatper;
import com.quavivik.snail.video.ShowVideoActivity;
import com.quavivik.snail.video.ShowVideoActivity2;
import com.quavivik.snail.web.ShowWebActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yh.mvp.base.base.BaseMvpFragment;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.IconView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 类描述：孩子-家长 tab
 */
public class BookDetailsTabChildrenAndParentFragment extends BaseMvpFragment<BookDetailsTabItemPresenter, BookDetailsTabItemModel> implements BookDetailsTabItemContract.IView {
    /**
     * Groups read from the "bean" argument and handed to the adapter; ItemClick indexes it as
     * getList.get(group).getBag().get(child), so it must not be null once clicks can arrive.
     */
    private ArrayList<ChildrenParentBeen> getList;
    private String bookId;
    private boolean isFree;
    /**
     * itemBagStatus holds the status of the most recently clicked item: -1 means locked, 0 means
     * only the trial audio plays. getVideoDetailsSuccess reads it later, so a newer click made
     * before that response arrives changes the value forwarded.
     */
    private int type, itemBagStatus;
    private BookDetailsTabChildrenAndParentAdapter bookDetailsTabChildrenAdapter;
    private String bookTitle;

    FragmentBookDetailsTabChildrenParentBinding binding;
    /**
     * Fetched lazily in initData; clickAudio and play dereference it without a null check.
     */
    private AudioService.MyBinder myBinder;

    /**
     * The bundle keys written here must match those onAttach reads back.
     */
    public static BookDetailsTabChildrenAndParentFragment newInstance(ArrayList<ChildrenParentBeen> list, String id, String bookTitle, boolean
            isFree, int type) {
        BookDetailsTabChildrenAndParentFragment tab3ChildrenAndParentFragment = new BookDetailsTabChildrenAndParentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bean", list);
        bundle.putString("bookId", id);
        bundle.putString("bookTitle", bookTitle);
        bundle.putBoolean("isFree", isFree);
        bundle.putInt("type", type);
        tab3ChildrenAndParentFragment.setArguments(bundle);
        return tab3ChildrenAndParentFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Without arguments every field keeps its default: a null list, null strings, isFree false
        // and type 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            getList = arguments.getParcelableArrayList("bean");
            bookId = arguments.getString("bookId");
            bookTitle = arguments.getString("bookTitle");
            isFree = arguments.getBoolean("isFree");
            type = arguments.getInt("type");
        }
    }

    @Override
    protected ViewBinding getBind() {
        // The binding field is assigned only here, and initView reads binding.rv, so this must run
        // before it.
        binding = FragmentBookDetailsTabChildrenParentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Stops the list from dispatching nested scroll events to its parents.
        binding.rv.setNestedScrollingEnabled(false);
        bookDetailsTabChildrenAdapter = new BookDetailsTabChildrenAndParentAdapter(R.layout.item_details_children_parent, getList);
        // A zero change duration makes item updates redraw at once without the default cross-fade;
        // requireNonNull throws if the item animator was removed.
        Objects.requireNonNull(binding.rv.getItemAnimator()).setChangeDuration(0);
        binding.rv.setAdapter(bookDetailsTabChildrenAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

        if (myBinder == null)
            myBinder = AudioService.getInstance().getMyBinder();
    }

    @Override
    protected BookDetailsTabItemPresenter initPresenter() {
        return BookDetailsTabItemPresenter.newInstance();
    }


    /**
     * Redraws every row so outside changes to the shared list show up; it does nothing before
     * initView has created the adapter.
     */
    public void refresh() {
        if (bookDetailsTabChildrenAdapter != null) {
            bookDetailsTabChildrenAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The gates run in order: without consent the privacy dialog appears even for free books.
        // With consent given, a free book opens for a logged-out user, while a paid one shows the
        // login dialog.
        bookDetailsTabChildrenAdapter.setItemClickOption((groupPosition, childPosition, clickType) -> {
            if (!MyApp.getInstance().getMmkv().decodeBool("isConsentAgree")) {
                // The cast throws if the host activity is not a DetailsActivity.
                DialogUtils.getInstance().ShowPrivacyDialog(getChildFragmentManager(), mContext, (DetailsActivity) getActivity());
                return;
            }
            if (!MyApp.getInstance().getMmkv().decodeBool("isLogin") && !isFree) {
                DialogUtils.getInstance().showLogin(getChildFragmentManager(), mContext);
                return;
            }
            ItemClick(groupPosition, childPosition, clickType);
        });
    }

    /**
     * Click types other than "video", "audio" and "other" fall through the switch and do nothing.
     */
    private void ItemClick(int g, int c, String type) {
        BagBean bean = getList.get(g).getBag().get(c);
        switch (type) {
            case "video":
                clickVideo(bean);
                break;
            case "audio":
                clickAudio(bean);
                break;
            case "other":
                clickOther(bean);
                break;
        }
    }

    private void clickOther(BagBean bean) {
        itemBagStatus = bean.getBag_status();
        // A locked item opens the purchase dialog with the id=3 page path and the reading strings;
        // clickAudio uses id=2 and different strings.
        if (itemBagStatus == -1) {
            DialogUtils.getInstance().goWeCharApp(getChildFragmentManager(), "shopPackage/pages/goodsDetail?id=3", getResources().getString(R.string.join_read_title)
                    , getResources().getString(R.string.join_read_content), getResources().getString(R.string.join_know));
        } else {
            String silk_bag_title = bean.getSilk_bag_title();
            // Each title leads to a different presenter request, and the answers come back through
            // classroomVideoSuccess, publicbagSuccess or bagmoreSuccess.
            if (silk_bag_title.equals("逐页指导")) { //逐页指导
                mPresenter.classroomVideo(bookId);
            } else if (silk_bag_title.equals("共读锦囊")) {//共读锦囊
                mPresenter.publicbag(bookId);
            } else {  //知识百科 扩展活动  场景应用
                mPresenter.bagmore(bookId, silk_bag_title);
            }
        }

    }

    /**
     * Builds a full-width bottom dialog 80% of the screen tall, with one pager page per entry and
     * a header of title plus position. Callers pass only non-empty lists.
     */
    private void SetDialog(final String title, List<BagMoreBean> bag_more) {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_show_bag_vp)
                .setConvertListener((holder, dialog) -> {
                    ViewPager vp;
                    // One-element arrays let the listener and lambdas below change the flags; the
                    // start values match page 0, where only forward is allowed.
                    final Boolean[] isNext = {true};
                    final Boolean[] isBack = {false};
                    LinearLayoutCompat ll_bottom = holder.getView(R.id.ll_bottom);
                    IconView iv_back = holder.getView(R.id.left_arrow);
                    IconView iv_next = holder.getView(R.id.right_arrow);
                    vp = holder.getView(R.id.vp);
                    // A limit of size minus one keeps every page alive, so swiping never
                    // re-inflates a page.
                    vp.setOffscreenPageLimit(bag_more.size() - 1);
                    List<View> viewList = new ArrayList<>();
                    // The pages are added to viewList after the adapter is set, which is why
                    // notifyDataSetChanged is called once the loop ends.
                    final ViewPagerAdatper adatper = new ViewPagerAdatper(viewList);
                    vp.setAdapter(adatper);
                    final LayoutInflater inflater = LayoutInflater.from(getContext());
                    for (int i = 0; i < bag_more.size(); i++) {
                        View view = inflater.inflate(R.layout.dialog_show_bag_con, null);
                        TextView tv_title = view.findViewById(R.id.tv_title0);
                        TextView tv_con = view.findViewById(R.id.tv_con0);
                        ShapeableImageView iv = view.findViewById(R.id.siv);
                        tv_title.setText(bag_more.get(i).getTitle());
                        tv_con.setText(bag_more.get(i).getContent());
                        // Only the first image is shown, and only when the image list is non-empty
                        // and its first URL is not an empty string; otherwise the image view is
                        // hidden.
                        if (bag_more.get(i).getImage() != null && !bag_more.get(i).getImage().isEmpty() && !bag_more.get(i).getImage().get(0).getUrl().equals("")) {
                            GlideUtil.loadImage(mContext, bag_more.get(i).getImage().get(0).getUrl(), R.drawable.shape_d6_fill_15, iv);
                        } else {
                            iv.setVisibility(View.GONE);
                        }
                        viewList.add(view);
                    }
                    // With three entries titled "知识百科" the header reads "知识百科  1/3"; a single
                    // entry shows only the title and hides the arrow bar.
                    if (bag_more.size() > 1) {
                        holder.setText(R.id.tv_num, title + "  1/" + bag_more.size());
                    } else {
                        holder.setText(R.id.tv_num, title);
                        ll_bottom.setVisibility(View.GONE);
                    }
                    vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {
                        }

                        // Both arrows are reset to active, then the edge arrow is greyed. With
                        // three pages: page 0 disables back, page 2 disables next, and page 1
                        // leaves both active.
                        @Override
                        public void onPageSelected(int i) {
                            if (bag_more.size() > 1) {
                                holder.setText(R.id.tv_num, title + "  " + (vp.getCurrentItem() + 1) + "/" + bag_more.size());
                                iv_next.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
                                iv_back.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
                                isBack[0] = isNext[0] = true;
                                if (vp.getCurrentItem() == 0) {
                                    iv_back.setTextColor(ContextCompat.getColor(mContext, R.color.GrayDD));
                                    isBack[0] = false;
                                } else if (vp.getCurrentItem() == bag_more.size() - 1) {
                                    iv_next.setTextColor(ContextCompat.getColor(mContext, R.color.GrayDD));
                                    isNext[0] = false;
                                }
                            } else {
                                holder.setText(R.id.tv_num, title);
                                ll_bottom.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {
                        }
                    });
                    adatper.notifyDataSetChanged();
                    // The flags set in onPageSelected decide whether an arrow moves one page or
                    // shows an end-of-pages toast.
                    iv_back.setOnClickListener(view -> {
                        if (isBack[0]) {
                            vp.setCurrentItem(vp.getCurrentItem() - 1);
                        } else {
                            showToast("已经是第一页了");
                        }
                    });
                    iv_next.setOnClickListener(view -> {
                        if (isNext[0]) {
                            vp.setCurrentItem(vp.getCurrentItem() + 1);
                        } else {
                            showToast("已经是最后一页了");
                        }
                    });
                    holder.getView(R.id.iv_down).setOnClickListener(view -> dialog.dismiss());
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .setSize(DisplayUtil.getPhoneWidthPixels(mContext), (int) (DisplayUtil.getPhoneHeightPixels(mContext) * 0.8)).show(getFragmentManager());

    }

    private void clickVideo(BagBean bean) {
        itemBagStatus = bean.getBag_status();
        if (itemBagStatus == -1) {
            DialogUtils.getInstance().goWeCharApp(getChildFragmentManager(), "shopPackage/pages/goodsDetail?id=3", getResources().getString(R.string.join_read_title)
                    , getResources().getString(R.string.join_read_content), getResources().getString(R.string.join_know));
        } else {
            // "学表达" items fetch their video remotely by the first video's id, and
            // getVideoDetailsSuccess handles the result. Other items play the first embedded
            // video, so the video list must hold at least one entry.
            if (bean.getSilk_bag_title().equals("学表达")) {   //学表达走网络获取视频信息
                mPresenter.getVideoDetails(bean.getVideo().get(0).getId());
            } else {   //直接使用条目中的视频信息
                BagBean.VideoBean videoBean = bean.getVideo().get(0);
                // When id, name, url and duration all equal "0", the entry counts as having no
                // playable video and only a toast is shown.
                if (videoBean.getId().equals("0") && videoBean.getName().equals("0") && videoBean.getUrl().equals("0") && videoBean.getDuration().equals("0")) {
                    showToast("视频源出现错误");
                } else {
                    // The audio dialog is closed before ShowVideoActivity2 starts with the video
                    // bean, the tab type and the item's status.
                    AudioDialogFragment.getInstance().closeAudio();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", videoBean);
                    bundle.putInt("type", type);
                    bundle.putInt("bag_status", bean.getBag_status());
                    startActivity(ShowVideoActivity2.class, bundle);
                }
            }

        }
    }

    private void clickAudio(BagBean bean) {
        itemBagStatus = bean.getBag_status();
        if (itemBagStatus == -1) {
            DialogUtils.getInstance().goWeCharApp(getChildFragmentManager(), "shopPackage/pages/goodsDetail?id=2", getResources().getString(R.string.join_moer_title)
                    , getResources().getString(R.string.join_moer_content), getResources().getString(R.string.join_know));
        } else {
            // If the binder has no prepared paths, only a toast is shown, before the service is
            // started.
            if (myBinder.getPrepareMusicPath().size() == 0) {
                showToast("没有找到音源~");
            } else {
                // Starts AudioService when it is not running; requireNonNull throws if the
                // fragment is detached from its activity.
                if (!AudioService.getInstance().isServiceRunning(mContext)) {
                    Objects.requireNonNull(getActivity()).startService(new Intent(mContext, AudioService.class));   //启动音频服务（开启后台播放）
                }

                // Status 0 plays the trial URL, and any other unlocked status (for example 1)
                // plays the full audio_url; an empty URL gives the same toast either way.
                if (itemBagStatus == 0) {
                    if (StringUtil.isEmpty(bean.getTry_audio_url())) {
                        showToast("没有找到音源~");
                    } else {
                        play(bean.getTry_audio_url());
                    }
                } else {
                    if (StringUtil.isEmpty(bean.getAudio_url())) {
                        showToast("没有找到音源~");
                    } else {
                        play(bean.getAudio_url());
                    }
                }
            }
        }
    }

    /**
     * The URL is compared with the playlist entry at the binder's current index. A match that is
     * playing goes to audioStartClick; every other case, including an empty playlist, reloads the
     * URLs and hands this URL to the audio dialog.
     */
    private void play(String url) {
        if (myBinder.getUrls().size() > 0) {   //播放列表不为空
            AudioListBean bean = myBinder.getUrls().get(myBinder.getI());
            LogUtil.d("audiourl: " + url);
            LogUtil.d("audiourl: " + bean.getAudioUrl());
            if (bean != null && url.equals(bean.getAudioUrl())) {  //判断是否播放同一个
                if (myBinder.getMediaPlayer().isPlaying()) {  //正在播放
                    AudioDialogFragment.getInstance().audioStartClick();
                } else {  //没有在播放
                    myBinder.initUrls();  //刷新数据
                    AudioDialogFragment.getInstance().setAudioUrl(url);    //设置播放地址
                }
            } else {  //不是同一个
                myBinder.initUrls();  //刷新数据
                AudioDialogFragment.getInstance().setAudioUrl(url);    //设置播放地址
            }
        } else {
            myBinder.initUrls();  //刷新数据
            AudioDialogFragment.getInstance().setAudioUrl(url);    //设置播放地址
        }
    }

    @Override
    public void bagmoreSuccess(BagMoreBeen been, String title) {
        // Only the list named by the requested title is shown. A null or empty list, or a title
        // not matched by any case, ends without a dialog.
        List<BagMoreBean> baikeList = been.getBaike();  //知识百科
        List<BagMoreBean> yingyongList = been.getYingyong();  //场景应用
        List<BagMoreBean> tuozhanList = been.getTuozhan();   //拓展活动
        switch (title) {
            case "知识百科":
                if (baikeList != null && baikeList.size() > 0) {
                    SetDialog("知识百科", baikeList);
                }
                break;
            case "场景应用":
                if (yingyongList != null && yingyongList.size() > 0) {
                    SetDialog("场景应用", yingyongList);
                }
                break;
            case "拓展活动":
                if (tuozhanList != null && tuozhanList.size() > 0) {
                    SetDialog("拓展活动", tuozhanList);
                }
                break;
        }

    }

    @Override
    public void publicbagSuccess(Object obj) {
        // The untyped result goes through a JSON round trip so that Gson can rebuild it as a typed
        // list; the image objects below are converted the same way.
        Gson gson = new Gson();
        List<PublicBagBeen> publicBagBeens = gson.fromJson(gson.toJson(obj), new TypeToken<List<PublicBagBeen>>() {
        }.getType());
        List<BagMoreBean> bagmore = new ArrayList<>();
        for (int i = 0; i < publicBagBeens.size(); i++) {
            // Only the first "读中锦囊" group is used, because of the break. Its "互动卡" entries whose
            // title and content are both non-empty become pages, and no dialog appears if none
            // qualify.
            if ("读中锦囊".equals(publicBagBeens.get(i).getBag_title())) { //互动卡：读中锦囊
                for (int j = 0; j < publicBagBeens.get(i).getBag_info().size(); j++) { //遍历 bag_info，取 tag 为互动卡的标题和内容生成一项
                    if ("互动卡".equals(publicBagBeens.get(i).getBag_info().get(j).getTag())) {
                        String sub_title = publicBagBeens.get(i).getBag_info().get(j).getTitle();
                        String sub_content = publicBagBeens.get(i).getBag_info().get(j).getContent();
                        if (!"".equals(sub_title) && !"".equals(sub_content)) {
                            BagMoreBean bagMoreBean = new BagMoreBean();    //弹窗中展示的一项
                            bagMoreBean.setTitle(sub_title);
                            bagMoreBean.setContent(sub_content);
                            Object image = publicBagBeens.get(i).getBag_info().get(j).getImage();
                            if (image != null) {
                                List<ImageBean> imageBeans = gson.fromJson(gson.toJson(image), new TypeToken<List<ImageBean>>() {
                                }.getType());
                                bagMoreBean.setImage(imageBeans);
                            }
                            bagmore.add(bagMoreBean);
                        }
                    }
                }
                if (bagmore.size() > 0) {
                    SetDialog("共读锦囊", bagmore);
                }
                break;
            }
        }
    }

    @Override
    public void classroomVideoSuccess(ClassroomVideoBeen been) { //逐页指导：以网页展示富文本
        // A missing paper or empty rich text opens nothing; otherwise ShowWebActivity gets type 3,
        // the book title and the HTML content.
        if (been.getPaper() != null && !"".equals(been.getPaper().getRich_text())) {
            String content = been.getPaper().getRich_text();
            if (!StringUtil.isEmpty(content)) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("book_title", bookTitle);
                bundle.putString("content", content);
                startActivity(ShowWebActivity.class, bundle);
            }
        }
    }

    @Override
    public void getVideoDetailsSuccess(VideoDetailsBeen been) {
        // A null result or an empty URL goes to the failure toast. Otherwise the details go to
        // ShowVideoActivity together with the status saved when the item was clicked.
        if (been == null || StringUtil.isEmpty(been.getUrl())) {
            getVideoDetailsFanil("");
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoDetailsBeen", been);
            bundle.putInt("bag_status", itemBagStatus);
            startActivity(ShowVideoActivity.class, bundle);
        }

    }

    /**
     * The message is ignored, and a fixed retry toast is always shown.
     */
    @Override
    public void getVideoDetailsFanil(String message) {
        showToast("获取视频信息失败~  请重试...");
    }


}
