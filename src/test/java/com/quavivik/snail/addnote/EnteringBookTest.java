/*
 * Creates a book that StubBackend holds no record for. It starts from the picker's entering button
 * with a search text, then fills the entry form and passes an ISBN through the scan activity. A
 * picture from the album comes back as PictureSelector's result intent, the book is saved, and the
 * result is followed back through the picker. Last, the stored book is checked on the backend,
 * including the cover URL and its place in user 1001's bookcase.
 */
package com.quavivik.snail.addnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavivik.snail.R;
import com.quavivik.snail.model.NoteBookCaseBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;

/**
 * Native graphics mode gives Bitmap real pixel data, so the PNG written below holds an actual
 * image for the screen to process and upload.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnteringBookTest {

    private StubBackend backend;

    @Before
    public void setUp() {
        backend = StubBackend.start();
        TestLogin.login(backend, 1001);
        // Camera and storage are granted up front, so the scan and album paths go on without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aBookWhoseIsbnTheStandInDoesNotKnowIsCreatedAndPicked() throws Exception {
        MyBookCaseDialogActivity picker = BookCasePickerTest.picker();
        ((EditText) picker.findViewById(R.id.search)).setText("我的新书");
        // The search text set just before is the name the entering screen opens with, as the
        // book_name check shows.
        picker.findViewById(R.id.entering_book_case).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(picker).getNextStartedActivityForResult();
        EnteringBookActivity entering = Robolectric.buildActivity(EnteringBookActivity.class, asked.intent).setup().get();
        assertEquals("我的新书", ((TextView) entering.findViewById(R.id.book_name)).getText().toString());
        ((EditText) entering.findViewById(R.id.author_name)).setText("张三");
        // rb2 is the second radio choice; the stored book's language of en, asserted at the end,
        // follows from it.
        entering.findViewById(R.id.rb2).performClick();

        // The ISBN from the scanner.
        entering.findViewById(R.id.scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(entering).getNextStartedActivityForResult();
        ScanIsbnActivity scanner = Robolectric.buildActivity(ScanIsbnActivity.class, scan.intent).setup().get();
        BookCasePickerTest.decode(scanner, "9787000000017");
        // A single decode finishes the scanner; its result is then replayed into the entry screen
        // by hand.
        assertTrue(scanner.isFinishing());
        shadowOf(entering).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("9787000000017", ((TextView) entering.findViewById(R.id.isbn)).getText().toString());

        // A cover from the album, compressed and uploaded.
        entering.findViewById(R.id.add_img).performClick();
        BookCasePickerTest.dialog(entering).findViewById(R.id.tv_photo).performClick();
        ShadowActivity.IntentForResult album = shadowOf(entering).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), album.intent.getComponent().getClassName());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 400 by 500 PNG on disk gives the screen a file to compress and upload.
            Bitmap.createBitmap(400, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia chosen = new LocalMedia();
        chosen.setPath(picture.getPath());
        shadowOf(entering).receiveResult(album.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(chosen))));
        // The test waits for lot to turn GONE, which it takes as the end of the cover upload,
        // before add is clicked.
        Looping.until(() -> entering.findViewById(R.id.lot).getVisibility() == View.GONE);

        entering.findViewById(R.id.add).performClick();
        // Saving goes through the backend, so the finish is awaited on the looper instead of being
        // checked at once.
        Looping.until(entering::isFinishing);
        shadowOf(picker).receiveResult(asked.intent, shadowOf(entering).getResultCode(), shadowOf(entering).getResultIntent());
        assertTrue(picker.isFinishing());
        List<NoteBookCaseBean> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("noteBookCaseBean");
        assertEquals(1, picked.size());
        assertEquals("我的新书", picked.get(0).getTitle());

        JsonObject book = backend.findBook(picked.get(0).getBook_id());
        assertEquals("9787000000017", book.get("isbn").getAsString());
        assertEquals("张三", book.getAsJsonArray("author").get(0).getAsString());
        assertEquals("en", book.get("language").getAsString());
        // The cover URL must match the key pattern: the user id 1001, a run of digits, then index
        // 0 for the only picture.
        assertTrue(book.get("image").getAsString().matches("https://image\\.bookcdn\\.example/android-1001-\\d+-0\\.jpg"));
        // The new book's id must be the first entry of user 1001's bookcase array, so creating the
        // book also put it on the shelf.
        assertEquals(book.get("book_id"), backend.data().getAsJsonObject("bookcase").getAsJsonArray("1001").get(0));
    }
}
