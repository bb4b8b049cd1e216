/*
 * Lets a JiaoZi video view drive ExoPlayer. prepare builds a fresh player for the view's current
 * URL, the control methods forward to that player when one exists, and the Player.Listener
 * callbacks are translated into the view's MediaPlayer-style callbacks. The TextureView texture
 * saved in SAVED_SURFACE survives re-preparation: the first texture to become available starts
 * prepare, and later ones only reattach the saved texture. A main-thread Runnable polls the
 * buffered percentage until it reaches 100. release tears all of this down, and it runs at the
 * start of every prepare.
 */
package com.quavivik.snail.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.quavivik.snail.R;

import java.io.File;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * JiaoZi media interface played by ExoPlayer. Network videos go through the on-disk cache of
 * CacheDataSourceFactory; local paths and file/content URIs are read directly. The player is built
 * on the main thread, so its events, and the Jzvd callbacks made from them, arrive there.
 */
public class JZMediaExo extends JZMediaInterface implements Player.Listener {

    /** MediaPlayer's hidden info code for a rotated video; extra holds the degrees. */
    private static final int MEDIA_INFO_VIDEO_ROTATION_CHANGED = 10001;

    /**
     * 512 MiB and 20 MiB in bytes, handed to CacheDataSourceFactory for network sources.
     */
    private static final long MAX_CACHE_SIZE = 512L * 1024 * 1024;
    private static final long MAX_CACHE_FILE_SIZE = 20L * 1024 * 1024;
    /**
     * Milliseconds between polls of the buffered percentage.
     */
    private static final int BUFFER_UPDATE_INTERVAL = 300;

    private SimpleExoPlayer simpleExoPlayer;
    private Surface surface;
    /**
     * Set on the first STATE_READY after prepare, so onPrepared fires once and later READY states
     * end buffering instead.
     */
    private boolean prepared;
    /**
     * True between a reported buffering start and its end, so each start is paired with exactly
     * one end.
     */
    private boolean buffering;
    /**
     * The polling task of the current player; release removes it from the handler.
     */
    private Runnable bufferUpdate;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        Context context = jzvd.getContext();
        // Releasing an earlier player forgets the saved texture; this player draws on it again.
        SurfaceTexture savedSurface = SAVED_SURFACE;
        // Releasing first means no earlier player keeps playing or polling alongside the new one.
        release();
        SAVED_SURFACE = savedSurface;
        // A main-looper handler, so the buffer poll runs on the same thread as the player's
        // events.
        handler = new Handler(Looper.getMainLooper());
        prepared = false;
        buffering = false;

