/*
 * Binds a mixed list of video items into a RecyclerView with two row types. Type 0 is a header
 * with author, view count and book name. Type 1 is a chapter row with cover, title, time, a lock
 * overlay and a nested grid of bags. The lock decision combines the chapter's start flag, the
 * logged-in user's VIP type read from MMKV, and the chapter's lock, VIP and bag-try flags. The
 * selected videoId and the bag callback are handed to every nested VideoDetailsBagAdapter.
 */
package com.quavivik.snail.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.snail.R;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.been.MyVideoListBeen;
import com.quavivik.snail.model.been.UserBeen;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

public class VideoDetailsListAdapter extends BaseMultiItemQuickAdapter<MyVideoListBeen, BaseViewHolder> {

    /**
     * Currently selected video id, passed into each nested bag adapter when a chapter row is
     * bound.
     */
    private String videoId;
    private List<Boolean> isLockBooks;
    /**
     * Only the most recently bound chapter row's adapter is kept here, because each bind
     * overwrites it.
     */
    private VideoDetailsBagAdapter videoDetailsBagAdapter;
    VideoDetailsBagAdapter.BookItemBag bookItemBag;

    public VideoDetailsListAdapter(List<MyVideoListBeen> data, List<Boolean> isLockBooks, VideoDetailsBagAdapter.BookItemBag bookItemBag, String videoId) {
        super(data);
        // These ids must match MyVideoListBeen.getItemType(). Any other type falls through the
        // switch in convert and binds nothing.
        addItemType(0, R.layout.item_head_video_details_list);
        addItemType(1, R.layout.item_video_details_list);
        this.bookItemBag = bookItemBag;
        this.videoId = videoId;
        this.isLockBooks = isLockBooks;
    }

    public void setSelectItem(String videoId) {
        this.videoId = videoId;
        // A full refresh is needed because the new id reaches the nested grids only when each
        // chapter row is rebound and builds a new bag adapter.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MyVideoListBeen item) {
        switch (item.getItemType()) {
            case 0:
                setHead(helper, item);
                break;
            case 1:
                setContent(helper, item);
                break;
        }

    }

    /**
     * 头部
     */
    private void setHead(@NonNull BaseViewHolder helper, MyVideoListBeen item) {
        helper.setText(R.id.tv_user_name, item.getAuthorName());
        helper.setText(R.id.tv_num, item.getLookNum());
        helper.setText(R.id.tv_book_name, item.getBookName());

        GlideUtil.loadImage(getContext(), item.getAuthorHead(), R.drawable.shape_d6_fill_15,
                (ImageView) helper.getView(R.id.siv_user_head));
        // Hides the catalogue label when the header is the only item, that is, when there are no
        // chapter rows.
        if (getData().size() == 1) {
            helper.getView(R.id.tv_catalogue).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_catalogue).setVisibility(View.VISIBLE);
        }


    }

    /**
     * 内容
     */
    private void setContent(@NonNull BaseViewHolder helper, MyVideoListBeen item) {
        // A chapter row sitting at position 0, with no header before it, gets a 15dp top margin.
        if (getItemPosition(item) == 0) {
            RelativeLayout linearLayout = helper.getView(R.id.rl_item);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
            params.topMargin = DisplayUtil.dp2px(getContext(), 15);
            linearLayout.setLayoutParams(params);
        }
        ImageView imageView = helper.getView(R.id.iv_book);
        GlideUtil.loadImage(getContext(), item.getVideoDetailsListBooks().getImage(),
                R.drawable.shape_d6_fill_3,imageView);
        helper.setText(R.id.tv_book_name,item.getVideoDetailsListBooks().getTitle());
        helper.setText(R.id.tv_time,item.getVideoDetailsListBooks().getTime());

        // The row at position 0 never changes lock visibility, so it keeps whatever the layout
        // already shows.
        if (getItemPosition(item) > 0) {
            RelativeLayout relativeLayout = helper.getView(R.id.rl_lock);
            if (pdLock(item.getVideoDetailsListBooks())){
                relativeLayout.setVisibility(View.VISIBLE);
            }else {
                relativeLayout.setVisibility(View.GONE);
            }
        }

        // The span count equals the bag count, so all bags fit on one row. With no bags, the
        // nested list is left as it was.
        if (item.getVideoDetailsListBooks().getBag().size() > 0) {
            RecyclerView recyclerView = helper.getView(R.id.rv);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),
                    item.getVideoDetailsListBooks().getBag().size());
            recyclerView.setLayoutManager(gridLayoutManager);
            videoDetailsBagAdapter = new VideoDetailsBagAdapter(R.layout.item_bag_video_details_list,
                    item.getVideoDetailsListBooks().getBag(), bookItemBag, videoId);
            recyclerView.setAdapter(videoDetailsBagAdapter);
        }
    }

    public String getGroupName(int position) {
        // Concatenating with "" turns a null title into the text "null" instead of returning null.
        return getData().get(position).getTitle() + "";
    }

    /**
     * Position 0 is the header and never starts a group, and position 1 always does. A later row
     * starts a group when its title differs from the row above. For example, titles A, A, B at
     * positions 1 to 3 give true, false, true.
     */
    public boolean isItemHeader(int position) {
        if (position == 0) {
            return false;
        }
        if (position == 1) {
            return true;
        }
        return !getData().get(position - 1).getTitle().equals(getData().get(position).getTitle());
    }

    /**
     * pd是否需要锁
     */
    private boolean pdLock(VideoDetailsListBooks item){
        // is_start 1开始
        if (item.getIs_start() != 1){
            // A chapter that has not started is always locked.
            return true;
        }

        MMKV mmkv = MyApp.getInstance().getMmkv();
        // A logged-in user whose stored VIP type is 1 sees every started chapter unlocked.
        if (mmkv.decodeBool("isLogin") == true && mmkv.decodeParcelable("userInfo",
                UserBeen.class) != null && mmkv.decodeParcelable("userInfo",
                UserBeen.class).getVip_type() == 1){
            return false;
        }

        // Only chapters flagged both locked and VIP-only look at their bags; all other started
        // chapters are unlocked.
        if (item.getIs_lock() == 1 && item.getIs_vip() == 1){
            return pdBag(item.getBag());
        }

        return false;
    }

    /**
     * 是否某章节某包能听
     */
    private boolean pdBag(List<VideoDetailsListBag> bag){

        // A null or empty bag list counts as locked. Otherwise the chapter is locked as soon as
        // one bag is not a trial; for example, try flags [1, 0] lock it, and [1, 1] do not.
        if (bag == null || bag.size() == 0){
            return true;
        }else {
            for (int i = 0; i < bag.size();i++){
                if (bag.get(i).getIs_try() == 1){

                }else {
                    return true;
                }
            }
            return false;
        }
    }


}
