/*
 * Binds each note in a list to one row: an author header, a featured marker, title and text, at
 * most one media block, a view-count line and a horizontal strip of books. convert first hides
 * every optional block (image grid, video, book strip, count row) and then reveals only what the
 * item supplies, so a recycled holder never keeps the previous note's blocks. For media, an image
 * grid wins over a video, and a note with neither shows only text. Helpers build the grid and
 * route taps to a full-screen image screen, set up the player's size, cover, rounded clipping and
 * source, and give the book strip its own adapter, whose taps open a details screen by book id.
 */
package com.quavivik.snail.details.adapter;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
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
 * Row layout is chosen by the caller through layoutResId, but it must contain every view id that
 * convert looks up.
 */
public class NoteDetailsAdapter extends BaseQuickAdapter<NoteListBean, BaseViewHolder> implements LoadMoreModule {
    public NoteDetailsAdapter(int layoutResId, @Nullable List<NoteListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteListBean item) {
        // The header is filled only when userinfo exists and has a non-empty avatar URL. Otherwise
        // the else branch resets each header view, so a recycled row shows no stale author.
        if (item.getUserinfo() != null && !StringUtil.isEmpty(item.getUserinfo().getAvatarurl())) {
            GlideUtil.loadImage(getContext(), item.getUserinfo().getAvatarurl(), R.mipmap.headicon, holder.getView(R.id.head));
            ImageView vip = holder.getView(R.id.vip);
            // vip_type 1 and 2 each pick a badge image. Any other value uses INVISIBLE, which
            // keeps the badge's space in the layout, unlike GONE.
            if (item.getUserinfo().getVip_type() == 1) {
                vip.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(getContext(), R.mipmap.read_icon, holder.getView(R.id.vip));
            } else if (item.getUserinfo().getVip_type() == 2) {
                vip.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(getContext(), R.mipmap.moer_icon, holder.getView(R.id.vip));
            } else {
                vip.setVisibility(View.INVISIBLE);
            }
            TextView tv_expert = holder.getView(R.id.tv_expert);
            if (item.getUserinfo().getIs_expert() == 1) {
                tv_expert.setVisibility(View.VISIBLE);
                tv_expert.setText(item.getUserinfo().getExpert_desc());
            }else{
                tv_expert.setVisibility(View.GONE);
            }

            // An empty group falls back to a fixed literal name.
            holder.setText(R.id.name, StringUtil.isEmpty(item.getUserinfo().getGroup()) ? "宝贝与我" : item.getUserinfo().getGroup());
            // getAge and getReadDay are joined. getReadDay yields "" when either timestamp is 0,
            // which leaves only the age text.
            holder.setText(R.id.age, getAge(item.getUserinfo().getBirthday(), item.getCreate_time()) + getReadDay(item.getCreate_time(), item.getUserinfo().getCreate_time()));
        } else {
            GlideUtil.loadImage(getContext(), R.mipmap.headicon, holder.getView(R.id.head));
            holder.getView(R.id.vip).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_expert).setVisibility(View.GONE);
            holder.setText(R.id.name, "");
            holder.setText(R.id.age, "");
        }
        ImageView is_choiceness = holder.getView(R.id.is_choiceness);
        // Only is_select == 1 shows the marker; every other value hides it.
        if (item.getIs_select() == 1) {
            is_choiceness.setVisibility(View.VISIBLE);
        } else {
            is_choiceness.setVisibility(View.GONE);
        }

        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.content, item.getNotes());
        NineGridView ngv = holder.getView(R.id.ngv);
        // Every optional block starts hidden, because holders are reused across items.
        ngv.setVisibility(View.GONE);

        MyItemVideo video = holder.getView(R.id.video);
        video.setVisibility(View.GONE);

        RecyclerView rv_book = holder.getView(R.id.rv_book);
        rv_book.setVisibility(View.GONE);

        LinearLayoutCompat ll_looks = holder.getView(R.id.ll_looks);
        ll_looks.setVisibility(View.GONE);
        // The count row appears only when views >= 0, so a negative count keeps it hidden in every
        // branch.
        int views = item.getViews();


        // Images are checked before video, so an item with both shows only the grid.
        if (item.getImages() != null && item.getImages().size() > 0) {
            ngv.setVisibility(View.VISIBLE);

            ArrayList<NineGridBean> imgs = initNgv(ngv, item);
            initNgvListener(ngv, imgs);

            if (views >= 0) {
                ll_looks.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_look_num, "已帮助 " + item.getViews() + " 个家庭");
            }

        } else if (item.getVideo() != null && !StringUtil.isEmpty(item.getVideo().getUrl())) {
            video.setVisibility(View.VISIBLE);
            initVideo(video, item);

            if (views >= 0) {
                ll_looks.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_look_num, "已帮助" + item.getViews() + "个家庭&");
            }
        } else {
            if (views >= 0) {
                ll_looks.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_look_num, "已帮助 " + item.getViews() + " 个家庭");
            }
        }


        // The book strip is decided separately from the media branch, so it can appear alongside a
        // grid or a video.
        if (item.getBook() != null && item.getBook().size() > 0) {
            rv_book.setVisibility(View.VISIBLE);
            initBookRv(rv_book, item);
        }
    }

    /**
     * An empty birthday returns a fixed literal. Otherwise TimeUtils.getAge works from the note's
     * creation time, and any exception it throws is printed and leaves age as "".
     */
    private String getAge(String date, long creat_time) {
        if (StringUtil.isEmpty(date)) {
            return "未出生";
        }
        String age = "";
        try {
            age = TimeUtils.getAge(date, creat_time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return age + "";
    }


    /**
     * Takes whole days between two second-based timestamps, plus one so that the first day counts
     * as day 1. Example: time = 1,090,000 and creat_time = 1,000,000 give 90000 / 86400 = 1, then
     * 1 + 1 = 2. Integer division truncates toward zero, so a gap of -3600 also gives 0 + 1 = 1.
     */
    private String getReadDay(int time, int creat_time) {
        if (time == 0 || creat_time == 0) {
            return "";
        }
        int day = (((time - creat_time) / 86400) + 1);
        return " 已伴读" + day + "天";
    }

    /**
     * Grid settings are 3 columns, single-image size 200, at most 9 items and spacing 10, in the
     * grid view's own units. Each image URL becomes a NineGridBean. The same list is returned so
     * that the click handler passes exactly what the grid shows.
     */
    private ArrayList<NineGridBean> initNgv(NineGridView ngv, NoteListBean item) {
        ngv.setImageLoader(new GlideImageLoader());
        ngv.setColumnCount(3);
        ngv.setSingleImageSize(200);
        ngv.setMaxNum(9);
        ngv.setSpcaeSize(10);

        ArrayList<NineGridBean> imgs = new ArrayList<>();
        for (int i = 0; i < item.getImages().size(); i++) {
            imgs.add(new NineGridBean(item.getImages().get(i).getUrl()));
        }
        ngv.setDataList(imgs);
        return imgs;
    }

    /**
     * A tap opens ShowBigImgActivity with the tapped index under "pos" and the whole list under
     * "imgs". putParcelableArrayList requires NineGridBean to be Parcelable.
     */
    private void initNgvListener(NineGridView ngv, ArrayList<NineGridBean> imgs) {
        ngv.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainer) {
                Intent intent = new Intent(getContext(), ShowBigImgActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                bundle.putParcelableArrayList("imgs", imgs);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * The poster uses cover_image when present. Otherwise it falls back to a screenshot taken from
     * the video URL.
     */
    private void initVideo(MyItemVideo video, NoteListBean item) {
        VideoSizeToolUtils.VideoSizeRequest(video, item.getVideo().getSize(), getContext());
        if (!StringUtil.isEmpty(item.getVideo().getCover_image())) {
            GlideUtil.loadImage(getContext(), item.getVideo().getCover_image(), video.posterImageView);
        } else {
            VideoTool.loadVideoScreenshot(getContext(), item.getVideo().getUrl(), video.posterImageView, 100);
        }

        // SAVE_PROGRESS and setVideoImageDisplayType are static Jzvd settings, so setting them
        // here affects every player in the app, not just this row.
        Jzvd.SAVE_PROGRESS = false;
        // The size and display type are applied again on any state change that happens while the
        // player is in normal, non-fullscreen mode.
        video.setOnStateChangedListener(state -> {
            if (video.screen == Jzvd.SCREEN_NORMAL) {
                VideoSizeToolUtils.VideoSizeRequest(video, item.getVideo().getSize(), getContext());
                Jzvd.setVideoImageDisplayType(2);
            }
        });
        // The outline gives rounded corners with a 5dp radius. It only clips once
        // setClipToOutline(true) is called below.
        video.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtil.dp2px(getContext(), 5));
            }
        });

        VideoSizeToolUtils.VideoSizeRequest(video, item.getVideo().getSize(), getContext());
        Jzvd.setVideoImageDisplayType(2);
        video.setClipToOutline(true);
        // setUp comes last, after size, display type and clipping are set. It uses an empty title,
        // normal screen mode and the JZMediaExo engine.
        video.setUp(item.getVideo().getUrl(), "", Jzvd.SCREEN_NORMAL, JZMediaExo.class);

    }

    /**
     * A new layout manager and NoteBookAdapter are created on every bind. The tap handler casts
     * data entries to NoteListBean.BookBean, which relies on NoteBookAdapter holding that type,
     * and sends the book's id under "book_id" to DetailsActivity.
     */
    private void initBookRv(RecyclerView rv, NoteListBean item) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(manager);
        NoteBookAdapter adapter = new NoteBookAdapter(R.layout.item_home_note_book, item.getBook());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("book_id", ((NoteListBean.BookBean) adapter.getData().get(position)).getId());
                Intent intent = new Intent(getContext(), DetailsActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent, bundle);
            }
        });
        rv.setAdapter(adapter);
    }

}
