/*
 * Lets the user enter a book by hand (title, author, ISBN, language, cover photo) and returns it
 * to the caller. On start it requests an image upload token. A picked cover is compressed and
 * uploaded with that token, and its public URL is kept in ava. isAdd re-checks the form after each
 * edit or upload. Tapping add looks the ISBN up first: existing matches may be linked, otherwise
 * the book is created on the server. Both paths finish with RESULT_OK and an ArrayList under
 * "noteBookCaseBean".
 */
package com.quavivik.snail.addnote;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityEnteringBookBinding;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.main.ShowBigImgActivity;
import com.quavivik.snail.model.EnteringBookModel;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.quavivik.snail.model.been.NineGridBean;
import com.quavivik.snail.model.been.QnBean;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.tool.BitmapUtils;
import com.quavivik.snail.tool.MediaPath;
import com.quavivik.snail.tool.SelectPhotoType;
import com.quavivik.snail.tool.SnailHint;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.util.StringUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EnteringBookActivity extends BaseMvpActivity<EnteringBookPresenter, EnteringBookModel> implements EnteringBookContract.IView {
    ActivityEnteringBookBinding binding;
    /**
     * Set by getQnTokenSuccess. While it is empty, picked covers cannot be uploaded.
     */
    private String qnToken;
    /**
     * Holds the one compressed file to upload. It is rebuilt for every pick.
     */
    private List<File> fileList;
    /**
     * Upload key: "android-", the stored user's id, the upload time in seconds, and "-0.jpg". For
     * example, user 42 at second 1000 gives android-42-1000-0.jpg.
     */
    private String upKey;
    /**
     * Public URL of the uploaded cover. While it is empty, isAdd fails and addImg opens the picker
     * instead of the viewer.
     */
    private String ava;
    /**
     * 0 for the first radio button, 1 for the second. It stays 0 until the user changes it.
     */
    private int language;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityEnteringBookBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(R.id.title, "录入图书", R.id.title_left);
        // The title is prefilled from the "bookName" extra, and the clear button is shown only if
        // that leaves text in the field.
        Bundle bundle = getIntent().getExtras();
        binding.bookName.setText(bundle.getString("bookName"));
        if (!StringUtil.isEmpty(binding.bookName.getText().toString())) {
            binding.closeBookName.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // The token is requested up front so it is likely ready before the user picks a cover.
        mPresenter.getQnToken("image");
    }

    @Override
    protected EnteringBookPresenter initPresenter() {
        return EnteringBookPresenter.newInstance();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each of the three watchers shows its clear button only while its field has text. Each
        // then re-runs isAdd, so the add button's tint follows every keystroke.
        binding.bookName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtil.isEmpty(binding.bookName.getText().toString())) {
                    binding.closeBookName.setVisibility(View.VISIBLE);
                } else {
                    binding.closeBookName.setVisibility(View.GONE);

                }
                isAdd();
            }
        });

        binding.authorName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(binding.authorName.getText().toString())) {
                    binding.closeAuthorName.setVisibility(View.GONE);
                } else {
                    binding.closeAuthorName.setVisibility(View.VISIBLE);
                }

                isAdd();
            }
        });

        binding.isbn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if ("".equals(binding.isbn.getText().toString())) {
                    binding.closeIsbn.setVisibility(View.GONE);
                } else {
                    binding.closeIsbn.setVisibility(View.VISIBLE);
                }

                isAdd();
            }
        });


        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rb1.getId()) {
                language = 0;
            } else if (checkedId == binding.rb2.getId()) {
                language = 1;
            }
        });
    }

    @OnClick(R.id.add_img)
    public void addImg() {
        // Without a cover, this opens the photo chooser limited to exactly one image at a 4:5
        // crop. With a cover, it opens the full-screen viewer with deletion enabled and waits for
        // request 123 to learn whether the cover was removed.
        if (StringUtil.isEmpty(ava)) {
            final SelectPhotoType dialogFragment = new SelectPhotoType(this);
            dialogFragment.setMin(1);
            dialogFragment.setMax(1);
            dialogFragment.setRatiox(4);
            dialogFragment.setRatioy(5);
            dialogFragment.show(mActivity, this.getSupportFragmentManager());
        } else {
            ArrayList<NineGridBean> imgList = new ArrayList<>();
            imgList.add(new NineGridBean(ava));

            Intent intent = new Intent(mContext, ShowBigImgActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isDetele", true);
            bundle.putInt("pos", 0);
            bundle.putParcelableArrayList("imgs", imgList);
            intent.putExtras(bundle);

            startActivityForResult(intent, 123);
        }
    }

    @OnClick(R.id.scan)
    public void scanClick() {
        // The scanner returns its result under "scanNumber" for request 17.
        startActivityForResult(ScanIsbnActivity.class, 17);
    }

    @OnClick(R.id.add)
    public void addClick() {
        // isAdd both validates the form and repaints the button, so nothing is sent unless every
        // field passes.
        if (isAdd()) {
            mPresenter.getbookslist(this.binding.isbn.getText().toString(), 0);
        }
    }

    @OnClick(R.id.close_book_name)
    public void closeBookName() {
        this.binding.bookName.setText("");
    }

    @OnClick(R.id.close_author_name)
    public void closeAuthorName() {
        this.binding.authorName.setText("");
    }

    @OnClick(R.id.close_isbn)
    public void closeIsbn() {
        this.binding.isbn.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 100 and 200 are photo picks, and this check runs before the resultCode test
        // below. An empty pick list returns without showing the loading animation.
        if (requestCode == 200 || requestCode == 100) {
            if ("".equals(qnToken)) {
                showToast("未获取到图片上传凭证，请稍后重试~");
                return;
            }

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() == 0) return;

            showUpImgLoading();

            String path = MediaPath.getMediaPath(selectList.get(0));
            File file = new File(path);
            // Files over 500 KB (512,000 bytes) are shrunk by BitmapUtils first. A 600 KB photo is
            // compressed, while a 400 KB one goes straight on. Either way showHeadImg compresses
            // again.
            if (file.exists() && file.length() > 500L * 1024) {
                String newImgPath = BitmapUtils.compressImageUpload(path);
                showHeadImg(newImgPath);
            } else {
                showHeadImg(path);
            }

        }

        if (resultCode == RESULT_OK) {
            if (requestCode == 17) {
                this.binding.isbn.setText("");
                // The field is cleared first, and only all-digit scans are written back, so a scan
                // such as "97A1" leaves the ISBN empty.
                Pattern p = Pattern.compile("^[0-9]*$");
                Matcher m = p.matcher(data.getExtras().getString("scanNumber"));
                if (m.matches()) {
                    this.binding.isbn.setText(data.getExtras().getString("scanNumber"));
                }
            } else if (requestCode == 123) {
                List<NineGridBean> nineGridBeanList = data.getExtras().getParcelableArrayList("imgs");
                // If the viewer returns an empty or missing list, the cover was deleted, so the
                // URL and the shown image are cleared.
                if (nineGridBeanList == null || nineGridBeanList.size() == 0) {
                    ava = "";
                    binding.bookImg.setImageBitmap(null);
                }
            }
        }
    }

    /**
     * Compresses the picked image into a new file and then uploads it. When the path is null, the
     * file is missing, compression fails or an exception is thrown, it hides the loading animation
     * started in onActivityResult.
     */
    private void showHeadImg(String picPath) {
        if (picPath == null) {
            dissUpImgLoading();
            return;
        }

        try {
            File file = new File(picPath);
            if (!file.exists()) {
                dissUpImgLoading();
                return;
            }

            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(picPath).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    if (!isSuccess || outfile == null) {
                        dissUpImgLoading();
                        return;
                    }
                    // The list is replaced rather than appended to, so only the newest image is
                    // uploaded.
                    fileList = new ArrayList<>();
                    fileList.add(new File(outfile));
                    UpHead();
                }
            });
        } catch (Exception e) {
            dissUpImgLoading();
            LogUtil.e("CAMERA_REQUEST_CODE error:" + e.getMessage());
        }
    }

    /**
     * Uploads the first file in 512 KB chunks over HTTPS, with a 90-second connect timeout and a
     * 60-second response timeout. On success, ava becomes the fixed image host prefix plus upKey,
     * the cover is shown and the form is re-checked. Failures are only logged. The loading
     * animation is hidden on every branch.
     */
    private void UpHead() {
        if (!StringUtil.isEmpty(qnToken)) {

            try {
                Configuration config = new Configuration.Builder().chunkSize(512 * 1024)// 分片上传时，每片的大小
                        .connectTimeout(90)// 链接超时
                        .useHttps(true)// 是否使用https上传域名
                        .responseTimeout(60)// 服务器响应超时
                        .build();

                UploadManager uploadManager = new UploadManager(config);
                long now = System.currentTimeMillis() / 1000;
                // The user id is read from the "userInfo" entry kept in the app's key-value store.
                upKey = "android-" + MyApp.getInstance().getMmkv().decodeParcelable("userInfo", UserBeen.class).getId() + "-" + now + "-" + 0 + ".jpg";
                uploadManager.put(fileList.get(0), upKey, qnToken, (key, info, response) -> {
                    if (info.isOK()) {
                        this.ava = "https://image.bookcdn.example/" + upKey;
                        GlideUtil.loadImage(mContext, this.ava, R.drawable.shape_trans_parent, binding.bookImg);
                        isAdd();
                    } else {
                        LogUtil.i("qiniuUpload Fail");
                        LogUtil.i("errMsg: " + info);
                    }

                    dissUpImgLoading();
                    LogUtil.i("qiniu: " + key + ",\r\n " + info + ",\r\n " + response);
                }, null);
            } catch (Exception e) {
                dissUpImgLoading();
                LogUtil.e("上传到七牛云失败");
            }
        } else {
            dissUpImgLoading();
            LogUtil.e("上传到七牛云失败: 没有获取到token");
        }
    }

    private void showUpImgLoading() {
        binding.lot.setVisibility(View.VISIBLE);
        binding.lot.playAnimation();
    }

    private void dissUpImgLoading() {
        binding.lot.pauseAnimation();
        binding.lot.setVisibility(View.GONE);
    }


    /**
     * Passes only when title, author and ISBN are non-empty, the ISBN is exactly 10 or 13
     * characters, and a cover URL exists. A 12-character ISBN fails, for example. It also paints
     * the add button active or grey to match.
     */
    private boolean isAdd() {
        if (!StringUtil.isEmpty(binding.bookName.getText().toString()) && !StringUtil.isEmpty(binding.authorName.getText().toString()) && !StringUtil.isEmpty(binding.isbn.getText().toString()) && (binding.isbn.getText().toString().length() == 10 || binding.isbn.getText().toString().length() == 13) && !StringUtil.isEmpty(ava)) {
            binding.add.setBackgroundResource(R.drawable.shape_app_fill_25);
            return true;
        } else {
            binding.add.setBackgroundResource(R.drawable.shape_dd_fill_25);
            return false;
        }
    }

    @Override
    public void getQnTokenSuccess(QnBean qnBean) {
        qnToken = qnBean.getToken();
    }

    @Override
    public void getQnTokenFanil(String msg) {
        // Hides the loading animation in case an upload spinner is showing when the token request
        // fails.
        dissUpImgLoading();
    }

    @Override
    public void getbookslistSuccess(List<NoteBookCaseBean> addBooksScanBeans) {
        // A non-empty result means books with this ISBN already exist, so the user is offered to
        // link them instead of creating a duplicate.
        if (addBooksScanBeans != null && addBooksScanBeans.size() != 0) {
            int num = addBooksScanBeans.size();
            String title = addBooksScanBeans.get(0).getTitle();
            // Titles longer than four characters are cut to four plus "..." to keep the dialog
            // short. A six-character title shows only its first four.
            if (title.length() > 4) {
                title = title.substring(0, 4) + "...";
            }

            String contentText;
            // One match names that book, while several name the first book and include the total
            // count.
            if (num == 1) {
                contentText = "ISBN码与《" + title + "》重复\n该图书是否关联手记？";
            } else {
                contentText = "ISBN码与《" + title + "》等\n" + num + "本书重复\n该些图书是否关联手记？";
            }

            SnailHint.newInstance(contentText, "关联", "不关联").setCancelConfirOption(new SnailHint.CancelConfirOption() {
                @Override
                public void confirm() {
                    // Confirm returns every match under the same extra key used after creating a
                    // book, so the caller reads one shape either way. Cancel keeps the form open,
                    // and tapping outside the dialog does not dismiss it.
                    ArrayList<NoteBookCaseBean> resList = new ArrayList<>(addBooksScanBeans);
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("noteBookCaseBean", resList);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }

                @Override
                public void cancel() {

                }
            }).setOutCancel(false).setMargin(40).setAnimStyle(R.style.myDialogWindowAnim).show(getSupportFragmentManager());
        } else {
            // No match exists, so the book is created from the trimmed ISBN and author, the
            // language choice, the cover URL and the untrimmed title.
            mPresenter.uploadBookByUser(this.binding.isbn.getText().toString().trim(), this.binding.authorName.getText().toString().trim(), language, ava, this.binding.bookName.getText().toString());
        }

    }

    @Override
    public void uploadBookByUserSuccess(uploadBookByUserBean bean) {
        // Wraps the created book's id, image, title and author into a one-element list, so the
        // caller receives the same shape as for linked matches.
        ArrayList<NoteBookCaseBean> resList = new ArrayList<>();
        NoteBookCaseBean noteBookCaseBean = new NoteBookCaseBean();
        noteBookCaseBean.setBook_id(bean.getBook_id());
        noteBookCaseBean.setImage(bean.getImage());
        noteBookCaseBean.setTitle(bean.getTitle());
        noteBookCaseBean.setAuthor(bean.getAuthor());
        resList.add(noteBookCaseBean);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("noteBookCaseBean", resList);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void uploadBookByUserFanil(String msg) {
        // On failure it only shows a toast. The form stays filled so the user can retry.
        showToast("创建失败");
    }
}
