/*
 * Binds each footprint entry to a list row: a number, a day and month label, title, notes, a
 * selection badge, view and like counts, then one media block and an optional horizontal book
 * strip. convert does all the binding and calls the private helpers for the chosen media. Images
 * win over video, and books are shown whatever the media. Tapping an image opens a full-screen
 * viewer with the whole image list, and tapping a book opens its details by id. Each optional view
 * is hidden first and shown again only when its data is present, because row views are reused.
 */
package com.quavivik.snail.main;

import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.quavivik.snail.R;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.home.adapter.HomeNoteAdapter;
import com.quavivik.snail.model.been.FootprintBean;
import com.quavivik.snail.model.been.NineGridBean;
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
import com.yh.mvp.base.util.DateUtil;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FootprintAdapter extends BaseQuickAdapter<FootprintBean, BaseViewHolder> implements LoadMoreModule {
    private HomeNoteAdapter.LoginClick loginClick;

    public FootprintAdapter(int layoutResId, @Nullable List<FootprintBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootprintBean item) {
        // Nothing below runs without clock info; FootprintFragment.getListSuccess drops such
        // entries before they are added to this adapter.
        if (item.getClock_info()==null){
            return;
        }
        helper.setText(R.id.tv_number,"No."+item.getClock_info().getIndex());
        // The day string must be year-month-day: split[0] is the year, split[1] the month and
        // split[2] the day shown in tv_time0. A value with fewer than three dash-separated parts
        // would throw here.
        String[] split = item.getDay().split("-");
        helper.setText(R.id.tv_time0, split[2]);
        // The year is added to the month label only when it differs from the current calendar
        // year, so entries from this year show just the month.
        int year = DateUtil.getYear(new Date());
        if (!split[0].equals(String.valueOf(year))){
            helper.setText(R.id.tv_time1, split[1]+"月，"+split[0]);
        }else {
            helper.setText(R.id.tv_time1, split[1]+"月");
        }
        helper.setText(R.id.title,item.getClock_info().getTitle());
        helper.setText(R.id.content,item.getClock_info().getNotes());

        // The badge shows only when is_select is exactly 1; any other value hides it.
        ImageView view = helper.getView(R.id.is_choiceness);
        if (item.getClock_info().getIs_select() == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        // All three media views are hidden before the checks below, because the reused holder may
        // still show another entry's media.
        NineGridView ngv = helper.getView(R.id.ngv);
        ngv.setVisibility(View.GONE);
        MyItemVideo video = helper.getView(R.id.video);
        video.setVisibility(View.GONE);
        RecyclerView rv_book = helper.getView(R.id.rv_book);
        rv_book.setVisibility(View.GONE);

        // Each counter block stays hidden at zero or below, so a row shows only the counts that
        // are positive.
        LinearLayoutCompat ll_looks = helper.getView(R.id.ll_looks);
        ll_looks.setVisibility(View.GONE);
        LinearLayoutCompat ll_likes = helper.getView(R.id.ll_likes);
        ll_likes.setVisibility(View.GONE);
        int view_num=item.getClock_info().getViews();
        int like_num=item.getClock_info().getLikes();
        if (view_num>0){
            ll_looks.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_look_num, String.valueOf(view_num));
        }
        if (like_num>0){
            ll_likes.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_like_num, String.valueOf(like_num));
        }

        // Images take precedence: a note with both images and a video URL shows only the grid. The
        // video is set up only when the image list is null or empty.
        if (item.getClock_info().getImages()!=null&&item.getClock_info().getImages().size()>0) {
            ngv.setVisibility(View.VISIBLE);
            ArrayList<NineGridBean> list = initNgv(ngv,item.getClock_info().getImages());
            initNgvListener(ngv,list);
        }else if (item.getClock_info().getVideo()!=null&&!StringUtil.isEmpty(item.getClock_info().getVideo().getUrl())){
            video.setVisibility(View.VISIBLE);
            initVideo(video,item.getClock_info());
        }

        // The book strip is decided on its own and can appear together with either the grid or the
        // video.
        if (item.getClock_info().getBook()!=null&&item.getClock_info().getBook().size()>0) {
            rv_book.setVisibility(View.VISIBLE);
            initBookRv(rv_book,item.getClock_info());
        }
    }

    private String getReadDay(int wtime,int rtime){
        if (wtime==0||rtime==0){
            return "";
        } else {
            int tian=(wtime-rtime)/(24*60*60)+1;
            return " 已伴读"+tian+"天";
        }
    }

    /**
     * Sets the grid to three columns with at most nine cells and turns each image URL, in order,
     * into a NineGridBean. The same list is returned so the click handler can pass the full set to
     * the viewer.
     */
    private ArrayList<NineGridBean> initNgv(NineGridView ngv, List<FootprintBean.ClockInfoBean.ImagesBean> images) {
        ngv.setImageLoader(new GlideImageLoader());
        ngv.setColumnCount(3);
        ngv.setSingleImageSize(200);
        ngv.setMaxNum(9);
        ngv.setSpcaeSize(10);
        ArrayList<NineGridBean> list = new ArrayList<>();
        for (int i = 0; i<images.size(); i++) {
            list.add(new NineGridBean(images.get(i).getUrl()));
        }
        ngv.setDataList(list);
        return list;
    }

    /**
     * The tapped index and the whole list go in as the 'pos' int and the 'imgs' parcelable list,
     * so the viewer can open at the tapped image and page through the rest.
     */
    private void initNgvListener(NineGridView ngv, ArrayList<NineGridBean> list) {
        ngv.setOnItemClickListener(new NineGridView.onItemClickListener() {

            @Override
            public void onNineGirdItemClick(int position, NineGridBean bean, NineGirdImageContainer imageContainer) {
                Intent intent = new Intent(getContext(), ShowBigImgActivity.class);

                Bundle bundle = new Bundle();
                bundle.putInt("pos",position);
                bundle.putParcelableArrayList("imgs",list);
                intent.putExtras(bundle);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Sizes the player from the video's reported size and sets a poster from the cover image. When
     * the cover is empty, it uses a frame taken from the video URL. It then binds the URL with the
     * Exo media class in normal screen mode.
     */
    private void initVideo(MyItemVideo video, FootprintBean.ClockInfoBean item) {

        VideoSizeToolUtils.VideoSizeRequest(video,item.getVideo().getSize(),getContext());
        video.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (!StringUtil.isEmpty(item.getVideo().getCover_image())){
            GlideUtil.loadImage(getContext(),item.getVideo().getCover_image(),video.posterImageView);
        }else {
            VideoTool.loadVideoScreenshot(getContext(), item.getVideo().getUrl(), video.posterImageView, 100);
        }
        // SAVE_PROGRESS is a static Jzvd field, so setting it here is shared by every Jzvd player,
        // not just this row.
        Jzvd.SAVE_PROGRESS=true;
        video.setOnStateChangedListener(state -> {
            //只在普通窗口时重新适配尺寸
            if(video.screen ==Jzvd.SCREEN_NORMAL){
                VideoSizeToolUtils.VideoSizeRequest(video,item.getVideo().getSize(),getContext());
                Jzvd.setVideoImageDisplayType(2);
            }
        });

        // Set a ViewOutlineProvider for the playerView
        video.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Corners are rounded with a 5 dp radius over the view's current size;
                // setClipToOutline below is what makes this outline clip the player.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtil.dp2px(getContext(),5));
            }
        });
        // The display type is also set here because the listener above reapplies it only after a
        // state change in normal screen mode.
        Jzvd.setVideoImageDisplayType(2);
        video.setClipToOutline(true);
        video.setUp(item.getVideo().getUrl(), "", Jzvd.SCREEN_NORMAL, JZMediaExo.class);

    }

    /**
     * Each bind builds a new horizontal FootprintBookAdapter over this entry's books and replaces
     * any adapter the reused strip had before.
     */
    private void initBookRv(RecyclerView rvBook, FootprintBean.ClockInfoBean item) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvBook.setLayoutManager(linearLayoutManager);
        FootprintBookAdapter bookAdapter = new FootprintBookAdapter(R.layout.item_home_note_book,item.getBook());
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id comes from the tapped item of the inner book adapter and is sent as the
                // 'book_id' extra.
                bundle.putString("book_id", ((FootprintBean.ClockInfoBean.BookBean) adapter.getData().get(position)).getBook_id());
                Intent intent = new Intent(getContext(), DetailsActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent, bundle);
            }
        });
        rvBook.setAdapter(bookAdapter);
    }


    public void setLoginClick(HomeNoteAdapter.LoginClick loginClick) {
        this.loginClick = loginClick;
    }

    public interface LoginClick {
        void click();
    }
}
