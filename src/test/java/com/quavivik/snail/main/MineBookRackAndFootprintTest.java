/*
 * Robolectric tests of the Mine tab's footprint and bookshelf pages against a stub backend. mine()
 * logs a user in, builds MainActivity, taps the Mine tab and sets the inner ViewPager page. child,
 * row, texts and bookIds then locate fragments, wait for laid-out rows, collect visible texts and
 * flatten shelf data. The bookshelf test checks per-language tab titles, book order and where taps
 * lead. The footprint test adds notes, then checks paging, numbering and which screen each tap
 * opens.
 */
package com.quavivik.snail.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavivik.snail.R;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.details.NoteDetailsActivity;
import com.quavivik.snail.model.been.BookRackBean;
import com.quavivik.snail.model.been.FootprintBean;
import com.quavivik.snail.tool.ninegridview.NineGridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;

/** The Mine tab's two pages: footprints (the user's notes) and the bookshelf (the books of those notes). */
@RunWith(RobolectricTestRunner.class)
public class MineBookRackAndFootprintTest {

    private StubBackend backend;
    /**
     * Kept so tearDown can take the activity down; it stays null when a test fails before mine()
     * builds it.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Looping.resetEventBus();
        backend = StubBackend.start();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The activity is taken down before the backend stops.
            controller.pause().stop().destroy();
        }
        backend.stop();
    }


    /** MainActivity on the Mine tab of a logged-in user, showing page 0 (footprints) or 1 (bookshelf). */
    private MineFragment mine(int uid, int page) {
        TestLogin.login(backend, uid);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Clicking the tab adds MineFragment, which is then found among the activity's fragments.
        main.findViewById(R.id.tab_mine).performClick();
        MineFragment mine = child(main.getSupportFragmentManager().getFragments(), MineFragment.class);
        ((ViewPager) mine.requireView().findViewById(R.id.vp)).setCurrentItem(page);
        // Lets the page change, and the loads it starts, run.
        shadowOf(Looper.getMainLooper()).idle();
        return mine;
    }

    private static <T> T child(List<Fragment> fragments, Class<T> type) {
        // Returns the first fragment of the type; if there is none, the AssertionError fails the
        // test.
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View row(RecyclerView rv, int position) {
        // Kept as found: the wait's last idle may run a pending notify, which detaches the holders.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        // Each try scrolls again and records the holder; the wait ends on the first non-null one,
        // whose itemView is returned.
        Looping.untilOnClock(() -> {
            rv.scrollToPosition(position);
            return (holder[0] = rv.findViewHolderForAdapterPosition(position)) != null;
        });
        return holder[0].itemView;
    }

    /**
     * Depth-first: a view's own text comes before its children's, which follow left to right.
     */
    private static void texts(View v, List<String> into) {
        if (v instanceof TextView) {
            into.add(((TextView) v).getText().toString());
        }
        // The loop's condition also ends it at once for a view that is not a ViewGroup.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), into);
        }
    }

    private static List<String> bookIds(RecyclerView shelf) {
        List<String> out = new ArrayList<>();
        // Each adapter item is one shelf row holding a list of books; ids come out row by row, in
        // order.
        for (Object row : ((BookRackVpAdapter) shelf.getAdapter()).getData()) {
            for (Object book : (List<?>) row) {
                out.add(((BookRackBean.ListBean) book).getBook_id());
            }
        }
        return out;
    }

