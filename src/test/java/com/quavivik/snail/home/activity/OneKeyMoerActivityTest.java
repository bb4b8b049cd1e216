/*
 * Drives the screen that plays all the audio of the books the user visited lately. Tests seed
 * book_logs rows, open the activity, choose kinds of audio in a dialog, and then check one of two
 * things: the local playlist through DevicePlayer.binder(), or the lists pushed to the user's
 * reader in ai_readers. Which path is taken depends on the play type shown in tv_play_type.
 */
package com.quavivik.snail.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.audio.DevicePlayer;
import com.quavivik.snail.model.AudioListBean;
import com.quavivik.snail.tool.DialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;

@RunWith(RobolectricTestRunner.class)
public class OneKeyMoerActivityTest {

    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        // setUp points DevicePlayer at the new backend before any activity is built, so the binder
        // and mini-player text that the tests read come from this run.
        DevicePlayer.setUp(backend);
        // A new DialogUtils instance in each test means that whatever it keeps between openings
        // starts over for every test.
        DialogUtils.setInstance(new DialogUtils());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The user opened these books' pages, in this order. */
    private void visited(int uid, String... bookIds) {
        // Each log's time is a fixed base plus the array's current size, so every log is one
        // second later than the one before, even across calls. For example, visited(1002, "4",
        // "1", "2", "1") on an empty array gives times base to base + 3, in the order given.
        synchronized (backend.data()) {
            JsonArray logs = backend.data().getAsJsonArray("book_logs");
            for (String bookId : bookIds) {
                JsonObject log = new JsonObject();
                log.addProperty("uid", uid);
                log.addProperty("book_id", bookId);
                log.addProperty("time", 1765000000 + logs.size());
                logs.add(log);
            }
        }
    }

    private OneKeyMoerActivity open() {
        OneKeyMoerActivity activity = Robolectric.buildActivity(OneKeyMoerActivity.class).setup().get();
        // The book count arrives after loading, so open waits for tv_num to have text.
        Looping.until(() -> text(activity, R.id.tv_num).length() > 0);
        return activity;
    }

