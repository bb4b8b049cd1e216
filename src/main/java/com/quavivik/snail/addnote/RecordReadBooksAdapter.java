/*
 * Binds each NoteBookCaseBean to a list row that shows its title, its cover and a five-star
 * rating, and lets the user re-rate a book or remove its row. convert fills the row and attaches
 * the click handlers. Every star tap goes through setScore, which writes the new score into the
 * same bean the adapter holds, recolours the stars and then calls StartItemOption. Removal is
 * handed to CleanItemOption with the item's current position, so the owner decides how the list
 * changes. Both callbacks must be set before rows are bound, because setScore calls
 * startItemOption during the first bind too.
 */
package com.quavivik.snail.addnote;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.IconView;

import java.util.List;

public class RecordReadBooksAdapter extends BaseQuickAdapter<NoteBookCaseBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * Receives the position of the row whose clean icon was tapped.
     */
    private CleanItemOption cleanItemOption;
    /**
     * Notified after every score change, including the one made while a row is first painted.
     */
    private StartItemOption startItemOption;

    public void setCleanItemOption(CleanItemOption cleanItemOption) {
        this.cleanItemOption = cleanItemOption;
    }

    public void setStartItemOption(StartItemOption startItemOption) {
        this.startItemOption = startItemOption;
    }

    public interface CleanItemOption {
        void clean(int position);
    }

    public interface StartItemOption {
        void click();
    }

    public RecordReadBooksAdapter(int layoutResId, List<NoteBookCaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteBookCaseBean item) {

        helper.setText(R.id.book_name, item.getTitle());
        // When image is empty the cover comes from the images field instead; both paths use the
        // same placeholder drawable.
        if (!StringUtil.isEmpty(item.getImage())) {
            GlideUtil.loadImage(getContext(), item.getImage(), R.drawable.shape_d6_fill_3, helper.getView(R.id.iv_book_img));
        } else {
            GlideUtil.loadImage(getContext(), item.getImages(), R.drawable.shape_d6_fill_3, helper.getView(R.id.iv_book_img));
        }
        IconView start1 = helper.getView(R.id.start1);
        IconView start2 = helper.getView(R.id.start2);
        IconView start3 = helper.getView(R.id.start3);
        IconView start4 = helper.getView(R.id.start4);
        IconView start5 = helper.getView(R.id.start5);
        // Paints the stars from the stored score, which also fires startItemOption once per bind.
        setScore(start1, start2, start3, start4, start5, item.getScore(), item);


        helper.getView(R.id.iv_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up when the tap happens, not when the row was bound, so
                // it stays right after earlier rows are removed.
                cleanItemOption.clean(getItemPosition(item));
            }
        });
        // Each star sets an absolute score equal to its index: tapping the third star always gives
        // 3, and tapping it again does not clear it.
        start1.setOnClickListener(v -> {
            setScore(start1, start2, start3, start4, start5, 1, item);

        });
        start2.setOnClickListener(v -> {

            setScore(start1, start2, start3, start4, start5, 2, item);
        });
        start3.setOnClickListener(v -> {
            setScore(start1, start2, start3, start4, start5, 3, item);
        });
        start4.setOnClickListener(v -> {
            setScore(start1, start2, start3, start4, start5, 4, item);

        });
        start5.setOnClickListener(v -> {
            setScore(start1, start2, start3, start4, start5, 5, item);

        });
    }

    /**
     * Resets all five stars to GrayC9, then gives AppColor to stars 1 through score. For example,
     * score 3 colours start1 to start3 and leaves start4 and start5 gray. A score of 0 or below
     * leaves all five gray, and anything above 5 colours all five.
     */
    private void setScore(IconView start1, IconView start2, IconView start3, IconView start4, IconView start5, int score
            , NoteBookCaseBean item) {
        // Changes the bean in place, so the rating lives in the adapter data without a notify call
        // and is repainted when the row is rebound.
        item.setScore(score);
        start1.setTextColor(ContextCompat.getColor(getContext(), R.color.GrayC9));
        start2.setTextColor(ContextCompat.getColor(getContext(), R.color.GrayC9));
        start3.setTextColor(ContextCompat.getColor(getContext(), R.color.GrayC9));
        start4.setTextColor(ContextCompat.getColor(getContext(), R.color.GrayC9));
        start5.setTextColor(ContextCompat.getColor(getContext(), R.color.GrayC9));
        if (score > 0) {
            start1.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
        }
        if (score > 1) {
            start2.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
        }
        if (score > 2) {
            start3.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
        }
        if (score > 3) {
            start4.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
        }
        if (score > 4) {
            start5.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
        }
        startItemOption.click();
    }

}
