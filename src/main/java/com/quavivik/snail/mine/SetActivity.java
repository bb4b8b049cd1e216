/*
 * Settings screen: shows the current cache size, hides the exit and safety rows when the MMKV flag
 * isLogin is false, opens sub-screens on row clicks, and runs two confirm dialogs. Confirming the
 * cache dialog clears the cache and has getClean re-read the size half a second later. Confirming
 * exit stops audio, wipes MMKV, writes back isConsentAgree and returns to MainActivity. The
 * binding field is set inside getBind, and every other method that touches views depends on that
 * having run first.
 */
package com.quavivik.snail.mine;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.addnote.RecordAudioListActivity;
import com.quavivik.snail.audio.AudioDialogFragment;
import com.quavivik.snail.databinding.ActivitySetBinding;
import com.quavivik.snail.main.MainActivity;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.mine.feedback.FeedBackActivity;
import com.quavivik.snail.tool.ConfirmDialog;
import com.yh.mvp.base.base.BaseActivity;
import com.yh.mvp.base.util.CacheDataManager;
import com.yh.mvp.base.widget.dialog.BaseDialog;

/*
 *
 * 设置
 * **/
public class SetActivity extends BaseActivity {

    @Override protected ViewBinding getBind() {
        return binding = ActivitySetBinding.inflate(getLayoutInflater());
    }

    @Override protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(R.id.title,"设置",R.id.title_left);
        // decodeBool yields false when isLogin was never stored, so a fresh install counts as
        // logged out and sees neither the exit nor the safety row.
        if (!MyApp.getInstance().getMmkv().decodeBool("isLogin")){
            binding.tvExit.setVisibility(View.GONE);
            binding.rlSafety.setVisibility(View.GONE);
        }
    }

    @Override protected void initData() {
        super.initData();
         getClean();

    }
  /**
   * Asks CacheDataManager for a formatted total and shows it in tvClean; on any exception the
   * label keeps its previous text and only a stack trace is printed.
   */
  private void getClean() {
        try {
            String totalCacheSize = CacheDataManager.getTotalCacheSize(mContext);
            binding.tvClean.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.rl_safety)
    public void SafetyClick() {
        startActivity(SafetyActivity.class);
    }

    /**
     * Held in a field so the cancel and confirm callbacks can dismiss the dialog; the field is
     * assigned once show returns, which is before any button can be tapped.
     */
    private BaseDialog cleanDialog;
    @OnClick(R.id.rl_clean)
    public void CleanClick() {
        cleanDialog = ConfirmDialog.newInstance(
                        false,
                        "提示",
                        "确定要清除缓存么？",
                        "清除",
                        "取消"
                ).setCancelConfirOption(new ConfirmDialog.CancelConfirOption() {
                    @Override
                    public void cancel() {
                        cleanDialog.dismiss();
                    }

                    @Override
                    public void confirm() {
                        CacheDataManager.clearAllCache(mContext);
                        cleanDialog.dismiss();
                        // A no-argument Handler posts to this thread's looper, here the main
                        // thread, so getClean runs on the UI thread 500 ms after the clear and the
                        // label then shows the emptied cache.
                        new Handler().postDelayed(() -> {
                            getClean();
                        }, 500);
                    }
                })
                .setOutCancel(true)
                .setMargin(40).setAnimStyle(R.style.myDialogWindowAnim)
                .show(getSupportFragmentManager());
    }

    @OnClick(R.id.rl_audio_list)
    public void AudioListClick() {
        startActivity(RecordAudioListActivity.class);
    }

    @OnClick(R.id.rl_current)
    public void CurrentClick() {
        startActivity(SetCurrentActivity.class);
    }

    @OnClick(R.id.rl_feed_back)
    public void FeedBackClick() {
        startActivity(FeedBackActivity.class);
    }

    @OnClick(R.id.rl_about)
    public void AboutClick() {
        startActivity(AboutActivity.class);
    }
    /**
     * Assigned as a side effect of getBind and then read by initView, getClean and the cache
     * refresh.
     */
    ActivitySetBinding binding;
    private BaseDialog exitDialog;
    @OnClick(R.id.tv_exit)
    public void tv_exit() {
     exitDialog = ConfirmDialog.newInstance(
                             false,
                             "提示",
                             "是否退出？",
                             "退出",
                             "取消"
                     ).setCancelConfirOption(new ConfirmDialog.CancelConfirOption() {
                         @Override
                         public void cancel() {
                             exitDialog.dismiss();
                         }

                         @Override
                         public void confirm() {
                             exitDialog.dismiss();
                             AudioDialogFragment.getInstance().closeAudio();
                             // clearAll removes every key, isLogin included, so later screens see
                             // a logged-out state; isConsentAgree has to be written after the wipe
                             // or it would be lost with the rest.
                             MyApp.getInstance().getMmkv().clearAll();
                             MyApp.getInstance().getMmkv().encode("isConsentAgree", true);
                             startActivity(MainActivity.class);
                         }
                     })
                     .setOutCancel(true)
                     .setMargin(40).setAnimStyle(R.style.myDialogWindowAnim)
                     .show(getSupportFragmentManager());

    }


}
