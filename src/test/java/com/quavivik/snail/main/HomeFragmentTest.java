/*
 * Opens MainActivity on its home tab under Robolectric against a StubBackend, with consent marked
 * as given, and checks the banner, free books, note category tabs and the current category's note
 * list. home() advances the clock until the category tabs are visible and the current list holds
 * notes; list() takes that list from the ViewPager's current page, and first() scrolls a matching
 * note into view. Tests also like a note as user 1002, page through a category, drop a deleted
 * note and open the picture viewer. Results are checked both on screen and in the backend's JSON.
 */
package com.quavivik.snail.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quavivik.snail.R;
import com.quavivik.snail.details.NoteDetailsActivity;
import com.quavivik.snail.home.adapter.HomeNoteAdapter;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.tool.FragmentStateViewPagerAdapter;
import com.quavivik.snail.tool.ninegridview.NineGridView;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private StubBackend backend;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        backend = StubBackend.start();
        MyApp.getInstance().getMmkv().encode("isConsentAgree", true);
    }

    @After
    public void tearDown() {
        // controller stays null when a test fails before home() builds the activity.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    /** MainActivity on its home tab, once the note categories are in and the first one's notes listed. */
    private MainActivity home() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Both conditions matter: the tab bar shows once the categories arrive, but the list fills
        // only from a later request.
        Looping.untilOnClock(() -> activity.findViewById(R.id.ll_note_tab).getVisibility() == View.VISIBLE
                && !notes(list(activity)).isEmpty());
        return activity;
    }

    /** Like Looping.until, and moves the clock on, for the home page's delayed requests. */

    /** The note list of the category page showing (the first server category when the page opens). */
    private static RecyclerView list(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.coor).findViewById(R.id.vp);
        // Returns null instead of throwing while the categories are still loading, which lets
        // home() poll and is why notes() accepts null.
        if (pager.getAdapter() == null) {
            return null;
        }
        View page = ((FragmentStateViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        // The page fragment's view may not exist yet, which also gives null.
        return page == null ? null : page.findViewById(R.id.rv);
    }

    private static List<NoteListBean> notes(RecyclerView rv) {
        // A missing list or adapter gives an empty list, so polling conditions can call isEmpty or
        // size without a null check.
        return rv == null || rv.getAdapter() == null ? new ArrayList<>() : ((HomeNoteAdapter) rv.getAdapter()).getData();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Collects every TextView's text depth first, in child order, so the indicator's titles come
     * out in tab order.
     */
    private static void texts(View v, List<String> into) {
        if (v instanceof TextView) {
            into.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), into);
        }
    }

    /** The position of the first listed note that passes. */
    private static int first(RecyclerView rv, java.util.function.Predicate<NoteListBean> test) {
        for (int i = 0; i < notes(rv).size(); i++) {
            if (test.test(notes(rv).get(i))) {
                int at = i;
                // scrollToPosition only asks for the row; the clock-advancing wait lasts until the
                // layout manager actually holds a view for that position.
                rv.scrollToPosition(at);
                Looping.untilOnClock(() -> rv.getLayoutManager().findViewByPosition(at) != null);
                return at;
            }
        }
        throw new AssertionError("no such note");
    }

    @Test
    public void showsTheBannerBooksAndNoteCategories() {
        MainActivity activity = home();
        View page = activity.findViewById(R.id.fl);
        Banner banner = activity.findViewById(R.id.banner);
        // Waits until the banner's content is built, seen as two views under its second child.
        Looping.untilOnClock(() -> ((ViewGroup) banner.getChildAt(1)).getChildCount() == 2);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("小蜗牛的旅行", text(page, R.id.tv_free_book_name0));
        assertEquals("The Little Bear", text(page, R.id.tv_free_book_name1));
        assertEquals("阅读量：400", text(page, R.id.play_nums1));
        assertEquals("The Big Moon", text(page, R.id.tv_name));
        assertEquals("新上架3本", text(page, R.id.tv_show_all_book));
        List<String> names = new ArrayList<>();
        texts(activity.findViewById(R.id.magic_indicator), names);
        // The indicator lists "关注" first, followed by the categories the server sent.
        assertEquals(List.of("关注", "推荐", "绘本", "生活"), names);
    }

    @Test
    public void theFollowedCategoryAsksAGuestToLogIn() {
        MainActivity activity = home();
        ((ViewPager) activity.findViewById(R.id.coor).findViewById(R.id.vp)).setCurrentItem(0);
        // The new page's videos are started 500 ms after it is selected.
        Looping.untilOnClock(() -> notes(list(activity)).size() == 1 && list(activity).getChildCount() == 1);
        // One second more runs the delayed video start before the row is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View row = list(activity).getChildAt(0);
        assertEquals("登录后才可以看到小伙伴的手记哦~", text(row, R.id.tv_msg));
        assertTrue(row.findViewById(R.id.tv_login).isShown());
    }

    @Test
    public void aCategoryListsItsNotesAndLoadsTheNextPage() {
        int total;
        synchronized (backend.data()) {
            // The total is read under the lock before the activity starts so the second page's
            // size can be predicted as min(total, 16): 12 notes gives 12 and 20 notes gives 16.
            total = backend.data().getAsJsonArray("notes").size();
        }
        MainActivity activity = home();
        RecyclerView rv = list(activity);
        // "推荐" takes in every kind of note, newest first, 8 a page.
        assertEquals(8, notes(rv).size());
        // Position 8 is one past the first page's eight notes, so reaching it triggers loading
        // page two.
        rv.scrollToPosition(8);
        Looping.untilOnClock(() -> notes(rv).size() == Math.min(total, 16));
        assertTrue(total > 8);
        // The second page follows on from the first (no note twice), newest first throughout.
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (int i = 0; i < notes(rv).size(); i++) {
            // Set.add returns false for an id already seen, so a note listed on both pages fails
            // here.
            assertTrue(ids.add(notes(rv).get(i).getId()));
            assertTrue(i == 0 || notes(rv).get(i - 1).getCreate_time() >= notes(rv).get(i).getCreate_time());
        }
    }

    @Test
    public void likingANoteRaisesItsCount() {
        // Logging in as user 1002 before the activity opens lets the like go through as that user.
        TestLogin.login(backend, 1002);
        MainActivity activity = home();
        RecyclerView rv = list(activity);
        // The like button shows on video notes.
        int at = first(rv, n -> n.getVideo() != null && n.getLikes() == 0);
        int id = notes(rv).get(at).getId();
        View row = rv.getLayoutManager().findViewByPosition(at);
        // A count of zero shows as empty text, not "0".
        assertEquals("", text(row, R.id.tvLikeNum));
        row.findViewById(R.id.rlLikeView).performClick();
        // The row is looked up again on each check, since the list may rebind it after the like.
        Looping.untilOnClock(() -> "1".equals(text(rv.getLayoutManager().findViewByPosition(at), R.id.tvLikeNum)));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        synchronized (backend.data()) {
            for (JsonElement n : backend.data().getAsJsonArray("notes")) {
                JsonObject note = n.getAsJsonObject();
                if (note.get("id").getAsInt() == id) {
                    // The backend keeps likes as an array of user ids, which must now include
                    // 1002.
                    assertTrue(note.getAsJsonArray("likes").contains(new JsonPrimitive(1002)));
                }
            }
        }
    }

    @Test
    public void aNoteDeletedFromItsPageLeavesTheListAlone() {
        MainActivity activity = home();
        RecyclerView rv = list(activity);
        int at = first(rv, n -> true);
        List<NoteListBean> before = new ArrayList<>(notes(rv));
        // The row click starts NoteDetailsActivity for a result, so the list can act on what the
        // details page answers.
        rv.getLayoutManager().findViewByPosition(at).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult details = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NoteDetailsActivity.class.getName(), details.intent.getComponent().getClassName());
        // The details page answers RESULT_OK once its note is deleted.
        shadowOf(activity).receiveResult(details.intent, android.app.Activity.RESULT_OK, new Intent());
        // The expected list is the copy minus the clicked position, with the other notes in the
        // same order.
        before.remove(at);
        assertEquals(before, notes(rv));
    }

    @Test
    public void aNotePictureOpensTheBigImageViewer() {
        MainActivity activity = home();
        RecyclerView rv = list(activity);
        // A note with exactly two pictures gives a grid of two cells.
        int at = first(rv, n -> n.getImages() != null && n.getImages().size() == 2);
        NineGridView grid = rv.getLayoutManager().findViewByPosition(at).findViewById(R.id.ngv);
        assertEquals(2, grid.getChildCount());
        // Clicking the second picture opens the viewer at index 1, titled "2 / 2": position plus
        // one over the count.
        grid.getChildAt(1).performClick();

        Intent big = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowBigImgActivity.class.getName(), big.getComponent().getClassName());
        ShowBigImgActivity viewer = Robolectric.buildActivity(ShowBigImgActivity.class, big).setup().get();
        assertEquals("2 / 2", text(viewer.findViewById(R.id.rl_title), R.id.tv_title));
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.vp)).getCurrentItem());
    }
}
