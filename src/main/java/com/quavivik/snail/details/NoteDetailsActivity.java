/*
 * Shows one note's detail page and lets the reader like, collect, comment on, follow the author
 * of, share, edit or delete it. initView reads the note id from the launching intent and builds a
 * list whose header view holds the note body and comments, while the list items are further notes
 * loaded page by page. initData sends three presenter requests: details, comments and the notes
 * list. Each result comes back through a NoteDetailsContract.IView callback that fills the header
 * or the list. The comment mode (commentType, replyCommentId) is set by taps and read by the
 * keyboard listener, SendComent and commentSuccess. The header video, the local MediaPlayer and
 * the app's AudioService player pause one another so that only one plays at a time.
 */
package com.quavivik.snail.details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.quavivik.snail.R;
import com.quavivik.snail.addnote.RecordLifeActivity;
import com.quavivik.snail.addnote.RecordReadActivity;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.databinding.ActivityNoteDetailsBinding;
import com.quavivik.snail.details.adapter.NoteDetailsAdapter;
import com.quavivik.snail.details.adapter.NoteDetailsBooksAdapter;
import com.quavivik.snail.details.adapter.NoteDetailsCommentAdapter;
import com.quavivik.snail.details.adapter.NoteDetailsLikesAdapter;
import com.quavivik.snail.details.adapter.NoteShareDialogBooksAdapter;
import com.quavivik.snail.details.contract.NoteDetailsContract;
import com.quavivik.snail.details.presenter.NoteDetailsPresenter;
import com.quavivik.snail.main.AutoPlayScrollListener;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.main.ShowBigImgActivity;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.quavivik.snail.model.NoteDetailsModel;
import com.quavivik.snail.model.been.CollectBeen;
import com.quavivik.snail.model.been.FollowBean;
import com.quavivik.snail.model.been.NineGridBean;
import com.quavivik.snail.model.been.NoteDeleteBean;
import com.quavivik.snail.model.been.NoteDetailsBean;
import com.quavivik.snail.model.been.NoteDetailsCommentBean;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.model.been.WxaCodeBean;
import com.quavivik.snail.tool.BitmapUtils;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.CustomLoadMoreView;
import com.quavivik.snail.tool.DayCompare;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.SnailHint;
import com.quavivik.snail.tool.SoftKeyBoardListener;
import com.quavivik.snail.tool.TimeUtils;
import com.quavivik.snail.tool.VideoSizeToolUtils;
import com.quavivik.snail.tool.WxApp;
import com.quavivik.snail.tool.XYUtils;
import com.quavivik.snail.tool.labelview.LabelView;
import com.quavivik.snail.tool.ninegridview.GlideImageLoader;
import com.quavivik.snail.tool.ninegridview.NineGridView;
import com.quavivik.snail.video.JZMediaExo;
import com.quavivik.snail.video.MyItemVideo;
import com.quavivik.snail.video.MyVideo;
import com.quavivik.snail.video.VideoTool;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.FileUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.JsonUtil;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.IconView;
import com.yh.mvp.base.widget.dialog.BaseDialog;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//笔记详情
public class NoteDetailsActivity extends BaseMvpActivity<NoteDetailsPresenter, NoteDetailsModel> implements NoteDetailsContract.IView {

    /**
     * Set in getBind and read by almost every later method, so no view work can happen before the
     * binding is inflated.
     */
    ActivityNoteDetailsBinding  binding;
    /**
     * Kept so onDestroy can remove the same listener instance from binding.rlyBottom's tree
     * observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * Read from the launch extras in initView and sent with every details, comment, like, collect
     * and delete request for this page.
     */
    private int noteId;//笔记id
    /**
     * Stays null until getnotedetailsSuccess runs; the edit, delete and share paths all read it,
     * so they depend on the details request having returned.
     */
    private NoteDetailsBean noteDetailsBean;//笔记详情
    /**
     * When true, wxaCodeSuccess opens the share dialog by itself once the mini-program code URL
     * has arrived.
     */
    private boolean isShowShare;//是否立即显示分享视图
    /**
     * Loaded from MMKV under "userInfo"; likeSuccess and commentSuccess load it again to take the
     * current avatar and names.
     */
    private UserBeen userBeen;//自己用户信息

    //笔记详情数据
    private AutoPlayScrollListener autoPlayScrollListener;//视频自动播放
    /**
     * Inflated in addHeadView and added as the adapter header; every findViewById for note
     * content, likes and comments goes through this view.
     */
    private View headView;//笔记详情头部
    /**
     * Stays null unless the note has a video; every reset or start-button call on it is guarded by
     * a null check for that reason.
     */
    private MyItemVideo headVideo;//头部视频控件
    /**
     * 0 or 1 as sent by the server; likeSuccess sets it to 1, and likeClick then shows a toast
     * instead of sending another like.
     */
    private int is_like;//是否喜欢
    /**
     * Set only when the note has a voice clip, so it also tells initVideo's playing callback
     * whether a local audio player may need pausing.
     */
    private IconView playAudio;//播放
    private TextView audioLeftTime;//播放时间
    private TextView audioRightTime;//总时间
    private SeekBar seekProgress;//播放进度
    /**
     * A relative path returned by wxaCodeSuccess; the share dialog adds Constant.getBaseShopUrl()
     * in front of it before loading the image.
     */
    private String wxaCode;//微信二维码图片

    //评论列表
    private boolean isCommentLoad;//加载更多评论
    /**
     * Starts at 1 in initData, on refresh and after a new top-level comment; the show-more button
     * moves it up by one.
     */
    private int commentPage;
    private NoteDetailsCommentAdapter noteDetailsCommentAdapter;
    /**
     * Mirror of the comment adapter's rows, read by position in the reply click handler and
     * searched by id in commentSuccess.
     */
    private List<NoteDetailsCommentBean> noteDetailsCommentList;
    //点赞列表
    private NoteDetailsLikesAdapter noteDetailsLikesAdapter;

    //喜欢列表
    private NoteDetailsAdapter noteDetailsAdapter;
    /**
     * Mirror of the list adapter's data, read by position when an item is tapped and cut down in
     * onActivityResult.
     */
    private List<NoteListBean> mNoteList;
    /**
     * Page number for getnotelist; refresh sets it back to 1 and load-more raises it before each
     * request.
     */
    private int page = 1;
    /**
     * True while a load-more request is pending; getnotelistSuccess uses it to choose between
     * appending and replacing.
     */
    private boolean isloading;
    /**
     * Looked up in initListener; the scroll listener measures its on-screen height to decide
     * whether the bottom bar is shown.
     */
    private TextView recommendTitle;
    private int isFollow;//是否关注
    /**
     * Stays 0 when the details carry no user info; initTitle compares it with myUserId to choose
     * the owner's more button or the follow button.
     */
    private int noteUserId = 0;//笔记用户id
    /**
     * Stays 0 when no user info is stored in MMKV.
     */
    private int myUserId;//自己用户id
    /**
     * Years, months and days from the author's birthday to the note's creation time; null unless
     * the details held a birthday, and read only by the share dialog.
     */
    private DayCompare dayCompare;

    //点赞,收藏结果
    private int is_star;

    //键盘弹出
    private int commentType = 0;//点评状态 0点评作者 1回复用户
    /**
     * Id of the tapped comment; sent as the target in reply mode and matched again in
     * commentSuccess to place the local reply.
     */
    private int replyCommentId;//点评回复用户Id
    private String replyCommentName;//回复用户昵称
    /**
     * Holds the typed text after the field is cleared on keyboard hide, so commentSuccess can
     * still build the reply row locally.
     */
    private String commentContent;//点评内容

    /**
     * Position of the list item opened with request code 1; onActivityResult removes it when that
     * page reports a delete.
     */
    private int showNoteDetailsPosition;//点击进入详情功能 记录当前笔记下标
    /**
     * 1 marks a selected (quality) note; it shows the badge in the header and again in the share
     * card.
     */
    private int isQuality;//是否精品
    /**
     * Starts true because the bar is visible at first; the scroll listener checks it so each show
     * or hide animation starts once per change.
     */
    private boolean isShowBottom = true;//底部导航是否显示

    /**
     * Created when the activity is built, so its runnables run on that thread's looper; it drives
     * mRunnable's progress ticks.
     */
    private Handler mHandler = new Handler();
    /**
     * Player for the note's own voice clip, kept apart from the player inside AudioService.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Taken from MyApp in initView; login state ("isLogin") and user info ("userInfo") are read
     * from it on each action.
     */
    private MMKV mmkv;

