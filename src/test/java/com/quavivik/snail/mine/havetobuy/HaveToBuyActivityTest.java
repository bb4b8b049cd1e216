/*
 * Robolectric tests drive the app from the main screen's Mine tab into HaveToBuyActivity, against
 * a StubBackend whose JSON data each test seeds with purchase rows before opening the screen.
 * setUp logs in user 1002 and registers shadow media info for every bag's audio, and tearDown
 * winds down every started activity before stopping the backend. The helpers find fragments, lists
 * and CommonDialog instances by type, and wait through Looping until views are filled. Assertions
 * therefore read rows only after the backend's answers have been bound.
 */
package com.quavivik.snail.mine.havetobuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavivik.snail.R;
import com.quavivik.snail.audio.DevicePlayer;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.main.MainActivity;
import com.quavivik.snail.main.MineFragment;
import com.quavivik.snail.mine.havetobuy.activity.BookBoxPlanActivity;
import com.quavivik.snail.mine.havetobuy.activity.HaveToBuyActivity;
import com.quavivik.snail.mine.havetobuy.fragment.BookBoxPlanFragment;
import com.quavivik.snail.mine.havetobuy.fragment.HaveToBuyBooksFragment;
import com.quavivik.snail.mine.havetobuy.fragment.HaveToBuyBoxsFragment;
import com.quavivik.snail.model.AudioListBean;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.DialogUtils;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;

@RunWith(RobolectricTestRunner.class)
public class HaveToBuyActivityTest {

    /**
     * Purchase windows: LONG_AGO to PAST has already ended, so its rows show the overdue tag; PAST
     * to FUTURE covers the present, so its rows show none.
     */
    private static final String LONG_AGO = "2020-01-01 00:00:00";
    private static final String PAST = "2021-01-01 00:00:00";
    private static final String FUTURE = "2099-12-31 23:59:59";

    private StubBackend backend;
    /**
     * Every controller built in a test is added here in start order, so tearDown can undo them
     * newest first.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Looping.resetEventBus();
        backend = StubBackend.start();
        DevicePlayer.setUp(backend);
        DialogUtils.setInstance(new DialogUtils());
        TestLogin.login(backend, 1002);
        // This class reads and writes backend.data() only while holding its lock, so this loop
        // cannot interleave with other holders of that lock.
        synchronized (backend.data()) {
            for (JsonElement e : backend.data().getAsJsonArray("new_public_bags")) {
                String url = e.getAsJsonObject().get("audio_url").getAsString();
                // Bags with an empty audio_url get no media info.
                if (!url.isEmpty()) {
                    // The data's duration is in seconds and MediaInfo takes milliseconds, so 120
                    // becomes 120000; the second argument is a zero preparation delay.
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(
                            e.getAsJsonObject().get("duration").getAsInt() * 1000, 0));
                }
            }
        }
    }

    @After
    public void tearDown() {
        // Pages opened from the main activity are destroyed before it, each going through pause,
        // stop and destroy in lifecycle order.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        backend.stop();
    }

    /** What the shop records when a user buys a book ("book", book_id) or a box ("box", id). */
    private void bought(int uid, String kind, String item, String start, String end) {
        // The row is appended to user_purchases; uid picks the owner, so a row for 1003 checks
        // that another user's purchases stay out of 1002's lists.
        JsonObject p = new JsonObject();
        p.addProperty("uid", uid);
        p.addProperty("kind", kind);
        p.addProperty("item_id", item);
        p.addProperty("start_time", start);
        p.addProperty("end_time", end);
        synchronized (backend.data()) {
            backend.data().getAsJsonArray("user_purchases").add(p);
        }
    }

