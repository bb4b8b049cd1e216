/*
 * Renders a list of ChildrenParentBeen groups as cards, each with a styled header and its own
 * nested list of BagBean entries. convert picks margins and a rounded background by the group's
 * place in the list. It styles the header by the group's type, "1" or "2", or hides the header
 * when the group has no entries. It then builds a fresh BookDetailsTabChildrenAndParentItemAdapter
 * for the inner RecyclerView. Taps on an inner entry are sorted into video, audio or other and
 * passed to the ItemClickOption. That callback must be set through setItemClickOption before the
 * user taps anything.
 */
package com.quavivik.snail.details.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.BagBean;
import com.quavivik.snail.model.been.ChildrenParentBeen;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.widget.IconView;

import java.util.List;

public class BookDetailsTabChildrenAndParentAdapter extends BaseQuickAdapter<ChildrenParentBeen, BaseViewHolder> {
    public BookDetailsTabChildrenAndParentAdapter(int layoutResId, @Nullable List<ChildrenParentBeen> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChildrenParentBeen item) {
        RelativeLayout rlItem = helper.getView(R.id.rl);
        LinearLayoutCompat llItem = helper.getView(R.id.ll_item);
        // Position is found by looking the item up in getData(), not from the holder, so it is the
        // data index used for the first and last card styling.
        int itemPosition = getItemPosition(item);
        // The first card gets a 20dp top gap; when it is also the only card, the bottom-rounded
        // background is applied here, because the else-if for the last card is then skipped.
        if (itemPosition == 0){
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) llItem.getLayoutParams();
            marginLayoutParams.topMargin = DisplayUtil.dp2px(getContext(), 20);
            llItem.setLayoutParams(marginLayoutParams);
            if (getData().size()==1){
                rlItem.setBackgroundResource(R.drawable.shape_white_bottom_43);
            }
        }else if (itemPosition== getData().size()-1){
            rlItem.setBackgroundResource(R.drawable.shape_white_bottom_43);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rlItem.getLayoutParams();
            marginLayoutParams.bottomMargin = DisplayUtil.dp2px(getContext(), 10);
            rlItem.setLayoutParams(marginLayoutParams);
        }
        List<BagBean> bag = item.getBag();
        // Only a group with at least one entry shows the header block; a null or empty bag hides
        // it, though the inner list is still built below with that data.
        if (bag!=null&&bag.size()>0){
            llItem.setVisibility(View.VISIBLE);
            // Normalises the separator spacing: "A | B|C" becomes "A|B|C" and then "A | B | C".
            helper.setText(R.id.tv_top, item.getTitle().replace(" | ", "|").replace("|", " | "));
            RelativeLayout rlTop = helper.getView(R.id.rl_top);
            IconView ivTop = helper.getView(R.id.iv_top);
            String type = item.getType();
            // Type "1" gives the yellow scheme and type "2" the blue one; any other value leaves
            // the header backgrounds and icon as they were.
            switch (type){
                case "1":
                    llItem.setBackgroundResource(R.drawable.shape_yellowff_unfill_15);
                    rlTop.setBackgroundResource(R.drawable.shape_yellowff_fill_top_15);
                    ivTop.setText(R.string.icon_er);
                    break;
                case "2":
                    llItem.setBackgroundResource(R.drawable.shape_blue32_unfill_15);
                    rlTop.setBackgroundResource(R.drawable.shape_blue32_fill_top_15);
                    ivTop.setText(R.string.icon_head);
                    break;
            }
        }else {
            llItem.setVisibility(View.GONE);
        }
        // Nested scrolling is turned off so the inner list lays out in full and the outer list
        // does the scrolling.
        RecyclerView itemRv = helper.getView(R.id.item_rv);
        itemRv.setLayoutManager(new LinearLayoutManager(getContext()));
        itemRv.setNestedScrollingEnabled(false);
        // The group type is passed down so the entries use the same colour scheme as their header.
        BookDetailsTabChildrenAndParentItemAdapter myAdapter = new BookDetailsTabChildrenAndParentItemAdapter(R.layout.item_details_list, bag, item.getType());
        itemRv.setAdapter(myAdapter);

        initListener(getItemPosition(item), myAdapter, item.getType());
    }


    //条目点击事件
    private void initListener(int adapterPosition, BookDetailsTabChildrenAndParentItemAdapter myAdapter, String type) {
        // The listener captures the group's index at bind time, so the callback reports the group
        // and the entry's index within it.
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BagBean bagBean = myAdapter.getItem(position);
                // Uses the same tests as the inner adapter's label: a video needs at least one
                // clip whose first URL ends in "mp4", and an audio entry needs its full or trial
                // URL to end in "mp3". Anything else is reported as "other".
                if("video".equals(bagBean.getType()) && bagBean.getVideo().size() > 0 && "mp4".equals(myAdapter.getHttpType(bagBean.getVideo().get(0).getUrl()))){
                    // Called without a null check, so a tap before setItemClickOption fails.
                    itemClickOption.Click(adapterPosition, position ,"video");
                }else if ("audio".equals(bagBean.getType()) && ("mp3".equals(myAdapter.getHttpType(bagBean.getAudio_url())) || "mp3".equals(myAdapter.getHttpType(bagBean.getTry_audio_url())))){
                    itemClickOption.Click(adapterPosition, position ,"audio");
                }else {
                    itemClickOption.Click(adapterPosition,position, "other");
                }
            }
        });

    }

    private ItemClickOption itemClickOption;

    public void setItemClickOption(ItemClickOption itemClickOption) {
        this.itemClickOption = itemClickOption;
    }

    public interface ItemClickOption{
        /**
         * position is the group index, pos is the entry index inside that group, and type is
         * "video", "audio" or "other".
         */
        void Click(int position, int pos, String type);
    }
}
