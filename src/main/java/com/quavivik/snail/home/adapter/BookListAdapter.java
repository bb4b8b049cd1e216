/*
 * Fills each cell from a JSON object by loading the URL under "image" into the ivImage view, and
 * gets load-more support from the adapter library.
 */
package com.quavivik.snail.home.adapter;


import com.quavivik.snail.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BookListAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> implements LoadMoreModule {
    public BookListAdapter(int layoutResId, List<JSONObject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        // A missing "image" key is only logged, and that cell's image is left untouched.
        try {
            GlideUtil.loadImage(getContext(), item.getString("image"), R.drawable.shape_d6_fill_3, helper.getView(R.id.ivImage));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
