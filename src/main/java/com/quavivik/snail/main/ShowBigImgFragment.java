/*
 * One page of the image viewer: it shows a NineGridBean's original URL in a zoomable photo view
 * and closes the hosting activity when the photo is tapped. newInstance stores the bean in the
 * arguments, onAttach reads it back, and initView loads it with Glide. The fragment therefore has
 * to be created through newInstance for the bean to be set.
 */
package com.quavivik.snail.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ItemShowBigImageBinding;
import com.quavivik.snail.model.been.NineGridBean;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.photoview.OnViewTapListener;
import com.yh.mvp.base.base.BaseFragment;

public class ShowBigImgFragment extends BaseFragment {
    private NineGridBean bigImageBean;//当前页面显示的内容
    ItemShowBigImageBinding binding;

    /**
     * Kept public and without arguments so the system can recreate the fragment; data travels
     * through the arguments bundle instead.
     */
    public ShowBigImgFragment() { // Required empty public constructor
    }

    public static ShowBigImgFragment newInstance(NineGridBean data) {
        ShowBigImgFragment fragment = new ShowBigImgFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Arguments survive recreation, so the bean is restored here rather than kept in a field
        // set by newInstance.
        Bundle arguments = getArguments();
        if (arguments != null) {
            bigImageBean = arguments.getParcelable("data");
        }
    }

    @Override
    protected ViewBinding getBind() {

        binding = ItemShowBigImageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        binding.photo.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {//点击图片关闭页面
                // Finishing goes through ShowBigImgActivity.finish, which returns the image list;
                // the transition then uses a fade-in and the picture library's preview exit
                // animation.
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.picture_anim_fade_in,
                        PictureSelectionConfig.windowAnimationStyle.activityPreviewExitAnimation);


            }
        });
        // Loads getOriginUrl of the bean read in onAttach into the photo view.
        Glide.with(mContext).load(bigImageBean.getOriginUrl()).into(binding.photo);
    }
}
