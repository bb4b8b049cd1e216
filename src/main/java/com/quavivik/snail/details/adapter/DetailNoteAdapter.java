/*
 * Binds note rows for a RecyclerView, where each row is either a placeholder message or a full
 * note card. A full bind first hides every section. It then picks one state from the note's login
 * flag and message: a login prompt, an empty-list text, the full card, or the message text itself.
 * A card shows author info and text, then one media block chosen in the order images, video, plain
 * text, plus an optional horizontal book list. A bind that carries a payload redraws only the like
 * icon and count through likeHandle and leaves the rest of the row as it was.
 */
package com.quavivik.snail.details.adapter;

import android.app.Activity;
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
import com.quavivik.snail.home.adapter.NoteBookAdapter;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
 * Implementing LoadMoreModule enables the base adapter's load-more support for paged note lists.
 */
public class DetailNoteAdapter extends BaseQuickAdapter<NoteListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Callback run when a login prompt row's button is tapped; the click handler calls it
     * directly, so set it through setLoginClick before rows whose isLogin is "N" can be clicked.
     */
    private LoginClick loginClick;

    //是否展示精选标识
    private boolean isShowChoiceness;

    private Activity activity;


    public DetailNoteAdapter(int layoutResId, @Nullable List<NoteListBean> data, boolean isShowChoiceness, Activity activity) {
        super(layoutResId, data);
        this.isShowChoiceness = isShowChoiceness;
        this.activity = activity;
        // Registers the like icon as a child click view, so taps on it go to the adapter's child
        // click listener rather than the row's item click.
        addChildClickViewIds(R.id.ivLikeIcon);
    }

    /**
     * An empty payload list means a full bind. Any payload, whatever its content, triggers only
     * the like refresh, so notifyItemChanged(position, payload) updates likes without rebinding
     * media or images.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, NoteListBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        if (payloads.isEmpty()) {
            convert(holder, item);
        } else {
            // Exceptions from the like refresh are caught and printed, so one item's partial
            // update cannot break the bind.
            try {
                likeHandle(holder, item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, NoteListBean item) {

        // Holders are recycled, so each bind first restores the defaults: placeholder visible, and
        // the card, login button, like views and choiceness badge hidden. Each branch below only
        // turns on what it needs.
        holder.getView(R.id.ll_content).setVisibility(View.GONE);
        holder.getView(R.id.ll_not).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_login).setVisibility(View.GONE);

        holder.setGone(R.id.ivLikeIcon, true).setGone(R.id.tvLikeNum, true);

        holder.setGone(R.id.is_choiceness, true);

        // An isLogin of "N" takes priority over everything else in the item and turns the row into
        // a login prompt.
        if ("N".equals(item.getIsLogin())) {
            holder.getView(R.id.tv_login).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_msg, "登录后才可以看到小伙伴的手记哦~");
            holder.getView(R.id.tv_login).setOnClickListener(view -> {
                loginClick.click();
            });
        } else if ("not".equals(item.getMsg())) {
            // The message "not" marks an empty list and shows a fixed empty text.
            holder.setText(R.id.tv_msg, "暂无手记~");
        } else if ((getData().size() == 0 || StringUtil.isEmpty(item.getMsg()))) {
            // A full card is drawn when the adapter holds no data or the item has no message. A
            // note that carries any other message falls through to the final branch.
            holder.getView(R.id.ll_content).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_not).setVisibility(View.GONE);
            // With the flag off, the badge stays gone from the reset above; with it on, only an
            // is_select of 1 shows it.
            if (isShowChoiceness) {
                ImageView iv = holder.getView(R.id.is_choiceness);
                if (item.getIs_select() == 1) {
                    iv.setVisibility(View.VISIBLE);
                } else {
                    iv.setVisibility(View.GONE);
                }
            }

            // The author fields and the title are written only when userinfo is present.
            if (item.getUserinfo() != null) {
                if (!StringUtil.isEmpty(item.getUserinfo().getAvatarurl())) {
                    // Loads the avatar with headicon as placeholder; an empty URL skips the load.
                    GlideUtil.loadImage(getContext(), item.getUserinfo().getAvatarurl(), R.mipmap.headicon, holder.getView(R.id.head));
                }

                //会员图标
                if (item.getUserinfo().getVip_type() == 1) {
                    // vip_type 1 and 2 each pick their own badge image. Any other value makes the
                    // badge INVISIBLE, which keeps its layout space, unlike GONE.
                    holder.getView(R.id.vip).setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(getContext(), R.mipmap.read_icon, holder.getView(R.id.vip));
                } else if (item.getUserinfo().getVip_type() == 2) {
                    holder.getView(R.id.vip).setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(getContext(), R.mipmap.moer_icon, holder.getView(R.id.vip));
                } else {
                    holder.getView(R.id.vip).setVisibility(View.INVISIBLE);
                }
                //昵称
                holder.setText(R.id.name, StringUtil.isEmpty(item.getUserinfo().getGroup()) ? "宝贝与我" : item.getUserinfo().getGroup());

                //孩子年龄
                holder.setText(R.id.age, getAge(item.getUserinfo().getBirthday(), item.getCreate_time()) + getReadDay(item.getCreate_time(), item.getUserinfo().getCreate_time()));

                holder.setText(R.id.title, item.getTitle());  //title

                // The expert label appears only for is_expert 1, showing the expert description;
                // otherwise it is gone.
                TextView tv_expert =  holder.getView(R.id.tv_expert);
                if (item.getUserinfo().getIs_expert() == 1) { //专家  is_expert
                    tv_expert.setVisibility(View.VISIBLE);
                    tv_expert.setText(item.getUserinfo().getExpert_desc());
                } else {
                    tv_expert.setVisibility(View.GONE);
                }
            }
            // Only the text before the first '|' in notes is shown: "hello|extra" displays
            // "hello", and a string without '|' is shown whole.
            holder.setText(R.id.content, item.getNotes().split("\\|")[0]);  //内容


            //ninegridview 视频 绘本 悬浮元素
            NineGridView ngv = holder.getView(R.id.ngv);
            // All three media views and the views line start hidden; the chain below makes at most
            // one media view visible.
            ngv.setVisibility(View.GONE);
            MyItemVideo jzVideo = holder.getView(R.id.video);
            jzVideo.setVisibility(View.GONE);
            RecyclerView rv = holder.getView(R.id.rv_book);
            rv.setVisibility(View.GONE);
            LinearLayoutCompat llLook = holder.getView(R.id.ll_looks);   //已帮助**个家庭
            llLook.setVisibility(View.GONE);


            // A views count of zero or more shows the "helped N families" line in every media
            // branch; a negative count keeps it hidden.
            int views = item.getViews();


            // Images take priority, so a note with both images and a video shows only the image
            // grid.
            if (!(item.getImages() == null || item.getImages().size() <= 0)) {
                // ngv>>图片
                ngv.setVisibility(View.VISIBLE);
                // The list returned by initNgv is the same one handed to the click listener, so
                // the big-image screen receives exactly the URLs shown in the grid.
                ArrayList<NineGridBean> idArrayList = initNgv(ngv, item);
                initNgvListener(ngv, idArrayList);

                if (views >= 0) {
                    llLook.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_look_num, "已帮助 " + item.getViews() + " 个家庭");
                }
            } else if (!(item.getVideo() == null || StringUtil.isEmpty(item.getVideo().getUrl()))) {

                // 视频
                jzVideo.setVisibility(View.VISIBLE);
                initVideo(jzVideo, item);
                if (views >= 0) {
                    llLook.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_look_num, "已帮助 " + item.getViews() + " 个家庭");
                    // This is the only place a full bind switches on the like icon and count: for
                    // video notes with a non-negative views count. Other rows leave them gone
                    // unless a payload refresh calls likeHandle.
                    likeHandle(holder, item);
                }
            } else {
                //文本
                if (views >= 0) {
                    llLook.setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_look_num, "已帮助 " + item.getViews() + " 个家庭");
                }
            }

            // 绘本列表
            if (!(item.getBook() == null || item.getBook().size() <= 0)) {
                // The book list does not depend on the media choice and can appear under any of
                // the three.
                rv.setVisibility(View.VISIBLE);
                initBookRv(rv, item);
            }

        } else {
            // Any other message replaces the card with that message text.
            holder.setText(R.id.tv_msg, item.getMsg());
        }
    }

    /**
     * 点赞状态处理
     */
    private void likeHandle(BaseViewHolder holder, NoteListBean item) {
        // Shows both like views. A like count of 0 is written as an empty string rather than "0".
        holder.setGone(R.id.ivLikeIcon, false).setGone(R.id.tvLikeNum, false)
                .setText(R.id.tvLikeNum, item.getLikes() == 0 ? "" : String.valueOf(item.getLikes()));

        TextView ivLikeIcon = holder.getView(R.id.ivLikeIcon);
        // is_like is compared as text, so only 0 counts as not liked. Any other value, such as 1
        // or -1, draws the filled icon in the app color.
        if (TextUtils.equals(String.valueOf(item.getIs_like()), "0")) {
            ivLikeIcon.setText(getContext().getResources().getString(R.string.icon_like));
            ivLikeIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
        } else {
            ivLikeIcon.setText(getContext().getResources().getString(R.string.icon_like3));
            ivLikeIcon.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
        }
    }

    //根据生日获取年龄 (生日为空时显示未出生)
    private String getAge(String birthday, long createTime) {
        if (StringUtil.isEmpty(birthday)) {
            return "未出生";
        }
        String age = "";

        // Age is computed against the note's creation time rather than the current time. Any
        // exception from TimeUtils is printed, and the age part becomes an empty string.
        try {
            age = TimeUtils.getAge(birthday, createTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return age + "";
    }

    /**
     * Builds the reading-days suffix from two timestamps treated as seconds (86400 per day),
     * counting the first day as day 1. A note created 172800 seconds after the user joined gives 2
     * + 1 = " 已伴读3天", and 100000 seconds gives 1 + 1 = 2 days because integer division drops
     * partial days. A 0 in either timestamp yields an empty suffix.
     */
    private String getReadDay(int createTime, int userCretaeTime) {
        if (createTime == 0 || userCretaeTime == 0) {
            return "";
        } else {
            return " 已伴读" + (((createTime - userCretaeTime) / 86400) + 1) + "天";
        }
    }


    /**
     * Configures the grid (3 columns, at most 9 images, single image size 200, spacing 10) and
     * wraps each image URL in a NineGridBean, keeping the note's order.
     */
    private ArrayList<NineGridBean> initNgv(NineGridView ngv, NoteListBean who) {
        ngv.setImageLoader(new GlideImageLoader());
        ngv.setColumnCount(3);
        ngv.setSingleImageSize(200);
        ngv.setMaxNum(9);
        ngv.setSpcaeSize(10);
        ArrayList<NineGridBean> arrayList = new ArrayList<>();
        for (int i = 0; i < who.getImages().size(); i++) {
            arrayList.add(new NineGridBean(who.getImages().get(i).getUrl()));
        }
        ngv.setDataList(arrayList);
        return arrayList;
    }

    /**
     * Opening an image passes the tapped position as "pos" and the full list as "imgs";
     * putParcelableArrayList requires NineGridBean to be Parcelable.
     */
    private void initNgvListener(NineGridView ngv, ArrayList<NineGridBean> idArrayList) {
        ngv.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
                Intent intent = new Intent(getContext(), ShowBigImgActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putInt("pos", position);
                mBundle.putParcelableArrayList("imgs", idArrayList);
                intent.putExtras(mBundle);
                getContext().startActivity(intent);
            }
        });
    }

    private void initVideo(MyItemVideo jzVideo, NoteListBean who) {
        // Sizes the player from the note's video size before the poster is loaded into it.
        VideoSizeToolUtils.VideoSizeRequest(jzVideo, who.getVideo().getSize(), getContext());

        // Stores the note as the view's tag so it can be read back from the player view.
        jzVideo.setTag(who);
        RequestManager requestManager = Glide.with(getContext());
        // A cover image is preferred for the poster. Without one, Glide loads the poster from the
        // video URL itself, with disk caching set to ALL.
        if (!StringUtil.isEmpty(who.getVideo().getCover_image())) {
            //设置了首图
            requestManager.load(who.getVideo().getCover_image()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate().fitCenter().into(jzVideo.posterImageView);
        } else {
            //没设置首图
            requestManager.load(who.getVideo().getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate().fitCenter().into(jzVideo.posterImageView);
        }

        // SAVE_PROGRESS is a static Jzvd setting, so setting it here applies to every Jzvd player,
        // not just this row.
        Jzvd.SAVE_PROGRESS = true;         //保留播放进度
        jzVideo.setOnStateChangedListener(new MyItemVideo.onStateChangedListener() {
            @Override
            public void screenState(int screenState) {
                if (jzVideo.screen == 0) {
                    //回到普通尺寸时重新计算大小
                    VideoSizeToolUtils.VideoSizeRequest(jzVideo, who.getVideo().getSize(), getContext());
                    Jzvd.setVideoImageDisplayType(2);
                }
            }
        });

        // Clips the player to a rectangle with 5dp rounded corners; the outline only takes effect
        // because setClipToOutline(true) follows.
        jzVideo.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int round = DisplayUtil.dp2px(getContext(), 5);
                int width = view.getWidth();
                int height = view.getHeight();
                outline.setRoundRect(0, 0, width, height, round);
            }
        });

        VideoSizeToolUtils.VideoSizeRequest(jzVideo, who.getVideo().getSize(), getContext());
        Jzvd.setVideoImageDisplayType(2);
        jzVideo.setClipToOutline(true);
        // setUp comes last, after sizing, poster and clipping. The empty string is the title, and
        // JZMediaExo is the media engine used for playback.
        jzVideo.setUp(who.getVideo().getUrl(), "", 0, JZMediaExo.class);
    }



    private void initBookRv(RecyclerView rv, NoteListBean who) {
        // Each bind creates a new horizontal layout manager and a new NoteBookAdapter for this
        // note's books, replacing whatever the recycled row held.
        LinearLayoutManager ms = new LinearLayoutManager(getContext());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(ms);
        NoteBookAdapter bookAdapter = new NoteBookAdapter(R.layout.item_home_note_book, who.getBook());
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {

                Bundle bundle = new Bundle();
                // The clicked book's id is read from the inner adapter's data at the tapped index
                // and passed to DetailsActivity as "book_id".
                bundle.putString("book_id", ((NoteListBean.BookBean) baseQuickAdapter.getData().get(i)).getId());
                Intent intent = new Intent(getContext(), DetailsActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent, bundle);
            }
        });

        rv.setAdapter(bookAdapter);
    }

    public void setLoginClick(LoginClick loginClick){
        this.loginClick = loginClick;
    }

    /**
     * Implemented by the host to react to the button on a login prompt row.
     */
    public interface LoginClick{
        void click();
    }
}
