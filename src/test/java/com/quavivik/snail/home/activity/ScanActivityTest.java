/*
 * Covers the ISBN scan flow from the home page's scan icon to the book page. open() grants the
 * camera and then builds ScanActivity from the intent that MainActivity started. scan() hands a
 * code straight to the barcode view's private callback instead of using the camera, and started()
 * waits for the next activity the scanner launches. A lookup has three outcomes: an error panel
 * when no book matches, DetailsActivity for one book, and ScanBookActivity for several. A picture
 * chosen from the album goes through the same lookup.
 */
package com.quavivik.snail.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavivik.snail.R;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.main.MainActivity;
import com.quavivik.snail.main.MyApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import backend.Looping;
import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private StubBackend backend;
    private ScanActivity activity;

    @Before
    public void setUp() {
        backend = StubBackend.start();
        // The consent flag is stored in MMKV before open() builds MainActivity.
        MyApp.getInstance().getMmkv().encode("isConsentAgree", true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Taps the home page's scan icon, allows the camera when asked, and opens the scanner it starts. */
    private void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_scan).performClick();
        // Robolectric does not call onRequestPermissionsResult by itself, so the test grants the
        // permissions on the application and then calls the callback with the recorded request
        // code.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        // After the scan intent has been read, main's queue of started activities is left empty.
        shadowOf(main).clearNextStartedActivities();
        activity = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
    }

    /** Hands the callback the barcode view holds a decoded code, as its decoder would. */
    private void scan(String code) throws Exception {
        BarcodeView view = ((DecoratedBarcodeView) activity.findViewById(R.id.dbv)).getBarcodeView();
        // This reads the private field named callback by reflection, so it depends on that field
        // name inside BarcodeView.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(view)).barcodeResult(
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.EAN_13), null));
    }

    private Intent started() {
        // started() waits until the scanner has started some activity, then pops that intent from
        // the queue.
        Looping.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void anUnknownIsbnSaysSoAndAnIsbnOfOneBookOpensIt() throws Exception {
        open();
        scan("9787000000000");
        View err = activity.findViewById(R.id.err);
        Looping.until(() -> err.getVisibility() == View.VISIBLE);
        assertEquals("暂未收录这本书哦～", ((TextView) activity.findViewById(R.id.tv_err1)).getText().toString());

        // Tapping the error panel hides it, leaving the scanner ready for the next code.
        err.performClick();
        assertEquals(View.GONE, err.getVisibility());
        scan("9787530770016");
        Intent details = started();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("book_id"));
        // After it opens the book's page, the scanner finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anIsbnOfTwoBooksListsThemToChoose() throws Exception {
        open();
        scan("9787115345677");
        Intent grid = started();
        assertEquals(ScanBookActivity.class.getName(), grid.getComponent().getClassName());

        ScanBookActivity books = Robolectric.buildActivity(ScanBookActivity.class, grid).setup().get();
        assertEquals("条码9787115345677对应多本图书，请选择",
                ((TextView) books.findViewById(R.id.tv_scan_book_title)).getText().toString());
        RecyclerView rv = books.findViewById(R.id.rv);
        // A fixed 1920-pixel height is enough to lay out both rows, so the row at position 1 (book
        // 7) exists to be clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(books).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("7", details.getStringExtra("book_id"));
    }

    @Test
    public void aChosenPictureOfABarcodeIsLookedUp() throws Exception {
        // The test draws a 600 × 200 EAN-13 image pixel by pixel from the BitMatrix and saves it
        // as a PNG in the cache directory, where the album result later points.
        BitMatrix code = new MultiFormatWriter().encode("9787040123456", BarcodeFormat.EAN_13, 600, 200);
        Bitmap bitmap = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < code.getWidth(); x++) {
            for (int y = 0; y < code.getHeight(); y++) {
                bitmap.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "isbn.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        open();
        activity.findViewById(R.id.iv_select_photo).performClick();
        // The same start is read twice: once from the started-activity queue for its class, and
        // once from the for-result queue for its request code.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, album.requestCode);
        LocalMedia chosen = new LocalMedia();
        chosen.setPath(picture.getPath());
        // The album result carries only the file's path. The activity must decode the barcode from
        // that file and look it up, which opens book 4.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(chosen))));

        Intent details = started();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("4", details.getStringExtra("book_id"));
    }
}