    /**
     * Inflates the view binding and stores it in the field before returning it, so that later
     * callbacks can reach the views.
     */
    @Override
    protected ViewBinding getBind() {
        binding = ActivityNoteDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Sets the status-bar spacer height before calling super, attaches the keyboard layout
     * listener to the bottom bar, loads the stored user, and reads the launch extras before the
     * list is built.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setEmptyBarHeight(binding.includeTitle.vEmpty);
        super.initView(savedInstanceState);

        // The returned listener is kept in a field so onDestroy can remove exactly this one.
        onGlobalLayoutListener = controlKeyboardLayout(binding.rlyBottom, binding.llBottom);
        binding.rlyBottom.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

        mmkv = MyApp.getInstance().getMmkv();

        // No stored user leaves myUserId at 0.
        userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
        if (userBeen != null) myUserId = userBeen.getId();

        //获取数据
        Bundle extras = getIntent().getExtras();
        // The extras are read without a null check, so the launching code must supply a Bundle
        // with "noteId" and, if wanted, "isShowShare".
        noteId = extras.getInt("noteId");
        isShowShare = extras.getBoolean("isShowShare");
        initRv();
    }


    /**
     * Builds the main list: a vertical layout, the notes adapter backed by mNoteList, a custom
     * load-more footer, and the header, which must be added before the adapter is set on the view.
     */
    private void initRv() {
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mNoteList = new ArrayList<>();
        noteDetailsAdapter = new NoteDetailsAdapter(R.layout.item_note_details, mNoteList);
        noteDetailsAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        addHeadView();
        binding.rv.setAdapter(noteDetailsAdapter);
    }

