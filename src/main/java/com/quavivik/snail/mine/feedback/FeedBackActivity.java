/*
 * Collects a feedback report: the user picks one of four categories, types text, may attach up to
 * three pictures and a phone number, then sends it all through the presenter. On start it asks the
 * presenter for an upload token. Each picked picture is compressed, uploaded with that token, and
 * its URL is added to photos, which also backs the thumbnail row. The shared index selectListPos
 * drives this one-at-a-time chain: showHeadImg prepares the current item, UpImage uploads it, and
 * nextHeadImg moves on until the last item. Both the send button's look and whether sending goes
 * ahead come from pdTj, which checks that the text is not blank.
 */
package com.quavivik.snail.mine.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityFeedBackBinding;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.main.ShowBigImgActivity;
import com.quavivik.snail.model.FeedBackModel;
import com.quavivik.snail.model.been.FeedBackBean;
import com.quavivik.snail.model.been.NineGridBean;
import com.quavivik.snail.model.been.QnBean;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.tool.BitmapUtils;
import com.quavivik.snail.tool.MediaPath;
import com.quavivik.snail.tool.SelectPhoto;
import com.quavivik.snail.tool.SnailHint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.util.StringUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseMvpActivity<FeedBackPresenter, FeedBackModel> implements FeedBackContract.IView {


    /**
     * Category labels in display order; the order matters because the submitted type is the
     * selected index plus one.
     */
    private List<String> feedBackTypeList;

    private FeedBackTypeAdapter feedBackTypeAdapter;

    /**
     * Adapter over photos; its footer is the add-photo tile that holds the loading animation.
     */
    private FeedBackPhotoAdapter feedBackPhotoAdapter;

    /**
     * URLs of uploaded pictures, passed by reference to feedBackPhotoAdapter, so changing this
     * list and then notifying the adapter refreshes the row.
     */
    private List<String> photos;

    /**
     * 拍照，相册资源
     */
    private List<LocalMedia> selectList;

    /**
     * 拍照，相册返回的资源位置
     */
    private int selectListPos;

    /**
     * Upload token set by getQnTokenSuccess; it stays null until that callback runs.
     */
    private String qnToken;
    private List<File> fileList;
    private View photoFootView;
    /**
     * Loading animation inside the footer, shown while a picture is being compressed and uploaded.
     */
    private LottieAnimationView photo_lot;

    ActivityFeedBackBinding binding;
    @Override
    protected ViewBinding getBind() {
        // Stored in the field before it is returned, so initView, the listeners and the callbacks
        // can reach the views.
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setEmptyBarHeight(binding.includeTitle.vEmpty);
        initTitle();
        initFeedBackType();
        initPhotoRv();
        initPhone();
    }
    @Override
    protected void initData() {
        super.initData();
        mPresenter.getQnToken("image");
    }

    @Override
    protected FeedBackPresenter initPresenter() {
        return FeedBackPresenter.newInstance();
    }

    private void initTitle() {
        binding.title.setText(getResources().getString(R.string.feed_back));
    }

    private void initFeedBackType() {
        feedBackTypeList = new ArrayList<>();
        feedBackTypeList.add("优化建议");
        feedBackTypeList.add("功能故障");
        feedBackTypeList.add("投诉");
        feedBackTypeList.add("其他");
        // Four columns, so the four categories sit in one row.
        binding.rvType.setLayoutManager(new GridLayoutManager(mContext, 4));
        feedBackTypeAdapter = new FeedBackTypeAdapter(R.layout.item_feed_back_type, feedBackTypeList);
        binding.rvType.setAdapter(feedBackTypeAdapter);
    }


    private void initPhotoRv() {
        // Horizontal row with scrolling turned off; thumbnails and the footer sit side by side.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.rvPhoto.setLayoutManager(linearLayoutManager);
        photos = new ArrayList<>();
        feedBackPhotoAdapter = new FeedBackPhotoAdapter(R.layout.item_feed_back_photo, photos);
        // The footer is added before the adapter is attached, so the add-photo tile appears on the
        // first layout.
        addPhotoFoot();
        binding.rvPhoto.setAdapter(feedBackPhotoAdapter);
    }

    /**
     * 添加拍照，相册 foot
     */
    private void addPhotoFoot() {
        // With no parent, the inflated root gets no layout params, so wrap_content params are set
        // explicitly on the next line.
        photoFootView = getLayoutInflater().inflate(R.layout.foot_feed_back_photo, null);
        photoFootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        feedBackPhotoAdapter.addFooterView(photoFootView);
        photo_lot = photoFootView.findViewById(R.id.lot);
        photoFootView.findViewById(R.id.rl_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user pick at most 3 - photos.size() items, e.g. with one photo already
                // uploaded the user may pick two more; the result is handled in onActivityResult.
                new SelectPhoto().photoAlbumMore(mActivity, 1, 3 - photos.size(), 1, 1, false, false, true);
            }
        });
    }

    private void removePhotoFoot() {
        // Called once the third photo is uploaded, so no further pictures can be picked.
        feedBackPhotoAdapter.removeAllFooterView();
    }


    /**
     * 初始化手机号
     */
    private void initPhone() {
        // Reads the stored profile from MMKV under the key userInfo; with no profile the phone
        // field is left empty.
        UserBeen userInfo = MyApp.getInstance().getMmkv().decodeParcelable("userInfo", UserBeen.class);
        if (userInfo == null) return;
        if (!StringUtil.isEmpty(userInfo.getMobilephone())) {
            binding.etPhone.setText(userInfo.getMobilephone());
        }
    }


    @Override
    protected void initListener() {
        super.initListener();
        if (feedBackTypeAdapter != null) {
            feedBackTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // setSelectPos stores the index and refreshes every row, so both the old and
                    // the new choice are restyled.
                    feedBackTypeAdapter.setSelectPos(position);
                    feedBackTypeAdapter.notifyDataSetChanged();
                }
            });
        }

        binding.etFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the send button's background after every edit.
                pdTj();
            }
        });

        // Tapping a thumbnail opens the full-size viewer with deletion enabled, starting at the
        // tapped position; the edited list comes back with request code 123.
        feedBackPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<NineGridBean> photoList = new ArrayList<>();
            for (int i = 0; i < photos.size(); i++) {
                photoList.add(new NineGridBean(photos.get(i)));
            }

            Intent intent = new Intent(mContext, ShowBigImgActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isDetele", true);
            bundle.putInt("pos", position);
            bundle.putParcelableArrayList("imgs", photoList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 123);
        });

    }


    //返回
    @OnClick(R.id.close)
    public void BackClick() {
        finish();
    }


    @OnClick(R.id.next)
    public void upFeedBack() {
        // Blocks sending while the text is blank; the same call also refreshes the button's look.
        if (!pdTj()) {
            return;
        }
        // Type codes are 1-based: the first category, at index 0, is sent as "1", and the fourth
        // as "4".
        String feedBackType = String.valueOf(feedBackTypeAdapter.getSelectPos() + 1);
        String content = binding.etFeedBack.getText().toString();
        MMKV mmkv = MyApp.getInstance().getMmkv();
        // uid stays empty unless the stored isLogin flag is true.
        String uid = "";
        if (mmkv.decodeBool("isLogin")){
             uid = mmkv.decodeString("uid");
        }
        String imgUrls = "";
        if (photos != null && photos.size() > 0) {
            // Joins the URLs with commas, e.g. two photos give "u1,u2"; with no photos an empty
            // string is sent.
            imgUrls = String.join(",", photos);
        }
        String phone = binding.etPhone.getText().toString();

        mPresenter.feedback(feedBackType, content, uid, imgUrls, phone);
    }

    //判断是否能点击下一步
    private boolean pdTj() {
        // Trimmed, so text made only of whitespace counts as empty.
        String contend = binding.etFeedBack.getText().toString().trim();
        if (StringUtil.isEmpty(contend)) {
            binding.next.setBackgroundResource(R.drawable.shape_dd_fill_15);
            return false;
        } else {
            binding.next.setBackgroundResource(R.drawable.shape_app_fill_15);
            return true;
        }
    }


    /**
     * 拍照，相册返回 、、默认返回选择的图片集合
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 200 carries picker results; code 123 carries the viewer's edited list and is
        // handled after the switch.
        switch (requestCode) {
            // 图片选择结果回调
            case 200:
                // Only an empty-string token stops here with a toast; otherwise the picks are
                // processed.
                if ("".equals(qnToken)) {
                    showToast("未获取到图片上传凭证，请稍后重试~");
                } else {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() == 0) {
                        return;
                    } else {
                        // Starts the upload chain at the first picked item.
                        selectListPos = 0;
                        showHeadImg();
                    }
                }
                break;
        }

        if (resultCode == RESULT_OK && requestCode == 123) {
            // The viewer returns the images that remain after deletions, so photos is rebuilt from
            // their original URLs.
            List<NineGridBean> imgs = data.getExtras().getParcelableArrayList("imgs");
            photos.clear();
            for (int i = 0; i < imgs.size(); i++) {
                photos.add(imgs.get(i).getOriginUrl());
            }
            feedBackPhotoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Prepares the item at selectListPos for upload. Files over 500 * 1024 = 512,000 bytes are
     * first shrunk by BitmapUtils; Tiny then compresses the result asynchronously and passes its
     * output file to UpImage. If Tiny fails, the loading animation is hidden and the remaining
     * picks are not processed.
     */
    private void showHeadImg() {
        showUpImgLoading();
        String realPathFromUri = MediaPath.getMediaPath(selectList.get(selectListPos));
        File file = new File(realPathFromUri);
        // E.g. a 600 KB photo (614,400 bytes) is pre-compressed, while a 300 KB one goes straight
        // to Tiny.
        if (file.exists() && file.length() > 500 * 1024L) {
            realPathFromUri = BitmapUtils.compressImageUpload(realPathFromUri);
        }
        try {
            if (!new File(realPathFromUri).exists()) {
                return;
            }
            Tiny.FileCompressOptions fileCompressOptions = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(realPathFromUri).asFile().withOptions(fileCompressOptions).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    if (!isSuccess || outfile == null) {
                        dissUpImgLoading();
                        return;
                    }
                    File compressFile = new File(outfile);
                    UpImage(compressFile);
                }
            });

        } catch (Exception e) {
            LogUtil.e("CAMERA_REQUEST_CODE error:" + e.getMessage());
        }
    }

    /**
     * Goes on to the next picked item, if any.
     */
    private void nextHeadImg() {
        // With three picks, positions 0, 1 and 2 are handled and the chain stops after index 2.
        if (selectListPos != selectList.size() - 1) {
            selectListPos++;
            showHeadImg();
        }
    }

    /**
     * Uploads one compressed file under a name built from the user id, the upload time in seconds
     * and selectListPos. On success it appends a URL built from that same name to photos.
     */
    private void UpImage(File compressFile1) {
        if (!StringUtil.isEmpty(qnToken)) {
            try {
                Configuration config1 = new Configuration.Builder()
                        .chunkSize(512 * 1024)        // 分片上传时，每片的大小
                        .connectTimeout(90)           // 链接超时
                        .useHttps(true)               // 是否使用https上传域名
                        .responseTimeout(60)          // 服务器响应超时
                        .build();
                UploadManager uploadManager = new UploadManager(config1);
                // The time is in seconds, so picks uploaded within the same second are kept apart
                // by the selectListPos suffix, e.g. android-<id>-<seconds>-1.jpg.
                long timestamp = System.currentTimeMillis() / 1000;
                UserBeen userInfo = MyApp.getInstance().getMmkv().decodeParcelable("userInfo", UserBeen.class);
                String filename = "android-" + userInfo.getId() + "-" + timestamp + "-" + selectListPos + ".jpg";//图片名称
                uploadManager.put(compressFile1, filename, qnToken, (key, info, res) -> {
                    if (info.isOK()) {
                        // The URL is built from the known filename, so the response body does not
                        // need parsing.
                        String imgUrl = "https://images.cdn.example/" + filename;
                        photos.add(imgUrl);
                        // After the third upload the add tile is removed, keeping the total at
                        // three.
                        if (photos.size() == 3) {
                            removePhotoFoot();
                        }
                        feedBackPhotoAdapter.notifyDataSetChanged();
                        dissUpImgLoading();
                        // Moves on to the next picked item until the last one, also after a
                        // failed upload.
                        nextHeadImg();
                    } else {
                        LogUtil.i("qiniuUpload Fail");
                        LogUtil.i("errMsg: " + info);
                        showToast("有图片上传失败,请重试~");
                        dissUpImgLoading();
                        nextHeadImg();
                    }
                    // qn返回信息
                    LogUtil.i("qiniu: " + key + ",\r\n " + info + ",\r\n " + res);
                }, null);
            } catch (Exception e) {
                LogUtil.e("上传到七牛云失败");
            }
        } else {
            LogUtil.e("上传到七牛云失败: 没有获取到token");
        }
    }


    //显示上传图片的加载框
    private void showUpImgLoading() {
        photo_lot.setVisibility(View.VISIBLE);
        photo_lot.playAnimation();
    }

    //隐藏上传图片的加载框
    private void dissUpImgLoading() {
        photo_lot.pauseAnimation();
        photo_lot.setVisibility(View.GONE);
    }


    @Override
    public void getQnTokenSuccess(QnBean qnBean) {
        // Later picks read this token in both onActivityResult and UpImage.
        qnToken = qnBean.getToken();
    }

    @Override
    public void getQnTokenFanil(String error) {
        // Hides the footer animation when the token request fails.
        dissUpImgLoading();
    }

    @Override
    public void feedbackSuccess(FeedBackBean feedBackBean) {


        // Confirming the dialog resets the form: first category, empty text, no photos, and a
        // recomputed button look.
        SnailHint.newInstance("蜗牛团队已收到您的宝贵反馈，我们将认真考虑或者核实情况。\n携手蜗牛，我们共同成长~",
                "好的", "")
                .setCancelConfirOption(new SnailHint.CancelConfirOption() {
                    @Override
                    public void confirm() {
                        feedBackTypeAdapter.setSelectPos(0);
                        binding.etFeedBack.setText("");
                        photos.clear();
                        feedBackPhotoAdapter.notifyDataSetChanged();
                        pdTj();
                    }

                    @Override
                    public void cancel() {

                    }
                }).setOutCancel(false)
                .setMargin(40)
                .setAnimStyle(R.style.myDialogWindowAnim).show(getSupportFragmentManager());

    }

}
