/*
 * Exercises the note details screen under Robolectric against a StubBackend whose JSON tree each
 * test seeds and then inspects. A test adds rows to backend.data(), opens the activity with a
 * noteId extra, drives clicks, and waits with Looping until the views or the stored rows show the
 * change. Every read or write of backend.data() happens inside synchronized on that same object,
 * so the tests never touch the tree while the backend's other users hold that lock. The helpers
 * read a TextView's text, lay out a RecyclerView so its view holders exist, and find the dialog
 * fragment that is showing.
 */
package com.quavivik.snail.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavivik.snail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quavivik.snail.login.PhoneLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;

@RunWith(RobolectricTestRunner.class)
public class NoteDetailsActivityTest {

    /**
     * A new backend is started before each test and stopped after it, so notes, comments, likes
     * and follows never carry over between tests.
     */
    private StubBackend backend;

    @Before
    public void setUp() {
        backend = StubBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Posts a reading note by uid about book 1 to the stand-in and returns its id. */
    private int postNote(int uid) {
        // The id comes from the backend's own counter, so it cannot collide with the ids of rows
        // already in the tree. The note starts with empty likes and stars arrays, which lets later
        // tests compare them with an exact string such as "[1003]".
        int id = backend.nextId("note");
        JsonObject note = JsonParser.parseString("{\"type\":\"read\",\"title\":\"测试手记\",\"notes\":\"一起读书真开心\","
                + "\"category_id\":\"2\",\"book_ids\":[\"1\"],\"images\":[],\"video\":null,\"voice\":null,\"position\":\"\","
                + "\"location\":\"\",\"read_time\":\"00:10:00\",\"add_time\":\"2026-12-14\",\"likes\":[],\"stars\":[],\"views\":0}")
                .getAsJsonObject();
        note.addProperty("id", id);
        note.addProperty("uid", uid);
        // Unix seconds (milliseconds divided by 1000), the same unit the first test uses for
        // comment create_time.
        note.addProperty("create_time", System.currentTimeMillis() / 1000);
        synchronized (backend.data()) {
            backend.data().getAsJsonArray("notes").add(note);
        }
        return id;
    }

    /**
     * Returns a deep copy of the row with that id, or null when no row matches;
     * theOwnerDeletesTheNote takes null to mean the row was removed. The copy lets callers read
     * fields after the lock is released.
     */
    private JsonObject stored(int noteId) {
        synchronized (backend.data()) {
            for (JsonElement e : backend.data().getAsJsonArray("notes")) {
                if (e.getAsJsonObject().get("id").getAsInt() == noteId) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }

    /** Opens the details as the feed does and waits for the note to show. */
    private NoteDetailsActivity open(int noteId) {
        // The extras match what the feed puts in the intent: the note id, and isShowShare set to
        // false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteDetailsActivity.class);
        intent.putExtra("noteId", noteId);
        intent.putExtra("isShowShare", false);
        NoteDetailsActivity activity = Robolectric.buildActivity(NoteDetailsActivity.class, intent).setup().get();
        // The note loads asynchronously after setup(), so this waits for the seeded title to
        // appear. Callers can then assert on the page as soon as open returns.
        Looping.until(() -> text(activity, R.id.title).equals("测试手记"));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView creates no rows until it is measured and laid out. An exact width of 1080
     * with an unspecified height lets the list grow to fit its rows and lay them all out, so
     * findViewHolderForAdapterPosition does not return null for rows further down.
     */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /**
     * Returns the root view of the first visible DialogFragment, or null if none is visible. Tests
     * wait for a non-null result to know that a dialog has opened.
     */
    private static View dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isVisible()) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Whether this sends a comment or a reply depends on whether a comment row was clicked
     * beforehand, as commentingThenReplyingAddsToTheList does.
     */
    private static void send(NoteDetailsActivity activity, String comment) {
        ((EditText) activity.findViewById(R.id.et_comment)).setText(comment);
        activity.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void viewingShowsTheNoteItsBooksCommentsByTenAndRecommendations() {
        // Eleven comments are seeded, one more than the ten the list first loads. Their
        // create_time values rise by one second each: for example, i = 1 gives now − 99 and i = 11
        // gives now − 89.
        int noteId = postNote(1002);
        synchronized (backend.data()) {
            JsonArray comments = backend.data().getAsJsonArray("comments");
            for (int i = 1; i <= 11; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("id", backend.nextId("comment"));
                c.addProperty("note_id", noteId);
                c.addProperty("uid", 1003);
                c.addProperty("content", "评论" + i);
                c.addProperty("reply_cid", 0);
                c.addProperty("create_time", System.currentTimeMillis() / 1000 - 100 + i);
                comments.add(c);
            }
        }
        NoteDetailsActivity activity = open(noteId);

        assertEquals("一起读书真开心", text(activity, R.id.content));
        assertEquals("小红妈妈", text(activity, R.id.name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_together_read_books).getVisibility());
        assertEquals(1, list(activity, R.id.together_read_books).getAdapter().getItemCount());
        // The header counts all 11 comments, even though only 10 are in the list so far.
        assertEquals("评论 11", text(activity, R.id.comment_num));
        Looping.until(() -> list(activity, R.id.rv_comment).getAdapter().getItemCount() == 10);
        // Show-more loads the eleventh comment. The button then hides because there is nothing
        // left to load.
        activity.findViewById(R.id.show_more_comment).performClick();
        Looping.until(() -> list(activity, R.id.rv_comment).getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, activity.findViewById(R.id.show_more_comment).getVisibility());

        // The seeded notes follow below; the one about the same book comes first, and opens its own page.
        RecyclerView rv = list(activity, R.id.rv);
        // The test waits for at least four recommendation rows. Clicking the row at position 1
        // must start another details page for note id 1.
        Looping.until(() -> rv.getAdapter().getItemCount() >= 4);
        list(activity, R.id.rv).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoteDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("noteId", 0));

        // Pulling down fetches the note again.
        synchronized (backend.data()) {
            // The stored text is changed under the lock, so the only way the page can show the new
            // text is by fetching the note again.
            for (JsonElement e : backend.data().getAsJsonArray("notes")) {
                if (e.getAsJsonObject().get("id").getAsInt() == noteId) {
                    e.getAsJsonObject().addProperty("notes", "又读了一遍");
                }
            }
        }
        ((SmartRefreshLayout) activity.findViewById(R.id.srl)).autoRefresh();
        // This wait uses Looping.untilOnClock instead of until, because the reload is started
        // through autoRefresh.
        Looping.untilOnClock(() -> text(activity, R.id.content).equals("又读了一遍"));
    }

    @Test
    public void likingAndCollectingCountTheReaderIn() {
        int noteId = postNote(1002);
        // The reader is logged in as uid 1003, who is not the author (1002), so the like and the
        // collect both record 1003.
        TestLogin.login(backend, 1003);
        NoteDetailsActivity activity = open(noteId);

        activity.findViewById(R.id.rl_like).performClick();
        Looping.until(() -> text(activity, R.id.tv_bottom_like_num).equals("1"));
        assertEquals("1", text(activity, R.id.tv_likes));
        assertEquals(1, list(activity, R.id.likes).getAdapter().getItemCount());
        // The stored likes array must hold exactly one entry, the reader's uid, so a second or
        // duplicate like would fail this check.
        assertEquals("[1003]", stored(noteId).get("likes").toString());

        activity.findViewById(R.id.rl_collect).performClick();
        // The collect control is a TextView, and its text changes to a star once the collect has
        // succeeded.
        Looping.until(() -> text(activity, R.id.iv_bottom_collect).equals("★"));
        assertEquals("[1003]", stored(noteId).get("stars").toString());
    }

    @Test
    public void commentingThenReplyingAddsToTheList() {
        int noteId = postNote(1002);
        TestLogin.login(backend, 1003);
        NoteDetailsActivity activity = open(noteId);

        send(activity, "写得真好");
        Looping.until(() -> list(activity, R.id.rv_comment).getAdapter().getItemCount() == 1);
        assertEquals("评论 1", text(activity, R.id.comment_num));
        View row = list(activity, R.id.rv_comment).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("写得真好", ((TextView) row.findViewById(R.id.content)).getText().toString());

        // Clicking the comment row makes the next send a reply to that comment. The reply appears
        // in the row's own nested list, not as a second item in the main list.
        row.performClick();
        send(activity, "谢谢");
        Looping.until(() -> list(activity, R.id.rv_comment).findViewHolderForAdapterPosition(0).itemView
                .<RecyclerView>findViewById(R.id.rv).getAdapter().getItemCount() == 1);
        synchronized (backend.data()) {
            JsonArray stored = backend.data().getAsJsonArray("comments");
            assertEquals(2, stored.size());
            // The reply is the second stored comment. Its reply_cid must equal the first comment's
            // id, and it must keep the note's id.
            JsonObject reply = stored.get(1).getAsJsonObject();
            assertEquals("谢谢", reply.get("content").getAsString());
            assertEquals(stored.get(0).getAsJsonObject().get("id"), reply.get("reply_cid"));
            assertEquals(noteId, reply.get("note_id").getAsInt());
        }
    }

    @Test
    public void followingTheAuthorChangesTheButton() {
        int noteId = postNote(1002);
        TestLogin.login(backend, 1003);
        NoteDetailsActivity activity = open(noteId);
        // Before any follow, the button shows the follow label.
        assertEquals("＋关注", text(activity, R.id.attention));

        activity.findViewById(R.id.attention).performClick();
        Looping.until(() -> text(activity, R.id.attention).equals("已关注"));
        synchronized (backend.data()) {
            // Exactly one follows row must exist, linking the reader (uid 1003) to the author
            // (focus_uid 1002).
            assertEquals("[{\"uid\":1003,\"focus_uid\":1002}]", backend.data().get("follows").toString());
        }
    }

    @Test
    public void theOwnerDeletesTheNote() {
        int noteId = postNote(1002);
        // When the author is logged in, the follow button is hidden.
        TestLogin.login(backend, 1002);
        NoteDetailsActivity activity = open(noteId);
        assertEquals(View.GONE, activity.findViewById(R.id.attention).getVisibility());

        // The more icon opens a dialog whose delete item opens a second, confirming dialog. The
        // test waits for tv_confirm because dialog() may still return the first dialog for a
        // moment.
        activity.findViewById(R.id.icon_more).performClick();
        Looping.until(() -> dialog(activity) != null);
        dialog(activity).findViewById(R.id.tv_delete).performClick();
        Looping.until(() -> dialog(activity) != null && dialog(activity).findViewById(R.id.tv_confirm) != null);
        assertEquals("确认删除手记?\n将收回5书币", ((TextView) dialog(activity).findViewById(R.id.tv_content)).getText().toString());
        dialog(activity).findViewById(R.id.tv_confirm).performClick();

        // Confirming must finish the page with RESULT_OK and remove the stored row.
        Looping.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(stored(noteId));
    }

    @Test
    public void aLoggedOutLikeOpensLogin() {
        int noteId = postNote(1002);
        // No user is logged in, so the like tap starts PhoneLoginActivity and stores nothing.
        NoteDetailsActivity activity = open(noteId);

        activity.findViewById(R.id.rl_like).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("[]", stored(noteId).get("likes").toString());

        // Logged in there and back on the page, the like counts the new reader in.
        TestLogin.login(backend, 1003);
        // The main looper clock is moved forward two seconds before the second tap, after the
        // login.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        activity.findViewById(R.id.rl_like).performClick();
        Looping.until(() -> text(activity, R.id.tv_likes).equals("1"));
        assertEquals(1, list(activity, R.id.likes).getAdapter().getItemCount());
    }
}
