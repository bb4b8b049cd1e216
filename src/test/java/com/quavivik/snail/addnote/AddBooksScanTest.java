/*
 * Drives the scan-to-add flow end to end: from the bookcase picker's scan entry, through the
 * camera permission grant, into the scan activity, and back with the picked books as the picker's
 * result. Decoded barcodes are fed straight into zxing's callback, so no camera is involved.
 * Whether the scanner is active is read from the battery receiver its inactivity timer registers.
 * That is how the test sees scanning pause after each result and resume once the three-second
 * count down ends.
 */
package com.quavivik.snail.addnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.snail.R;
import com.quavivik.snail.model.NoteBookCaseBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;

@RunWith(RobolectricTestRunner.class)
public class AddBooksScanTest {

    private StubBackend backend;

    @Before
    public void setUp() {
        // Each test gets a fresh backend, stopped in tearDown, and user 1001 is logged in before
        // any screen is built.
        backend = StubBackend.start();
        TestLogin.login(backend, 1001);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void twoIsbnsScannedOneAfterTheOtherBringTheirBooksBack() throws Exception {
        MyBookCaseDialogActivity picker = BookCasePickerTest.picker();
        picker.findViewById(R.id.ll_scan).performClick();
        ShadowActivity.PermissionsRequest camera = shadowOf(picker).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, camera.requestedPermissions[0]);
        // Both steps are needed: the shadow grant makes later permission checks pass, and calling
        // onRequestPermissionsResult by hand plays the part of the system dialog, which never
        // appears here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        picker.onRequestPermissionsResult(camera.requestCode, camera.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult asked = shadowOf(picker).getNextStartedActivityForResult();
        AddBooksScanActivity scan = Robolectric.buildActivity(AddBooksScanActivity.class, asked.intent).setup().get();
        TextView count = scan.findViewById(R.id.tv_scan_num);
        RecyclerView found = scan.findViewById(R.id.rv);

        assertTrue(scanning());
        BookCasePickerTest.decode(scan, "9787530770016");
        assertFalse(scanning());
        Looping.until(() -> count.getText().toString().equals("已添加1本"));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.ll_count_down).getVisibility());
        // Moving the main looper clock three seconds lets the count down run out; after it the
        // banner is hidden and the battery receiver is back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, scan.findViewById(R.id.ll_count_down).getVisibility());
        assertTrue(scanning());

        // A code that is not an ISBN: the server says so, and scanning goes on after the count down.
        BookCasePickerTest.decode(scan, "SNAIL-QR-42");
        // The answer for a non-ISBN code comes back from the backend, so the test waits for the
        // count down before it checks the toast.
        Looping.until(() -> scan.findViewById(R.id.ll_count_down).getVisibility() == View.VISIBLE);
        assertEquals("条码不是图书 ISBN", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, scan.findViewById(R.id.ll_count_down).getVisibility());
        assertTrue(scanning());

        // One ISBN, two books: the user picks one of them.
        BookCasePickerTest.decode(scan, "9787115345677");
        View sheet = BookCasePickerTest.dialog(scan);
        RecyclerView choices = BookCasePickerTest.laidOut(sheet.findViewById(R.id.rv_select_books));
        assertEquals(2, choices.getAdapter().getItemCount());
        // The second row of the choice sheet is selected and then confirmed; it is book 7, the
        // second id in the final result.
        choices.getChildAt(1).findViewById(R.id.rl).performClick();
        sheet.findViewById(R.id.qd).performClick();
        assertEquals("已添加2本", count.getText().toString());
        assertEquals(2, BookCasePickerTest.laidOut(found).getChildCount());

        scan.findViewById(R.id.accomplish).performClick();
        assertTrue(scan.isFinishing());
        // receiveResult replays the scanner's result code and intent into the picker, which then
        // sets RESULT_OK with the books it got.
        shadowOf(picker).receiveResult(asked.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        List<String> ids = new ArrayList<>();
        for (NoteBookCaseBean b : shadowOf(picker).getResultIntent().<NoteBookCaseBean>getParcelableArrayListExtra("noteBookCaseBean")) {
            ids.add(b.getBook_id());
        }
        assertEquals(List.of("1", "7"), ids);
    }

    /** The scanner runs while its CaptureManager's inactivity timer listens to the battery. */
    private static boolean scanning() {
        // Each registered receiver is checked for a battery-change action; if none has one, the
        // scanner is taken as paused.
        for (ShadowApplication.Wrapper r : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (r.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED)) {
                return true;
            }
        }
        return false;
    }
}