        String url = jzvd.jzDataSource.getCurrentUrl().toString();
        // A string starting with / is a local path and becomes a file URI; anything else is parsed
        // as a URI, such as content or https.
        Uri uri = url.startsWith("/") ? Uri.fromFile(new File(url)) : Uri.parse(url);
        DataSource.Factory dataSourceFactory;
        // Only http and https sources go through the disk cache; the scheme test ignores case.
        if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) {
            dataSourceFactory = new CacheDataSourceFactory(context, MAX_CACHE_SIZE, MAX_CACHE_FILE_SIZE);
        } else {
            dataSourceFactory = new DefaultDataSourceFactory(context,
                    Util.getUserAgent(context, context.getString(R.string.app_name)));
        }
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri));

        simpleExoPlayer = new SimpleExoPlayer.Builder(context).build();
        simpleExoPlayer.addListener(this);
        // REPEAT_MODE_ONE replays the single item endlessly, following the data source's looping
        // flag.
        simpleExoPlayer.setRepeatMode(jzvd.jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        // Without a saved texture the player starts with no video output;
        // onSurfaceTextureAvailable later saves one and calls prepare again.
        if (SAVED_SURFACE != null) {
            surface = new Surface(SAVED_SURFACE);
            simpleExoPlayer.setVideoSurface(surface);
        }
        simpleExoPlayer.setMediaSource(mediaSource);
        simpleExoPlayer.prepare();

        // Captured so that a task left over from an old player can tell it has been replaced.
        final SimpleExoPlayer player = simpleExoPlayer;
        bufferUpdate = new Runnable() {
            @Override
            public void run() {
                // After release, or after a new prepare, simpleExoPlayer differs from the captured
                // player, so the task stops without rescheduling.
                if (player != simpleExoPlayer) {
                    return;
                }
                jzvd.setBufferProgress(player.getBufferedPercentage());
                // Polling stops once everything is buffered: a video buffered to 40 % is checked
                // again 300 ms later, and one at 100 % is not.
                if (player.getBufferedPercentage() < 100) {
                    handler.postDelayed(this, BUFFER_UPDATE_INTERVAL);
                }
            }
        };
        handler.post(bufferUpdate);
    }

    @Override
    public void start() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void pause() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * True while playback is wanted, including while it waits for data.
     */
    @Override
    public boolean isPlaying() {
        return simpleExoPlayer != null && simpleExoPlayer.getPlayWhenReady();
    }

    @Override
    public void seekTo(long time) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.seekTo(time);
        }
    }

    @Override
    public void release() {
        if (simpleExoPlayer != null) {
            // Cleared here, which is why prepare saves it first; this only happens when a player
            // exists.
            SAVED_SURFACE = null;
            if (handler != null && bufferUpdate != null) {
                handler.removeCallbacks(bufferUpdate);
            }
            SimpleExoPlayer player = simpleExoPlayer;
            // The field is cleared before release, so the buffer task and the other methods see no
            // player.
            simpleExoPlayer = null;
            // Removing the listener first keeps the released player's final events from reaching
            // the view.
            player.removeListener(this);
            player.release();
        }
        if (surface != null) {
            // Releases this Surface wrapper, not the saved texture behind it.
            surface.release();
            surface = null;
        }
        prepared = false;
        buffering = false;
    }

    @Override
    public long getCurrentPosition() {
        return simpleExoPlayer != null ? simpleExoPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        if (simpleExoPlayer == null) {
            return 0;
        }
        long duration = simpleExoPlayer.getDuration();
        // ExoPlayer reports a negative duration while it is unknown; callers get 0 instead.
        return duration < 0 ? 0 : duration;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (simpleExoPlayer != null) {
            // ExoPlayer has a single volume, so the two channels are averaged: 1.0 and 0.0 give
            // 0.5.
            simpleExoPlayer.setVolume((leftVolume + rightVolume) / 2);
        }
    }

    @Override
    public void setSpeed(float speed) {
        // PlaybackParameters accepts only positive speeds, so zero or negative requests are
        // ignored.
        if (simpleExoPlayer != null && speed > 0) {
            simpleExoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setVideoSurface(surface);
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                // Buffering before the first READY is part of preparing and is not reported.
                if (prepared && !buffering) {
                    buffering = true;
                    jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
                }
                break;
            case Player.STATE_READY:
                if (!prepared) {
                    prepared = true;
                    jzvd.onPrepared();
                } else if (buffering) {
                    buffering = false;
                    jzvd.onInfo(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
                }
                break;
            case Player.STATE_ENDED:
                // Resets the flag, so a later READY after completion is not reported as a
                // buffering end.
                buffering = false;
                jzvd.onCompletion();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRenderedFirstFrame() {
        // Passed on as MediaPlayer's rendering-start info code.
        jzvd.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
    }

    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            // Only seeks produce onSeekComplete; other discontinuities, such as a loop restarting,
            // do not.
            jzvd.onSeekComplete();
        }
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        // Width is corrected by the pixel aspect ratio: 720 wide at ratio 1.333 is reported as
        // 960, truncated to an int.
        jzvd.onVideoSizeChanged((int) (videoSize.width * videoSize.pixelWidthHeightRatio), videoSize.height);
        // Only rotation that ExoPlayer left unapplied is forwarded; 0 degrees sends nothing.
        if (videoSize.unappliedRotationDegrees != 0) {
            jzvd.onInfo(MEDIA_INFO_VIDEO_ROTATION_CHANGED, videoSize.unappliedRotationDegrees);
        }
    }

    @Override
    public void onPlayerError(@NonNull ExoPlaybackException error) {
        // The view receives the ExoPlaybackException type as the extra value.
        jzvd.onError(1000, error.type);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        // The first texture is kept and reused, so the picture survives moving the player between
        // the row and fullscreen.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surfaceTexture;
            prepare();
        } else {
            // The new TextureView is given the saved texture, so the existing player keeps drawing
            // into what this view shows.
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        // Returning false tells TextureView not to release the texture, which keeps SAVED_SURFACE
        // usable for the next view.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }
}