    @Test
    public void theBookshelfListsTheBooksOfTheUsersNotesByLanguage() {
        // User 1003, on page 1, the bookshelf.
        MineFragment mine = mine(1003, 1);
        BookRackFragment rack = child(mine.getChildFragmentManager().getFragments(), BookRackFragment.class);
        List<RecyclerView> tabs = new ArrayList<>();
        // Tabs are matched by their type argument, so the list is in the order all, en, zh
        // whatever order the fragment manager holds them in.
        for (String type : new String[]{"all", "en", "zh"}) {
            for (Fragment tab : rack.getChildFragmentManager().getFragments()) {
                if (type.equals(tab.requireArguments().getString("type"))) {
                    tabs.add(tab.requireView().findViewById(R.id.rv_books));
                }
            }
        }
        Looping.untilOnClock(() -> {
            List<String> titles = new ArrayList<>();
            texts(rack.requireView().findViewById(R.id.magic_indicator), titles);
            // Counts 5, 2 and 3: the all tab equals en plus zh.
            return titles.toString().equals("[全部(5), 英文绘本(2), 中文绘本(3)]");
        });
        // Waits until the zh tab holds its three books before all three tabs are checked.
        Looping.untilOnClock(() -> bookIds(tabs.get(2)).size() == 3);
        // The all tab lists 3, 5, 6, 7, 4; en keeps 5 and 4, and zh keeps 3, 6 and 7, in the same
        // relative order.
        assertEquals("[3, 5, 6, 7, 4]", bookIds(tabs.get(0)).toString());
        assertEquals("[5, 4]", bookIds(tabs.get(1)).toString());
        assertEquals("[3, 6, 7]", bookIds(tabs.get(2)).toString());

        // Book 6 is in two of the notes; its cover opens the book.
        ((ViewPager) rack.requireView().findViewById(R.id.vp)).setCurrentItem(2);
        // Each shelf row holds its own horizontal RecyclerView; in the zh row [3, 6, 7], item 1 is
        // book 6.
        RecyclerView zhRow = row(tabs.get(2), 0).findViewById(R.id.rv);
        View six = row(zhRow, 1);
        // The count label for book 6 shows 2.
        assertEquals("2次", ((TextView) six.findViewById(R.id.tv_num)).getText().toString());
        six.performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("book_id"));
        // A tap on the row beside its books opens the row's first book.
        row(tabs.get(2), 0).performClick();
        // The row's first book is book 3.
        assertEquals("3", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("book_id"));
    }

    @Test
    public void footprintsListTheUsersNotesByPageAndOpenThem() {
        // Five life notes for user 1002, with create_time starting at 1765000000 and going back
        // 86400 seconds for each note.
        synchronized (backend.data()) {
            for (int i = 0; i < 5; i++) {
                JsonObject note = JsonParser.parseString("{\"uid\":1002,\"type\":\"life\",\"title\":\"\",\"notes\":\"今天也读了书\","
                        + "\"category_id\":\"3\",\"book_ids\":[],\"images\":[],\"video\":null,\"voice\":null,\"position\":\"\","
                        + "\"location\":\"\",\"read_time\":\"\",\"add_time\":\"\",\"likes\":[],\"stars\":[],\"views\":0}").getAsJsonObject();
                // Ids come from the backend's note sequence.
                note.addProperty("id", backend.nextId("note"));
                note.addProperty("create_time", 1765000000 - i * 86400);
                backend.data().getAsJsonArray("notes").add(note);
            }
        }
        MineFragment mine = mine(1002, 0);
        FootprintFragment footprints = child(mine.getChildFragmentManager().getFragments(), FootprintFragment.class);
        RecyclerView rv = footprints.requireView().findViewById(R.id.rv_footprint);
        List<FootprintBean> shown = ((FootprintAdapter) rv.getAdapter()).getData();
        // The first page holds ten notes; data item 0 has clock_record_id 11.
        Looping.untilOnClock(() -> shown.size() == 10);
        assertEquals(11, shown.get(0).getClock_record_id());
        assertEquals("睡前的小蜗牛", ((TextView) row(rv, 1).findViewById(R.id.title)).getText().toString());
        // Adapter position 1 shows data item 0's number, so rows sit one position after their data
        // index.
        assertEquals("No.11", ((TextView) row(rv, 1).findViewById(R.id.tv_number)).getText().toString());
        // The second page comes in as the list reaches its end (under its footer).
        row(rv, rv.getAdapter().getItemCount() - 1);
        // The second page adds one note, making 11; at adapter position 11 it shows No.1.
        Looping.untilOnClock(() -> shown.size() == 11);
        assertEquals("No.1", ((TextView) row(rv, 11).findViewById(R.id.tv_number)).getText().toString());

        // Note 1, the user's sixth: its picture, its book and the note itself.
        View first = row(rv, 6);
        assertEquals("No.6", ((TextView) first.findViewById(R.id.tv_number)).getText().toString());
        ((NineGridView) first.findViewById(R.id.ngv)).getChildAt(0).performClick();
        assertEquals(ShowBigImgActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // The note's book list, row 0, opens book 1.
        row((RecyclerView) first.findViewById(R.id.rv_book), 0).performClick();
        Intent book = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("1", book.getStringExtra("book_id"));
        // Tapping the row itself opens NoteDetailsActivity with noteId 1.
        first.performClick();
        Intent note = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(NoteDetailsActivity.class.getName(), note.getComponent().getClassName());
        assertEquals(1, note.getIntExtra("noteId", 0));
    }
}
