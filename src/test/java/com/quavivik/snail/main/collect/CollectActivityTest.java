/*
 * Robolectric tests of collected books, albums and collected notes, against a stub backend with
 * user 1002 logged in. Helpers seed stars straight into the backend's data (collected) and read
 * back what the app stored (stored), both under its data lock. Other helpers open activities, find
 * fragment pages and dialogs, and wait with the clock moving for rows to be laid out. touch plays
 * a timed gesture for the swipe and drag cases. The tests cover collecting from a book page,
 * creating, filling and deleting an album, uncollecting by swipe and in a batch, keeping a dragged
 * order, and listing collected notes, including a refresh while the server is down.
 */
package com.quavivik.snail.main.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavivik.snail.R;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.details.NoteDetailsActivity;
import com.quavivik.snail.main.MainActivity;
import com.quavivik.snail.model.been.CollectBooksBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;

@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

    /**
     * Started fresh for each test; collected() and stored() lock on its data to seed it and read
     * it.
     */
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        // The event bus is reset before the backend starts and the user logs in.
        Looping.resetEventBus();
        backend = StubBackend.start();
        TestLogin.login(backend, 1002);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Like Looping.until, and moves the clock on, for the pull-to-refresh animations. */

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private CollectActivity openCollect() {
        return open(CollectActivity.class, new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class));
    }

    private static View page(CollectActivity activity, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that type; if there is none, the
        // AssertionError fails the test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> titles(CollectBooksActivity activity) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Titles in adapter order, top first.
        for (Object b : ((CollectBooksAudioAdapter) rv.getAdapter()).getData()) {
            out.add(((CollectBooksBean) b).getTitle());
        }
        return out;
    }

    /** Books the user collected earlier, the last one on top. */
    private void collected(String... bookIds) {
        // Appends one star per id, with sort 1, 2, ... in argument order. For example,
        // collected("1", "2", "4") is shown as books 4, 2, 1.
        synchronized (backend.data()) {
            JsonArray stars = backend.data().getAsJsonArray("book_stars");
            for (int i = 0; i < bookIds.length; i++) {
                JsonObject star = new JsonObject();
                star.addProperty("uid", 1002);
                star.addProperty("book_id", bookIds[i]);
                star.addProperty("sort", i + 1);
                stars.add(star);
            }
        }
    }

    private String stored(String key) {
        synchronized (backend.data()) {
            // The JSON text of a top-level data array, for substring checks against what the app
            // wrote.
            return backend.data().get(key).toString();
        }
    }

    private CollectBooksActivity openAllBooks(int count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectBooksActivity.class);
        intent.putExtra("type", 0);
        CollectBooksActivity activity = open(CollectBooksActivity.class, intent);
        // Returns only once the list shows count titles.
        Looping.untilOnClock(() -> titles(activity).size() == count);
        return activity;
    }

    /** The row at position, once the list has laid it out. */
    private static View row(RecyclerView rv, int position) {
        // Waits with the clock moving until the holder exists, then looks it up again.
        Looping.untilOnClock(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A ButterKnife click; its debounce is cleared by the main looper. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first DialogFragment that is visible and skips any that is not.
            if (f instanceof DialogFragment && f.isVisible()) {
                return f.getView();
            }
        }
        throw new AssertionError("no dialog");
    }

    /** A touch gesture on the list: down at the first point, moves through the others, up at the last. */
    private static void touch(RecyclerView rv, Duration hold, float[]... points) {
        // Every event shares one down time; each event time is read from the clock, which the
        // idles move forward.
        long down = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, points[0][0], points[0][1], 0));
        // A hold before the first move lets a long press register; the drag test holds for one
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(hold);
        // The first point is repeated as a move, then each later point follows, 20 ms apart.
        for (float[] p : points) {
            rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, p[0], p[1], 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        float[] last = points[points.length - 1];
        rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, last[0], last[1], 0));
        // Half a second after the up lets the settle animations finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void collectingTwoBooksShowsThemWithTheirCount() {
        // Books 1 and 4 are collected from their detail pages. The toast log is reset after each,
        // so the next wait cannot match the earlier toast.
        for (String bookId : new String[]{"1", "4"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("book_id", bookId);
            DetailsActivity details = open(DetailsActivity.class, intent);
            click(details, R.id.ll_collect);
            Looping.until(() -> ShadowToast.showedToast("收藏成功"));
            ShadowToast.reset();
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        RecyclerView tools = main.findViewById(R.id.rv_toolbar1);
        // Position 3 of the Mine toolbar list is the collections entry; waits until it is laid
        // out.
        Looping.untilOnClock(() -> tools.getLayoutManager().findViewByPosition(3) != null);
        assertEquals("我的收藏", text(tools.getLayoutManager().findViewByPosition(3), R.id.text));
        tools.getLayoutManager().findViewByPosition(3).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CollectActivity.class.getName(), next.getComponent().getClassName());
        CollectActivity collect = open(CollectActivity.class, next);

        View books = page(collect, CollectBooksFragment.class);
        Looping.untilOnClock(() -> text(books, R.id.tv_books_num).equals("2本"));
        // No notes are collected, so the notes count is 0.
        assertEquals("0", text(collect.getWindow().getDecorView(), R.id.note_num));
        assertEquals(View.VISIBLE, books.findViewById(R.id.rl_head_album).getVisibility());

        books.findViewById(R.id.rl_head_album).performClick();
        next = shadowOf(collect).getNextStartedActivity();
        assertEquals(CollectBooksActivity.class.getName(), next.getComponent().getClassName());
        CollectBooksActivity list = open(CollectBooksActivity.class, next);
        Looping.untilOnClock(() -> titles(list).size() == 2);
        // Book 4, collected last, comes first.
        assertEquals("[The Little Bear, 小蜗牛的旅行]", titles(list).toString());
    }

    @Test
    public void anAlbumIsCreatedFilledAndDeleted() {
        collected("1", "2");
        CollectActivity collect = openCollect();
        View books = page(collect, CollectBooksFragment.class);
        RecyclerView albums = books.findViewById(R.id.rv);
        Looping.untilOnClock(() -> text(books, R.id.tv_books_num).equals("2本"));

        // The footer opens the album-name dialog.
        books.findViewById(R.id.rl_foot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText name = dialog(collect).findViewById(R.id.et);
        name.setText("睡前听");
        // The keyboard's Done action submits the name.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Looping.untilOnClock(() -> ((CollectBooksCollectionAdapter) albums.getAdapter()).getData().size() == 1);
        // The only album sits at adapter position 1.
        assertEquals("睡前听", text(row(albums, 1), R.id.tv_name));

        // Both books go into it from the list of all collected books.
        books.findViewById(R.id.rl_head_album).performClick();
        CollectBooksActivity all = open(CollectBooksActivity.class, shadowOf(collect).getNextStartedActivity());
        Looping.untilOnClock(() -> titles(all).size() == 2);
        // Edit mode, then select all, then the collect button opens the album picker dialog.
        click(all, R.id.rl_editor);
        click(all, R.id.rl_all);
        click(all, R.id.ll_collect);
        RecyclerView picker = dialog(all).findViewById(R.id.rv);
        Looping.untilOnClock(() -> ((CollectBooksCollectionAdapter) picker.getAdapter()).getData().size() == 1);
        // Picks the one album.
        row(picker, 1).findViewById(R.id.rl_content).performClick();
        Looping.untilOnClock(() -> ShadowToast.showedToast("已放入常听合辑《睡前听》中"));
        // The ids are stored as 2 then 1, the list's top-first order.
        assertTrue(stored("book_collections").contains("\"book_ids\":[\"2\",\"1\"]"));

        ((SmartRefreshLayout) books.findViewById(R.id.srl)).autoRefresh();
        // After the pull-to-refresh the album row shows two books.
        Looping.untilOnClock(() -> text(row(albums, 1), R.id.tv_books_num).equals("2本"));
        row(albums, 1).findViewById(R.id.rl_content).performClick();
        // Opening the album passes its name as the title extra.
        Intent open = shadowOf(collect).getNextStartedActivity();
        assertEquals("睡前听", open.getStringExtra("title"));
        CollectBooksActivity album = open(CollectBooksActivity.class, open);
        Looping.untilOnClock(() -> titles(album).size() == 2);
        assertEquals("睡前听", ((TextView) album.findViewById(R.id.title)).getText().toString());

        // The row's delete button removes the album from the list and from the stored data.
        row(albums, 1).findViewById(R.id.btnDelete).performClick();
        Looping.untilOnClock(() -> ShadowToast.showedToast("删除合辑《睡前听》成功"));
        assertEquals(0, ((CollectBooksCollectionAdapter) albums.getAdapter()).getData().size());
        assertEquals("[]", stored("book_collections"));
    }

    @Test
    public void uncollectingOneBookBySwipeThenTheRestTogether() {
        // Four books, shown top first as 5, 4, 2, 1.
        collected("1", "2", "4", "5");
        CollectBooksActivity activity = openAllBooks(4);
        RecyclerView rv = activity.findViewById(R.id.rv);
        View first = row(rv, 0);
        // y is the vertical middle of the top row.
        float y = first.getTop() + first.getHeight() / 2f;
        // A right-to-left swipe with no hold opens the row's swipe menu, shifting it by exactly
        // the delete button's width.
        touch(rv, Duration.ZERO, new float[]{rv.getWidth() - 10, y}, new float[]{rv.getWidth() / 2f, y}, new float[]{10, y});
        View delete = first.findViewById(R.id.btnDelete);
        assertEquals(delete.getWidth(), first.getScrollX());

        delete.performClick();
        // Deleting the top row, book 5, leaves 4, 2, 1.
        Looping.untilOnClock(() -> titles(activity).size() == 3);
        assertEquals("[The Little Bear, 小蜗牛回家, 小蜗牛的旅行]", titles(activity).toString());

        // Two of the rest, picked in edit mode.
        click(activity, R.id.rl_editor);
        // Rows 0 and 2 are books 4 and 1.
        row(rv, 0).findViewById(R.id.ll_content).performClick();
        row(rv, 2).findViewById(R.id.ll_content).performClick();
        click(activity, R.id.ll_uncollect);
        View hint = dialog(activity);
        assertEquals("已选择 2 本书\n是否确定取消收藏", text(hint, R.id.tv_content));
        hint.findViewById(R.id.tv_confirm).performClick();
        Looping.untilOnClock(() -> titles(activity).size() == 1);
        assertEquals("[小蜗牛回家]", titles(activity).toString());
        // Only book 2's star is left, still with sort 2.
        assertEquals("[{\"uid\":1002,\"book_id\":\"2\",\"sort\":2}]", stored("book_stars"));
    }

    @Test
    public void draggingABookDownKeepsTheNewOrder() {
        collected("1", "2", "4");
        CollectBooksActivity activity = openAllBooks(3);
        // Shown top first as books 4, 2, 1.
        assertEquals("[The Little Bear, 小蜗牛回家, 小蜗牛的旅行]", titles(activity).toString());
        click(activity, R.id.rl_editor);
        RecyclerView rv = activity.findViewById(R.id.rv);
        View first = row(rv, 0);
        float x = rv.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        // After a one-second hold, the top row is dragged down 1.6 rows, past the second one,
        // giving 2, 4, 1.
        touch(rv, Duration.ofSeconds(1), new float[]{x, y}, new float[]{x, y + first.getHeight()}, new float[]{x, y + first.getHeight() * 1.6f});
        assertEquals("[小蜗牛回家, The Little Bear, 小蜗牛的旅行]", titles(activity).toString());
        click(activity, R.id.rl_editor);
        // Leaving edit mode saves the order; the wait ends once book 4 is stored with sort 2, the
        // middle of three.
        Looping.untilOnClock(() -> stored("book_stars").contains("\"book_id\":\"4\",\"sort\":2"));

        // Then the new top one goes, and only it.
        row(rv, 0).findViewById(R.id.btnDelete).performClick();
        // Waits only until the list shrinks, so the next line can check that just one row went.
        Looping.untilOnClock(() -> titles(activity).size() < 3);
        assertEquals("[The Little Bear, 小蜗牛的旅行]", titles(activity).toString());
        // A freshly opened list reads the same two books from the backend.
        assertEquals("[The Little Bear, 小蜗牛的旅行]", titles(openAllBooks(2)).toString());
    }

    @Test
    public void collectedNotesListAndOpenTheirDetails() {
        synchronized (backend.data()) {
            for (JsonElement e : backend.data().getAsJsonArray("notes")) {
                int id = e.getAsJsonObject().get("id").getAsInt();
                // User 1002 stars notes 2 and 4.
                if (id == 2 || id == 4) {
                    e.getAsJsonObject().getAsJsonArray("stars").add(1002);
                }
            }
        }
        CollectActivity collect = openCollect();
        // The header's note count reaches 2.
        Looping.untilOnClock(() -> text(collect.getWindow().getDecorView(), R.id.note_num).equals("2"));
        ((ViewPager) collect.findViewById(R.id.vp)).setCurrentItem(1);
        RecyclerView notes = page(collect, CollectNoteFragment.class).findViewById(R.id.rv);
        Looping.untilOnClock(() -> ((CollectNoteAdapter) notes.getAdapter()).getData().size() == 2);
        // Note 4 comes first, so row 1 is note 2.
        assertEquals(4, ((CollectNoteAdapter) notes.getAdapter()).getData().get(0).getId());
        row(notes, 1).performClick();
        Intent next = shadowOf(collect).getNextStartedActivity();
        assertEquals(NoteDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("noteId", 0));

        // Pulling down with the server gone ends the refresh and keeps the list.
        backend.stop();
        SmartRefreshLayout srl = page(collect, CollectNoteFragment.class).findViewById(R.id.srl);
        // Waits for any refresh already running to settle before a new one starts.
        Looping.untilOnClock(() -> srl.getState() == RefreshState.None);
        srl.autoRefresh();
        // Waits for the refresh to start, then to end; the failed request leaves both notes in
        // place.
        Looping.untilOnClock(() -> srl.getState() != RefreshState.None);
        Looping.untilOnClock(() -> srl.getState() == RefreshState.None);
        assertEquals(2, ((CollectNoteAdapter) notes.getAdapter()).getData().size());
    }
}
