/*
 * Robolectric tests of audio playback against a stub backend started before each test, with user
 * 1002 logged in. bookPageAudio rebuilds, from the backend's data, the track list a book page
 * would build. playBook hands that list to AudioService's binder and to the mini player dialog,
 * then drains the main looper. The tests drive the simulated clock to check the mini player's
 * texts, its play-mode cycling and its move to the next track. They also check the full player's
 * skip, pause, seek and link back to the book, and that a track whose data source throws is never
 * started.
 */
package com.quavivik.snail.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavivik.snail.R;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.main.MainActivity;
import com.quavivik.snail.model.AudioListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.StubBackend;
import backend.TestLogin;

@RunWith(RobolectricTestRunner.class)
public class AudioPlaybackTest {

    /**
     * Fresh for each test; every read or write of its data in this class synchronizes on
     * backend.data().
     */
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        DevicePlayer.setUp(backend);
        // uid 1002 is the user that bookPageAudio and the membership edits look up.
        TestLogin.login(backend, 1002);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The audio list the book page hands to AudioService: the book's audio bags, in full for a free book
     * or a member, else their trial clips, leaving out locked bags.
     */
    private List<AudioListBean> bookPageAudio(String bookId) {
        List<AudioListBean> list = new ArrayList<>();
        synchronized (backend.data()) {
            JsonObject book = backend.findBook(bookId);
            // Full audio when the book's is_free is 1 or user 1002's vip_type is above 0;
            // otherwise the trial URL field is read.
            boolean open = book.get("is_free").getAsInt() == 1 || backend.findUser(1002).get("vip_type").getAsInt() > 0;
            for (JsonElement e : backend.data().getAsJsonArray("bags")) {
                JsonObject bag = e.getAsJsonObject();
                // The URL is read before the type check, so every bag in the data must carry the
                // chosen field.
                String url = bag.get(open ? "audio_url" : "try_audio_url").getAsString();
                // A bag is kept only if it is audio, belongs to this book and has a non-empty URL,
                // so a locked bag with no trial clip is dropped.
                if ("audio".equals(bag.get("type").getAsString()) && bookId.equals(bag.get("book_id").getAsString()) && !url.isEmpty()) {
                    AudioListBean audio = new AudioListBean();
                    audio.setId(bag.get("id").getAsString());
                    audio.setAudioType("book");
                    audio.setAudioName(bag.get("silk_bag_title").getAsString());
                    audio.setAudioUrl(url);
                    audio.setAudioTime(bag.get("duration").getAsString());
                    audio.setBookId(bookId);
                    audio.setBookName(book.get("title").getAsString());
                    audio.setBookImg(book.get("image").getAsString());
                    list.add(audio);
                }
            }
        }
        // Tracks keep the order of the backend's bags array.
        return list;
    }

