/*
 * Lists the audio files saved in the app's external files directory whose names begin with the
 * "audioList" segment, and can also receive a shared .mp3. For a share, the path is resolved
 * through MediaStore only to obtain the file name, and the bytes are copied from the shared URI
 * into a new file named "audioList&<time>&<name>". All screens work on one list instance that the
 * adapter also holds. Refresh, swipe-delete, clear-all and the post-share dialog each clear and
 * refill that list from disk, then call notifyDataSetChanged.
 */
package com.quavivik.snail.addnote;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityRecordListBinding;
import com.quavivik.snail.model.FileAudioBean;
import com.quavivik.snail.tool.FileUtils;
import com.quavivik.snail.tool.SnailHint;
import com.quavivik.snail.tool.TimeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yh.mvp.base.base.BaseActivity;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class RecordAudioListActivity extends BaseActivity {

    ActivityRecordListBinding binding;
    private RecordAudioListAdapter recordAudioListAdapter;
    /**
     * This is the same instance passed to RecordAudioListAdapter. Reloads mutate it in place
     * rather than replacing it, so the adapter sees every change.
     */
    private ArrayList<FileAudioBean> list;
    private String filePath;

    @Override
    protected ViewBinding getBind() {
        return binding = ActivityRecordListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(R.id.title, "录音列表", R.id.title_left);

        list = new ArrayList<>();
        // getList also calls binding.srl.finishRefresh(), so getBind must already have set binding
        // before this line runs.
        list.addAll(getList());

        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        recordAudioListAdapter = new RecordAudioListAdapter(R.layout.item_record_audio, list);
        // A zero change duration stops the default item animator from cross-fading rows when they
        // are changed.
        Objects.requireNonNull(binding.rv.getItemAnimator()).setChangeDuration(0);
        recordAudioListAdapter.setSwipeEnable(true);
        binding.rv.setAdapter(recordAudioListAdapter);

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // Only ACTION_SEND intents that carry a MIME type are handled, and the shared content is
        // read from EXTRA_STREAM.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            filePath = getRealPathFromURI(uri);
            LogUtil.d("filePath: " + filePath);

            // filePath is null when the URI is missing, the query returns no cursor, or the cursor
            // has no row. In that case nothing is saved.
            if (!StringUtil.isEmpty(filePath)) {
                String name = new File(filePath).getName();
                LogUtil.d("filePath:name: " + name);
                // Checks the text after the last dot, e.g. "song.mp3" ends with ".mp3".
                if (name.endsWith(".mp3")) {
                    // The name is kept as the last segment of the stored file name, and the list
                    // screen later displays that segment.
                    SaveFile(intent, uri, name);
                }
            }
        }

    }


    @Override
    protected void initListener() {
        super.initListener();
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                list.clear();
                list.addAll(getList());
                recordAudioListAdapter.notifyDataSetChanged();
            }
        });
        recordAudioListAdapter.setDeleteItemOption(position -> {
            // The row is removed only after the file deletion reports success. The position comes
            // from the adapter's getItemPosition at click time.
            if (FileUtils.deleteFile(list.get(position).getAudioPath())) {
                list.remove(position);
                recordAudioListAdapter.notifyDataSetChanged();
            }
        });

        recordAudioListAdapter.setContenrItemClickOption(new RecordAudioListAdapter.ContenrItemClickOption() {
            @Override
            public void click(int position) {
                if (list!=null&&list.size()>0){
                    // For a file named "audioList&<time>&song.mp3", the toast shows "song". Text
                    // after the first dot is dropped, so "my.song.mp3" shows "my".
                    showToast(list.get(position).getAudioName().split("&")[2].split("\\.")[0]);
                }


            }
        });

    }

    @OnClick(R.id.title_right)
    public void cleanClick() {

        SnailHint.newInstance("是否清空已保存的音频？", "确定", "取消")
                .setCancelConfirOption(new SnailHint.CancelConfirOption() {
                    @Override
                    public void confirm() {
                        if (!list.isEmpty()) {
                            LogUtil.d("audioPath: " + list.get(0).getAudioPath());
                        }

                        List<String> listPath = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            listPath.add(list.get(i).getAudioPath());
                        }
                        // Every listed path is deleted. The list is then rebuilt from disk rather
                        // than just emptied, so any file that survived deletion still appears.
                        FileUtils.deleteFiles(listPath);

                        list.clear();
                        list.addAll(getList());
                        recordAudioListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void cancel() {

                    }
                })
                .setOutCancel(false)
                .setMargin(40)
                .setAnimStyle(R.style.myDialogWindowAnim)
                .show(getSupportFragmentManager());
    }

    /**
     * Shown only after a shared file has been fully copied. Confirm reloads the list so the new
     * file appears, and cancel closes the screen.
     */
    private void showOkDialog() {

        SnailHint.newInstance("分享成功", "确定", "返回")
                .setCancelConfirOption(new SnailHint.CancelConfirOption() {
                    @Override
                    public void confirm() {
                        if (list == null) {
                            list = new ArrayList<>();
                        } else {
                            list.clear();
                        }
                        list.addAll(getList());
                        recordAudioListAdapter.notifyDataSetChanged();


                    }

                    @Override
                    public void cancel() {
                        finish();
                    }
                })
                .setOutCancel(false)
                .setMargin(40)
                .setAnimStyle(R.style.myDialogWindowAnim)
                .show(getSupportFragmentManager());
    }

    /**
     * Scans the external files directory and keeps entries whose first "&" segment equals
     * "audioList". For example, "audioList&t&a.mp3" is kept and "other.txt" is dropped. It reuses
     * the scanned list for the result, and it stops the pull-to-refresh indicator on every call,
     * whichever path triggered the reload.
     */
    private ArrayList<FileAudioBean> getList() {
        ArrayList<FileAudioBean> listAudio = FileUtils.getAllFile(getExternalFilesDir(null).getPath() + File.separator);
        List<FileAudioBean> fileAudioBeans = listAudio.stream().filter(str -> str.getAudioName().split("&")[0].equals("audioList")).collect(Collectors.toList());
        listAudio.clear();
        listAudio.addAll(fileAudioBeans);
        binding.srl.finishRefresh();

        return listAudio;
    }

    private void SaveFile(Intent intent, Uri uri, String name) {
        if (intent.getAction().equalsIgnoreCase(Intent.ACTION_SEND) && uri != null) {
            try {
                // The stored name is "audioList", then "&", then the formatted current time, then
                // "&", then the original name. This is the three-part layout that getList and the
                // adapter split on.
                File outFile = new File(getExternalFilesDir(null).getPath() + File.separator + "audioList" + "&" + TimeUtils.GetTime2(System.currentTimeMillis()) + "&" + name);
                LogUtil.d("filePath:outFile: " + outFile);
                InputStream inputStream = getContentResolver().openInputStream(uri);
                OutputStream output = new FileOutputStream(outFile);

                // Copies the stream in 1024-byte chunks until read returns -1, writing only the
                // bytes actually read in each pass.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, length);
                }
                output.flush();
                inputStream.close();
                output.close();
                LogUtil.d("filePath:Ok:");

                // Reached only when the copy completes. On an IOException, the stack trace is
                // printed and no dialog appears.
                showOkDialog();


            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Reads the MediaStore DATA column from the first row of the query result. It returns null for
     * a null URI, a null cursor, or an empty result.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Audio.Media.DATA};
        if (contentUri == null) {
            return null;
        }
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        if (cursor.moveToNext()) {
            // 直接使用下标可能对版本不兼容，改为通过字段名获取具体列
            String idx = cursor.getString(cursor.getColumnIndex("_data"));
            cursor.close();
            return idx;
        }
        cursor.close();
        return null;
    }

    /**
     * Returns true only when a running process whose name equals this app's package has
     * IMPORTANCE_FOREGROUND. A null process list yields false.
     */
    private boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

}
