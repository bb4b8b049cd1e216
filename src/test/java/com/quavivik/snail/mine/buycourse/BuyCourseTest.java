/*
 * Robolectric tests of the purchased-courses screens against StubBackend: the list reached from
 * the Mine tab, a course's schedule page, lesson audio pages and the lesson video player. setUp
 * resets EventBus, starts a fresh backend, points DevicePlayer at it and logs in user 1002. It
 * then registers a MediaInfo with ShadowMediaPlayer for every non-text lesson medium, so that
 * playback can prepare. Each test records a purchase of course 7 with a chosen validity window
 * through bought, walks the screens with start, and checks what the backend stores in
 * last_learned.
 */
package com.quavivik.snail.mine.buycourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavivik.snail.R;
import com.quavivik.snail.audio.DevicePlayer;
import com.quavivik.snail.main.MainActivity;
import com.quavivik.snail.main.MineFragment;
import com.quavivik.snail.mine.buycourse.activity.BuyLessonActivity;
import com.quavivik.snail.mine.buycourse.activity.BuyLessonDetailsActivity;
import com.quavivik.snail.mine.buycourse.activity.LessonScheduleListActivity;
import com.quavivik.snail.mine.buycourse.activity.LessonVideoActivity;
import com.quavivik.snail.mine.buycourse.fragment.BuyCourseDetailsScheduleFragment;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.video.LessonVideo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;

@RunWith(RobolectricTestRunner.class)
public class BuyCourseTest {

    /**
     * Purchase window bounds: LONG_AGO to PAST gives an expired purchase, and PAST to FUTURE gives
     * a current one. All three share the backend's yyyy-MM-dd HH:mm:ss form.
     */
    private static final String LONG_AGO = "2020-01-01 00:00:00";
    private static final String PAST = "2021-01-01 00:00:00";
    private static final String FUTURE = "2099-12-31 23:59:59";
    /**
     * The title that course 7's row shows in the purchased list.
     */
    private static final String COURSE = "小蜗牛英语启蒙课";

    private StubBackend backend;
    /**
     * Controllers in start order; tearDown destroys them newest first.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Looping.resetEventBus();
        backend = StubBackend.start();
        // DevicePlayer is pointed at this backend before any activity is started.
        DevicePlayer.setUp(backend);
        TestLogin.login(backend, 1002);
        synchronized (backend.data()) {
            for (JsonElement c : backend.data().getAsJsonArray("courses")) {
                for (JsonElement u : c.getAsJsonObject().getAsJsonArray("units")) {
                    for (JsonElement l : u.getAsJsonObject().getAsJsonArray("lessons")) {
                        for (JsonElement m : l.getAsJsonObject().getAsJsonArray("media")) {
                            JsonObject media = m.getAsJsonObject();
                            // Every medium whose type is not content is playable.
                            // ShadowMediaPlayer needs a MediaInfo for each data source, with the
                            // duration in ms and a preparation delay of 0, so a backend duration
                            // of 30 becomes 30000.
                            if (!"content".equals(media.get("type").getAsString())) {
                                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media.get("content").getAsString()),
                                        new ShadowMediaPlayer.MediaInfo(media.get("duration").getAsInt() * 1000, 0));
                            }
                        }
                    }
                }
            }
        }
    }

    @After
    public void tearDown() {
        // Newest first, so each activity is destroyed before the one that started it.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        backend.stop();
    }

    /** What the shop records when the user buys course 7. */
    private void bought(String start, String end) {
        // The purchase row the backend consults for user 1002 and course 7, with start and end
        // bounding when it is valid.
        JsonObject p = new JsonObject();
        p.addProperty("uid", 1002);
        p.addProperty("kind", "course");
        p.addProperty("item_id", 7);
        p.addProperty("start_time", start);
        p.addProperty("end_time", end);
        synchronized (backend.data()) {
            backend.data().getAsJsonArray("user_purchases").add(p);
        }
    }

