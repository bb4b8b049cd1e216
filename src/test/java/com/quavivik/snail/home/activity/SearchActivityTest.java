/*
 * Drives SearchActivity under Robolectric against a StubBackend that is started fresh for each
 * test and stopped afterwards. Each test types a query into the search box, fires the keyboard's
 * search action, and waits for the results pages to load. Helpers find the books and notes
 * fragments, either directly in the activity or inside SearchResultsFragment's child fragment
 * manager, lay out a RecyclerView by hand so its rows have views, and read the row texts. The
 * tests check listed rows, highlight spans, the activities that rows open, the history string kept
 * in MMKV under "search", pull-to-refresh, paging, the nothing-found state and the history labels.
 */
package com.quavivik.snail.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.quavivik.snail.R;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.details.NoteDetailsActivity;
import com.quavivik.snail.home.fragment.SearchHomeFragment;
import com.quavivik.snail.home.fragment.SearchResultsBooksFragment;
import com.quavivik.snail.home.fragment.SearchResultsFragment;
import com.quavivik.snail.home.fragment.SearchResultsNoteFragment;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.been.NoteListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Looping;
import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private StubBackend backend;
    private SearchActivity activity;

    @Before
    public void setUp() {
        backend = StubBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void open() {
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs whatever those steps posted, so the search box and home fragment exist before a
        // test touches them.
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void search(String words) {
        EditText box = activity.findViewById(R.id.et_search);
        box.setText(words);
        // Only onEditorAction with IME_ACTION_SEARCH reaches the activity's search listener;
        // setting the text alone starts no search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitResults();
    }

    /** The results page waits 100 ms, then each list 500 ms, before asking the stand-in behind a loading dialog. */
    private void awaitResults() {
        // 700 ms covers the 100 ms and 500 ms delays, with room to spare, on Robolectric's paused
        // main-looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // Then it waits until no dialog Robolectric has seen shown is still showing, meaning each
        // loading dialog has been dismissed after its reply.
        Looping.until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Remembers the results page met at the top level so that its children can be searched
        // next; the second loop reads that page's child manager, so it needs one to have been
        // found.
        SearchResultsFragment results = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f instanceof SearchResultsFragment) {
                results = (SearchResultsFragment) f;
            }
        }
        for (Fragment f : results.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Reached when neither the activity nor the results page holds a fragment of the requested
        // type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private View books() {
        return fragment(SearchResultsBooksFragment.class).getView();
    }

    private View notes() {
        return fragment(SearchResultsNoteFragment.class).getView();
    }

    private int notShown() {
        // ll_not is the books page's nothing-found view: GONE when books were listed, VISIBLE when
        // none were, as the tests assert.
        return books().findViewById(R.id.ll_not).getVisibility();
    }

    private static RecyclerView rows(View page) {
        return page.findViewById(R.id.rv);
    }

    private static int count(View page) {
        // Counts the adapter's data list, not the laid-out rows, so rows off screen and message
        // rows are included.
        return ((BaseQuickAdapter<?, ?>) rows(page).getAdapter()).getData().size();
    }

    private static View row(RecyclerView rv, int position) {
        // Measuring and laying out at 1080 by 5000 pixels binds view holders for the rows that
        // fit; findViewHolderForAdapterPosition returns null for a position with no bound holder,
        // and itemView would then throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aSearchListsBooksAndNotesAndOpensThem() {
        open();
        search("音乐会");

        RecyclerView books = rows(books());
        assertEquals(2, count(books()));
        assertEquals("森林里的音乐会", text(row(books, 0), R.id.tv_item_title));
        assertEquals("王小雨", text(row(books, 0), R.id.tv_item_content));
        Spanned title = (Spanned) ((TextView) row(books, 1).findViewById(R.id.tv_item_title)).getText();
        // The second title carries exactly one ForegroundColorSpan running from 4 to 7: three
        // characters, the length of the query "音乐会".
        ForegroundColorSpan[] marks = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length);
        assertEquals(4, title.getSpanStart(marks[0]));
        assertEquals(7, title.getSpanEnd(marks[0]));
        assertEquals(View.GONE, notShown());

        RecyclerView notes = rows(notes());
        assertEquals(2, count(notes()));
        assertEquals("音乐会又读了一遍", text(row(notes, 0), R.id.title));
        assertEquals("森林里的音乐会", text(row(notes, 1), R.id.title));
        // With no earlier history, the stored value is just the query searched.
        assertEquals("音乐会", MyApp.getInstance().getMmkv().decodeString("search"));

        // A book row starts DetailsActivity with the id as the String extra "book_id", while a
        // note row starts NoteDetailsActivity with the int extra "noteId"; getNextStartedActivity
        // removes each intent it returns, so the second check sees only the note's.
        row(books, 1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("7", details.getStringExtra("book_id"));
        row(notes, 0).performClick();
        Intent note = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoteDetailsActivity.class.getName(), note.getComponent().getClassName());
        assertEquals(6, note.getIntExtra("noteId", 0));

        // Pulling down either list asks again.
        synchronized (backend.data()) {
            // Both edits are made under the data() lock, as every read of the backend's JSON in
            // these tests is; they are what the refreshed lists must then show.
            backend.findBook("7").addProperty("title", "森林里的音乐会（第三版）");
            backend.data().getAsJsonArray("notes").get(1).getAsJsonObject().addProperty("title", "森林音乐会");
        }
        ((SmartRefreshLayout) books()).autoRefresh();
        // autoRefresh triggers the same reload a pull-down does; untilOnClock keeps advancing the
        // clock until the second row shows the edited title.
        Looping.untilOnClock(() -> text(row(rows(books()), 1), R.id.tv_item_title).equals("森林里的音乐会（第三版）"));
        ((ViewPager) fragment(SearchResultsFragment.class).requireView().findViewById(R.id.vp)).setCurrentItem(1);
        ((SmartRefreshLayout) notes()).autoRefresh();
        Looping.untilOnClock(() -> text(row(rows(notes()), 1), R.id.title).equals("森林音乐会"));
    }

    @Test
    public void aNoteSearchLoadsItsLaterPagesEachTime() {
        open();
        // The same query twice checks that a repeated search starts paging over again instead of
        // stopping once the first round's pages are loaded.
        for (int round = 0; round < 2; round++) {
            search("小蜗牛");
            // Two notes a page: laying the list out brings its end, and the next page, into view.
            Looping.untilOnClock(() -> row(rows(notes()), 0) != null && count(notes()) == 3);
            List<String> titles = new ArrayList<>();
            for (Object n : ((BaseQuickAdapter<?, ?>) rows(notes()).getAdapter()).getData()) {
                titles.add(((NoteListBean) n).getTitle());
            }
            // The order is the backend's across both pages, so a note loaded twice or not at all
            // changes the string.
            assertEquals("[睡前的小蜗牛, 小蜗牛的朋友, 和孩子一起读小蜗牛]", titles.toString());
        }
    }

    @Test
    public void aSearchFindingNothingSaysSo() {
        open();
        search("音乐会");
        // A second query after a first checks that the nothing-found state replaces earlier
        // results and that the history keeps both words.
        search("恐龙");

        assertEquals(View.VISIBLE, notShown());
        assertEquals(0, count(books()));
        // An empty note search still holds one item, the message row read through tv_msg, so the
        // count is 1, not 0.
        assertEquals(1, count(notes()));
        assertEquals("暂无手记~", text(row(rows(notes()), 0), R.id.tv_msg));
        // History runs newest first, joined by "#snail#": "音乐会" and then "恐龙" gives
        // "恐龙#snail#音乐会".
        assertEquals("恐龙#snail#音乐会", MyApp.getInstance().getMmkv().decodeString("search"));
    }

    @Test
    public void aHistoryLabelSearchesAgain() {
        // History is seeded before the activity opens, so the home fragment builds its labels from
        // these two entries.
        MyApp.getInstance().getMmkv().encode("search", "森林#snail#小蜗牛");
        open();
        View home = fragment(SearchHomeFragment.class).getView();
        // The home list fills from the backend after opening, so the test waits for any rows
        // before checking there are seven.
        Looping.until(() -> count(home) > 0);
        assertEquals(7, count(home));
        assertEquals("森林里的音乐会（新版）", text(row(rows(home), 0), R.id.tv_item_content));
        assertEquals("700次播放", text(row(rows(home), 0), R.id.tv_item_quantity));
        LabelsView labels = home.findViewById(R.id.lab_history);
        assertEquals(View.VISIBLE, labels.getVisibility());
        // Two stored entries give two label views in stored order, so child 1 is "小蜗牛".
        assertEquals(2, labels.getChildCount());

        // Clicking a label puts its word in the box, runs the search and hides the home fragment;
        // an entry searched again moves to the front instead of being added twice.
        labels.getChildAt(1).performClick();
        awaitResults();
        assertEquals("小蜗牛", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
        assertTrue(fragment(SearchHomeFragment.class).isHidden());
        assertEquals(3, count(books()));
        assertEquals("小蜗牛#snail#森林", MyApp.getInstance().getMmkv().decodeString("search"));
    }
}