    /** Does what the book page does when its first audio bag is tapped. */
    private List<AudioListBean> playBook(MainActivity main, String bookId) {
        List<AudioListBean> list = bookPageAudio(bookId);
        AudioService.MyBinder binder = DevicePlayer.binder();
        // The binder gets the list before the service is started, and initUrls runs after the
        // start.
        binder.prepareUrls(list);
        main.startService(new Intent(main, AudioService.class));
        binder.initUrls();
        AudioDialogFragment.getInstance().setAudioUrl(list.get(0).getAudioUrl());
        // Runs the queued main-thread work so playback has begun before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void aBooksAudioBagPlaysInTheMiniPlayerAndGoesOnToTheNextTrack() {
        synchronized (backend.data()) {
            // Makes user 1002 a member, so each bag's full audio_url is chosen.
            backend.findUser(1002).addProperty("vip_type", 1);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<AudioListBean> list = playBook(main, "2");
        // Book 2 has two audio bags.
        assertEquals(2, list.size());
        AudioService.MyBinder binder = DevicePlayer.binder();
        assertTrue(binder.getMediaPlayer().isPlaying());
        // The player was loaded with the first track's URL.
        assertEquals(DataSource.toDataSource(list.get(0).getAudioUrl()), shadowOf(binder.getMediaPlayer()).getDataSource());
        assertEquals("小蜗牛回家", DevicePlayer.miniPlayerText(R.id.tv_audio_book_name));
        assertEquals("高效磨耳", DevicePlayer.miniPlayerText(R.id.tv_audio_tag_name));
        assertTrue(AudioDialogFragment.getInstance().isShow());

        // Single loop, single, then in order.
        DevicePlayer.clickMiniPlayer(R.id.iv_play_type);
        DevicePlayer.clickMiniPlayer(R.id.iv_play_type);
        // After the two taps the button shows the in-order icon text.
        assertEquals(main.getString(R.string.icon_audio_dialog_order_play), DevicePlayer.miniPlayerText(R.id.iv_play_type));

        // 89 simulated seconds take the first track to its end. In order mode the index then moves
        // to 1 and the second track starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(89));
        assertEquals(1, binder.getI());
        assertTrue(binder.getMediaPlayer().isPlaying());
        assertEquals("绘本歌谣", DevicePlayer.miniPlayerText(R.id.tv_audio_tag_name));

        // In order, the last track ends the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // 61 more seconds end the second track. With nothing after it playback stops and the index
        // stays at 1.
        assertFalse(binder.getMediaPlayer().isPlaying());
        assertEquals(1, binder.getI());

        // Closing hides the mini player and stops AudioService.
        DevicePlayer.clickMiniPlayer(R.id.iv_audio_close);
        assertFalse(AudioDialogFragment.getInstance().isShow());
        assertEquals(AudioService.class.getName(), shadowOf(main).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void theFullPlayerSkipsPausesAndSeeks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No membership is set here, so full or trial URLs depend on book 1's is_free.
        playBook(main, "1");
        // Tapping the mini player's text area starts ShowAudioActivity; the captured intent is
        // used to build it.
        DevicePlayer.clickMiniPlayer(R.id.ll_audio_tv);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowAudioActivity.class.getName(), open.getComponent().getClassName());
        ShowAudioActivity player = Robolectric.buildActivity(ShowAudioActivity.class, open).setup().get();
        assertEquals("小蜗牛的旅行", text(player, R.id.tv_book_name));
        assertEquals("双语精讲", text(player, R.id.tv_book_tag));
        MediaPlayer mediaPlayer = DevicePlayer.binder().getMediaPlayer();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        int at = mediaPlayer.getCurrentPosition();
        // After 20 simulated seconds the position is at least 20000 ms.
        assertTrue(at >= 20000);
        // The total reads 01:35, a 95000 ms track.
        assertEquals("01:35", text(player, R.id.total));
        click(player, R.id.iv_next_15);
        // Forward adds exactly 15000 ms, and back returns to the same position.
        assertEquals(at + 15000, mediaPlayer.getCurrentPosition());
        click(player, R.id.iv_last_15);
        assertEquals(at, mediaPlayer.getCurrentPosition());

        click(player, R.id.iv_start);
        // The start button pauses, and its icon switches to the play glyph.
        assertFalse(mediaPlayer.isPlaying());
        assertEquals(player.getString(R.string.icon_audio_dialog_play2), text(player, R.id.iv_start));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // While paused the position does not move over 10 seconds.
        assertEquals(at, mediaPlayer.getCurrentPosition());

        // Dragging the bar to its middle seeks to half the track.
        SeekBar bar = player.findViewById(R.id.my_seek_progress);
        // x is the midpoint of the track area inside the bar's left and right padding.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at the same point form a tap on the bar.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Half of 95000 ms is 47500 ms; the label truncates it to 00:47.
        assertEquals(47500, mediaPlayer.getCurrentPosition());
        assertEquals("00:47", text(player, R.id.current));

        // The bottom bar opens book 1's DetailsActivity and finishes the player.
        click(player, R.id.ll_bottom);
        Intent book = shadowOf(player).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("1", book.getStringExtra("book_id"));
        assertTrue(player.isFinishing());

        // Choosing a track while one is paused loads it in place of the paused one.
        DevicePlayer.binder().setI(0);
        // Prepared but not started, at position 0.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(mediaPlayer).getState());
        assertEquals(0, mediaPlayer.getCurrentPosition());
    }

    @Test
    public void aTrackThatCanNotBeOpenedIsNotStarted() {
        synchronized (backend.data()) {
            backend.findUser(1002).addProperty("vip_type", 1);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second track's URL is read before playback, so its data source can be set to throw
        // IOException.
        String second = bookPageAudio("2").get(1).getAudioUrl();
        ShadowMediaPlayer.addException(DataSource.toDataSource(second), new IOException("unreachable"));
        playBook(main, "2");
        MediaPlayer mediaPlayer = DevicePlayer.binder().getMediaPlayer();
        // The shadow emulates how a real player reacts to calls made in an invalid state.
        shadowOf(mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // nextPlay moves to the failing track; after idling, the player is left IDLE, never
        // prepared or started.
        DevicePlayer.binder().nextPlay();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(mediaPlayer).getState());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Drains the main looper so work posted by the click runs before the next assert.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