    /**
     * A null intent skips the check. Otherwise the recorded intent must target cls, so a wrong
     * navigation fails here.
     */
    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        if (intent != null) {
            assertEquals(cls.getName(), intent.getComponent().getClassName());
        }
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    /** "已购课程" from the Mine tab, once its list is in. */
    private BuyLessonActivity courses() {
        // Reaches the list through the tab: grid item 1 of rv_toolbar1 opens the purchased
        // courses. Waits on the clock for the grid to have more than one child and for the list to
        // have a row.
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.tab_mine).performClick();
        RecyclerView tools = fragment(main.getSupportFragmentManager(), MineFragment.class).requireView().findViewById(R.id.rv_toolbar1);
        Looping.untilOnClock(() -> tools.getChildCount() > 1);
        tools.getChildAt(1).performClick();
        BuyLessonActivity list = start(BuyLessonActivity.class, shadowOf(main).getNextStartedActivity());
        Looping.untilOnClock(() -> ((RecyclerView) list.findViewById(R.id.rv)).getChildCount() > 0);
        return list;
    }

    /** The course's page, opened from the purchased courses, once its schedule is in. */
    private BuyLessonDetailsActivity course() {
        BuyLessonActivity list = courses();
        ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0).performClick();
        BuyLessonDetailsActivity details = start(BuyLessonDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        Looping.untilOnClock(() -> schedule(details).getChildCount() > 0);
        return details;
    }

    private static RecyclerView schedule(BuyLessonDetailsActivity details) {
        return fragment(details.getSupportFragmentManager(), BuyCourseDetailsScheduleFragment.class).requireView().findViewById(R.id.rv);
    }

    /** The row of a lesson in a group of the schedule (0 is the first group shown). */
    private static View lesson(RecyclerView schedule, int group, String title) {
        // Scrolling, then idling 100 ms, lets the group's holder be laid out. The nested
        // recycler_view holds that group's lessons, which are matched on tv_title.
        schedule.scrollToPosition(group);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView lessons = schedule.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.recycler_view);
        for (int i = 0; i < lessons.getChildCount(); i++) {
            if (title.equals(text(lessons.getChildAt(i), R.id.tv_title))) {
                return lessons.getChildAt(i);
            }
        }
        throw new AssertionError("no lesson " + title);
    }


    /**
     * Returns the first fragment of the class and fails the test instead of returning null.
     */
    private static <F extends Fragment> F fragment(FragmentManager fm, Class<F> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private JsonObject lastLearned() {
        synchronized (backend.data()) {
            // Returns only user 1002's entry, copied under the lock, or null until the app has
            // reported a lesson.
            for (JsonElement e : backend.data().getAsJsonArray("last_learned")) {
                if (e.getAsJsonObject().get("uid").getAsInt() == 1002) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    /** The lesson's page once its items are listed and the course's audio, its playlist, is in. */
    private LessonScheduleListActivity lessonPage(Activity from) throws ReflectiveOperationException {
        LessonScheduleListActivity page = start(LessonScheduleListActivity.class, shadowOf(from).getNextStartedActivity());
        // allList is private, so it is read by reflection. The lambda polls the list captured
        // once, so the wait relies on the activity filling that same list object.
        java.lang.reflect.Field playlist = LessonScheduleListActivity.class.getDeclaredField("allList");
        playlist.setAccessible(true);
        List<?> audio = (List<?>) playlist.get(page);
        // Waits for more than one row, since the tests click row 1.
        Looping.untilOnClock(() -> ((RecyclerView) page.findViewById(R.id.rv)).getChildCount() > 1 && !audio.isEmpty());
        return page;
    }

    @Test
    public void anUnboughtCoursePlaysItsFreeLessonAndRefusesTheOthers() throws Exception {
        // An expired purchase: the course is listed as overdue and is treated as not bought.
        bought(LONG_AGO, PAST);
        BuyLessonActivity list = courses();
        View row = ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0);
        assertEquals(COURSE, text(row, R.id.tv_name));
        // The validity is shown as yyyy.MM.dd, from start to end.
        assertEquals("有效期：2020.01.01-2021.01.01", text(row, R.id.tv_time));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_overdue).getVisibility());

        row.performClick();
        BuyLessonDetailsActivity details = start(BuyLessonDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        Looping.untilOnClock(() -> schedule(details).getChildCount() > 0);
        // Without a current purchase, the join bar, the trial tab and the price 299.00 are shown.
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_trial_study_tab).getVisibility());
        assertEquals("加入课程 ￥299.00", text(details.getWindow().getDecorView(), R.id.tv_price));
        RecyclerView schedule = schedule(details);

        // Group indexes follow how the schedule is laid out for this state. Rainy Day is refused
        // with a toast and starts nothing, while Hello, Snail opens its lesson page.
        lesson(schedule, 1, "Rainy Day").performClick();
        assertTrue(ShadowToast.showedToast("购买后可观看完整课程~"));
        assertNull(shadowOf(details).getNextStartedActivity());

        lesson(schedule, 0, "Hello, Snail").performClick();
        LessonScheduleListActivity page = lessonPage(details);
        View audio = ((RecyclerView) page.findViewById(R.id.rv)).getChildAt(1);
        assertEquals("跟读 Hello, Snail", text(audio, R.id.tv_name));
        audio.performClick();
        // Waits until the backend has recorded lesson 701 and the player is playing. The player's
        // source must be the only URL in the playlist.
        Looping.untilOnClock(() -> lastLearned() != null && DevicePlayer.binder().getMediaPlayer().isPlaying());
        assertEquals(DataSource.toDataSource(DevicePlayer.binder().getUrls().get(0).getAudioUrl()),
                shadowOf(DevicePlayer.binder().getMediaPlayer()).getDataSource());
        assertEquals(1, DevicePlayer.binder().getUrls().size());
        assertEquals(701, lastLearned().get("lesson_id").getAsInt());
    }

    @Test
    public void playingALessonMarksItLastLearnedOnTheCoursePage() throws Exception {
        bought(PAST, FUTURE);
        BuyLessonDetailsActivity details = course();
        // A current purchase hides the join bar, and tv_last is hidden before any lesson has been
        // played.
        assertEquals(View.GONE, details.findViewById(R.id.rl_bottom).getVisibility());
        RecyclerView schedule = schedule(details);
        assertEquals(View.GONE, lesson(schedule, 0, "Rainy Day").findViewById(R.id.tv_last).getVisibility());

        // Winter Party is refused with a toast because it has not started yet, and nothing is
        // started.
        lesson(schedule, 1, "Winter Party").performClick();
        assertTrue(ShadowToast.showedToast("还没到开课时间哦~"));
        assertNull(shadowOf(details).getNextStartedActivity());

        lesson(schedule, 0, "Rainy Day").performClick();
        LessonScheduleListActivity page = lessonPage(details);
        ((RecyclerView) page.findViewById(R.id.rv)).getChildAt(1).performClick();
        // schedule(details) is looked up again on every poll. After playing, Rainy Day shows
        // tv_last and the play button reads 继续播放.
        Looping.untilOnClock(() -> lesson(schedule(details), 0, "Rainy Day").findViewById(R.id.tv_last).getVisibility() == View.VISIBLE);
        // The backend records lesson 702 with medium 7021.
        assertEquals(702, lastLearned().get("lesson_id").getAsInt());
        assertEquals(7021, lastLearned().get("media_id").getAsInt());
        assertEquals("继续播放", text(details.getWindow().getDecorView(), R.id.tv_play));
    }

    @Test
    public void aVideoLessonOpensOnItsLessonAndThePickerSwitchesLessons() {
        bought(PAST, FUTURE);
        BuyLessonDetailsActivity details = course();
        lesson(schedule(details), 1, "Four Seasons").performClick();
        // A video lesson starts LessonVideoActivity directly, playing medium 7041 from the
        // backend's media/lesson path, and records lesson 704.
        LessonVideoActivity video = start(LessonVideoActivity.class, shadowOf(details).getNextStartedActivity());
        assertEquals("Four Seasons", text(video.getWindow().getDecorView(), R.id.video_title));
        assertEquals(backend.url() + "media/lesson/7041.mp4", ((LessonVideo) video.findViewById(R.id.video)).jzDataSource.getCurrentUrl());
        Looping.untilOnClock(() -> lastLearned() != null);
        assertEquals(704, lastLearned().get("lesson_id").getAsInt());
        assertEquals(7041, lastLearned().get("media_id").getAsInt());

        // tv_right opens the lesson picker, a CommonDialog. lesson() works on its rv just as on
        // the schedule, and group 0 holds Animal Song.
        video.findViewById(R.id.tv_right).performClick();
        Looping.untilOnClock(() -> fragment(video.getSupportFragmentManager(), CommonDialog.class).getView() != null);
        View picker = fragment(video.getSupportFragmentManager(), CommonDialog.class).requireView();
        RecyclerView groups = picker.findViewById(R.id.rv);
        Looping.untilOnClock(() -> groups.getChildCount() > 0);
        lesson(groups, 0, "Animal Song").performClick();
        // Switching records lesson 703 and changes both the title and the source, to 7031.mp4.
        Looping.untilOnClock(() -> lastLearned().get("lesson_id").getAsInt() == 703);
        assertEquals("Animal Song", text(video.getWindow().getDecorView(), R.id.video_title));
        assertEquals(backend.url() + "media/lesson/7031.mp4", ((LessonVideo) video.findViewById(R.id.video)).jzDataSource.getCurrentUrl());
    }
}
