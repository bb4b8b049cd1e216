/*
 * Shows one picture book's detail screen, with a header that shrinks as the app bar scrolls.
 * Loading runs as a chain through the presenter: initData asks for the details, detailsSuccess
 * fills the header and asks for more content, detailsMoreSuccess builds the extra-content dialog
 * and asks for the read record, and readRecorSuccess finally adds the three fragments that
 * detailsSuccess created. initDistance records the header and cover sizes, and the offset
 * listener, changeParams and changeTheAlphaAndPostion read them on every scroll step. Collecting
 * updates the UI first and undoes it when the presenter reports a failure, and sharing draws an
 * off-screen card into JPEG bytes.
 */
package com.quavivik.snail.details;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.addnote.RecordReadActivity;
import com.quavivik.snail.databinding.ActivityDetailsNewBinding;
import com.quavivik.snail.details.adapter.DetailsBookMoreAdapter;
import com.quavivik.snail.details.contract.DetailsBookContract;
import com.quavivik.snail.details.fragment.BookDetailsNoteFragment;
import com.quavivik.snail.details.fragment.BookDetailsSuitFragment;
import com.quavivik.snail.details.fragment.BookDetailsTabFragment;
import com.quavivik.snail.details.model.DetailsBookModel;
import com.quavivik.snail.details.presenter.DetailsBookPresenter;
import com.quavivik.snail.eventbus.RefreshHomeFragmentEventBus;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.quavivik.snail.model.been.CollectBeen;
import com.quavivik.snail.model.been.DetailsBookBeen;
import com.quavivik.snail.model.been.DetailsBookMoreBeen;
import com.quavivik.snail.model.been.ReadRecordBeen;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.quavivik.snail.tool.BitmapUtils;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.video.MyItemVideo;
import com.quavivik.snail.video.ShowVideoActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.dialog.BaseDialog;
import com.yh.mvp.base.widget.dialog.ViewConvertListener;
import com.yh.mvp.base.widget.dialog.ViewHolder;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for the book presenter and also receives the privacy dialog's yes and no
 * answers.
 */
