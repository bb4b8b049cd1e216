/*
 * Registers one anonymous mapper with MergedDataBinderMapper. A layout id, or the root tag
 * layout/activity_details_0, resolves to the activity_details binding. Every other layout id gives
 * null, every other tag gives 0, and only binding id 0 has a name.
 */
package androidx.databinding;

import android.view.View;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityDetailsBindingImpl;

/**
 * What Android's build generates for DataBindingUtil: maps the app's one data-binding layout,
 * activity_details, to its binding class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                return layoutId == R.layout.activity_details ? new ActivityDetailsBindingImpl(component, view) : null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                // Multi-root layouts are never mapped here, so this always returns null.
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return "layout/activity_details_0".equals(tag) ? R.layout.activity_details : 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return id == 0 ? "_all" : null;
            }
        });
    }
}
