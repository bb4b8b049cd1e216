/*
 * Binds note list entries to rows of a load-more list, one layout per row. Every full bind first
 * resets the row to its message state, then chooses one of four cases: a login prompt, a "no
 * notes" text, a server message, or the full note. Only the full note shows its author header,
 * first text segment, either an image grid or a video, a help count and an optional horizontal
 * book list. A bind with a non-empty payload redraws only the like area through likeHandle. Taps
 * open ShowBigImgActivity or DetailsActivity, and the login button calls the LoginClick given to
 * setLoginClick.
 */
package com.quavivik.snail.home.adapter;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.quavivik.snail.R;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.main.ShowBigImgActivity;
import com.quavivik.snail.model.been.NineGridBean;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.tool.TimeUtils;
import com.quavivik.snail.tool.VideoSizeToolUtils;
import com.quavivik.snail.tool.ninegridview.GlideImageLoader;
import com.quavivik.snail.tool.ninegridview.NineGirdImageContainer;
import com.quavivik.snail.tool.ninegridview.NineGridView;
import com.quavivik.snail.video.JZMediaExo;
import com.quavivik.snail.video.MyItemVideo;
import com.quavivik.snail.video.VideoTool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔记列表
 */
public class HomeNoteAdapter extends BaseQuickAdapter<NoteListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Called by the login button of rows whose isLogin is "N". It stays null until setLoginClick
     * runs, so it must be set before such a row can be tapped.
     */
    private LoginClick loginClick;
    /**
     * Fixed at construction. When false, the is_choiceness view is never touched and keeps the
     * visibility its layout gives it.
     */
    private boolean isShowChoiceness;//是否显示精选标识

    /**
     * The constructor also registers rlLikeView as a child click view, so the adapter's child
     * click listener receives taps on the like area.
     */
    public HomeNoteAdapter(int layoutResId, @Nullable List<NoteListBean> data, boolean isShowChoiceness) {
        super(layoutResId, data);
        this.isShowChoiceness = isShowChoiceness;
        //点赞区域
        addChildClickViewIds(R.id.rlLikeView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NoteListBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // An empty payload list means a full bind. Any payload only redraws the like count and
        // icon, and an exception there is printed and swallowed instead of reaching the list.
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            try {
                likeHandle(holder, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoteListBean item) {
        // Recycled rows can carry the state of another entry, so every full bind starts with
        // content hidden, message shown, login button gone and like area gone. Each branch below
        // then turns on only what it needs.
        helper.getView(R.id.ll_content).setVisibility(View.GONE);
        helper.getView(R.id.ll_not).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_login).setVisibility(View.GONE);
        helper.setGone(R.id.rlLikeView, true);
        // The checks run in order: login state, then the "not" marker, then any other non-empty
        // message. For example, isLogin "N" with msg "not" still shows the login prompt, and only
        // an entry that passes all three checks reaches the full layout.
        if ("N".equals(item.getIsLogin())) {
            helper.getView(R.id.tv_login).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_msg, "登录后才可以看到小伙伴的手记哦~");
            helper.getView(R.id.tv_login).setOnClickListener(v -> loginClick.click());
        } else if ("not".equals(item.getMsg())) {
            helper.setText(R.id.tv_msg, "暂无手记~");
        } else if (getData().size() != 0 && !StringUtil.isEmpty(item.getMsg())) {
            helper.setText(R.id.tv_msg, item.getMsg());
        } else {
            helper.getView(R.id.ll_content).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_not).setVisibility(View.GONE);
            // The featured badge shows only when is_select is 1.
            if (isShowChoiceness) {
                ImageView imageView = helper.getView(R.id.is_choiceness);
                if (item.getIs_select() == 1) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
            // The author header is filled only when user info is present.
            if (item.getUserinfo() != null) {
                //加载头像
                if (!StringUtil.isEmpty(item.getUserinfo().getAvatarurl())) {
                    GlideUtil.loadImage(getContext(), item.getUserinfo().getAvatarurl(), R.mipmap.headicon, helper.getView(R.id.head));
                }
                //会员标识
                if (item.getUserinfo().getVip_type() == 1) {
                    helper.getView(R.id.vip).setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(getContext(), R.mipmap.read_icon, helper.getView(R.id.vip));
                } else if (item.getUserinfo().getVip_type() == 2) {
                    helper.getView(R.id.vip).setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(getContext(), R.mipmap.moer_icon, helper.getView(R.id.vip));
                } else {
                    helper.getView(R.id.vip).setVisibility(View.INVISIBLE);
                }
                //姓名展示
                String n = StringUtil.isEmpty(item.getUserinfo().getGroup()) ? "宝贝与我" : item.getUserinfo().getGroup();
                helper.setText(R.id.name, n);
                //出生年月与已读天数
                String mAge = getAge(item.getUserinfo().getBirthday(), item.getCreate_time());
                String mDay = getReadDay(item.getCreate_time(), item.getUserinfo().getCreate_time());
                helper.setText(R.id.age, mAge + mDay);
                //标题
                helper.setText(R.id.title, item.getTitle());
                //标签
                TextView tv_expert = helper.getView(R.id.tv_expert);
                if (item.getUserinfo().getIs_expert() == 1) {
                    tv_expert.setVisibility(View.VISIBLE);
                    tv_expert.setText(item.getUserinfo().getExpert_desc());
                } else {
                    tv_expert.setVisibility(View.GONE);
                }
            }
            //内容展示
            helper.setText(R.id.content, item.getNotes().split("\\|")[0]);
            //图片
            NineGridView mNgv = helper.getView(R.id.ngv);
            // The grid, video, book list and help line are all hidden first, so a recycled row
            // never shows media left over from another entry.
            mNgv.setVisibility(View.GONE);
            //首页视频
            MyItemVideo mVideo = helper.getView(R.id.video);
            mVideo.setVisibility(View.GONE);
            //书籍
            RecyclerView mRvBook = helper.getView(R.id.rv_book);
            mRvBook.setVisibility(View.GONE);
            //包含几个家庭帮助
            LinearLayoutCompat llLooks = helper.getView(R.id.ll_looks);
            llLooks.setVisibility(View.GONE);
            // Zero counts as a valid count, so "已帮助 0 个家庭" is shown. Only a negative views value
            // hides the help line.
            int views = item.getViews();
            //图片
            if (item.getImages() != null && item.getImages().size() > 0) {
                mNgv.setVisibility(View.VISIBLE);
                ArrayList<NineGridBean> mList = initNgv(mNgv, item);
                initNgvListener(mNgv, mList);
                if (views >= 0) {
                    llLooks.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_look_num, "已帮助 " + item.getViews() + " 个家庭");
                }
            }
            //视频
            else if (item.getVideo() != null && !StringUtil.isEmpty(item.getVideo().getUrl())) {
                mVideo.setVisibility(View.VISIBLE);
                // The bound position is stored on the player so that the state listener in
                // initVideo can tell whether this view still belongs to the same entry.
                mVideo.setPosition(helper.getLayoutPosition());
                initVideo(mVideo, item);
                //包含几个家庭帮助
                if (views >= 0) {
                    llLooks.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_look_num, "已帮助 " + item.getViews() + " 个家庭");
                    // This is the only full-bind call to likeHandle, so on image and text rows the
                    // like area stays hidden unless a payload refresh shows it.
                    likeHandle(helper, item);
                }
            }
            //文章
            else {
                if (views >= 0) {
                    llLooks.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_look_num, "已帮助 " + item.getViews() + " 个家庭");
                }
            }
            //书籍
            if (item.getBook() != null && item.getBook().size() > 0) {
                mRvBook.setVisibility(View.VISIBLE);
                initBookRv(mRvBook, item);
            }
        }
    }

    /**
     * Shows the like area. A count of 0 gives empty text, so 0 becomes "" and 12 becomes "12".
     * is_like is compared as the string "0": 0 gives the outline glyph in black10, and any other
     * value gives the filled glyph in AppColor.
     */
    private void likeHandle(@NonNull BaseViewHolder helper, NoteListBean item) {
        helper.setGone(R.id.rlLikeView, false)
                .setText(R.id.tvLikeNum, item.getLikes() == 0 ? "" : String.valueOf(item.getLikes()));
        TextView ivLikeIcon = helper.getView(R.id.ivLikeIcon);
        if (TextUtils.equals(String.valueOf(item.getIs_like()), "0")) {
            ivLikeIcon.setText(getContext().getResources().getString(R.string.icon_like));
            ivLikeIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
        } else {
            ivLikeIcon.setText(getContext().getResources().getString(R.string.icon_like3));
            ivLikeIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
        }
    }

    /**
     * 获取年龄
     */
    private String getAge(String birthday, long time) {
        // An empty birthday returns a fixed label without calling TimeUtils. If TimeUtils.getAge
        // throws, the exception is printed and mAge stays "", so the header shows only the days
        // suffix.
        if (StringUtil.isEmpty(birthday)) {
            return "未出生";
        }
        String mAge = "";
        try {
            mAge = TimeUtils.getAge(birthday, time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "" + mAge;
    }

    /**
     * 获取已读天数
     */
    private String getReadDay(int createTime, int startTime) {
        // A zero in either timestamp means the value is unknown, and the suffix is left out
        // entirely.
        if (createTime == 0 || startTime == 0) {
            return "";
        }
        // The times are in seconds: the difference is divided by 86400 and truncated, then one is
        // added so the first day counts as day 1. For example, 1,000,000 minus 913,600 is 86,400,
        // which gives 1 and then "已伴读2天". A difference of -3600 truncates to 0 and also shows day
        // 1.
        int mDay = (createTime - startTime) / 86400;
        return " 已伴读" + (mDay + 1) + "天";
    }


    /**
     * 设置图片显示
     *
     * @param mNgv      控件
     * @param mNodeBean 源数据
     * @return 列表
     */
    private ArrayList<NineGridBean> initNgv(NineGridView mNgv, NoteListBean mNodeBean) {
        //图片
        mNgv.setImageLoader(new GlideImageLoader());
        // The grid is configured again on every bind because the view may be recycled from another
        // row.
        mNgv.setColumnCount(3);
        mNgv.setSingleImageSize(200);
        mNgv.setMaxNum(9);
        mNgv.setSpcaeSize(10);
        ArrayList<NineGridBean> mList = new ArrayList<>();
        // One NineGridBean is built per image URL, in order. The same list is handed to the view
        // and returned for the click listener.
        for (int i = 0; i < mNodeBean.getImages().size(); i++) {
            NineGridBean mBean = new NineGridBean(mNodeBean.getImages().get(i).getUrl());
            mList.add(mBean);
        }
        mNgv.setDataList(mList);
        return mList;
    }

    /**
     * 设置进入展示大图监听
     *
     * @param mNgv   控件
     * @param mDatas 位置数据
     */
    private void initNgvListener(NineGridView mNgv, ArrayList<NineGridBean> mDatas) {
        // On a tap, the grid's current data list is copied into a new ArrayList for the parcelable
        // "imgs" extra, together with the tapped index as "pos" and "isBlack" set to true.
        mNgv.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageView) {
                Intent mIntent = new Intent(getContext(), ShowBigImgActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putInt("pos", position);
                mBundle.putBoolean("isBlack", true);
                mBundle.putParcelableArrayList("imgs", new ArrayList<>(mNgv.getDataList()));
                mIntent.putExtras(mBundle);
                getContext().startActivity(mIntent);
            }
        });
    }

    /**
     * 初始化视频
     *
     * @param video 控件
     * @param bean  数据
     */
    private void initVideo(MyItemVideo video, NoteListBean bean) {
        //视频大小转换
        VideoSizeToolUtils.VideoSizeRequest(video, bean.getVideo().getSize(), getContext());

        //封面
        if (!StringUtil.isEmpty(bean.getVideo().getCover_image())) {
            // A cover URL is used when present. Otherwise VideoTool builds a cover from the video
            // stream itself.
            GlideUtil.loadImage(getContext(), bean.getVideo().getCover_image(), video.posterImageView);
        } else {
            //动态生成封面
            VideoTool.loadVideoScreenshot(getContext(), bean.getVideo().getUrl(), video.posterImageView, 100L);
        }
        //保存视频记录
        Jzvd.SAVE_PROGRESS = true;
        //圆角
        video.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is a 5dp rounded rectangle sized to the view's current bounds.
                // Because setClipToOutline is turned on below, the player is drawn inside these
                // corners.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtil.dp2px(getContext(), 5));
            }
        });
        //状态改变时
        video.setOnStateChangedListener(state -> {
            // The callback fires on any state change. It resizes only if the entry's current
            // position still equals the position stored on the player and the player's screen
            // field is 0, so a recycled player now showing another entry ignores stale callbacks.
            if (getItemPosition(bean) == video.getPosition() && video.screen == 0) {
                //视频大小转换
                VideoSizeToolUtils.VideoSizeRequest(video, bean.getVideo().getSize(), getContext());
                // The whole RecyclerView is laid out again so that the row height follows the
                // player's new size.
                getRecyclerView().requestLayout();
            }
        });
        //视频画面显示方式
        Jzvd.setVideoImageDisplayType(2);
        video.setClipToOutline(true);
        //给播放布局 set  播放地址 和 标题
        video.setUp(bean.getVideo().getUrl(), "", 0, JZMediaExo.class);
    }

    /**
     * 设置书籍列表
     *
     * @param mRvBook 控件
     * @param bean    图书数据
     */
    private void initBookRv(RecyclerView mRvBook, NoteListBean bean) {
        // Each bind creates a fresh horizontal layout manager and a fresh NoteBookAdapter for this
        // note's books.
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.HORIZONTAL);
        mRvBook.setLayoutManager(lm);
        NoteBookAdapter mAdapter = new NoteBookAdapter(R.layout.item_home_note_book, bean.getBook());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle mBundle = new Bundle();
                // The id is read from the tapped adapter's own data, cast to BookBean, and passed
                // to DetailsActivity as "book_id".
                mBundle.putString("book_id", ((NoteListBean.BookBean) adapter.getData().get(position)).getId());
                Intent mIntent = new Intent(getContext(), DetailsActivity.class);
                mIntent.putExtras(mBundle);
                getContext().startActivity(mIntent, mBundle);
            }
        });
        mRvBook.setAdapter(mAdapter);
    }

    //登录点击
    public interface LoginClick {
        void click();
    }

    /**
     * Must be called before any login-prompt row is tapped.
     */
    public void setLoginClick(LoginClick loginClick) {
        this.loginClick = loginClick;
    }
}