    /**
     * Inflates the header with no parent, so MATCH_PARENT width has to be set by hand; the comment
     * list inside it is set up straight after, because initCommentRv looks its RecyclerView up in
     * this header.
     */
    private void addHeadView() {
        headView = getLayoutInflater().inflate(R.layout.note_details_head, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        noteDetailsAdapter.addHeaderView(headView);
        initCommentRv();
    }

    /**
     * Added when the notes list runs out; getnotelistSuccess clears all footers on refresh so the
     * end marker does not stack.
     */
    private void addFootView() {
        View footView = getLayoutInflater().inflate(R.layout.note_details_foot, null);
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        noteDetailsAdapter.addFooterView(footView);
    }


    /**
     * Reuses the existing comment list object when present, so the adapter and the field keep
     * pointing at one list.
     */
    private void initCommentRv() {
        if (noteDetailsCommentList == null) noteDetailsCommentList = new ArrayList<>();
        else noteDetailsCommentList.clear();

        RecyclerView rv = headView.findViewById(R.id.rv_comment);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        noteDetailsCommentAdapter = new NoteDetailsCommentAdapter(R.layout.item_note_details_comment, noteDetailsCommentList);
        rv.setAdapter(noteDetailsCommentAdapter);
        //评论列表item点击 回复用户
        noteDetailsCommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            commentType = 1;
            if (!StringUtil.isEmpty(noteDetailsCommentList.get(position).getGroup()))
                replyCommentName = noteDetailsCommentList.get(position).getGroup();
            else
                replyCommentName = noteDetailsCommentList.get(position).getNickname();
            replyCommentId = noteDetailsCommentList.get(position).getId();
            showKeyboard();
        });

    }



    /**
     * Sends the three first requests in a row without waiting; each callback fills its own part of
     * the page, so they may arrive in any order.
     */
    @Override
    protected void initData() {
        super.initData();
        //笔记详情
        mPresenter.getnotedetails(noteId);

        //笔记评论列表
        commentPage = 1;
        mPresenter.getnotecommentlist(noteId, commentPage);

        //喜欢列表
        getList();
    }

    /**
     * Requests the notes list page for the current page value; callers set page and isloading
     * first, and getnotelistSuccess reads isloading to decide how to apply the result.
     */
    private void getList() {
        mPresenter.getnotelist(noteId, page);
    }

    /**
     * Wires the scroll, keyboard, item, editor, refresh, load-more and child-detach listeners;
     * recommendTitle is looked up first because the scroll listener reads it on every scroll.
     */
    @Override
    protected void initListener() {
        super.initListener();

        recommendTitle = headView.findViewById(R.id.tv_recommend_title);

        //Rv滚动监听
        binding.rv.setOnScrollChangeListener(scrollChangeListener);

        //键盘高度改变
        SoftKeyBoardListener.setListener(mActivity, softKeyBoardChangeListener);

        //喜欢的笔记点击
        noteDetailsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Saved before launching so onActivityResult knows which row to remove if the opened
            // note is deleted.
            showNoteDetailsPosition = position;

            Bundle bundle = new Bundle();
            bundle.putInt("noteId", mNoteList.get(position).getId());
            // The header video is reset before leaving so it does not keep playing behind the new
            // page.
            if (headVideo != null) headVideo.reset();
            startActivityForResult(NoteDetailsActivity.class, bundle, 1);
        });

        //评论编辑框软件盘回车
        binding.etComment.setOnEditorActionListener((v, actionId, event) -> {
            // The Done key sends only when the trimmed text is not empty; returning false lets the
            // editor keep its default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (StringUtil.isEmpty(binding.etComment.getText().toString().trim())) return false;
                SendComent();
            }
            return false;
        });

        // Pull-to-refresh clears both load-more flags so every result is handled as a replacement,
        // and resets both page counters to 1 before asking again.
        binding.srl.setOnRefreshListener(refreshLayout -> {
            isloading = false;
            isCommentLoad = false;

            //笔记详情
            mPresenter.getnotedetails(noteId);

            //笔记评论列表
            commentPage = 1;
            mPresenter.getnotecommentlist(noteId, commentPage);

            //喜欢的笔记
            page = 1;
            getList();
        });

        // Marks the request as load-more and moves to the next page; getnotelistSuccess clears the
        // flag when the page arrives.
        noteDetailsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            LogUtil.d("more");
            isloading = true;
            page++;
            getList();
        });


        //Rv回收视频窗口以及释放视频资源
        binding.rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // When a list item whose visible video is the current Jzvd player in normal (not full)
            // screen scrolls off, all videos are released so playback does not continue off
            // screen.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                MyItemVideo myVideo = view.findViewById(R.id.video);
                if (myVideo != null
                        && Jzvd.CURRENT_JZVD != null
                        && myVideo.getVisibility() == View.VISIBLE
                        && Jzvd.CURRENT_JZVD != null
                        && Jzvd.CURRENT_JZVD.screen == Jzvd.SCREEN_NORMAL) {
                    Jzvd.releaseAllVideos();
                }
            }
        });

    }


    //Rv滚动监听
    View.OnScrollChangeListener scrollChangeListener = new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View view, int i, int i1, int i2, int i3) {
            //判断显示 隐藏底部导航
            int scollerToTop = new XYUtils().getLocation(recommendTitle)[1] - DisplayUtil.dp2px(mContext, 80);
            if (scollerToTop < 0) {
                if (!isShowBottom) ShowBottom();
            } else {
                if (isShowBottom) dissBottom();
            }
             //判断刷新自动播放
             if (headVideo != null) {
                 // headVideoLocationInit is the y recorded right after the video was set up; the
                 // player's start button is clicked when it is at or below that point and not
                 // paused, and clicked again when it is above it and paused.
                 int y =  new XYUtils().getLocation(headVideo)[1];
                 if (y >= headVideoLocationInit) {//大于高度
                     if (headVideo.state != Jzvd.STATE_PAUSE) headVideo.startButton.performClick();
                 } else {
                     if (headVideo.state == Jzvd.STATE_PAUSE) headVideo.startButton.performClick();
                 }
             }
        }
    };


    //底部导航栏 从下往上出现
    private void ShowBottom() {
        isShowBottom = true;
        Animation anim = (Animation) AnimationUtils.loadAnimation(mContext, R.anim.share_pop_out);
        anim.setFillAfter(true);
        binding.llBottom.startAnimation(anim);
    }

    //底部导航栏 从上到下隐藏
    private void dissBottom() {
        isShowBottom = false;
        Animation anim = (Animation) AnimationUtils.loadAnimation(mContext, R.anim.share_pop_in);
        anim.setFillAfter(true);
        binding.llBottom.startAnimation(anim);
    }


    /**
     * Swaps the bottom bar between its tools row and the send button when the soft keyboard opens
     * or closes, and keeps the hint in line with commentType.
     */
    SoftKeyBoardListener.OnSoftKeyBoardChangeListener softKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        //键盘显示
        @Override
        public void keyBoardShow(int height) {
            // When the keyboard opens the tools row gives way to the send button, and the hint
            // shows either the default prompt or the name being replied to.
            if (binding.llTools.getVisibility() != View.GONE) {
                binding.llTools.setVisibility(View.GONE);
                binding.tvSend.setVisibility(View.VISIBLE);
            }
            if (commentType == 0)
                binding.etComment.setHint(getResources().getString(R.string.comment_hint));
            else if (commentType == 1)
                binding.etComment.setHint("回复" + replyCommentName);

        }

        //键盘隐藏
        @Override
        public void keyBoardHide(int height) {
            // The typed text is stored in commentContent before the field is cleared, so it stays
            // available to commentSuccess after SendComent hides the keyboard.
            commentContent = binding.etComment.getText().toString();
            binding.etComment.setText("");//先把输入框内容清空
            if (binding.llTools.getVisibility() != View.VISIBLE) {
                binding.llTools.setVisibility(View.VISIBLE);
                binding.tvSend.setVisibility(View.GONE);
            }
            binding.etComment.setHint(getResources().getString(R.string.comment_hint));
            // commentType is not reset here, so the next keyboard opening keeps the reply mode
            // until commentClick sets it to 0.
            binding.etComment.clearFocus();
        }
    };

    //发送评论
    private void SendComent() {
        if (!mmkv.decodeBool("isLogin")) {
            DialogUtils.getInstance().showLogin(getSupportFragmentManager(), mContext);
        } else {
            commentContent = binding.etComment.getText().toString();
            if (!"".equals(commentContent)) {
                if (commentType == 0) mPresenter.comment(noteId, commentContent, "moment");
                else if (commentType == 1) mPresenter.comment(replyCommentId, commentContent, "comment");
            }
        }
        KeyboardUtils.hideSoftInput(this);
    }



    //详情页删除笔记后 移除该笔记
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK acts; that pair comes from another instance of this
        // page whose deleteSuccess set RESULT_OK, so the opened row is dropped here.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                noteDetailsAdapter.remove(showNoteDetailsPosition);
                mNoteList.remove(showNoteDetailsPosition);
            }
        }
    }

    //删除弹窗
    private void showDeleteDialog() {
        // Notes linked to books show a prompt saying 5 book coins are taken back, others one
        // saying 3; confirming sends the delete, and deleteSuccess closes the page.
        String title = noteDetailsBean.getBook() != null && noteDetailsBean.getBook().size() > 0 ?
                "确认删除手记?\n将收回5书币" : "确认删除手记?\n将收回3书币";
        SnailHint
                .newInstance(title, "确认删除", "取消")
                .setCancelConfirOption(new SnailHint.CancelConfirOption() {
                    @Override
                    public void confirm() {
                        mPresenter.delete(noteId, "moment");
                    }

                    @Override
                    public void cancel() {

                    }
                }).setOutCancel(false)
                .setMargin(40)
                .setAnimStyle(R.style.myDialogWindowAnim)
                .show(getSupportFragmentManager());
    }


    //点击面板外部 隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch-down above the top of the bottom bar while the keyboard is up only hides the
        // keyboard and is consumed. For example, with the bar's top at 1800 px a tap at y = 900
        // never reaches the list.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int[] l = {0, 0};
            binding.llBottom.getLocationInWindow(l);
            int top = l[1];
            if (top > ev.getY()) {
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The back button first gives the video player a chance to leave its special screen, then
     * releases all videos before closing.
     */
    @OnClick({R.id.back})
    public void backClick() {
        MyVideo.backPress();
        MyVideo.releaseAllVideos();
        finish();
    }

    @Override
    public void onBackPressed() {
        // If MyVideo.backPress reports that it handled the press, the activity stays open.
        if (MyVideo.backPress()) return;
        super.onBackPressed();
    }

    @OnClick({R.id.tv_send})
    public void sendClick() {
        SendComent();
    }

    //关注
    @OnClick({R.id.attention})
    public void attentionClick() {
        // Follow and unfollow share one request; the new state comes back as a status string in
        // focusSuccess.
        if (mmkv.decodeBool("isLogin"))
            mPresenter.focus(String.valueOf(noteUserId));
        else
            DialogUtils.getInstance().showLogin(getSupportFragmentManager(), mContext);
    }

    //更多 编辑/删除
    @OnClick({R.id.iv_more})
    public void moreClick() {
        // Opens the owner's sheet; the edit action rebuilds the note into a Bundle for an editor,
        // and the delete action opens the confirm prompt.
        if (!mmkv.decodeBool("isLogin")) {
            DialogUtils.getInstance().showLogin(getSupportFragmentManager(), mContext);
            return;
        }
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_note_details_delete)
                .setConvertListener((holder, dialog) -> {
                    holder.getView(R.id.iv_down).setOnClickListener(v -> dialog.dismiss());
                    holder.getView(R.id.tv_redact).setOnClickListener(v -> dialog.dismiss());
                    holder.getView(R.id.tv_redact).setOnClickListener(v -> {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", noteId);
                        bundle.putBoolean("isEdit", true);
                        // create_time is in seconds and is multiplied by 1000 for
                        // TimeUtils.GetTime; the long literal keeps large values from overflowing
                        // int.
                        bundle.putString("addTime", TimeUtils.GetTime(noteDetailsBean.getCreate_time() * 1000L));
                        bundle.putString("title", noteDetailsBean.getTitle());
                        bundle.putString("notes", noteDetailsBean.getNotes());

                        // Image URLs are joined with commas into one string; a note without an
                        // image list sends an empty string.
                        String imgs = "";
                        if (noteDetailsBean.getImages() != null) {
                            List<NoteDetailsBean.ImagesBean> imagesBeanList = noteDetailsBean.getImages();
                            ArrayList<String> data = new ArrayList<>();
                            for (int i = 0; i < imagesBeanList.size(); i++) {
                                data.add(imagesBeanList.get(i).getUrl());
                            }
                            imgs = String.join(",", data);
                        }
                        bundle.putString("imgs", imgs);
                        // The video object is passed as JSON and the voice as its URL alone; each
                        // is an empty string when absent.
                        String video = noteDetailsBean.getVideo() != null ? JsonUtil.toJson(noteDetailsBean.getVideo()) : "";
                        bundle.putString("video", video);
                        String voice = noteDetailsBean.getVioce() != null ? noteDetailsBean.getVioce().getUrl() : "";
                        bundle.putString("voice", voice);
                        // A note with linked books is edited as a reading record: each book is
                        // copied into a NoteBookCaseBean and the reading time is added, and
                        // RecordReadActivity opens. Any other note opens RecordLifeActivity with
                        // the same base fields.
                        if (noteDetailsBean.getBook() != null && noteDetailsBean.getBook().size() > 0) {
                            List<NoteDetailsBean.BookBean> bookBeanList = noteDetailsBean.getBook();
                            ArrayList<NoteBookCaseBean> list = new ArrayList<>();
                            for (int i = 0; i < bookBeanList.size(); i++) {
                                //手记笔记本转本地笔记本
                                NoteBookCaseBean noteBookCaseBean = new NoteBookCaseBean();
                                noteBookCaseBean.setSubtitle(bookBeanList.get(i).getSubtitle());
                                noteBookCaseBean.setScore(bookBeanList.get(i).getScore());
                                noteBookCaseBean.setIs_clock(bookBeanList.get(i).getIs_clock());
                                noteBookCaseBean.setTitle(bookBeanList.get(i).getTitle());
                                noteBookCaseBean.setAuthor(bookBeanList.get(i).getAuthor());
                                noteBookCaseBean.setImage(bookBeanList.get(i).getImages());
                                noteBookCaseBean.setClock_link_cnt(bookBeanList.get(i).getClock_link_cnt());
                                noteBookCaseBean.setBook_id(bookBeanList.get(i).getId());
                                list.add(noteBookCaseBean);
                            }
                            bundle.putParcelableArrayList("books", list);
                            bundle.putString("readTime", noteDetailsBean.getReading_time());
                            if (headVideo != null)
                                headVideo.reset();
                            startActivity(RecordReadActivity.class, bundle);
                        } else {
                            if (headVideo != null)
                                headVideo.reset();
                            startActivity(RecordLifeActivity.class, bundle);
                        }
                    });
                    holder.getView(R.id.tv_delete).setOnClickListener(v -> {
                        dialog.dismiss();
                        showDeleteDialog();
                    });
                })
                .setShowBottom(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .show(getSupportFragmentManager());
    }


    //评论
    @OnClick({R.id.comment_num, R.id.bottom_comment_num})
    public void commentClick() {
        // Tapping either comment counter goes back to commenting on the note itself before the
        // keyboard opens.
        commentType = 0;
        showKeyboard();
    }

    /**
     * Focus is requested before the keyboard is shown so the input goes to the comment field; the
     * keyboard listener then sets the hint.
     */
    private void showKeyboard() {
        binding.etComment.requestFocus();
        KeyboardUtils.showSoftInput(this);
    }

    //点赞
    @OnClick({R.id.bottom_like})
    public void likeClick() {
        // A note already liked only shows a toast; the like is never undone from here.
        if (!mmkv.decodeBool("isLogin")) {
            DialogUtils.getInstance().showLogin(getSupportFragmentManager(), mContext);
        } else {
            if (is_like == 1) showToast("您已点赞");
            else mPresenter.like(noteId, "moment");
        }
    }


    //分享
    @OnClick({R.id.bottom_share})
    public void shareClick() {
        // The share dialog reads wxaCode and noteDetailsBean, so it relies on the details and code
        // requests having returned.
        showSharePictorialDialog();
    }

    //收藏
    @OnClick({R.id.bottom_collect})
    public void collectClick() {
        if (!mmkv.decodeBool("isLogin")) {
            DialogUtils.getInstance().showLogin(getSupportFragmentManager(), mContext);
        } else {
            // The server toggles the collect state; collectSuccess updates the icon from the
            // status it returns.
            mPresenter.collect(noteId);
        }
    }


    //更多笔记
    @Override
    public void getnotelistSuccess(List<NoteListBean> noteListBeans) {
        // Null entries are removed before use. In load-more mode the page is appended, and an
        // empty page ends load-more and adds the end footer. In refresh mode old footers are
        // removed, a non-empty page replaces the list, and an empty page leaves the old rows and
        // adds the footer.
        noteListBeans.removeAll(Collections.singleton(null));
        if (isloading) {
            noteDetailsAdapter.addData(noteListBeans);
            mNoteList.addAll(noteListBeans);
            isloading = false;
            if (noteListBeans.size() > 0) noteDetailsAdapter.getLoadMoreModule().loadMoreComplete();
            else {
                noteDetailsAdapter.getLoadMoreModule().loadMoreEnd(true);
                addFootView();
            }
        } else {
            binding.srl.finishRefresh();
            noteDetailsAdapter.removeAllFooterView();
            if (noteListBeans.size() > 0) {
                mNoteList.clear();
                noteDetailsAdapter.setNewData(noteListBeans);
                mNoteList.addAll(noteListBeans);

                if (noteListBeans.size() > 0) noteDetailsAdapter.getLoadMoreModule().loadMoreComplete();
                else noteDetailsAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                addFootView();
            }
        }
    }

    //笔记详情标题部分
    private void initTitle() {
        NoteDetailsBean.UserinfoBean userinfoBean = noteDetailsBean.getUserinfo();
        if (userinfoBean != null) {
            noteUserId = userinfoBean.getId();
            GlideUtil.loadImage(mContext, userinfoBean.getAvatarurl(), R.mipmap.headicon, binding.head);
            switch (userinfoBean.getVip_type()) {
                case 0:
                    binding.vip.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.vip.setVisibility(View.VISIBLE);
                    binding.vip.setImageResource(R.mipmap.read_icon);
                    break;
                case 2:
                    binding.vip.setVisibility(View.VISIBLE);
                    binding.vip.setImageResource(R.mipmap.moer_icon);
                    break;
            }
            // The group name is shown when it is not the empty string; otherwise the nickname is
            // used.
            if (!"".equals(userinfoBean.getGroup())) binding.name.setText(userinfoBean.getGroup());
            else binding.name.setText(userinfoBean.getNickname());
            binding.age.setText(getAge(userinfoBean.getBirthday(), noteDetailsBean.getCreate_time())+ " · " + userinfoBean.getMoment_count() + "篇手记");
        }


        // When the author is the signed-in user the more button replaces the follow button; with
        // no stored user both ids can stay 0 and compare equal.
        if (noteUserId == myUserId) {
            binding.iconMore.setVisibility(View.VISIBLE);
            binding.attention.setVisibility(View.GONE);
        } else {
            binding.iconMore.setVisibility(View.GONE);
            binding.attention.setVisibility(View.VISIBLE);
            isFollow = noteDetailsBean.getIs_follow();
            // is_follow 0 shows the filled "＋" follow style; any other value shows the followed
            // style.
            if (isFollow == 0) {
                binding.attention.setBackgroundResource(R.drawable.shape_app_fill_15);
                binding.attention.setText("＋" + getResources().getString(R.string.attention));
            } else {
                binding.attention.setBackgroundResource(R.drawable.shape_dd_fill_15);
                binding.attention.setText(getResources().getString(R.string.is_attention));
            }

        }
    }

    /**
     * Screen y of the header video taken right after it is set up in getnotedetailsSuccess; the
     * scroll listener compares against it.
     */
    private int headVideoLocationInit;

    //笔记详情视频
    private void initVideo(NoteDetailsBean.VideoBean videoBean) {
        VideoSizeToolUtils.VideoSizeRequest2(headVideo, videoBean.getSize(), this);
        if (!StringUtil.isEmpty(videoBean.getCover_image()))
            GlideUtil.loadImage(mContext, videoBean.getCover_image(), headVideo.posterImageView);
        else {
            VideoTool.loadVideoScreenshot(mContext, videoBean.getUrl(), headVideo.posterImageView, 100L);
        }
        //设置圆角
        headVideo.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtil.dp2px(mContext, 5));
            }
        });
        headVideo.setClipToOutline(true);
        Jzvd.setVideoImageDisplayType(2);
        VideoSizeToolUtils.VideoSizeRequest2(headVideo, videoBean.getSize(), this);
        headVideo.setUp(videoBean.getUrl(), "", Jzvd.SCREEN_NORMAL, JZMediaExo.class);
        // After any state change in normal screen the size and display type are applied again, so
        // returning from full screen gets the inline layout back.
        headVideo.setOnStateChangedListener(state -> {
            if (headVideo.screen == Jzvd.SCREEN_NORMAL) {
                VideoSizeToolUtils.VideoSizeRequest2(headVideo, videoBean.getSize(), this);
                Jzvd.setVideoImageDisplayType(2);
            }
        });
        // When video playback begins, music in AudioService is paused, and if this note has a
        // voice clip its player is paused and the play icon is reset, so two sources never play
        // together.
        headVideo.setOnStatePlayingOption(() -> {
            if (AudioService.getInstance().isServiceRunning(mContext)) {
                AudioService.getInstance().getMyBinder().pauseMusic();
                if (playAudio != null) {
                    mediaPlayer.pause();
                    playAudio.setText(getResources().getString(R.string.icon_audio_dialog_play));
                }
            }
        });
        headVideo.startVideo();

        //设置视频自动播放
        if (autoPlayScrollListener != null) {
            autoPlayScrollListener.autoPlayVideo(binding.rv, AutoPlayScrollListener.VideoTagEnum.TAG_AUTO_PLAY_VIDEO);
        }
    }


    //九宫格图数据
    private ArrayList<NineGridBean> initNgv(NineGridView ngv, List<NoteDetailsBean.ImagesBean> imagesBeanList) {
        ngv.setImageLoader(new GlideImageLoader());
        ngv.setColumnCount(3);
        ngv.setSingleImageSize(200);
        ngv.setMaxNum(9);
        ngv.setSpcaeSize(10);
        ArrayList<NineGridBean> list = new ArrayList<>();
        for (int i = 0; i < imagesBeanList.size(); i++)
            list.add(new NineGridBean(imagesBeanList.get(i).getUrl()));
        ngv.setDataList(list);
        return list;
    }

    //九宫格图片点击查看大图
    private void initNgvListener(NineGridView ngv, ArrayList<NineGridBean> list) {
        // Opens the full-screen viewer at the tapped index with the whole list, resetting a
        // visible header video first.
        ngv.setOnItemClickListener((position, bean, imgContainer) -> {
            Intent intent = new Intent(mContext, ShowBigImgActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            bundle.putParcelableArrayList("imgs", list);
            intent.putExtras(bundle);
            if (headVideo != null && headVideo.getVisibility() == View.VISIBLE)
                headVideo.reset();

            mContext.startActivity(intent);
        });
    }

    //一起阅读的书
    private void initBooks(NoteDetailsBean noteDetailsBean) {
        RecyclerView rv = headView.findViewById(R.id.together_read_books);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        NoteDetailsBooksAdapter adapter = new NoteDetailsBooksAdapter(R.layout.item_note_details_books, noteDetailsBean.getBook());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("book_id", noteDetailsBean.getBook().get(position).getId());
            if (headVideo != null && headVideo.getVisibility() == View.VISIBLE) headVideo.reset();
            startActivity(DetailsActivity.class, bundle);
        });
    }

    //点赞列表
    private void initLikes(List<NoteDetailsBean.LikeListBean> list) {
        // Liker avatars in an 8-column grid; the adapter is also given the total like count from
        // the details.
        RecyclerView rv = headView.findViewById(R.id.likes);
        rv.setLayoutManager(new GridLayoutManager(mContext, 8));
        noteDetailsLikesAdapter = new NoteDetailsLikesAdapter(R.layout.item_note_details_likes, list, noteDetailsBean.getLikes());
        rv.setAdapter(noteDetailsLikesAdapter);
    }

    //点赞数字
    private void setLikesNum(ImageView iv_likes_num, int nums) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) iv_likes_num.getLayoutParams();
        int bottomDp = DisplayUtil.dp2px(mContext, 5);
        if (nums >= 100)
            params.setMargins(DisplayUtil.dp2px(mContext, 105), 0, 0, bottomDp);
        else if (nums >= 30)
            params.setMargins(DisplayUtil.dp2px(mContext, 115), 0, 0, bottomDp);
        else if (nums > 20)
            params.setMargins(DisplayUtil.dp2px(mContext, 125), 0, 0, bottomDp);

        if (nums >= 900) iv_likes_num.setImageResource(R.mipmap.like900);
        else if (nums >= 800) iv_likes_num.setImageResource(R.mipmap.like800);
        else if (nums >= 700) iv_likes_num.setImageResource(R.mipmap.like700);
        else if (nums >= 600) iv_likes_num.setImageResource(R.mipmap.like600);
        else if (nums >= 500) iv_likes_num.setImageResource(R.mipmap.like500);
        else if (nums >= 400) iv_likes_num.setImageResource(R.mipmap.like400);
        else if (nums >= 300) iv_likes_num.setImageResource(R.mipmap.like300);
        else if (nums >= 200) iv_likes_num.setImageResource(R.mipmap.like200);
        else if (nums >= 100) iv_likes_num.setImageResource(R.mipmap.like100);
        else if (nums >= 90) iv_likes_num.setImageResource(R.mipmap.like90);
        else if (nums >= 80) iv_likes_num.setImageResource(R.mipmap.like80);
        else if (nums >= 70) iv_likes_num.setImageResource(R.mipmap.like70);
        else if (nums >= 60) iv_likes_num.setImageResource(R.mipmap.like60);
        else if (nums >= 50) iv_likes_num.setImageResource(R.mipmap.like50);
        else if (nums >= 40) iv_likes_num.setImageResource(R.mipmap.like40);
        else if (nums >= 30) iv_likes_num.setImageResource(R.mipmap.like30);
        else if (nums > 20) iv_likes_num.setImageResource(R.mipmap.like20);
    }

    //笔记详情
    @Override
    public void getnotedetailsSuccess(NoteDetailsBean noteDetailsBean) {

        this.noteDetailsBean = noteDetailsBean;
        //标题部分
        initTitle();

        ImageView iv_choicene = headView.findViewById(R.id.is_choiceness);
        // 1 shows the quality badge; any other value hides it.
        isQuality = noteDetailsBean.getIs_select();
        if (isQuality == 1) {//是精品手记的话显示
            iv_choicene.setVisibility(View.VISIBLE);
        } else {
            iv_choicene.setVisibility(View.GONE);
        }

        //笔记内容部分
        if (noteDetailsBean.getUserinfo() != null && !StringUtil.isEmpty(noteDetailsBean.getUserinfo().getBirthday())) {
            String fileStartTime = TimeUtils.GetTime(noteDetailsBean.getCreate_time() * 1000L);
            String birthday = noteDetailsBean.getUserinfo().getBirthday();
            if (StringUtil.isEmpty(birthday)) {
                dayCompare.setYear(0);
                dayCompare.setMonth(0);
                dayCompare.setDay(0);
            } else {
                dayCompare = TimeUtils.dayComparePrecise(birthday, fileStartTime);
            }

        }
        // The reading-time row and its divider are shown only for a non-zero reading count.
        if (noteDetailsBean.getReading_times() != 0) {
            TextView tv = headView.findViewById(R.id.reading_times);
            tv.setText(String.valueOf(noteDetailsBean.getReading_times()));
            headView.findViewById(R.id.ll_read_time).setVisibility(View.VISIBLE);
            headView.findViewById(R.id.v_read_time).setVisibility(View.VISIBLE);
        } else {
            headView.findViewById(R.id.ll_read_time).setVisibility(View.GONE);
            headView.findViewById(R.id.v_read_time).setVisibility(View.GONE);
        }
        // For notes with a video the header player is set up and started, an auto-play scroll
        // listener is added, and the video's current y is saved for the scroll listener's checks.
        if (noteDetailsBean.getVideo() != null) {
            headVideo = headView.findViewById(R.id.details_video);
            headVideo.setVisibility(View.VISIBLE);
            initVideo(noteDetailsBean.getVideo());
            autoPlayScrollListener = new AutoPlayScrollListener(mContext);
            binding.rv.addOnScrollListener(autoPlayScrollListener);

            headVideoLocationInit = new XYUtils().getLocation(headVideo)[1]; //刷新Rv自动播放 使用
            LogUtil.d("scrollchange: " + headVideoLocationInit);
        }
        if (noteDetailsBean.getImages() != null && noteDetailsBean.getImages().size() > 0) {
            NineGridView ngv = headView.findViewById(R.id.ngv);
            ngv.setVisibility(View.VISIBLE);
            initNgvListener(ngv, initNgv(ngv, noteDetailsBean.getImages()));
        }

        ((TextView) headView.findViewById(R.id.title)).setText(noteDetailsBean.getTitle());

        // Notes holding a "|" are shared-reading records: the first part goes to the reading-time
        // box and the second to the experience box, each with runs of newlines reduced to one.
        // Other notes go to the plain content box with three or more newlines reduced to two. For
        // example "20 min|\n\nFun" shows "20 min" and "\nFun".
        String[] m = noteDetailsBean.getNotes().split("\\|");
        if (m.length > 1) { //共读笔记
            headView.findViewById(R.id.rl_together_read_time).setVisibility(View.VISIBLE);//共读时间
            ((TextView) headView.findViewById(R.id.content_together_read_time)).setText(m[0].replaceAll("\n+", "\n"));

            headView.findViewById(R.id.rl_together_read_experience).setVisibility(View.VISIBLE);//阅读感受
            ((TextView) headView.findViewById(R.id.content_together_read_experience)).setText(m[1].replaceAll("\n+", "\n"));

        } else {
            if (m.length > 0) {
                headView.findViewById(R.id.content).setVisibility(View.VISIBLE);
                ((TextView) headView.findViewById(R.id.content)).setText(m[0].replaceAll("\n\n+", "\n\n"));
            }
        }

        // The voice section runs only for a non-empty clip URL; its views are looked up here so
        // initAudioListener and mRunnable can use them.
        if (noteDetailsBean.getVioce() != null && !StringUtil.isEmpty(noteDetailsBean.getVioce().getUrl())) {
            //语音部分
            RelativeLayout rl_voice = headView.findViewById(R.id.rl_together_read_voice);
            playAudio = headView.findViewById(R.id.iv_play);
            seekProgress = headView.findViewById(R.id.seek_progress);
            audioLeftTime = headView.findViewById(R.id.audio_left_time);
            audioRightTime = headView.findViewById(R.id.audio_right_time);

            // Posted so it runs after the header is laid out. It starts AudioService if needed,
            // replaces any earlier player, prepares the new one without blocking, loops it, and
            // starts the progress ticks. The box is shown only if setDataSource did not throw.
            rl_voice.post(() -> {
                if (!AudioService.getInstance().isServiceRunning(mContext))
                    startService(new Intent(mContext, AudioService.class));
                if (mediaPlayer != null) mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(noteDetailsBean.getVioce().getUrl());
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setLooping(true);
                    mHandler.post(mRunnable);
                    initAudioListener();
                    rl_voice.setVisibility(View.VISIBLE);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });

        }


        //书籍盒子
        RelativeLayout rl_books = headView.findViewById(R.id.rl_together_read_books);
        // The books box is shown only when at least one book is linked.
        if (noteDetailsBean.getBook() != null && noteDetailsBean.getBook().size() > 0) {
            rl_books.setVisibility(View.VISIBLE);
            initBooks(noteDetailsBean);
        } else {
            rl_books.setVisibility(View.GONE);
        }

        //浏览量
        TextView textView = headView.findViewById(R.id.help_num);
        // The string resource holds an "X" that is replaced with the view count.
        String num = getResources().getString(R.string.help_family_num);
        String new_num = num.replace("X", String.valueOf(noteDetailsBean.getViews()));
        textView.setText(new_num);

        //发表时间
        TextView help_time = headView.findViewById(R.id.help_time);
        help_time.setText(TimeUtils.GetTime2(noteDetailsBean.getCreate_time() * 1000L));


        //点赞
        IconView likes = headView.findViewById(R.id.iv_likes);
        // is_like 0 shows the empty heart in both places; any other value shows the filled one.
        // The heart and the count both act as a like button.
        is_like = noteDetailsBean.getIs_like();
        if (is_like == 0) {
            likes.setText(getResources().getString(R.string.icon_like2));
            binding.ivBottomLike.setText(getResources().getString(R.string.icon_like));
            binding.ivBottomLike.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
        } else {
            likes.setText(getResources().getString(R.string.icon_like3));
            binding.ivBottomLike.setText(getResources().getString(R.string.icon_like3));
            binding.ivBottomLike.setTextColor(ContextCompat.getColor(mContext, R.color.AppColor));
        }
        likes.setOnClickListener(v -> likeClick());
        TextView tv_likes = headView.findViewById(R.id.tv_likes);
        // Zero likes hides the header count, but its text is still set to "0", which likeSuccess
        // later reads and adds one to.
        if (noteDetailsBean.getLikes() == 0) tv_likes.setVisibility(View.GONE);
        else tv_likes.setVisibility(View.VISIBLE);
        tv_likes.setText(String.valueOf(noteDetailsBean.getLikes()));
        tv_likes.setOnClickListener(v -> likeClick());

        //赞列表
        TextView tv_like_list = headView.findViewById(R.id.tv_like_list);
        // With likers present, the empty hint gives way to the grid, and the large number picture
        // is shown only above 20 likes.
        if (noteDetailsBean.getLike_list() != null && noteDetailsBean.getLike_list().size() > 0) {
            initLikes(noteDetailsBean.getLike_list());
            tv_like_list.setVisibility(View.GONE);
            if (noteDetailsBean.getLikes() > 20) {
                ImageView iv_likes_num = headView.findViewById(R.id.iv_likes_num);
                iv_likes_num.setVisibility(View.VISIBLE);
                setLikesNum(iv_likes_num, noteDetailsBean.getLikes());
            }
        } else {
            tv_like_list.setVisibility(View.VISIBLE);
        }

        //评论
        if (noteDetailsBean.getComment() != 0) {
            if (noteDetailsBean.getComment() > 10)
                headView.findViewById(R.id.show_more_comment).setVisibility(View.VISIBLE);
            binding.tvCommentNum.setText(String.valueOf(noteDetailsBean.getComment()));
            ((TextView) headView.findViewById(R.id.comment_num)).setText("评论 " + noteDetailsBean.getComment());
            headView.findViewById(R.id.show_more_comment).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isCommentLoad = true;
                    commentPage++;
                    mPresenter.getnotecommentlist(noteId, commentPage);
                }
            });
        }


        //底部导航栏
        if (noteDetailsBean.getLikes() != 0) binding.tvBottomLikeNum.setText(String.valueOf(noteDetailsBean.getLikes()));
        if (noteDetailsBean.getShares() != 0) binding.tvBottomShareNum.setText(String.valueOf(noteDetailsBean.getShares()));

        //收藏
        is_star = noteDetailsBean.getIs_star();
        if (is_star == 0) {
            binding.ivBottomCollect.setText(getResources().getString(R.string.icon_uncollect));
            binding.ivBottomCollect.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
        } else {
            binding.ivBottomCollect.setText(getResources().getString(R.string.icon_collect));
            binding.ivBottomCollect.setTextColor(ContextCompat.getColor(mContext, R.color.AppColor));
        }

        //获取微信二维码
        String id = String.valueOf(noteDetailsBean.getId());
        // The scene string is "id=" plus the note id, a dash, and the note author's id when logged
        // in or "0" otherwise; note 42 by author 7 gives "id=42-7".
        String userid = (MyApp.getInstance().getMmkv().decodeBool("isLogin") ? String.valueOf(noteDetailsBean.getUserinfo().getId()) : "0");
        String scene = "id="+id + "-" + userid;//笔记id和用户id
        String page = "pages/notesDetail";
        mPresenter.wxaCode(scene, page);
    }

    /**
     * Binds the seek bar and play button to the local player; it is called only after that player
     * exists.
     */
    private void initAudioListener() {
        seekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. The bar runs 0–100, so progress 50 on a 180000 ms clip
                // seeks to 90000 ms; the multiply comes before the divide so integer division
                // keeps the precision.
                if (fromUser) {
                    int position = progress * mediaPlayer.getDuration() / 100;
                    mediaPlayer.seekTo(position);
                    mHandler.post(mRunnable);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // A paused header video gets a start-button click first. Then the local clip is paused if
        // playing, or else AudioService music is paused if it is playing and the clip is started,
        // with the icon switched each way.
        playAudio.setOnClickListener(v -> {//播放点击事件
            if (headVideo != null && headVideo.state == Jzvd.STATE_PAUSE){
                headVideo.startButton.performClick();
            }

            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playAudio.setText(getResources().getString(R.string.icon_audio_dialog_play));
            } else {
                AudioService service = AudioService.getInstance();
                AudioService.MyBinder myBinder = service.getMyBinder();
                if (myBinder.getMediaPlayer().isPlaying()) {
                    myBinder.pauseMusic();
                }
                mediaPlayer.start();
                playAudio.setText(getResources().getString(R.string.icon_audio_dialog_stop));
            }
        });
    }


    /**
     * Leaving the page pauses the clip and resets its icon, then exits special video screens and
     * releases every video player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            if (playAudio != null) playAudio.setText(getResources().getString(R.string.icon_audio_dialog_play));
        }
        MyItemVideo.backPress();
        MyItemVideo.releaseAllVideos();
    }

    //评论列表
    @Override
    public void getnotecommentlistSuccess(List<NoteDetailsCommentBean> noteDetailsCommentBeans) {
        LinearLayoutCompat ll_comment = headView.findViewById(R.id.ll_comment);
        if (isCommentLoad) {
            isCommentLoad = false;
            if (noteDetailsCommentBeans != null && noteDetailsCommentBeans.size() > 0) {
                noteDetailsCommentAdapter.addData(noteDetailsCommentBeans);
                noteDetailsCommentList.addAll(noteDetailsCommentBeans);
                if (noteDetailsCommentBeans.size() < 10)
                    headView.findViewById(R.id.show_more_comment).setVisibility(View.GONE);
            } else {
                headView.findViewById(R.id.show_more_comment).setVisibility(View.GONE);
            }
        } else {
            if (noteDetailsCommentBeans != null && noteDetailsCommentBeans.size() > 0) {
                ll_comment.setVisibility(View.VISIBLE);
                noteDetailsCommentList.clear();
                noteDetailsCommentAdapter.setNewData(noteDetailsCommentBeans);
                noteDetailsCommentList.addAll(noteDetailsCommentBeans);
                if (noteDetailsCommentBeans.size() == 10)
                    headView.findViewById(R.id.show_more_comment).setVisibility(View.VISIBLE);
            } else ll_comment.setVisibility(View.GONE);
        }
    }


    //关注
    @Override
    public void focusSuccess(FollowBean followBean) {
        if ("follow".equals(followBean.getStatus())) {
            binding.attention.setBackgroundResource(R.drawable.shape_dd_fill_15);
            binding.attention.setText(getResources().getString(R.string.is_attention));
        } else if ("unfollow".equals(followBean.getStatus())) {
            binding.attention.setBackgroundResource(R.drawable.shape_app_fill_15);
            binding.attention.setText("＋" + getResources().getString(R.string.attention));
        }
    }

    //收藏
    @Override
    public void collectSuccess(CollectBeen collectBeen) {
        if ("star".equals(collectBeen.getStatus())) {
            binding.ivBottomCollect.setText(getResources().getString(R.string.icon_collect));
            binding.ivBottomCollect.setTextColor(ContextCompat.getColor(mContext, R.color.AppColor));
        } else {
            binding.ivBottomCollect.setText(getResources().getString(R.string.icon_uncollect));
            binding.ivBottomCollect.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
        }
    }

    //点赞
    @Override
    public void likeSuccess(CollectBeen collectBeen) {
        is_like = 1;
        binding.ivBottomLike.setText(getResources().getString(R.string.icon_like3));
        binding.ivBottomLike.setTextColor(ContextCompat.getColor(mContext, R.color.AppColor));

        IconView likes = headView.findViewById(R.id.iv_likes);
        likes.setTextColor(ContextCompat.getColor(mContext, R.color.AppColor));
        likes.setText(getResources().getString(R.string.icon_like3));

        TextView tv_likes = headView.findViewById(R.id.tv_likes);
        if (StringUtil.isEmpty(binding.tvBottomLikeNum.getText().toString())) {
            binding.tvBottomLikeNum.setText(String.valueOf(1));
            tv_likes.setText(String.valueOf(1));
        } else {
            binding.tvBottomLikeNum.setText(String.valueOf(Integer.parseInt(tv_likes.getText().toString())+1));
            tv_likes.setText(String.valueOf(Integer.parseInt(tv_likes.getText().toString())+1));
        }

        //点赞列表
        userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
        NoteDetailsBean.LikeListBean likeListBean = new NoteDetailsBean.LikeListBean();
        likeListBean.setAvatarurl(userBeen.getAvatarurl());
        if (noteDetailsLikesAdapter == null) {
            TextView tv_like_list = headView.findViewById(R.id.tv_like_list);
            tv_like_list.setVisibility(View.GONE);
            List<NoteDetailsBean.LikeListBean> likeListBeans = new ArrayList<>();
            likeListBeans.add(likeListBean);
            initLikes(likeListBeans);
        } else {
            int num = noteDetailsLikesAdapter.getData().size();
            if (num < 20) {
                if (num == 0) {
                    TextView tv_like_list = headView.findViewById(R.id.tv_like_list);
                    tv_like_list.setVisibility(View.GONE);
                }
                noteDetailsLikesAdapter.addData(likeListBean);
            }
        }
    }

    /**
     * A top-level comment reloads page 1 of the comments and raises both counters by one (empty
     * text counts as zero). A reply is not reloaded; it is built from the stored user and
     * commentContent and inserted at the front of the matching comment's sub-comments.
     */
    @Override
    public void commentSuccess(CollectBeen collectBeen) {
        if (commentType == 0) {//点评作者
            //更新评论数量
            commentPage = 1;
            mPresenter.getnotecommentlist(noteId, commentPage);
            if (StringUtil.isEmpty(binding.tvCommentNum.getText().toString())) {
                binding.tvCommentNum.setText(String.valueOf(1));
                ((TextView) headView.findViewById(R.id.comment_num)).setText("评论 " + 1);
            } else {
                int commentNum = Integer.parseInt(binding.tvCommentNum.getText().toString()) + 1;
                binding.tvCommentNum.setText(String.valueOf(commentNum));
                ((TextView) headView.findViewById(R.id.comment_num)).setText("评论 " + commentNum);
            }
        } else if (commentType == 1) {//回复用户
            int num = noteDetailsCommentList.size();
            for (int i=0; i<num; i++) {
                if (replyCommentId == noteDetailsCommentList.get(i).getId()) {
                    //更新评论回复
                    userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
                    NoteDetailsCommentBean.SubCommentBean subCommentBean = new NoteDetailsCommentBean.SubCommentBean();
                    subCommentBean.setComment(commentContent);
                    subCommentBean.setAvatarurl(userBeen.getAvatarurl());
                    subCommentBean.setGroup(userBeen.getGroup());
                    subCommentBean.setNickname(userBeen.getNickname());
                    subCommentBean.setTime_ago("刚刚");
                    noteDetailsCommentList.get(i).getSub_comment().add(0, subCommentBean);
                    // notifyItemChanged uses the index found in noteDetailsCommentList, which
                    // matches the adapter's rows because both were filled together.
                    noteDetailsCommentAdapter.notifyItemChanged(i);//注意：notify时，position值与add进去的一致
                    break;
                }
            }

        }
    }

    //获取微信小程序二维码
    @Override
    public void wxaCodeSuccess(WxaCodeBean wxaCodeBean) {
        // Opening the share dialog is deferred to this point, so a launch with isShowShare waits
        // until the code image path is known.
        this.wxaCode = wxaCodeBean.getQrcode_url();
        if (isShowShare) shareClick();
    }


    //删除成功
    @Override
    public void deleteSuccess(NoteDeleteBean noteDeleteBean) {
        // RESULT_OK tells a calling detail page, through its onActivityResult with request code 1,
        // to drop this note from its list.
        setResult(RESULT_OK, new Intent());
        finish();
    }


    /**
     * Supplies the presenter that the base activity stores as mPresenter.
     */
    @Override
    protected NoteDetailsPresenter initPresenter() {
        return NoteDetailsPresenter.newInstance();
    }


    //根据生日和发表时间 计算年龄
    private String getAge(String birthday, long create_time) {
        String age;
        if (StringUtil.isEmpty(birthday)) {
            age = "未出生";
        } else {
            try {
                age = TimeUtils.getAge(birthday, create_time);
            } catch (Exception e) {
                age = "";
                e.printStackTrace();
            }
        }
        return "" + age;
    }


    //分享笔记内容
    private void showSharePictorialDialog() {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_share_note_center)
                .setConvertListener((holder, dialog) -> {
                    try {
                        RelativeLayout outView = holder.getView(R.id.rl_center_content);//最外层
                        LinearLayoutCompat inView = holder.getView(R.id.ll_bottom);
                        //定义动画效果
                        Animation exitanim = AnimationUtils.loadAnimation(mContext, R.anim.dialog_share_dismiss);
                        Animation popAnim = AnimationUtils.loadAnimation(mContext, R.anim.dialog_share_show);
                        Animation scope = (Animation) AnimationUtils.loadAnimation(mContext, R.anim.share_pop_out);
                        // When the inner part's slide-out ends the dialog is dismissed, so the
                        // down button closes only after both animations run.
                        scope.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        exitanim.setFillAfter(true);
                        popAnim.setFillAfter(true);
                        scope.setFillAfter(true);
                        // The card is shown and animated in 100 ms after the dialog binds, and all
                        // three animations keep their end state.
                        new Handler().postDelayed(() -> {
                            outView.setVisibility(View.VISIBLE);
                            outView.startAnimation(popAnim);//显示
                        }, 100);
                        holder.getView(R.id.iv_down).setOnClickListener(v -> {
                            outView.startAnimation(exitanim);
                            inView.startAnimation(scope);
                        });
                        // The close button plays the exit animation and dismisses after 500 ms,
                        // giving the animation time to run.
                        holder.getView(R.id.tv_close).setOnClickListener(v -> {
                            outView.startAnimation(exitanim);
                            new Handler().postDelayed(dialog::dismiss, 500);
                        });
                        TextView recommend_age = holder.getView(R.id.recommend_age); //推荐书年龄
                        // The age line appears only when dayCompare exists with some non-zero
                        // part; "X" in the text is replaced with the years alone.
                        if (dayCompare != null && (dayCompare.getYear() != 0 || dayCompare.getMonth() != 0 || dayCompare.getDay() != 0)) {
                            recommend_age.setVisibility(View.VISIBLE);
                            recommend_age.setText(getResources().getString(R.string.share_tv).replace("X", String.valueOf(dayCompare.getYear())));
                        } else {
                            recommend_age.setVisibility(View.INVISIBLE);
                        }

                        if (isQuality == 1) {//精品笔记标识
                            holder.getView(R.id.quality).setVisibility(View.VISIBLE);
                        }
                        String title = ((TextView) headView.findViewById(R.id.title)).getText().toString();
                        holder.setText(R.id.title, title);
                        // Newlines are stripped for the card. A note without plain content joins
                        // the reading-time and experience texts, each added only if not empty.
                        String notes = ((TextView) headView.findViewById(R.id.content)).getText().toString().replaceAll("\n", "");
                        if (!StringUtil.isEmpty(notes))
                            holder.setText(R.id.notes, notes);
                        else {
                            String temp1 = ((TextView) headView.findViewById(R.id.content_together_read_time)).getText().toString().replaceAll("\n", "");
                            String temp2 = ((TextView) headView.findViewById(R.id.content_together_read_experience)).getText().toString().replaceAll("\n", "");
                            if (!StringUtil.isEmpty(temp1)) notes += temp1;
                            if (!StringUtil.isEmpty(temp2)) notes += temp2;
                            holder.setText(R.id.notes, notes);
                        }
                        // The heading depends on c_type (1 growth record, 2 shared reading,
                        // otherwise plain). Notes without a video add a character count taken from
                        // the text before the first "|", and 100 or more views add the family
                        // count; c_type 1 with 150 views gives "记录成长 共N个字, 已影响150个家庭".
                        String content = "记录";
                        if (noteDetailsBean.getC_type() == 1)
                            content = "记录成长";
                        else if (noteDetailsBean.getC_type() == 2)
                            content = "记录亲子共读";

                        if (noteDetailsBean.getVideo() == null) {
                            String[] m = noteDetailsBean.getNotes().split("\\|");
                            content += " 共" + StringUtil.formatBigNum(m[0].length()) + "个字";
                        }

                        if (noteDetailsBean.getViews() >= 100) {
                            content += ", 已影响"+noteDetailsBean.getViews()+"个家庭";
                        }

                        ((TextView) holder.getView(R.id.number_of_words)).setText(content);
                        NoteDetailsBean.UserinfoBean userinfoBean = noteDetailsBean.getUserinfo();
                        GlideUtil.loadImage(mContext, userinfoBean.getAvatarurl(), R.mipmap.headicon, holder.getView(R.id.head));
                        holder.setText(R.id.user_name, StringUtil.isEmpty(userinfoBean.getGroup()) ? userinfoBean.getNickname() : userinfoBean.getGroup());
                        holder.setText(R.id.read_books_num, "累计阅读本数"+userinfoBean.getRead_book_sum() + " | 累计记录字数" + StringUtil.formatBigNum(userinfoBean.getWords()));
                        ((LabelView) holder.getView(R.id.top_label)).setTextContent("第"+StringUtil.formatBigNum(noteDetailsBean.getIndex())+"篇");

                        // wxaCode is appended to the shop base URL; the avatar placeholder is used
                        // while the image loads.
                        GlideUtil.loadImage(mContext, Constant.getBaseShopUrl() + wxaCode, R.mipmap.headicon, holder.getView(R.id.wxa_code));
                        ShapeableImageView shapeableImageView = holder.getView(R.id.top_img);
                        RecyclerView rv = holder.getView(R.id.top_rv);

                        // The top image is the video cover when one is set. Otherwise a c_type 1
                        // note shows its first image or the default picture, and a c_type 2 note
                        // shows a horizontal row of its books with an 8dp gap after each.
                        if (noteDetailsBean.getVideo() != null && !"".equals(noteDetailsBean.getVideo().getCover_image())) {//如果有记录视频,显示封面
                            shapeableImageView.setVisibility(View.VISIBLE);
                            rv.setVisibility(View.GONE);
                            GlideUtil.loadImage(mContext, noteDetailsBean.getVideo().getCover_image(), R.mipmap.defaultbg, shapeableImageView);
                        } else {
                            if (noteDetailsBean.getC_type() == 1) { //记录成长
                                shapeableImageView.setVisibility(View.VISIBLE);
                                rv.setVisibility(View.GONE);
                                if (noteDetailsBean.getImages() != null && noteDetailsBean.getImages().size() > 0) {
                                    GlideUtil.loadImage(mContext, noteDetailsBean.getImages().get(0).getUrl(), R.mipmap.defaultbg, shapeableImageView);
                                } else {
                                    GlideUtil.loadImage(mContext, Integer.valueOf(R.mipmap.defaultbg), shapeableImageView);
                                }

                            } else if (noteDetailsBean.getC_type() == 2) { //共读
                                shapeableImageView.setVisibility(View.GONE);
                                rv.setVisibility(View.VISIBLE);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                rv.setLayoutManager(layoutManager);
                                rv.setNestedScrollingEnabled(false);
                                NoteShareDialogBooksAdapter adapter = new NoteShareDialogBooksAdapter(R.layout.item_note_share_books, noteDetailsBean.getBook());
                                rv.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                                        .colorResId(R.color.color_00ffffff)
                                        .sizeResId(R.dimen.dp_8)
                                        .showLastDivider()
                                        .build());
                                rv.setAdapter(adapter);
                            }
                        }

                        //分享
                        holder.getView(R.id.save_share).setOnClickListener(v -> ShareSave(outView));
                        // All three actions snapshot outView, the card's outer layout, so what is
                        // saved or shared is the card as shown.
                        holder.getView(R.id.save_wechar).setOnClickListener(v -> ShareWechar(outView, noteDetailsBean.getTitle(), dialog));
                        holder.getView(R.id.save_wechar_circle).setOnClickListener(v -> ShareWecharCircle(outView, dialog));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setOutCancel(false)
                .setShowBottom(true)
                .setAnimStyle(R.style.share_pop_anmin).show(getSupportFragmentManager());
    }


    //保存至相册
    private void ShareSave(RelativeLayout rl) {
        rl.setBackgroundResource(R.color.white);
        Bitmap bmp = new BitmapUtils().loadBitmapFromView(rl);
        if (bmp == null) {
            showToast("保存失败,请稍后重试");
        } else {
            String time = TimeUtils.GetTime(System.currentTimeMillis());
            String name;
            if (StringUtil.isEmpty(noteDetailsBean.getUserinfo().getGroup())) {
                name = time + noteDetailsBean.getUserinfo().getNickname();
            } else {
                name = time + noteDetailsBean.getUserinfo().getGroup();
            }
            FileUtil.saveBitmap2Gallery(mContext, name + "的手记", bmp, rl);
        }
    }


    //分享Wechar
    private void ShareWechar(RelativeLayout rl, String title, BaseDialog dialog) {
        rl.setBackgroundResource(R.color.white);
        Bitmap bmp = new BitmapUtils().loadBitmapFromView(rl);
        if (bmp == null) {
            showToast("分享失败,请稍后重试");
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 60, baos);
        byte[] bytes = baos.toByteArray();
        new WxApp().noteShareWechar(bytes, title, noteDetailsBean.getId());
        rl.setBackgroundResource(R.drawable.shape_radius_white_10);
        dialog.dismiss();
    }


    //分享微信朋友圈
    private void ShareWecharCircle(RelativeLayout rl, BaseDialog dialog) {
        rl.setBackgroundResource(R.color.white);
        Bitmap bmp = new BitmapUtils().loadBitmapFromView(rl);
        if (bmp == null) {
            showToast("分享失败,请稍后重试");
            return;
        }
        new WxApp().noteShareWecharCircle(bmp, null);
        rl.setBackgroundResource(R.drawable.shape_radius_white_10);
        dialog.dismiss();
    }

    //播放音频
    private SimpleDateFormat time = new SimpleDateFormat("mm:ss");//格式化时间

    /**
     * Each tick updates both time labels and the seek bar as a percentage of the clip, then
     * schedules itself again 500 ms later until onDestroy removes it. For example 45000 of 180000
     * ms gives progress 25.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            audioRightTime.setText(time.format(mediaPlayer.getDuration()));
            audioLeftTime.setText(time.format(mediaPlayer.getCurrentPosition()));

            double offset = mediaPlayer.getCurrentPosition();//当前位置,音乐播放位置
            double total = mediaPlayer.getDuration();//总共时长。double型才能相除再乘100的到百分比

            double sauceRatio = offset / total; //播放率

            int progress = (int) (sauceRatio * 100); //进度值
            seekProgress.setProgress(progress);
            mHandler.postDelayed(mRunnable, 500);//定时发消息
        }
    };

    /**
     * Detaches the keyboard layout listener, clears the player's listeners before resetting and
     * releasing it, and stops the progress ticks. All of this sits in one try block, so an
     * exception in an early step skips the later ones.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            removeGlobalLayoutListener(binding.rlyBottom, onGlobalLayoutListener);
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnPreparedListener(null);
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            //关闭handler
            mHandler.removeCallbacks(mRunnable);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }
}
