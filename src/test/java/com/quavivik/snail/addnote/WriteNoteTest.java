/*
 * Drives note writing from MainActivity through the write popup into the reading or life note
 * screens, then on to the published note's page, and checks what StubBackend stored. Every
 * activity is built through controller, so tearDown can pause, stop and destroy it; next waits for
 * a launch from a given screen before it builds that screen. Backend data is read only under its
 * lock, as deep copies or counts, and an upload is matched by the last segment of its URL. setUp
 * resets EventBus, the click throttle and MediaPlayer's durations, so each test starts from the
 * same state.
 */
package com.quavivik.snail.addnote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavivik.snail.R;
import com.quavivik.snail.details.NoteDetailsActivity;
import com.quavivik.snail.main.HomeFragment;
import com.quavivik.snail.main.MainActivity;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.mine.UserInfoActivity;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.tool.TimeUtils;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.widget.IconView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;

/** Writing notes from MainActivity's write button: reading and life notes, drafts, dates, editing. */
@RunWith(RobolectricTestRunner.class)
public class WriteNoteTest {

    private StubBackend backend;
    private MMKV mmkv;
    /**
     * Controllers in start order; tearDown destroys all of them, and the draft test destroys every
     * one after the first, which is main.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Reset before anything is built, so this test's screens register on a fresh default bus.
        Looping.resetEventBus();
        // Zeroed so that a timestamp from an earlier test's click cannot throttle this test's
        // first tap.
        TimeUtils.lastClickTime = 0;
        backend = StubBackend.start();
        synchronized (backend.data()) {
            // Publishing needs a group nickname.
            backend.findUser(1001).addProperty("group", "小蜗牛组");
        }
        mmkv = MyApp.getInstance().getMmkv();
        // Every media source reports 3000 ms with no preparation delay, so a voice clip gets a
        // duration without real decoding.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            // Screens are torn down before backend.stop, so none of them is left running once the
            // backend is gone.
            c.pause().stop().destroy();
        }
        backend.stop();
    }

    private <T extends Activity> ActivityController<T> controller(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start, resume and visible, so it is on show
        // when it is returned.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c;
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // peekNextStartedActivity leaves the intent queued so its class can be tested;
        // getNextStartedActivity then takes it off the queue to build the screen.
        Looping.until(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            return i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName());
        });
        return controller(cls, shadowOf(from).getNextStartedActivity()).get();
    }

    private MainActivity main() {
        MainActivity main = controller(MainActivity.class, new Intent()).get();
        // until with an always-true condition skips the loop and does one idle, running the work
        // queued by creation.
        Looping.until(() -> true);
        return main;
    }

    /** The write button on the home tab, then the type popup's reading (ll_read) or life (ll_life) entry. */
    private <T extends Activity> T write(MainActivity main, int type, Class<T> cls) {
        // The popup shown before the click is kept, so the wait can tell the new one apart by
        // identity.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The click goes to each attached HomeFragment, the fragment that holds the write button.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                f.getView().findViewById(R.id.ll_go_write_note).performClick();
            }
        }
        Looping.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(type).performClick();
        T writer = next(main, cls);
        Looping.until(() -> true);
        return writer;
    }

    private static RecyclerView laidOut(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // AT_MOST 4000 lets the list take its content height, and layout then uses that measured
        // height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    private static View dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isVisible() && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    private static View awaitDialog(FragmentActivity activity) {
        Looping.until(() -> dialog(activity) != null);
        return dialog(activity);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int count(String key) {
        synchronized (backend.data()) {
            JsonElement e = backend.data().get(key);
            // A missing key counts 0; an array counts its elements, and an object counts its
            // members.
            return e == null ? 0 : e.isJsonArray() ? e.getAsJsonArray().size() : e.getAsJsonObject().size();
        }
    }

    /** Waits for the three upload tokens a writing screen asks for when it opens. */
    private void awaitTokens(int total) {
        // total is a floor, so tokens fetched earlier in the same test also count; 300 ms of wall
        // time is then idled so the screen can handle the token replies before the test acts.
        Looping.until(() -> count("qn_tokens") >= total);
        long until = System.currentTimeMillis() + 300;
        Looping.until(() -> System.currentTimeMillis() > until);
    }

    private JsonObject note(int id) {
        synchronized (backend.data()) {
            for (JsonElement e : backend.data().getAsJsonArray("notes")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    // A deep copy is returned so the asserts can read it after the lock is
                    // released.
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        throw new AssertionError("no note " + id);
    }

    private byte[] uploaded(String url) {
        // The key is the last path segment of the URL; for a URL ending in /x/cover.jpg the key is
        // cover.jpg.
        String key = url.substring(url.lastIndexOf('/') + 1);
        synchronized (backend.data()) {
            for (JsonElement e : backend.data().getAsJsonArray("uploads")) {
                if (e.getAsJsonObject().get("key").getAsString().equals(key)) {
                    // The stored data is base64 text, decoded back into the uploaded bytes.
                    return Base64.getDecoder().decode(e.getAsJsonObject().get("data").getAsString());
                }
            }
        }
        throw new AssertionError("not uploaded: " + url);
    }

    /** What the bookcase picker hands back: book 1 of the stand-in. */
    private static Intent pickedBook() {
        // The bean is built by hand as the picker's result and carried as an ArrayList under
        // noteBookCaseBean, the key the picker's own result uses.
        NoteBookCaseBean book = new NoteBookCaseBean();
        book.setBook_id("1");
        book.setTitle("小蜗牛的旅行");
        ArrayList<NoteBookCaseBean> books = new ArrayList<>();
        books.add(book);
        return new Intent().putExtra("noteBookCaseBean", books);
    }

    /** Step one of a reading note: a book from the bookcase picker rated with stars, then 下一步. */
    private RecordReadDetailsActivity bookAndNext(RecordReadActivity read, int stars) {
        // rv_book is laid out first, because its add row exists only after layout.
        laidOut(read.findViewById(android.R.id.content), R.id.rv_book).findViewById(R.id.ll_add_book).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(read).getNextStartedActivityForResult();
        assertEquals(MyBookCaseDialogActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(read).receiveResult(picker.intent, Activity.RESULT_OK, pickedBook());
        RecyclerView rv = laidOut(read.findViewById(android.R.id.content), R.id.rv_book);
        // Position 1 is the first book row; the list's own row at position 0 comes before it.
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("小蜗牛的旅行", text(row, R.id.book_name));
        // stars picks one of five ids; stars 4 gives index 3, which is start4, and a value outside
        // 1 to 5 throws ArrayIndexOutOfBoundsException.
        row.findViewById(new int[]{R.id.start1, R.id.start2, R.id.start3, R.id.start4, R.id.start5}[stars - 1]).performClick();
        read.findViewById(R.id.next).performClick();
        return next(read, RecordReadDetailsActivity.class);
    }

    private File picture(String name, int rgb) throws Exception {
        // A 60 by 40 image in one colour, written with the JVM's ImageIO, so no Android Bitmap is
        // involved.
        BufferedImage img = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) {
            for (int y = 0; y < 40; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(img, "png", file);
        return file;
    }

    /** Taps the add tile and hands back what PictureSelector returns for the files. */
    private static void pickPictures(Activity activity, File... files) {
        RecyclerView photos = laidOut(activity.findViewById(android.R.id.content), R.id.photos);
        // The add tile is the last child of the photos list; tapping it must start the picker with
        // request code 200.
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.rl_add_photo).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, picker.requestCode);
        List<LocalMedia> media = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            // Both path fields, the mime type and the size are filled from the file itself.
            m.setRealPath(f.getAbsolutePath());
            m.setMimeType("image/png");
            m.setSize(f.length());
            media.add(m);
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
    }

    private NoteDetailsActivity notePage(Activity from, String title) {
        NoteDetailsActivity page = next(from, NoteDetailsActivity.class);
        // The page loads the note from the backend, so the wait is for its title and not just for
        // the launch.
        Looping.until(() -> text(page, R.id.title).equals(title));
        return page;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int lastNoteId() {
        synchronized (backend.data()) {
            JsonArray notes = backend.data().getAsJsonArray("notes");
            return notes.get(notes.size() - 1).getAsJsonObject().get("id").getAsInt();
        }
    }

    @Test
    public void aReadingNoteWithABookAndTwoPicturesIsPublishedAndShownOnItsPage() throws Exception {
        TestLogin.login(backend, 1001);
        RecordReadActivity read = write(main(), R.id.ll_read, RecordReadActivity.class);
        RecordReadDetailsActivity details = bookAndNext(read, 4);
        awaitTokens(3);
        pickPictures(details, picture("a.png", 0xFF8800), picture("b.png", 0x0088FF));
        RecyclerView photos = details.findViewById(R.id.photos);
        // Three items: the two pictures plus the add tile.
        Looping.until(() -> photos.getAdapter().getItemCount() == 3);
        ((EditText) details.findViewById(R.id.et_read_time)).setText("睡前读了两遍");
        ((EditText) details.findViewById(R.id.et_read_realize)).setText("她记住了冬天");
        details.findViewById(R.id.next).performClick();

        // Untitled, it is named as the write popup counts: the first note.
        NoteDetailsActivity page = notePage(details, "这是我们的第1篇手记");
        assertTrue(details.isFinishing());
        assertEquals("睡前读了两遍", text(page, R.id.content_together_read_time));
        assertEquals("她记住了冬天", text(page, R.id.content_together_read_experience));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ngv).getVisibility());
        View book = laidOut(page.findViewById(android.R.id.content), R.id.together_read_books)
                .findViewHolderForAdapterPosition(0).itemView;
        int lit = ContextCompat.getColor(page, R.color.AppColor);
        assertEquals(lit, ((IconView) book.findViewById(R.id.start3)).getCurrentTextColor());
        assertTrue(lit != ((IconView) book.findViewById(R.id.start4)).getCurrentTextColor());

        JsonObject note = note(page.getIntent().getIntExtra("noteId", 0));
        assertEquals("read", note.get("type").getAsString());
        assertEquals("[\"1\"]", note.get("book_ids").toString());
        assertEquals("00:10:00", note.get("read_time").getAsString());
        JsonArray images = note.getAsJsonArray("images");
        assertEquals(2, images.size());
        for (JsonElement url : images) {
            // Each image URL must lead to bytes the backend holds, so the pictures were really
            // uploaded and not just named.
            assertTrue(uploaded(url.getAsString()).length > 0);
        }
        synchronized (backend.data()) {
            assertEquals(5, backend.findUser(1001).get("point").getAsInt());
        }
    }

    @Test
    public void aLifeNoteWithAVoiceClip() throws Exception {
        // The group is removed so that the profile step below is taken before publishing.
        synchronized (backend.data()) {
            backend.findUser(1001).remove("group");
        }
        TestLogin.login(backend, 1001);
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        // Named in the audio list's ampersand-separated form, so the clip dialog lists it under
        // its title.
        File clip = new File(dir, "audioList&2026-12-14 20:30&睡前故事.mp3");
        byte[] sound = "ID3 not really an mp3".getBytes("UTF-8");
        Files.write(clip.toPath(), sound);
        RecordLifeActivity life = write(main(), R.id.ll_life, RecordLifeActivity.class);
        awaitTokens(3);
        ((EditText) life.findViewById(R.id.et_read_time)).setText("今天一起去公园听鸟叫");
        life.findViewById(R.id.rl_add_record).performClick();
        // The clip list sits inside the dialog, so it is laid out from the dialog's view, not from
        // the activity's.
        RecyclerView clips = laidOut(awaitDialog(life), R.id.rv);
        View row = clips.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("睡前故事", text(row, R.id.tv_name));
        row.findViewById(R.id.ll_content).performClick();
        Looping.until(() -> life.findViewById(R.id.rl_audio).getVisibility() == View.VISIBLE);
        life.findViewById(R.id.next).performClick();
        // Without a group nickname the profile opens first; the nickname given there stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second of looper clock moved just before runs delayed posts, so the profile launch
        // can be found.
        UserInfoActivity profile = next(life, UserInfoActivity.class);
        profile.findViewById(R.id.tv_birthday).performClick();
        awaitDialog(profile).findViewById(R.id.iv_down).performClick();
        ((EditText) profile.findViewById(R.id.et_group0)).setText("乐乐");
        ((EditText) profile.findViewById(R.id.et_group1)).setText("爸爸");
        profile.findViewById(R.id.tv_save).performClick();
        Looping.until(profile::isFinishing);
        // Zeroed again so the click throttle does not drop the second tap on next.
        TimeUtils.lastClickTime = 0;
        life.findViewById(R.id.next).performClick();

        NoteDetailsActivity page = notePage(life, "这是我们的第1篇手记");
        UserBeen cached = mmkv.decodeParcelable("userInfo", UserBeen.class);
        // The cached user holds the two group fields joined into one name, and clock_seq is 1
        // after this first note.
        assertEquals("乐乐与爸爸", cached.getGroup());
        assertEquals(1, cached.getClock_seq());
        assertEquals("今天一起去公园听鸟叫", text(page, R.id.content));
        Looping.until(() -> page.findViewById(R.id.rl_together_read_voice).getVisibility() == View.VISIBLE);
        JsonObject note = note(page.getIntent().getIntExtra("noteId", 0));
        assertEquals("life", note.get("type").getAsString());
        // The voice URL must lead to exactly the bytes written to the clip file.
        assertArrayEquals(sound, uploaded(note.getAsJsonObject("voice").get("url").getAsString()));
    }

    @Test
    public void editingANotesTextFromItsPage() {
        // The note goes straight into the backend's notes with a fresh id; create_time is in
        // seconds, and the last assert checks that editing leaves it as it was.
        int id = backend.nextId("note");
        JsonObject posted = JsonParser.parseString("{\"uid\":1001,\"type\":\"read\",\"title\":\"第一次读\",\"notes\":\"一起读书真开心\","
                + "\"category_id\":null,\"book_ids\":[\"1\"],\"book_scores\":{\"1\":4},\"images\":[],\"video\":null,"
                + "\"voice\":null,\"position\":\"\",\"location\":\"\",\"read_time\":\"00:20:30\",\"add_time\":\"\","
                + "\"likes\":[],\"stars\":[],\"views\":0}").getAsJsonObject();
        posted.addProperty("id", id);
        posted.addProperty("create_time", System.currentTimeMillis() / 1000);
        synchronized (backend.data()) {
            backend.data().getAsJsonArray("notes").add(posted);
        }
        TestLogin.login(backend, 1001);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NoteDetailsActivity.class).putExtra("noteId", id);
        NoteDetailsActivity page = controller(NoteDetailsActivity.class, open).get();
        Looping.until(() -> text(page, R.id.title).equals("第一次读"));
        page.findViewById(R.id.icon_more).performClick();
        // tv_redact in the more menu opens the note in RecordReadActivity for editing.
        awaitDialog(page).findViewById(R.id.tv_redact).performClick();

        RecordReadActivity read = next(page, RecordReadActivity.class);
        Looping.until(() -> true);
        // The book keeps its four stars, so 下一步 goes on at once.
        read.findViewById(R.id.next).performClick();
        RecordReadDetailsActivity details = next(read, RecordReadDetailsActivity.class);
        EditText body = details.findViewById(R.id.et_read_time);
        Looping.until(() -> body.getText().toString().equals("一起读书真开心"));
        body.setText("一起读书真开心，还画了一只蜗牛");
        details.findViewById(R.id.next).performClick();

        NoteDetailsActivity again = notePage(details, "第一次读");
        assertEquals("一起读书真开心，还画了一只蜗牛", text(again, R.id.content));
        JsonObject note = note(id);
        assertEquals("一起读书真开心，还画了一只蜗牛", note.get("notes").getAsString());
        // The edit changes only the text, so score and read time come back exactly as posted.
        assertEquals("{\"1\":4}", note.get("book_scores").toString());
        assertEquals("00:20:30", note.get("read_time").getAsString());
        assertEquals(posted.get("create_time"), note.get("create_time"));
    }

    @Test
    public void aHalfWrittenReadingNoteIsOfferedBackAsADraft() {
        TestLogin.login(backend, 1001);
        MainActivity main = main();
        RecordReadActivity read = write(main, R.id.ll_read, RecordReadActivity.class);
        RecordReadDetailsActivity details = bookAndNext(read, 3);
        ((EditText) details.findViewById(R.id.et_note_title)).setText("没写完的手记");
        ((EditText) details.findViewById(R.id.et_read_time)).setText("读到一半");
        // Leaving both steps.
        details.findViewById(R.id.close).performClick();
        read.findViewById(R.id.close).performClick();
        // Every controller after main is destroyed and dropped from started, so tearDown does not
        // destroy them twice and the next write builds fresh screens.
        for (ActivityController<?> c : started.subList(1, started.size())) {
            c.pause().stop().destroy();
        }
        started.subList(1, started.size()).clear();

        RecordReadActivity again = write(main, R.id.ll_read, RecordReadActivity.class);
        // The clock moves 600 ms before the dialog is awaited, because until alone runs only work
        // that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View offer = awaitDialog(again);
        assertEquals("Opps！检测到有未发表成功的手记，是否继续编辑？", text(offer, R.id.tv_content));
        // Confirming restores the book in rv_book and goes on to the details step, refilled with
        // the saved title and text.
        offer.findViewById(R.id.tv_confirm).performClick();

        RecyclerView rv = laidOut(again.findViewById(android.R.id.content), R.id.rv_book);
        assertEquals("小蜗牛的旅行", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.book_name));
        RecordReadDetailsActivity restored = next(again, RecordReadDetailsActivity.class);
        assertEquals("没写完的手记", text(restored, R.id.et_note_title));
        assertEquals("读到一半", text(restored, R.id.et_read_time));
    }

    @Test
    public void aDateFourDaysBackAsksForABookCoinAndTheStandInFindsNone() {
        TestLogin.login(backend, 1001);
        // A coin the Mine tab loads; it is spent elsewhere before the note is written.
        synchronized (backend.data()) {
            backend.findUser(1001).addProperty("point", 1);
        }
        MainActivity main = main();
        // The wait sees the Mine tab's load land in MMKV; the backend then drops to 0 points
        // without the app knowing.
        Looping.until(() -> point() == 1);
        synchronized (backend.data()) {
            backend.findUser(1001).addProperty("point", 0);
        }
        // The note count before writing, used at the end to show that nothing was published.
        int notes = count("notes");

        RecordReadActivity read = write(main, R.id.ll_read, RecordReadActivity.class);
        Calendar day = Calendar.getInstance();
        // Four days back is outside the three-day window; from the 3rd of a month it lands in the
        // previous month, which pickDate handles.
        day.add(Calendar.DAY_OF_MONTH, -4);
        pickDate(read, day);
        // The label is year-month-day, zero-padded, with Calendar's zero-based month made
        // one-based.
        assertEquals(String.format(Locale.US, "%04d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH)), text(read, R.id.time));
        RecordReadDetailsActivity details = bookAndNext(read, 5);
        ((EditText) details.findViewById(R.id.et_read_time)).setText("补写那天的阅读");
        details.findViewById(R.id.next).performClick();

        // The prompt quotes the count of 1 that the app still holds in its cache.
        View prompt = awaitDialog(details);
        assertEquals("Oops！仅可免费补写近3天手记，该手记已过补写日期。是否使用1书币继续发布？\n（当前书币：1）", text(prompt, R.id.tv_content));
        // The prompt has the Mine tab reload the user: the coins are gone.
        Looping.until(() -> point() == 0);
        prompt.findViewById(R.id.tv_confirm).performClick();
        // The backend refuses the spend, and the count check shows that no note was added.
        Looping.until(() -> ShadowToast.showedToast("书币不足，仅可免费补写近3天手记"));
        assertEquals(notes, count("notes"));
    }

    private int point() {
        UserBeen user = mmkv.decodeParcelable("userInfo", UserBeen.class);
        // -1 when no user is cached yet, so a wait for 0 or 1 cannot pass too early.
        return user == null ? -1 : user.getPoint();
    }

    /** Opens the date dialog, taps the day in its month grid and confirms. */
    private static void pickDate(RecordReadActivity read, Calendar day) {
        laidOut(read.findViewById(android.R.id.content), R.id.rv_book).findViewById(R.id.ll_time).performClick();
        View dialog = awaitDialog(read);
        Calendar today = Calendar.getInstance();
        // A day in another month takes one tap on the previous-month arrow; four days back never
        // reaches further than one month, even across a year end.
        if (today.get(Calendar.MONTH) != day.get(Calendar.MONTH)) {
            dialog.findViewById(R.id.icon_last).performClick();
        }
        ViewGroup calendar = dialog.findViewById(R.id.calendar);
        // Child 1 of the calendar view is taken as the month grid.
        View grid = calendar.getChildAt(1);
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Weeks start on Monday, and offset is the number of blank cells before the 1st; a month
        // that starts on Wednesday (4) gives (4 - 2 + 7) % 7 = 2.
        int offset = (first.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
        // cell is the zero-based grid index; offset 2 and day 10 give cell 11, which is row 1,
        // column 4.
        int cell = offset + day.get(Calendar.DAY_OF_MONTH) - 1;
        // lines is the number of rows, rounded up; offset 2 and 31 days give (2 + 31 + 6) / 7 = 5.
        int lines = (offset + day.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // The grid is laid out 700 wide, 100 per column, and 60 high per row, so a cell's position
        // follows from its index.
        grid.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(lines * 60, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 700, lines * 60);
        // The touch lands in the centre of the cell; cell 11 gives x = 450 and y = 90.
        float x = (cell % 7 + 0.5f) * 100;
        float y = (cell / 7 + 0.5f) * 60;
        // A down and then an up at the same point, 10 ms apart, reach the grid's own touch
        // handling as a tap.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // tv_ok confirms the day, which then shows in read's time field.
        dialog.findViewById(R.id.tv_ok).performClick();
    }
}
