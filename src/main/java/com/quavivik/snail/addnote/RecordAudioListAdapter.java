/*
 * Shows each saved audio file as a swipeable row whose name and time come from splitting the file
 * name on "&". It hands delete-button and content clicks back to the screen through two callback
 * interfaces. Positions are looked up when the click happens rather than when the row is bound.
 */
package com.quavivik.snail.addnote;

import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.quavivik.snail.model.FileAudioBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class RecordAudioListAdapter extends BaseQuickAdapter<FileAudioBean, BaseViewHolder> implements LoadMoreModule {

    private boolean isSwipeEnable;
    private DeleteItemOption deleteItemOption;
    private ContenrItemClickOption contenrItemClickOption;

    public void setSwipeEnable(boolean swipeEnable) {
        isSwipeEnable = swipeEnable;
    }

    public RecordAudioListAdapter(int layoutResId, @Nullable List<FileAudioBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert
            (BaseViewHolder helper, FileAudioBean item) {
        // getItemPosition(item) resolves the index when the click happens, so it still matches the
        // list after earlier rows were removed. deleteItemOption must be set before any row is
        // clicked.
        helper.getView(R.id.btnDelete).setOnClickListener(v -> {
            deleteItemOption.delete(getItemPosition(item));
        });

        // Names must have at least three "&"-separated parts. For "audioList&<time>&voice.mp3",
        // the name label shows "voice" and the time label shows the middle part.
        String[] split = item.getAudioName().split("&");

        helper.setText(R.id.tv_name, split[2].split("\\.")[0]);

        helper.setText(R.id.tv_time, split[1]);

        helper.getView(R.id.ll_content).setOnClickListener(v -> {
            contenrItemClickOption.click(getItemPosition(item));
        });

        ((SwipeMenuLayout) helper.getView(R.id.sml)).setSwipeEnable(isSwipeEnable);

    }
    public void setDeleteItemOption(DeleteItemOption deleteItemOption) {
        this.deleteItemOption = deleteItemOption;
    }

    public void setContenrItemClickOption(ContenrItemClickOption contenrItemClickOption) {
        this.contenrItemClickOption = contenrItemClickOption;
    }

    public interface DeleteItemOption {
        void delete(int position);
    }

    public interface ContenrItemClickOption{
        void click(int position);
    }
}
