/*
 * Lets the user edit a cached profile and replace the avatar, then sends the changes to the server
 * through the presenter. On start the profile is read from MMKV under "userInfo" to fill the form,
 * and an upload token is requested in the background. Saving copies the form into fields and calls
 * the presenter; on success the same fields are written back to MMKV and the screen closes. A
 * picked avatar goes through optional resizing, Tiny compression and a Qiniu upload, and the
 * resulting URL is then sent to the server and cached. A loading overlay covers each step and
 * failure paths hide it again.
 */
package com.quavivik.snail.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityUserInfoBinding;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.UserInfoModel;
import com.quavivik.snail.model.been.QnBean;
import com.quavivik.snail.model.been.UpUserInfoBean;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.tool.BitmapUtils;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.MediaPath;
import com.quavivik.snail.tool.SelectPhotoType;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.util.StringUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class UserInfoActivity extends BaseMvpActivity<UserInfoPresenter, UserInfoModel> implements UserInfoContract.IView, DialogUtils.SelectTextStringOption {
    /**
     * Assigned in getBind; every other method reaches the views through it.
     */
    ActivityUserInfoBinding binding;

    /**
     * Key-value store taken from the application instance in initView; holds the cached profile
     * under the key "userInfo".
     */
    private MMKV mmkv;
    /**
     * Cached profile loaded in setView; it stays null when nothing is stored, and it is updated
     * and re-encoded after each successful change.
     */
    private UserBeen userBeen;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Save is enabled only when identity, sex, birthday, both group halves and phone are all
     * non-empty; profession is not part of the check. The button background follows the enabled
     * state.
     */
    private boolean isClick() {
        if (StringUtil.isEmpty(binding.tvIdentity.getText().toString())
                || StringUtil.isEmpty(binding.tvSex.getText().toString())
                || StringUtil.isEmpty(binding.tvBirthday.getText().toString())
                || StringUtil.isEmpty(binding.etGroup0.getText().toString())
                || StringUtil.isEmpty(binding.etGroup1.getText().toString())
                || StringUtil.isEmpty(binding.tvPhone.getText().toString())
        ) {
            binding.tvSave.setEnabled(false);
            binding.tvSave.setBackgroundResource(R.drawable.btn_appdd_fill_22);
            return false;
        } else {
            binding.tvSave.setEnabled(true);
            binding.tvSave.setBackgroundResource(R.drawable.btn_appf6_fill_22);
            return true;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initTitle(R.id.title, "编辑资料", R.id.title_left);
        // The store must be set before setView, which reads the profile from it.
        mmkv = MyApp.getInstance().getMmkv();
        setView();
        isClick();
    }

    private void setView() {
        // With no stored profile the form stays empty and the following isClick leaves Save
        // disabled.
        userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
        if (userBeen == null) {
            return;
        }

        if (StringUtil.isEmpty(userBeen.getAvatarurl())) {
            GlideUtil.loadImage(mContext, R.mipmap.headicon, binding.sivHead);
        } else {
            GlideUtil.loadImage(mContext, userBeen.getAvatarurl(), R.mipmap.headicon, binding.sivHead);
        }
        if (!StringUtil.isEmpty(userBeen.getIdentity())) {
            binding.tvIdentity.setText(userBeen.getIdentity());
        }
        // Sex 0 and 1 map to the two labels that saveClick maps back to numbers; any other value
        // leaves the field empty, which keeps Save disabled.
        switch (userBeen.getSex()) {
            case 0:
                binding.tvSex.setText("男宝");
                break;
            case 1:
                binding.tvSex.setText("女宝");
                break;
            default:
                break;
        }
        if (!StringUtil.isEmpty(userBeen.getBirthday())) {
            binding.tvBirthday.setText(userBeen.getBirthday());
        }
        if (!StringUtil.isEmpty(userBeen.getGroup())) {
            // The stored group is two halves joined by the separator that saveClick inserts, so
            // splitting puts each half back into its own field.
            String[] groupArr = userBeen.getGroup().split("与");
            binding.etGroup0.setText(groupArr[0]);
            binding.etGroup1.setText(groupArr[1]);
        }
        if (!StringUtil.isEmpty(userBeen.getMobilephone())) {
            binding.tvPhone.setText(userBeen.getMobilephone());
        }
        if (!StringUtil.isEmpty(userBeen.getProfession())) {
            binding.etProfession.setText(userBeen.getProfession());
        }

        // The number row is hidden when the profile has no number.
        if (StringUtil.isEmpty(userBeen.getSnail_no())) {
            binding.tvSnail.setVisibility(View.GONE);
        } else {
            binding.tvSnail.setVisibility(View.VISIBLE);
            binding.tvSnail.setText(getResources().getString(R.string.userinfo_number) + " " + userBeen.getSnail_no());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Fetched at start so that qnToken is already set when an avatar upload begins; UpHead
        // gives up if the token is still empty.
        mPresenter.getQnToken("image");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Every edit in these three fields rechecks the Save requirements.
        setEditTextListener(binding.etGroup0);
        setEditTextListener(binding.etGroup1);
        setEditTextListener(binding.etProfession);
    }

    private void setEditTextListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isClick();
            }
        });
    }

    //选择头像点击事件
    @OnClick(R.id.siv_head)
    public void headClick() {
        new SelectPhotoType(this).show(mActivity, getSupportFragmentManager());
    }

    @OnClick(R.id.tv_identity)
    public void selectIdentiyClick() {
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.userinfo_select_identiy0));
        list.add(getResources().getString(R.string.userinfo_select_identiy1));
        list.add(getResources().getString(R.string.userinfo_select_identiy2));
        list.add(getResources().getString(R.string.userinfo_select_identiy3));
        list.add(getResources().getString(R.string.userinfo_select_identiy4));
        list.add(getResources().getString(R.string.userinfo_select_identiy5));
        list.add(getResources().getString(R.string.other));
        list.add(getResources().getString(R.string.qx));
        // Flag 0 routes the chosen text to the identity branch of getTextString.
        DialogUtils.getInstance().SelectTextString(getSupportFragmentManager(), mContext, list, 0, this);
    }

    @OnClick(R.id.tv_sex)
    public void selectSexClick() {
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.userinfo_select_sex0));
        list.add(getResources().getString(R.string.userinfo_select_sex1));
        list.add(getResources().getString(R.string.qx));
        // Flag 1 routes the choice to the sex branch of getTextString; these labels must match the
        // cases in saveClick.
        DialogUtils.getInstance().SelectTextString(getSupportFragmentManager(), mContext, list, 1, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 17 is the phone-binding screen started by cutBindPhone. The new number is shown
        // and, when a profile exists, written to MMKV at once rather than on Save.
        if (resultCode == RESULT_OK && requestCode == 17) {
            Bundle extras = data.getExtras();
            String upPhone = extras.getString("upPhone");
            binding.tvPhone.setText(upPhone);
            if (userBeen != null) {
                userBeen.setMobilephone(binding.tvPhone.getText().toString());
                mmkv.encode("userInfo", userBeen);
            }

        }

        // Requests 100 and 200 both carry picked media. The loading overlay shown here is hidden
        // here when nothing was picked, otherwise by whichever upload callback ends the flow.
        switch (requestCode){
            case 100:
            case 200:
                // The overlay is shown only if it is hidden, so a running animation is not
                // restarted.
                if (binding.rlLot.getVisibility() == View.GONE) {
                    binding.rlLot.setVisibility(View.VISIBLE);
                    binding.lot.playAnimation();
                }

                // Only the first picked item is used.
                List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
                //不为空
                if (selectListPic.size() == 0) {
                    binding.rlLot.setVisibility(View.GONE);
                    binding.lot.pauseAnimation();
                    return;
                }

                String mediaPath = MediaPath.getMediaPath(selectListPic.get(0));

                File mediaFile = new File(mediaPath);

                // 超过 500KB 的图片先压缩
                String path;
                // 512000 bytes is 500 KB: a 600,000-byte file is shrunk with BitmapUtils first,
                // while a 400,000-byte file is passed on unchanged. A missing file also skips this
                // step and is then dropped in showHeadImg.
                if ((mediaFile.exists()) && (mediaFile.length()>512000L)){
                    path = BitmapUtils.compressImageUpload(mediaPath);
                }else {
                    path = mediaPath;
                }

                showHeadImg(path);
                break;
            default:break;
        }
    }

    @OnClick(R.id.tv_birthday)
    public void selectBirthdayClick() {
        // The picker is given today's date in yyyy-MM-dd form, together with the birthday field
        // that it fills.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String now_bir = df.format(new Date());
        DialogUtils.getInstance().SelectTime(getSupportFragmentManager(), mContext, now_bir, binding.tvBirthday);
        // This watcher rechecks Save once the picker changes the birthday text.
        binding.tvBirthday.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                isClick();
            }
        });
    }

    @OnClick(R.id.tv_phone)
    public void cutBindPhone() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", binding.tvPhone.getText().toString());
        // Code 17 ties this request to the phone branch of onActivityResult, which reads the
        // "upPhone" extra.
        startActivityForResult(BindPhoneActivity.class, bundle, 17);
    }

    @OnClick(R.id.tv_save)
    public void saveClick() {
        // The form values are kept in fields before the request because upInfoSuccess reads them
        // to update the cached profile.
        identity = binding.tvIdentity.getText().toString();

        switch (binding.tvSex.getText().toString()) {
            case "男宝":
                sex = 0;
                break;
            case "女宝":
                sex = 1;
                break;
            default:
                break;
        }
        // The group string is rebuilt from the two halves. With "A" and "B" it becomes A, the
        // separator and B. With only the first half it is that half, the separator and a fixed
        // word. With only the second half it is a fixed word, the separator and that half. With
        // neither it is empty.
        group = "";
        if (!StringUtil.isEmpty(binding.etGroup0.getText().toString()) && !StringUtil.isEmpty(binding.etGroup1.getText().toString())) {
            group = binding.etGroup0.getText().toString() + "与" + binding.etGroup1.getText().toString();
        } else if (!StringUtil.isEmpty(binding.etGroup0.getText().toString())) {
            group = binding.etGroup0.getText().toString() + "与我";
        } else if (!StringUtil.isEmpty(binding.etGroup1.getText().toString())) {
            group = "宝贝与" + binding.etGroup1.getText().toString();
        } else {
            group = "";
        }

        profession = binding.etProfession.getText().toString();
        birthday = binding.tvBirthday.getText().toString();

        // Success leads to upInfoSuccess, failure to upInfoFanil.
        mPresenter.upInfo(identity, sex, group, profession, birthday);
    }

    /**
     * Values of the last save, read back in upInfoSuccess.
     */
    private String identity;
    private int sex;
    private String group;
    private String profession;
    private String birthday;

    @Override
    public void getTextString(int flag, String gender) {
        switch (flag) {
            case 0:
                if (!binding.tvIdentity.getText().toString().equals(gender)) {
                    binding.tvIdentity.setText(gender);
                    isClick();
                }
                break;
            case 1:
                if (!binding.tvSex.getText().toString().equals(gender)) {
                    binding.tvSex.setText(gender);
                    isClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Upload token set by getQnTokenSuccess; it stays null until that callback runs.
     */
    private String qnToken;
    /**
     * Object key of the latest avatar upload. upHeadSuccess rebuilds the avatar URL from it, so it
     * must not change between the upload and the server reply.
     */
    private String upKey;

    /**
     * Uploads the first file of fileList to Qiniu with qnToken. If there is no token, or starting
     * the upload throws, the overlay is hidden and nothing is sent.
     */
    private void UpHead() {
        if (!StringUtil.isEmpty(qnToken)) {
            try {
                // Files are sent over HTTPS in chunks of 512 × 1024 = 524,288 bytes, with 90
                // seconds allowed to connect and 60 for a response.
                Configuration config = new Configuration.Builder()
                        .chunkSize(512 * 1024)
                        .connectTimeout(90)
                        .useHttps(true)
                        .responseTimeout(60)
                        .build();
                UploadManager uploadManager = new UploadManager(config);
                long time = System.currentTimeMillis() / 1000L;
                // The key combines the user id with Unix seconds; for example, id 42 at 1000
                // seconds gives android-42-1000-0.jpg.
                upKey = "android-" + userBeen.getId() + "-" + time + "-0.jpg";
                uploadManager.put(fileList.get(0), upKey, qnToken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // On success only the public URL is sent to the server; a failed upload is
                        // logged, reported to the user and the overlay hidden.
                        if (info.isOK()) {
                            String resKey = "https://image.app-cdn.example/" + upKey;
                            // The URL built from the key goes through the presenter's one-argument
                            // upInfo, which answers through upHeadSuccess or upHeadFanil; the
                            // overlay stays up until then.
                            mPresenter.upInfo(resKey);
                        } else {
                            LogUtil.i("qiniuUpload Fail");
                            LogUtil.i("errMsg: " + info);
                            showToast("修改头像失败");
                            binding.rlLot.setVisibility(View.GONE);
                            binding.lot.pauseAnimation();
                        }
                        LogUtil.i("qiniu: " + key + ",\r\n " + info + ",\r\n " + response);
                    }
                }, null);
            } catch (Exception ex) {

                LogUtil.e("上传到七牛云失败");
                if (binding.rlLot.getVisibility() == View.VISIBLE) {
                    binding.rlLot.setVisibility(View.GONE);
                    binding.lot.pauseAnimation();
                }
            }
        } else {
            LogUtil.e("上传到七牛云失败: 没有获取到token");
            if (binding.rlLot.getVisibility() == View.VISIBLE) {
                binding.rlLot.setVisibility(View.GONE);
                binding.lot.pauseAnimation();
            }
        }
    }

    @Override
    public void upInfoSuccess(UpUserInfoBean value) {
        // Copies the values captured in saveClick into the cached profile and saves it before
        // closing the screen.
        userBeen.setIdentity(identity);
        userBeen.setSex(sex);
        userBeen.setGroup(group);
        userBeen.setProfession(profession);
        userBeen.setBirthday(birthday);
        mmkv.encode("userInfo", userBeen);

        if (binding.rlLot.getVisibility() == View.VISIBLE) {
            binding.rlLot.setVisibility(View.GONE);
            binding.lot.pauseAnimation();
        }
        UserInfoActivity.this.finish();
    }

    @Override
    public void upInfoFanil(String message) {
        showToast("修改信息失败");
        if (binding.rlLot.getVisibility() == View.VISIBLE) {
            binding.rlLot.setVisibility(View.GONE);
            binding.lot.pauseAnimation();
        }
    }

    @Override
    public void upHeadSuccess(UpUserInfoBean value) {
        // The URL is rebuilt from upKey with the same prefix used in the upload callback, then
        // cached and displayed.
        userBeen.setAvatarurl("https://image.app-cdn.example/" + upKey);
        mmkv.encode("userInfo", userBeen);

        GlideUtil.loadImage(mContext, userBeen.getAvatarurl(), R.mipmap.headicon, binding.sivHead);
        if (binding.rlLot.getVisibility() == View.VISIBLE) {
            binding.rlLot.setVisibility(View.GONE);
            binding.lot.pauseAnimation();
        }
    }

    @Override
    public void upHeadFanil(String message) {
        LogUtil.d("info:upHeadFanil " + message);
        showToast("修改头像失败");
        if (binding.rlLot.getVisibility() == View.VISIBLE) {
            binding.rlLot.setVisibility(View.GONE);
            binding.lot.pauseAnimation();
        }
    }

    @Override
    public void getQnTokenSuccess(QnBean qnBean) {
        // Only stores the token for UpHead; no upload starts here.
        qnToken = qnBean.getToken();
    }

    @Override
    public void getQnTokenFanil(String message) {
        showToast("上传头像失败");
        LogUtil.d("getQnTokenFanil: " + message);
        if (binding.rlLot.getVisibility() == View.VISIBLE) {
            binding.rlLot.setVisibility(View.GONE);
            binding.lot.pauseAnimation();
        }
    }

    private File my_photo_file;
    private String my_photo_path;
    /**
     * Holds the single compressed avatar file; it is replaced after each successful compression
     * and read by UpHead.
     */
    private List<File> fileList;
    private File photoFile;

    /**
     * A null or missing path returns silently. Every image goes through Tiny, even one already
     * compressed above. On success the callback replaces fileList with the single output file
     * before calling UpHead; on failure it hides the overlay.
     */
    private void showHeadImg(String file_path) {
        if (file_path == null) {
            return;
        }
        LogUtil.d("head_file_path:" + file_path);
        try {
            File photoHeadFile = new File(file_path);
            if (!photoHeadFile.exists()) {
                return;
            }
            LogUtil.d("head_file size:" + photoHeadFile.length() / 1024D + " KB");

            // Default options are used; the output path arrives in the callback.
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            //来源file路径
            Tiny.getInstance().source(file_path).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    //return the compressed file path
                    if (!isSuccess || outfile == null) {
                        binding.rlLot.setVisibility(View.GONE);
                        binding.lot.pauseAnimation();
                        return;
                    }

                    fileList = new ArrayList<>();
                    fileList.add(new File(outfile));
                    UpHead();
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while setting up the compression reach this point.
            LogUtil.e("CAMERA_REQUEST_CODE error:" + e.getMessage());
        }
    }

    @Override
    protected UserInfoPresenter initPresenter() {
        // Each activity gets its own presenter.
        return UserInfoPresenter.newInstance();
    }

}
