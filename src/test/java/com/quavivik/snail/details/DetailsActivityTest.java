/*
 * Checks the book details page against the stub backend as user 1002: the book's header and bag
 * tabs, recording the visit, collecting, the notes and series lists, and the purchase prompt for a
 * locked bag. Pages load their data asynchronously, so tests wait with Looping.until on visible
 * text or adapter state. Small helpers walk the view tree depth-first to collect visible texts,
 * find a view by its text, climb to its list row, and find a dialog fragment nested at any depth.
 */
package com.quavivik.snail.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.quavivik.snail.R;
import com.quavivik.snail.main.MyApp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    private StubBackend backend;

    @Before
    public void setUp() {
        backend = StubBackend.start();
        TestLogin.login(backend, 1002);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the page as a book list does and waits until its bags, series and notes have loaded. */
    private DetailsActivity open(String bookId, boolean isFree) {
        // Supplies the same book_id and isFree extras a book list would put in the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("book_id", bookId).putExtra("isFree", isFree);
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // The notes header text and the pager adapter are both set only after their responses
        // arrive, so waiting for both means all three loads are done.
        Looping.until(() -> texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("亲子共读分享"))
                && ((ViewPager) activity.findViewById(R.id.vp)).getAdapter() != null);
        return activity;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // isShown drops texts in views that are hidden or have a hidden ancestor, so a tab that is
        // not displayed adds nothing.
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        // The loop condition also checks ViewGroup, so a leaf view ends the recursion after zero
        // iterations.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static View find(View v, String text) {
        // Unlike texts, visibility is ignored here. The first match in depth-first order is
        // returned, and null if none matches.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) holding the given text. */
    private static View row(View v, String text) {
        View row = find(v, text);
        // The text must lie inside a RecyclerView row. A missing text makes find return null and
        // this line throw.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    private static DialogFragment dialog(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            // Looks inside each non-dialog fragment's child fragments too, so a dialog shown from
            // a nested fragment is still found; the first one found wins.
            DialogFragment d = f instanceof DialogFragment ? (DialogFragment) f : dialog(f.getChildFragmentManager());
            if (d != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void thePageShowsTheBookWithItsBagTabsAndRecordsTheVisit() {
        DetailsActivity activity = open("1", true);
        View page = activity.getWindow().getDecorView();
        assertEquals("小蜗牛的旅行", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("林一", ((TextView) activity.findViewById(R.id.tv_author)).getText().toString());
        List<String> texts = texts(page);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("儿童课程", "家长课程", "听故事 | 看动画", "双语精讲", "看动画",
                "读一读 | 玩一玩", "知识百科")));
        ViewPager tabs = activity.findViewById(R.id.vp);
        // The adapter holds exactly two pages, one for each course tab.
        assertEquals(2, tabs.getAdapter().getCount());
        // The second tab holds the parents' bags.
        find(page, "家长课程").performClick();
        Looping.until(() -> texts(page).contains("逐页指导"));
        assertEquals(1, tabs.getCurrentItem());
        assertTrue(texts(page).containsAll(Arrays.asList("家长课堂", "共读锦囊", "学表达")));
        synchronized (backend.data()) {
            // Opening the page must have written a visit log for this user and this book as the
            // first entry.
            JsonElement log = backend.data().getAsJsonArray("book_logs").get(0);
            assertEquals(1002, log.getAsJsonObject().get("uid").getAsInt());
            assertEquals("1", log.getAsJsonObject().get("book_id").getAsString());
        }
    }

    @Test
    public void collectingThenUncollectingTheBook() {
        DetailsActivity activity = open("1", true);
        TextView icon = activity.findViewById(R.id.iv_collect);
        assertEquals("☆", icon.getText().toString());

        // The same control toggles: the first tap adds a star record and fills the icon, and the
        // second removes it. Each step waits for its toast before checking the icon and the data.
        activity.findViewById(R.id.ll_collect).performClick();
        Looping.until(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("★", icon.getText().toString());
        synchronized (backend.data()) {
            assertEquals("1", backend.data().getAsJsonArray("book_stars").get(0).getAsJsonObject().get("book_id").getAsString());
        }

        activity.findViewById(R.id.ll_collect).performClick();
        Looping.until(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("☆", icon.getText().toString());
        synchronized (backend.data()) {
            assertEquals(0, backend.data().getAsJsonArray("book_stars").size());
        }
    }

    @Test
    public void theNotesTabListsANoteAboutTheBookAndOpensIt() {
        DetailsActivity activity = open("1", true);
        // The header counts the book's notes, and exactly one is expected.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("亲子共读分享  1篇"));
        View note = row(activity.getWindow().getDecorView(), "和孩子一起读小蜗牛");
        assertTrue(texts(note).contains("今天和孩子一起读了《小蜗牛的旅行》，她最喜欢冬天那一页。"));

        // Tapping the note row opens NoteDetailsActivity with the note's int id as an extra.
        note.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoteDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("noteId", 0));
    }

    @Test
    public void aLockedBagShowsThePurchasePromptAndPlaysNothing() {
        // MyApp is given a WeChat API object before the page opens.
        MyApp.getInstance().setApi(WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "WX_APP_ID_PLACEHOLDER", true));
        DetailsActivity activity = open("2", false);

        View locked = row(activity.getWindow().getDecorView(), "绘本歌谣");
        // Book 2 opened with isFree false by a non-member shows this bag with its lock icon.
        assertTrue(locked.findViewById(R.id.iv_lock).isShown());
        locked.performClick();
        // The prompt is a dialog fragment whose view appears only after posted work runs, so the
        // wait needs both the fragment and its view.
        Looping.until(() -> dialog(activity.getSupportFragmentManager()) != null
                && dialog(activity.getSupportFragmentManager()).getView() != null);
        View prompt = dialog(activity.getSupportFragmentManager()).getView();
        assertEquals("加入磨耳朵计划", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
        // No service or activity was started, so the tap neither began playback nor left the page.
        assertNull(shadowOf(activity).getNextStartedService());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theSeriesTabListsTheOtherBooksOfTheSeriesAndOpensOne() {
        DetailsActivity activity = open("1", true);
        // The series header counts two books, and the list adapter holds two items.
        assertEquals("所在套装图书  2本", ((TextView) activity.findViewById(R.id.tvBookTitle)).getText().toString());
        RecyclerView books = activity.findViewById(R.id.rvBook);
        assertEquals(2, books.getAdapter().getItemCount());

        // Its first child opens book 2's details page, so the list shows the series' other books
        // and not the open one.
        books.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("book_id"));
    }
}
