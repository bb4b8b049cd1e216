/*
 * Full-screen image viewer that pages through a list of images passed in the launching intent and
 * returns the list, possibly shortened, as its result. initView reads the flags, the list and the
 * start position from the extras, builds one ShowBigImgFragment per image and shows them in a
 * ViewPager. The page listener keeps nowPos in step and refreshes the "n / total" title. Delete
 * removes the same index from imgs and from the fragment list, so the two lists must stay
 * parallel. finish always sets RESULT_OK with the current imgs, so every exit, including back and
 * a tap on the photo, reports the list.
 */
package com.quavivik.snail.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityShowBigImgBinding;
import com.quavivik.snail.model.been.NineGridBean;
import com.quavivik.snail.tool.CommonDialog;
import com.yh.mvp.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ShowBigImgActivity extends BaseActivity {
    ActivityShowBigImgBinding binding;


    /**
     * Parallel to imgs: index i holds the fragment built from imgs.get(i).
     */
    private List<Fragment> mFragmentList;
    private ShowBigImgAdapter fragmentViewPagerAdapter;

    private ArrayList<NineGridBean> imgs;
    /**
     * Zero-based index of the visible page; the title shows it plus one.
     */
    private int nowPos;
    private boolean isDetele;
    private boolean isBlack;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityShowBigImgBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mFragmentList = new ArrayList<>();
        // Expected extras are the booleans isDetele and isBlack, imgs as a parcelable ArrayList of
        // NineGridBean, and pos as the start index; missing booleans and pos read as false and 0.
        Bundle extras = getIntent().getExtras();
        isDetele = extras.getBoolean("isDetele");
        isBlack = extras.getBoolean("isBlack");

        // The delete button is shown only when the caller asks for it.
        if (isDetele) {
            binding.ivDelect.setVisibility(View.VISIBLE);
        } else {
            binding.ivDelect.setVisibility(View.GONE);
        }
        // Recolours the title bar, the vEmpty view and the three title texts for a black
        // background; otherwise the layout's own colours stay.
        if (isBlack) {
            binding.rlTitle.setBackgroundResource(R.color.black);
            findViewById(R.id.vEmpty).setBackgroundResource(R.color.black);
            binding.ivBack.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.ivDelect.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
        imgs = extras.getParcelableArrayList("imgs");
        nowPos = extras.getInt("pos");
        for (int i = 0; i < imgs.size(); i++) {
            mFragmentList.add(ShowBigImgFragment.newInstance(imgs.get(i)));
        }
        fragmentViewPagerAdapter = new ShowBigImgAdapter(getSupportFragmentManager(), mFragmentList);
        binding.vp.setAdapter(fragmentViewPagerAdapter);
        // Moves to the requested image before the first title update, so the counter matches it.
        binding.vp.setCurrentItem(nowPos);
        upTitle();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps nowPos in step so that delete removes the page currently on screen.
                nowPos = position;
                upTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }


        });
    }

    private void upTitle() {
        // For example, nowPos 2 with 5 images shows "3 / 5". Once the last image is deleted the
        // list is empty and the activity closes, returning the empty list.
        binding.tvTitle.setText((nowPos + 1) + " / " + imgs.size());
        if (imgs.size() == 0) {
            finish();
        }
    }
    @OnClick(R.id.title_left)
    @Override
    public void back() {
        finish();
    }


    @OnClick({R.id.title_right})
    public void delect() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_big_img_delete)
                .setConvertListener((holder, dialog) -> {
                    holder.getView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same index is removed from both lists so they stay aligned; the
                            // adapter then receives the updated fragment list.
                            imgs.remove(nowPos);
                            mFragmentList.remove(nowPos);
                            fragmentViewPagerAdapter.updateList(mFragmentList);
                            // Refreshes the counter, and upTitle finishes the activity if this
                            // removed the last image.
                            upTitle();
                            dialog.dismiss();
                        }
                    });
                    holder.getView(R.id.qx).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .show(getSupportFragmentManager());
    }

    @Override
    public void finish() {
        // Hands the current list back on every exit, so the caller can apply any deletions.
        Intent intent = new Intent();
        intent.putExtra("imgs", imgs);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