public class DetailsActivity extends BaseMvpActivity<DetailsBookPresenter, DetailsBookModel>
        implements DetailsBookContract.IView, DialogUtils.PrivacyClickOption {


    /**
     * (1)绘本id
     */
    private String book_id;
    /**
     * (2)图书封面url
     */
    private String book_imgPath;
    /**
     * Taken from the launching intent and only passed on to the tab fragment.
     */
    private boolean isFree;
    /**
     * (5)图书信息
     */
    private DetailsBookBeen user;
    /**
     * Set in detailsSuccess and passed to the tab fragment along with the cover URL.
     */
    private String title;
    /**
     * Stays null until detailsSuccess runs; ShareClick uses its length to choose between two share
     * texts.
     */
    private String min_age;

    /**
     * Holds the same server value as readCut; ShareClick uses this copy and the note fragment gets
     * readCut.
     */
    private int public_read_cnt;
    /**
     * Read count shown in the share text, for example 120 gives "120人已读，".
     */
    private int read_nums;
    /**
     * The share card shows the award and culture rows only when these counts are above zero.
     */
    private int awardNum;
    private int cultureNum;


    /**
     * Downloaded on a background thread started in detailsSuccess; until that finishes it is null
     * and a share tap does nothing.
     */
    private Bitmap book_img;
    /**
     * Mirrors the collect icon; it is flipped before the request, and the failure callbacks set it
     * back.
     */
    private boolean isCollect;
    /**
     * 详情内容弹框
     */
    private BaseDialog details_book_dialog;

    /**
     * All three fragments are created in detailsSuccess but are only attached in readRecorSuccess,
     * so they stay null until the details load.
     */
    private BookDetailsTabFragment tabFragment;
    private BookDetailsSuitFragment suitFragment;
    private BookDetailsNoteFragment noteFragment;
    /**
     * Public read count handed to the note fragment.
     */
    private int readCut;

    ActivityDetailsNewBinding binding;

    /**
     * Keeps the inflated binding in a field so every later method reaches its views through it.
     */
    @Override
    protected ViewBinding getBind() {
        binding = ActivityDetailsNewBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Sets the header heights for the 300dp layout before initDistance reads them, because
     * initDistance takes its sizes from the current layout params.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Both spacer views get the status bar height, so content starts below the bar.
        setEmptyBarHeight(binding.vEmpty);
        setEmptyBarHeight(binding.vEmpty1);

        initLayoutHeight(300);

        // Maps the app bar offset to a header height between mOrignHight (offset 0) and mMinHight
        // (fully scrolled). Every branch then calls changeParams, which turns that height into a
        // collapse fraction.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            // Every layout pass repeats the offset; only a change may set the layout params again.
            if (verticalOffset == lastOffset) return;
            lastOffset = verticalOffset;
            try {
                // Fully expanded: restores the original height and shows the dialog icon again.
                if (verticalOffset == 0) {
                    ViewGroup.LayoutParams lp = binding.rl.getLayoutParams();
                    lp.height = mOrignHight;
                    binding.rl.setLayoutParams(lp);
                    changeParams();
                    binding.ivDialog.setVisibility(View.VISIBLE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    ViewGroup.LayoutParams lp = binding.rl.getLayoutParams();
                    lp.height = mMinHight;
                    binding.rl.setLayoutParams(lp);
                    changeParams();
                } else {
                    // Example: with a 256px scroll range and an offset of -128, scale is 0.5; if
                    // mOrignHight is 324 and mNeedDistance is 256, the header becomes 196px.
                    float scale = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                    ViewGroup.LayoutParams lp = binding.rl.getLayoutParams();
                    // 把在scale倍数下剩下的高度赋予rl的高度
                    lp.height = (int) (mOrignHight - scale * mNeedDistance);
                    binding.rl.setLayoutParams(lp);
                    changeParams();
                    // The dialog icon is hidden during any partial scroll; the check skips a
                    // visibility change it does not need.
                    if (binding.ivDialog.getVisibility() != View.GONE) {
                        binding.ivDialog.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        initDistance();

    }

    /**
     * These three add one fragment each into a fixed container. Each uses commitAllowingStateLoss,
     * so it does not throw if it runs after the state has been saved, which can happen because it
     * is called from a network callback.
     */
    private void initFragment0() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_book_details_tab, tabFragment)
                .commitAllowingStateLoss();
    }

    private void initFragment1() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_book_details_rlyBook, suitFragment)
                .commitAllowingStateLoss();
    }

    private void initFragment2() {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_book_details_note, noteFragment)
                .commitAllowingStateLoss();
    }


    /**
     * Sizes the header for a content height h in dp; 300 is used when there is guide text and 255
     * when there is none. The cover's top margin is the status bar plus 64dp, and initDistance
     * uses that margin to work out the vertical move.
     */
    private void initLayoutHeight(int h) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.rlImg.getLayoutParams();
        lp.topMargin = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(44) + ConvertUtils.dp2px(20);
        binding.rlImg.setLayoutParams(lp);

        // rl and rl1 get the same height, the status bar plus h dp.
        lp = (RelativeLayout.LayoutParams) binding.rl.getLayoutParams();
        lp.height = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(h);
        binding.rl.setLayoutParams(lp);

        ViewGroup.LayoutParams lp1 = binding.rl1.getLayoutParams();
        lp1.height = BarUtils.getStatusBarHeight() + ConvertUtils.dp2px(h);
        binding.rl1.setLayoutParams(lp1);
    }

    /**
     * Starts at Integer.MIN_VALUE, so the first offset callback is never treated as a repeat.
     */
    private int lastOffset = Integer.MIN_VALUE;
    /**
     * How far the header has shrunk from its original height, in pixels.
     */
    private int mCurrentDistance = 0;
    /**
     * Title原始高度
     */
    private static int mOrignHight;
    /**
     * Flexible Space折叠后的最小高度
     */
    private static int mMinHight;
    /**
     * 实际所需要滑动的距离
     */
    private static int mNeedDistance;

    /**
     * 动画在折叠的过程中，图标分别位置、高度等变化
     */
    private int mPhotoOriginWidth;
    /**
     * Start and end sizes and the start margins of the cover, filled in by initDistance;
     * changeTheAlphaAndPostion interpolates between them.
     */
    private int mPhotoOriginHeight;
    private int mPhotoMinWidth;
    private int mPhotoMinHeight;
    private int mPhotoLeft;
    private int mPhotoTop;
    /**
     * 图片所需要水平移动的距离
     */
    private int mPhotoNeedMoveDistanceX;
    /**
     * 图片所需要垂直移动的距离
     */
    private int mPhotoNeedMoveDistanceY;


    /**
     * Turns the header's current height into a collapse fraction. Example: original 324px, current
     * 196px and a needed distance of 256px give 128/256 = 0.5.
     */
    private void changeParams() {
        mCurrentDistance = mOrignHight - binding.rl.getLayoutParams().height;
        // 计算在Flexible Space收起过程中的百分比
        float percent = (float) mCurrentDistance * 1 / mNeedDistance;
        changeTheAlphaAndPostion(percent);
    }


    /**
     * Reads the book id and the free flag from the intent extras and starts the loading chain with
     * the details request. The id is also stored under lastShowBookId, and onDestroy clears that
     * entry.
     */
    @Override
    protected void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        book_id = bundle.getString("book_id");
        MyApp.getInstance().getMmkv().encode("lastShowBookId", book_id);
        isFree = bundle.getBoolean("isFree");

        mPresenter.details(book_id);
    }

    /**
     * Posts a refresh event for the home fragment each time the listeners are set up.
     */
    @Override
    protected void initListener() {
        super.initListener();

        EventBus.getDefault().post(new RefreshHomeFragmentEventBus(true));

        // Opens the reading record screen only for a logged-in user, otherwise it shows the login
        // dialog. When details have loaded, the book goes along as a one-item list under "books";
        // before that, the bundle is empty.
        binding.rlyStartRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApp.getInstance().getMmkv().decodeBool("isLogin")) {
                    Bundle bundle = new Bundle();
                    if (user != null) {
                        NoteBookCaseBean bookBeen = new NoteBookCaseBean();
                        bookBeen.setTitle(user.getTitle());
                        bookBeen.setAuthor(user.getAuthor());
                        bookBeen.setImage(user.getImage());
                        bookBeen.setBook_id(user.getBook_id());
                        ArrayList<NoteBookCaseBean> arrayList = new ArrayList<>();
                        arrayList.add(bookBeen);
                        bundle.putParcelableArrayList("books", arrayList);
                    }
                    startActivity(RecordReadActivity.class, bundle);
                } else {
                    DialogUtils.getInstance().showLogin(getSupportFragmentManager(), mContext);
                }
            }
        });


    }

    /**
     * Supplies the presenter that the base activity keeps as mPresenter.
     */
    @Override
    protected DetailsBookPresenter initPresenter() {
        return DetailsBookPresenter.newInstance();
    }


    /**
     * Builds a share card from the share layout, draws it to a bitmap, compresses it to JPEG
     * quality 60 and passes the bytes and a short text to the WeChat share dialog.
     */
    @OnClick(R.id.iv_share)
    public void ShareClick() {
        if (book_img == null) {
            return;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.share_layout, null, false);
        RelativeLayout content = view.findViewById(R.id.content);
        LinearLayoutCompat ll_award = view.findViewById(R.id.ll_award);
        TextView tv_award_num = view.findViewById(R.id.tv_award_num);
        LinearLayoutCompat ll_culture = view.findViewById(R.id.ll_culture);
        TextView tv_culture_num = view.findViewById(R.id.tv_culture_num);

        TextView tv = view.findViewById(R.id.tv);
        // A one-character minimum age uses share_tv and anything longer uses share_tv2; both
        // replace the "X" placeholder with the age.
        if (min_age.length() == 1) {
            tv.setText(R.string.share_tv);
            tv.setText(tv.getText().toString().replace("X", String.valueOf(min_age)));
        } else {
            tv.setText(R.string.share_tv2);
            tv.setText(tv.getText().toString().replace("X", String.valueOf(min_age)));
        }

        ImageView iv = view.findViewById(R.id.iv);
        iv.setImageBitmap(book_img);
        if (awardNum > 0) {
            ll_award.setVisibility(View.VISIBLE);
            tv_award_num.setText(String.valueOf(awardNum));
        } else {
            ll_award.setVisibility(View.GONE);
        }

        if (cultureNum > 0) {
            ll_culture.setVisibility(View.VISIBLE);
            tv_culture_num.setText(String.valueOf(cultureNum));
        } else {
            ll_culture.setVisibility(View.GONE);
        }

        // The layout is never attached to a window, so it has to be measured and laid out by hand
        // before it can be drawn; it is 270dp wide.
        layoutView(view, DisplayUtil.dp2px(mContext, 270), DisplayUtil.dp2px(mContext, 180));

        Bitmap bm = new BitmapUtils().loadBitmapFromView(content);
        BitmapUtils.compressBitmap(bm, 100);

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 60, os);
        byte[] bytes = os.toByteArray();

        String book_title = binding.tvTitle.getText().toString();
        // Read count and shared-note count, joined into the second line of the share text.
        String contentStrig = read_nums + "人已读，" + public_read_cnt + "篇共读手记";
        int maxLength = 14;
        if (!TextUtils.isEmpty(book_title)) {
            // Titles over 14 characters are cut to 11 characters plus "...", so a 20-character
            // title becomes 14 characters in all.
            if (book_title.length() > maxLength) {
                book_title = book_title.substring(0, maxLength - 3) + "...";
            }
        }
        String shareString = "绘本 《" + book_title + "》\n" + contentStrig;
        DialogUtils.getInstance().WeCharShare(getSupportFragmentManager(), mContext, book_id, bytes, shareString);
    }


    /*
    Measures and lays out a view that is not attached, so it can be drawn to a Bitmap
     */
    private void layoutView(View v, int width, int height) {
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);

        int measuredHeight = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST);

        v.layout(0, 0, width, height);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

    }


    /**
     * Needs a login. It flips the icon at once and then sends the collect or uncollect request;
     * collectFaild and uncollectFaild restore the earlier state.
     */
    @OnClick(R.id.ll_collect)
    public void CollectClick() {
        if (!MyApp.getInstance().getMmkv().decodeBool("isLogin")) {
            DialogUtils.getInstance().showLogin(getSupportFragmentManager(), mContext);
            return;
        }
        isCollect = !isCollect;
        if (isCollect) {
            binding.ivCollect.setText(getResources().getString(R.string.icon_collect));
            binding.ivCollect.setTextColor(ContextCompat.getColor(mContext, R.color.AppColor));
            mPresenter.collect(book_id);
        } else {
            binding.ivCollect.setText(getResources().getString(R.string.icon_uncollect));
            binding.ivCollect.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
            mPresenter.uncollect(book_id);
        }

    }

    /**
     * Has to run after initLayoutHeight, since it reads the header height and cover margins from
     * the current layout params. The vertical move is the top margin minus 6dp and the status bar,
     * which is 44+20-6 = 58dp given the margin set there.
     */
    private void initDistance() {
        //头部原始高度
        mOrignHight = binding.rl.getLayoutParams().height;
        //最终高度是状态栏加44dp
        mMinHight = DisplayUtil.dp2px(this, 44) + BarUtils.getStatusBarHeight();
        //图片的高度和宽度
        mPhotoMinHeight = DisplayUtil.dp2px(this, 33);
        // At full collapse the cover shrinks to 26 by 33dp and moves 30dp to the right.
        mPhotoMinWidth = DisplayUtil.dp2px(this, 26);
        //所需移动的距离
        mNeedDistance = mOrignHight - mMinHight;

        // Records the cover's start size and margins as the values at a collapse fraction of 0.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.rlImg.getLayoutParams();
        mPhotoOriginHeight = lp.height;
        mPhotoOriginWidth = lp.width;
        mPhotoLeft = lp.leftMargin;
        mPhotoTop = lp.topMargin;
        mPhotoNeedMoveDistanceX = DisplayUtil.dp2px(this, 30);
        mPhotoNeedMoveDistanceY = mPhotoTop - DisplayUtil.dp2px(this, 6) - BarUtils.getStatusBarHeight();
    }

    //countRate的取值是0到1
    private void changeTheAlphaAndPostion(float countRate) {


        // At full collapse the author and guide text are removed from layout; at any lower
        // fraction they are shown again.
        if (countRate >= 1) {
            binding.tvAuthor.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.GONE);
        } else {
            binding.tvAuthor.setVisibility(View.VISIBLE);
            binding.tvContent.setVisibility(View.VISIBLE);

            //透明度和缩放
            binding.tvAuthor.setAlpha(1 - countRate * 2);
            binding.tvContent.setAlpha(1 - countRate * 2);
            binding.lab.setAlpha(1 - countRate * 2);

            binding.tvAuthor.setScaleY(1 - countRate / 2);
            binding.tvAuthor.setScaleX(1 - countRate / 2);

            binding.tvContent.setScaleY(1 - countRate / 2);
            binding.tvContent.setScaleX(1 - countRate / 2);

            binding.lab.setScaleY(1 - countRate / 2);
            binding.lab.setScaleX(1 - countRate / 2);
        }

        //图片尺寸变化
        RelativeLayout.LayoutParams lpIvImg = (RelativeLayout.LayoutParams) binding.rlImg.getLayoutParams();
        // Each cover value moves linearly from its start value to its end value. At 0.5 the width
        // is halfway between the original width and 26dp, and the left margin has moved 15dp.
        lpIvImg.width = (int) (mPhotoOriginWidth - (mPhotoOriginWidth - mPhotoMinWidth) * countRate);
        lpIvImg.height = (int) (mPhotoOriginHeight - (mPhotoOriginHeight - mPhotoMinHeight) * countRate);
        lpIvImg.leftMargin = (int) (mPhotoLeft + mPhotoNeedMoveDistanceX * countRate);
        lpIvImg.topMargin = (int) (mPhotoTop - mPhotoNeedMoveDistanceY * countRate);

        binding.rlImg.setLayoutParams(lpIvImg);

        // The title may wrap to two lines only in the first half of the collapse.
        if (countRate < 0.5) {
            binding.tvTitle.setMaxLines(2);
        } else {
            binding.tvTitle.setMaxLines(1);
        }

        // The rounded background is swapped for plain white only at exactly 1, which the collapsed
        // branch of the listener produces.
        if (countRate == 1) {
            binding.rl.setBackgroundResource(R.color.white);
        } else {
            binding.rl.setBackgroundResource(R.drawable.shape_radius_white_bottom_30);
        }
    }


    /**
     * Fills the header from the details, downloads the cover bitmap used for sharing, creates the
     * three fragments, and then asks for the extra content, the next step of the chain.
     */
    @Override
    public void detailsSuccess(DetailsBookBeen bean) {
        book_imgPath = bean.getImage();
        user = bean;
        GlideUtil.loadImage(mContext, book_imgPath, R.drawable.shape_d6_fill_3, binding.ivBook);
        title = bean.getTitle();
        binding.tvTitle.setText(title);
        // Joins the author entries with a comma and a space.
        binding.tvAuthor.setText(String.join(", ", bean.getAuthor()));
        readCut = bean.getPublic_read_cnt();

        binding.lab.setLabels(bean.getTag_value());

        min_age = bean.getMin_age();
        read_nums = bean.getRead_nums();
        awardNum = bean.getBook_prize_num();
        cultureNum = bean.getMind_suit_count_text();
        public_read_cnt = bean.getPublic_read_cnt();
        // Shows the collected icon only when the server reports 1; otherwise the icon keeps its
        // layout default and isCollect stays false.
        if (bean.getIs_satr() == 1) {
            isCollect = true;
            binding.ivCollect.setText(getResources().getString(R.string.icon_collect));
            binding.ivCollect.setTextColor(ContextCompat.getColor(mContext, R.color.AppColor));

        }

        // The download runs off the main thread; until it sets book_img, ShareClick returns early.
        new Thread(() -> {
            book_img = BitmapUtils.getBitmap(bean.getImage());
        }).start();

        tabFragment = BookDetailsTabFragment.newInstance(book_id, book_imgPath, title, isFree);
        suitFragment = BookDetailsSuitFragment.newInstance(book_id);
        noteFragment = BookDetailsNoteFragment.newInstance(book_id, readCut);

        mPresenter.detailsMore(book_id);

    }


    /**
     * Sets the header size from whether guide text exists, builds the extra-content dialog without
     * showing it, and then asks for the read record.
     */
    @Override
    public void detailsMoreSuccess(DetailsBookMoreBeen bean) {

        //没有导读内容时缩小头部高度
        if (bean.getFirst() == null || bean.getFirst().getContent() == null) {
            // With no guide text the header is rebuilt at 255dp, and initDistance has to run again
            // so the collapse uses the new heights.
            initLayoutHeight(255);
            initDistance();
        } else {
            binding.tvContent.setText(bean.getFirst().getContent());
        }


        // Each of the dialog's sections is hidden when its text is missing. The dialog closes on
        // an outside tap, sits at the bottom, and takes the full width and 70% of the screen
        // height.
        details_book_dialog = CommonDialog.newInstance().setLayoutId(R.layout.dialog_show_details_book_con)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseDialog dialog) {
                        holder.getView(R.id.iv_down).setOnClickListener(v -> details_book_dialog.dismiss());

                        // 绘本推荐-老师导读
                        if (bean.getFirst() == null || StringUtil.isEmpty(bean.getFirst().getContent())) {
                            holder.getView(R.id.ll_title0).setVisibility(View.GONE);
                            holder.getView(R.id.tv_con0).setVisibility(View.GONE);
                        } else {
                            holder.setText(R.id.tv_con0, bean.getFirst().getContent() + "");
                        }

                        // 绘本推荐-人气推荐
                        if (bean.getBook_recommend() == null || StringUtil.isEmpty(bean.getBook_recommend().getBook_recommend())) {
                            holder.getView(R.id.ll_title1).setVisibility(View.GONE);
                            holder.getView(R.id.tv_con1).setVisibility(View.GONE);
                        } else {
                            holder.setText(R.id.tv_con1, bean.getBook_recommend().getBook_recommend() + "");
                        }

                        // 分享文案
                        if (bean.getShare() == null || StringUtil.isEmpty(bean.getShare().getContent())) {
                            holder.getView(R.id.ll_title3).setVisibility(View.GONE);
                            holder.getView(R.id.tv_con2).setVisibility(View.GONE);
                        } else {
                            holder.setText(R.id.tv_con2, bean.getShare().getContent() + "");
                        }

                        // Video rows go in a list; tapping one asks the presenter for that video's
                        // details, which getVideoDetailsSuccess then opens.
                        if (bean.getVideo() != null && bean.getVideo().size() > 0) {
                            RecyclerView recyclerView = holder.getView(R.id.rv);
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            DetailsBookMoreAdapter adapter = new DetailsBookMoreAdapter(R.layout.item_details_book_video,
                                    bean.getVideo(), binding.tvAuthor.getText().toString());
                            recyclerView.setAdapter(adapter);



                            adapter.setOnItemClickListener((adapter1, view, position) -> {
                                mPresenter.getVideoDetails(bean.getVideo().get(position).getId());
                            });

                        } else {
                            holder.getView(R.id.ll_title2).setVisibility(View.GONE);
                            holder.getView(R.id.rv).setVisibility(View.GONE);
                        }

                        //阅读规划
                        holder.getView(R.id.ll_title4).setVisibility(View.GONE);
                        holder.getView(R.id.rv_readplan).setVisibility(View.GONE);

                    }
                }).setOutCancel(true)
                .setShowBottom(true)
                .setSize(DisplayUtil.getPhoneWidthPixels(mContext), (int) (DisplayUtil.getPhoneHeightPixels(mContext) * 0.7));

        //用户阅读时间
        mPresenter.readRecor(book_id);

    }

    /**
     * The record result is not used; it only marks the end of the chain, when the three fragments
     * are attached.
     */
    @Override
    public void readRecorSuccess(ReadRecordBeen bean) {
        initFragment0();
        initFragment1();
        initFragment2();

    }

    @Override
    public void collectSuccess(CollectBeen bean) {
        showToast("收藏成功");
    }

    /**
     * Shows a toast and puts the icon and the flag back to not collected.
     */
    @Override
    public void collectFaild(String msg) {
        showToast("收藏失败:" + msg);
        isCollect = false;
        binding.ivCollect.setText(getResources().getString(R.string.icon_uncollect));
        binding.ivCollect.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
    }

    @Override
    public void uncollectSuccess(CollectBeen bean) {
        showToast("取消收藏成功");
    }

    /**
     * Shows a toast and puts the icon and the flag back to collected.
     */
    @Override
    public void uncollectFaild(String msg) {
        showToast("取消收藏失败:" + msg);
        isCollect = true;
        binding.ivCollect.setText(getResources().getString(R.string.icon_collect));
        binding.ivCollect.setTextColor(ContextCompat.getColor(mContext, R.color.AppColor));
    }


    /**
     * Opens the player only when the details carry a non-empty URL; otherwise it shows the same
     * toast as a failed request.
     */
    @Override
    public void getVideoDetailsSuccess(VideoDetailsBeen bean) {
        if (bean != null && !StringUtil.isEmpty(bean.getUrl())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoDetailsBeen", bean);
            bundle.putInt("bag_status", 1);
            startActivity(ShowVideoActivity.class, bundle);
        } else {
            getVideoDetailsFanil("");
        }
    }

    @Override
    public void getVideoDetailsFanil(String msg) {
        showToast("获取视频信息失败~  请重试...");
    }

    /**
     * Checks privacy consent first and then login. The dialog opens only after both pass and only
     * once detailsMoreSuccess has built it.
     */
    public void showMore(View view) {
        if (!MyApp.getInstance().getMmkv().decodeBool("isConsentAgree")) {
            DialogUtils.getInstance().ShowPrivacyDialog(getSupportFragmentManager(), mContext, this);
        } else {
            if (!MyApp.getInstance().getMmkv().decodeBool("isLogin")) {
                DialogUtils.getInstance().showLogin(getSupportFragmentManager(), mContext);
            } else {
                if (details_book_dialog != null) {
                    details_book_dialog.setAnimStyle(R.style.share_pop_anmin).show(getSupportFragmentManager());
                }
            }
        }
    }

    public void detailsback(View view) {
        finish();
    }

    /**
     * Does nothing until detailsSuccess has created the tab fragment.
     */
    public void refreshTabFragment() {
        if (tabFragment != null) {
            tabFragment.refresh();
        }
    }

    /**
     * Stores the consent answer that showMore checks.
     */
    @Override
    public void privacyYes() {
        MyApp.getInstance().getMmkv().encode("isConsentAgree", true);
    }

    @Override
    public void privacyNo() {
        MyApp.getInstance().getMmkv().encode("isConsentAgree", false);
    }

    /**
     * When the video player reports that it handled the back press, the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (MyItemVideo.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Stops and releases any playing video when the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        //释放所有
        MyItemVideo.backPress();
        MyItemVideo.releaseAllVideos();
    }


    /**
     * Clears the book id that initData stored.
     */
    @Override
    protected void onDestroy() {
        MyApp.getInstance().getMmkv().encode("lastShowBookId","");
        super.onDestroy();
    }
}