    /**
     * Unlike the details tests, this helper takes any dialog fragment that has a view, whether or
     * not it is visible, and returns the fragment itself.
     */
    private static DialogFragment dialog(OneKeyMoerActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Taps play all and, in the dialog that lists the kinds of audio, all of them and OK. */
    private void playAllKinds(OneKeyMoerActivity activity) {
        activity.findViewById(R.id.tv_play_all).performClick();
        Looping.until(() -> dialog(activity) != null);
        View dialog = dialog(activity).requireView();
        // The helper selects all kinds, confirms with OK, and then idles the main looper so that
        // playback starts before the caller asserts.
        dialog.findViewById(R.id.iv_select_all).performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(OneKeyMoerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void playsAllTheAudioOfTheBooksReadLately() {
        TestLogin.login(backend, 1002);
        // User 1002 visited four pages but only three distinct books, because book 1 appears
        // twice. User 1003's visit to book 6 is not counted, which gives the count shown as three
        // books.
        visited(1002, "4", "1", "2", "1");
        visited(1003, "6");
        OneKeyMoerActivity activity = open();
        assertEquals("(3本)", text(activity, R.id.tv_num));
        RecyclerView rv = activity.findViewById(R.id.rv);
        List<String> titles = new ArrayList<>();
        // Titles are read from the laid-out child rows, and children without tv_book_name are
        // skipped.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView title = rv.getChildAt(i).findViewById(R.id.tv_book_name);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        assertEquals("[小蜗牛的旅行, 小蜗牛回家, The Little Bear]", titles.toString());
        // For this user the play-type row stays hidden, whereas for user 1003 the last test waits
        // for it to appear.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_show_type).getVisibility());

        playAllKinds(activity);
        AudioService.MyBinder binder = DevicePlayer.binder();
        List<String> played = new ArrayList<>();
        for (AudioListBean bean : binder.getUrls()) {
            // The backend URL is stripped off so that the paths compare the same whatever address
            // the backend is running on.
            played.add(bean.getBookName() + ":" + bean.getAudioName() + ":" + bean.getAudioUrl().replace(backend.url(), ""));
        }
        // A book that is not free gives an unpaid user its trial clips; a bag without one is left out.
        assertEquals("[小蜗牛的旅行:双语精讲:media/bag/101.mp3, 小蜗牛回家:高效磨耳:media/bag/111-try.mp3, "
                + "The Little Bear:知识百科:media/bag/121.mp3]", played.toString());
        assertTrue(binder.getMediaPlayer().isPlaying());
        // Index 0 means the first clip is playing, and the mini player shows that clip's book name
        // and tag.
        assertEquals(0, binder.getI());
        assertEquals("小蜗牛的旅行", DevicePlayer.miniPlayerText(R.id.tv_audio_book_name));
        assertEquals("双语精讲", DevicePlayer.miniPlayerText(R.id.tv_audio_tag_name));

        // Opened again, the dialog still has every kind chosen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        activity.findViewById(R.id.tv_play_all).performClick();
        Looping.until(() -> dialog(activity) != null);
        // An enabled OK button means at least one kind is still selected, as the loop in the next
        // test relies on.
        assertTrue(dialog(activity).requireView().findViewById(R.id.tv_ok).isEnabled());
    }

    @Test
    public void playsOnlyTheKindOfAudioChosen() {
        TestLogin.login(backend, 1002);
        visited(1002, "4", "1", "2");
        OneKeyMoerActivity activity = open();
        activity.findViewById(R.id.tv_play_all).performClick();
        Looping.until(() -> dialog(activity) != null);
        View dialog = dialog(activity).requireView();
        // Select-all turns every kind on or off: all off, then 高效磨耳 alone.
        do {
            dialog.findViewById(R.id.iv_select_all).performClick();
        } while (dialog.findViewById(R.id.tv_ok).isEnabled());
        // After every kind is off, tapping this one kind and OK must give a single clip: the trial
        // file of the book that is not free.
        TextView moer = dialog.findViewById(R.id.tv_gaoxiao);
        assertEquals("磨耳", moer.getText().toString());
        moer.performClick();
        dialog.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<AudioListBean> played = DevicePlayer.binder().getUrls();
        assertEquals(1, played.size());
        assertEquals(backend.url() + "media/bag/111-try.mp3", played.get(0).getAudioUrl());
    }

    @Test
    public void listensOnTheBoundReaderOnlyWhenItIsOn() {
        TestLogin.login(backend, 1003);
        visited(1003, "2", "1");
        OneKeyMoerActivity activity = open();
        // User 1003 has a reader, so the play-type row appears. Its default is phone playback, and
        // choosing play1 in the dialog switches it to the reader.
        Looping.until(() -> activity.findViewById(R.id.ll_show_type).getVisibility() == View.VISIBLE);
        assertEquals("手机播放", text(activity, R.id.tv_play_type));
        activity.findViewById(R.id.tv_play_type).performClick();
        Looping.until(() -> dialog(activity) != null);
        dialog(activity).requireView().findViewById(R.id.play1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("伴读机播放", text(activity, R.id.tv_play_type));

        // reader is the live row inside backend.data(), so changing its online flag under the lock
        // changes what the backend reports on the next request.
        JsonObject reader;
        synchronized (backend.data()) {
            reader = backend.data().getAsJsonArray("ai_readers").get(0).getAsJsonObject();
            reader.addProperty("online", false);
        }
        activity.findViewById(R.id.tv_play_all).performClick();
        // While the reader is offline, play all shows a toast and opens no dialog.
        Looping.until(() -> "请将伴读机开机后再次尝试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialog(activity));

        synchronized (backend.data()) {
            reader.addProperty("online", true);
        }
        playAllKinds(activity);
        Looping.until(() -> "推送成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray pushed;
        synchronized (backend.data()) {
            // The pushed lists are copied while the lock is held, and only the copy is checked
            // afterwards.
            pushed = reader.getAsJsonArray("pushed").deepCopy();
        }
        // There must be one push holding two items, for the two visited books. Item fields are
        // strings, for example seconds "95". The local player must not start playing.
        assertEquals(1, pushed.size());
        JsonArray list = pushed.get(0).getAsJsonArray();
        assertEquals(2, list.size());
        assertEquals("双语精讲", list.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(backend.url() + "media/bag/101.mp3", list.get(0).getAsJsonObject().get("playUrl").getAsString());
        assertEquals("95", list.get(0).getAsJsonObject().get("seconds").getAsString());
        assertEquals(backend.url() + "media/bag/111-try.mp3", list.get(1).getAsJsonObject().get("playUrl").getAsString());
        assertFalse(DevicePlayer.binder().getMediaPlayer().isPlaying());
    }
}