    /** "已购图书" from the Mine tab, once the boxes are listed. */
    private HaveToBuyActivity open() {
        // Robolectric only records started intents, so each screen along the path is built by hand
        // from the intent the previous one fired.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(main);
        main.get().findViewById(R.id.tab_mine).performClick();
        // The Mine tab's toolbar rows are bound later, so the click waits until at least one
        // exists.
        Looping.untilOnClock(() -> toolbar(main.get()).getChildCount() > 0);
        toolbar(main.get()).getChildAt(0).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(HaveToBuyActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<HaveToBuyActivity> controller = Robolectric.buildActivity(HaveToBuyActivity.class, intent).setup();
        started.add(controller);
        HaveToBuyActivity activity = controller.get();
        // Only the boxes list is awaited; a test that reads the books list waits for it itself.
        Looping.untilOnClock(() -> list(activity, HaveToBuyBoxsFragment.class).getChildCount() > 0);
        return activity;
    }

    private static RecyclerView toolbar(MainActivity main) {
        // requireView throws if MineFragment has no view yet, which fails the test early.
        return fragment(main.getSupportFragmentManager(), MineFragment.class).requireView().findViewById(R.id.rv_toolbar1);
    }

    /** Like Looping.until, and moves the clock on, for the refresh layout's delayed start. */

    /** Gives the stand-in's other answers time to arrive. */
    private static void settle() {
        // Ten rounds of a 30 ms sleep followed by running the main looper give roughly 300 ms of
        // real time for posted answers to land and be handled.
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of letting it continue with a shortened
                // wait.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static <F extends Fragment> F fragment(FragmentManager fm, Class<F> cls) {
        // Only the manager's own fragments are searched, not nested ones, and the first match
        // wins.
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> cls) {
        // Both list fragments keep their RecyclerView under the same id R.id.rv.
        return fragment(activity.getSupportFragmentManager(), cls).requireView().findViewById(R.id.rv);
    }

    private static List<CommonDialog> dialogs(FragmentActivity activity) {
        // Dialogs come back in the manager's order, which the tests rely on: index 0 is the box
        // details, index 1 the play-all chooser.
        List<CommonDialog> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialog) {
                out.add((CommonDialog) f);
            }
        }
        return out;
    }

    /** Taps a box and waits for its details dialog with its first plan loaded. */
    private static BookBoxPlanFragment openBox(HaveToBuyActivity activity, int row) {
        list(activity, HaveToBuyBoxsFragment.class).getChildAt(row).performClick();
        // Exactly one dialog must appear; the plan page then lives in that dialog's child manager.
        Looping.untilOnClock(() -> dialogs(activity).size() == 1);
        BookBoxPlanFragment plan = fragment(dialogs(activity).get(0).getChildFragmentManager(), BookBoxPlanFragment.class);
        // getBooksList stays null until the first plan's answer has arrived.
        Looping.untilOnClock(() -> plan.getBooksList() != null);
        return plan;
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theBoughtBooksAndBoxesAreListedWithTheirCountsAndABookOpensItsPage() {
        // User 1002 holds one current and one expired book and box; the 1003 row must not be
        // counted.
        bought(1002, "book", "2", PAST, FUTURE);
        bought(1002, "book", "3", LONG_AGO, PAST);
        bought(1002, "box", "1", LONG_AGO, PAST);
        bought(1002, "box", "2", PAST, FUTURE);
        bought(1003, "box", "1", PAST, FUTURE);
        HaveToBuyActivity activity = open();
        Looping.untilOnClock(() -> list(activity, HaveToBuyBooksFragment.class).getChildCount() > 0);

        // Both counts are 2, so the other user's box is excluded.
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.tv_books_num));
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.tv_boxs_num));
        RecyclerView books = list(activity, HaveToBuyBooksFragment.class);
        assertEquals(2, books.getChildCount());
        // In both lists the current purchase comes first and the expired one second.
        View current = books.getChildAt(0);
        assertEquals("小蜗牛回家", text(current, R.id.tv_name));
        // Both times are cut to the date and joined with a dash: "2021-01-01 00:00:00" and
        // "2099-12-31 23:59:59" give "2021-01-01-2099-12-31".
        assertEquals("有效期：2021-01-01-2099-12-31", text(current, R.id.tv_time));
        assertEquals(View.GONE, current.findViewById(R.id.tv_overdue).getVisibility());
        assertEquals("小蜗牛的朋友", text(books.getChildAt(1), R.id.tv_name));
        assertEquals(View.VISIBLE, books.getChildAt(1).findViewById(R.id.tv_overdue).getVisibility());

        RecyclerView boxes = list(activity, HaveToBuyBoxsFragment.class);
        assertEquals(2, boxes.getChildCount());
        assertEquals("英文晚安书盒", text(boxes.getChildAt(0), R.id.tv_name));
        assertEquals(View.GONE, boxes.getChildAt(0).findViewById(R.id.tv_overdue).getVisibility());
        assertEquals("小蜗牛四季书盒", text(boxes.getChildAt(1), R.id.tv_name));
        assertEquals(View.VISIBLE, boxes.getChildAt(1).findViewById(R.id.tv_overdue).getVisibility());

        // The book row starts DetailsActivity with book_id passed as the string "2".
        current.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("book_id"));
    }

    @Test
    public void anExpiredBoxShowsItsPlansButPlaysNothing() {
        bought(1002, "box", "1", LONG_AGO, PAST);
        HaveToBuyActivity activity = open();
        View plan = openBox(activity, 0).requireView();
        View details = dialogs(activity).get(0).requireView();
        // The expired box still lists its two plans in the pager.
        assertEquals(2, ((ViewPager) details.findViewById(R.id.vpPlan)).getAdapter().getCount());
        assertEquals("春日自然共读", text(plan, R.id.tv_box_name));
        assertEquals("2", text(plan, R.id.tv_books_num));
        assertEquals("3-6岁", text(plan, R.id.tv_books_age));
        assertTrue(text(plan, R.id.tv_plans_content).startsWith("第一周：听《小蜗牛的旅行》的双语精讲"));

        // The plans area opens BookBoxPlanActivity, whose title repeats the plan's name.
        plan.findViewById(R.id.rl_plans).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookBoxPlanActivity.class.getName(), more.getComponent().getClassName());
        ActivityController<BookBoxPlanActivity> page = Robolectric.buildActivity(BookBoxPlanActivity.class, more).setup();
        started.add(page);
        assertEquals("春日自然共读", text(page.get().getWindow().getDecorView(), R.id.title));

        details.findViewById(R.id.rl_play_all).performClick();
        // settle gives any late answer time to arrive, so the absence of a second dialog and of
        // queued audio is meaningful.
        settle();
        assertTrue(ShadowToast.showedToast("已过期"));
        assertEquals(1, dialogs(activity).size());
        assertTrue(DevicePlayer.binder().getUrls().isEmpty());
        assertFalse(DevicePlayer.binder().getMediaPlayer().isPlaying());
    }

    @Test
    public void aCurrentBoxPlaysItsBooksAudioFromOnePlayAllDialog() {
        // Only a current box is bought, so play-all should go through.
        bought(1002, "box", "2", PAST, FUTURE);
        HaveToBuyActivity activity = open();
        assertEquals("英文晚安故事", text(openBox(activity, 0).requireView(), R.id.tv_box_name));

        // Each of the plan's two books answers with its audio; one dialog then offers them all.
        dialogs(activity).get(0).requireView().findViewById(R.id.rl_play_all).performClick();
        Looping.untilOnClock(() -> dialogs(activity).size() > 1);
        settle();
        // After settling there is still exactly one chooser, not one per book answer.
        assertEquals(2, dialogs(activity).size());
        View choose = dialogs(activity).get(1).requireView();
        // Select-all followed by OK queues every offered book; the wait then requires both dialogs
        // to close.
        choose.findViewById(R.id.iv_select_all).performClick();
        choose.findViewById(R.id.tv_ok).performClick();
        Looping.untilOnClock(() -> dialogs(activity).isEmpty());
        List<AudioListBean> playing = DevicePlayer.binder().getUrls();
        assertEquals(2, playing.size());
        // Compared as sets because the two books' answers may arrive in either order.
        assertEquals(new HashSet<>(Arrays.asList("The Little Bear", "The Big Moon")),
                new HashSet<>(Arrays.asList(playing.get(0).getBookName(), playing.get(1).getBookName())));
        assertTrue(DevicePlayer.binder().getMediaPlayer().isPlaying());
        // The player was handed the first queued URL.
        assertEquals(DataSource.toDataSource(playing.get(0).getAudioUrl()),
                shadowOf(DevicePlayer.binder().getMediaPlayer()).getDataSource());
    }
}
