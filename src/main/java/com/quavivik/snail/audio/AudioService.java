/*
 * Plays audio from a list of entries through one MediaPlayer held by the nested MyBinder, which
 * callers get from getMyBinder rather than from onBind. Entries are staged with prepareUrls and
 * copied into the play list by initUrls. The playback methods then pick an entry of the play list
 * with the index i, load its URL into the player, prepare it and start it. nextPlay and lastPlay
 * wrap around at both ends of the list. getInstance keeps one static instance and the binder and
 * player are created lazily, so all callers that go through getInstance share one player, one
 * index and one pair of lists.
 */
package com.quavivik.snail.audio;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.quavivik.snail.lelink.manager.DeviceManager;
import com.quavivik.snail.model.AudioListBean;
import com.quavivik.snail.tool.ListUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AudioService extends Service {
    private static final String TAG = "MediaService";
    /**
     * Set by getInstance with new, not by the system starting the service.
     */
    private static AudioService sInstance;
    private MyBinder mBinder;
    /**
     * Staging list filled by prepareUrls; only musicPath, the list below, is indexed for playback.
     */
    private List<AudioListBean> prepareMusicPath = new ArrayList<>();
    private List<AudioListBean> musicPath = new ArrayList<>();

    public static synchronized AudioService getInstance() {
        // The method already holds the AudioService class lock, and this block also takes the
        // DeviceManager class lock, so creation waits on any code synchronized on DeviceManager.
        synchronized (DeviceManager.class) {
            if (sInstance == null) {
                sInstance = new AudioService();
            }
        }
        return sInstance;
    }


    /**
     * The first call creates the binder and later calls return the same one, so the index, mode
     * and player persist between callers.
     */
    public synchronized MyBinder getMyBinder() {
        if (mBinder == null) {
            mBinder = new MyBinder();
        }
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * @return 返回空
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Binding through the system yields no binder; getMyBinder is the route to playback.
        return null;
    }


    public class MyBinder extends Binder {
        private MediaPlayer mMediaPlayer;
        private int i;//当前播放的列表下标
        /**
         * Only stored and returned here; no method in this class reads it to choose the next
         * track.
         */
        private int type = 0;//播放模式


        //设置当前应该播放的列表id
        public void setI(int i) {
            // While audio is playing, only the index moves and the current track keeps playing;
            // the new source loads on the next reset and load. Otherwise the player is reset
            // first, as a paused track still holds its source.
            this.i = i;
            //查看当前音频是否为正在播放状态
            if (!getMediaPlayer().isPlaying()) {
                getMediaPlayer().reset();
                //获取播放的地址
                iniMediaPlayerFile();
            }
        }

        //获取当前应该播放的列表id
        public int getI() {
            return this.i;
        }

        //获取播放模式
        public int getType() {
            return type;
        }

        //设置播放模式
        public void setType(int type) {
            this.type = type;
        }

        //获取播放器
        public MediaPlayer getMediaPlayer() {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            return mMediaPlayer;
        }

        //播放音频
        public void playMusic() {
            // Skipped while already playing, so repeated calls do not restart the track; the
            // player must hold a prepared source first.
            if (!getMediaPlayer().isPlaying()) {
                getMediaPlayer().start();
            }
        }

        //暂停音频
        public void pauseMusic() {
            if (getMediaPlayer().isPlaying()) {
                getMediaPlayer().pause();
            }
        }

        //重置音频
        public void resetMusic() {
            if (getMediaPlayer().isPlaying()) {
                getMediaPlayer().pause();
            }
            // Reset clears the source, so iniMediaPlayerFile has to run before the player can
            // start again.
            getMediaPlayer().reset();
        }

        //播放下一个
        public void nextPlay() {
            if (getMediaPlayer().isPlaying()) {
                getMediaPlayer().pause();
            }
            getMediaPlayer().reset();
            // Wraps to the start: with 3 entries, i = 2 becomes 0. With an empty list, i = 0
            // becomes 1 and musicPath.get throws IndexOutOfBoundsException, which the IOException
            // catch does not handle.
            if (i == musicPath.size() - 1) {
                i = 0;
            } else {
                ++i;
            }
            if (iniMediaPlayerFile()) {
                getMediaPlayer().start();
            }
        }

        //播放上一个
        public void lastPlay() {
            if (getMediaPlayer().isPlaying()) {
                getMediaPlayer().pause();
            }
            getMediaPlayer().reset();
            // Wraps to the end: with 3 entries, i = 0 becomes 2.
            if (i == 0) {
                i = musicPath.size() - 1;
            } else {
                --i;
            }
            if (iniMediaPlayerFile()) {
                getMediaPlayer().start();
            }
        }

        //选择一个Url播放
        public void showSelectUrl(int num) {
            if (getMediaPlayer().isPlaying()) {
                getMediaPlayer().pause();
            }
            getMediaPlayer().reset();
            // num is not range-checked; a value outside the play list makes musicPath.get throw.
            i = num;
            if (iniMediaPlayerFile()) {
                getMediaPlayer().start();
            }
        }

        //准备音频
        public void prepareUrls(List<AudioListBean> sList) {
            prepareMusicPath.clear();
            // The list is copied, so later changes to the caller's list do not reach the staged
            // one, though the entries themselves are shared.
            prepareMusicPath.addAll(sList);
        }

        //获取准备好的音频
        public List<AudioListBean> getPrepareMusicPath() {
            return prepareMusicPath;
        }

        //让准备音频和播放音频相一致
        public void initUrls() {
            // Copies only when ListUtils reports a difference; i is left unchanged, so it may need
            // setting for the new list.
            if (!ListUtils.isListEqual(musicPath, prepareMusicPath)) {
                musicPath.clear();
                musicPath.addAll(prepareMusicPath);
            }
        }

        //获取音频列表
        public List<AudioListBean> getUrls() {
            return musicPath;
        }

        //清空url列表
        public void cleanMusicPathUrls() {
            musicPath.clear();
        }

        //获取当前播放音频图片
        public String getUrl() {
            // These getters read the entry at i, so the play list must be non-empty and i in
            // range.
            return musicPath.get(i).getBookImg();
        }

        //获取当前播放音频书籍名
        public String getBookName() {
            return musicPath.get(i).getBookName();
        }

        //获取当前播放音频名
        public String getAudioName() {
            return musicPath.get(i).getAudioName();
        }

        //获取当前音频总时长
        public int getProgress() {
            // Returns the total length in milliseconds, the same unit used by getPlayPosition and
            // seekToPositon.
            return getMediaPlayer().getDuration();
        }

        //获取当前音频播放地址
        public String getAudioUrl() {
            return musicPath.get(i).getAudioUrl();
        }

        //获取当前音频播放时间
        public int getPlayPosition() {
            return getMediaPlayer().getCurrentPosition();
        }

        //控制音频播放时间
        public void seekToPositon(int msec) {
            getMediaPlayer().seekTo(msec);
        }

        //初始化音频播放地址
        public boolean iniMediaPlayerFile() {
            try {
                // Prepared before it returns true, so the callers can start the player right
                // after. An IOException is printed, leaves i unchanged and returns false.
                getMyBinder().getMediaPlayer().setDataSource(musicPath.get(i).getAudioUrl());
                getMyBinder().getMediaPlayer().prepare();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        //初始化音频播放地址
        public void iniMediaPlayerUrl(String url) {
            try {
                getMyBinder().getMediaPlayer().setDataSource(url);
                // Unlike iniMediaPlayerFile, preparation runs asynchronously and no listener is
                // set here, so the player is not ready when this returns. The player also has to
                // be idle, as after a reset, for setDataSource to accept the URL.
                getMyBinder().getMediaPlayer().prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //判断当前Service是否正在运行
    public boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        // Looks through every running service the ActivityManager reports and matches this class's
        // full name.
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(Integer.MAX_VALUE);//获取运行服务最大个数
        int size = runningServices.size();
        if (size <= 0) {
            return false;
        }
        for (int i = 0; i < runningServices.size(); i++) {
            if (runningServices.get(i).service.getClassName().equals("com.quavivik.snail.audio.AudioService")) {
                return true;
            }
        }
        return false;
    }
}
