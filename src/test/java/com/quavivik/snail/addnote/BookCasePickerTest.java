/*
 * Exercises the bookcase picker, both opened from the reading note's add-book row and on its own.
 * The class also holds static helpers that the scan and book-entry tests share. They lay a
 * RecyclerView out so its rows bind, read the visible texts, build a picker with an empty
 * haveBooks list, inject a decoded barcode into zxing's view and wait for a DialogFragment. Tests
 * wait for text that appears only once the backend's answer reaches the main looper, then click
 * rows by title.
 */
package com.quavivik.snail.addnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;

@RunWith(RobolectricTestRunner.class)
public class BookCasePickerTest {

    private StubBackend backend;

    @Before
    public void setUp() {
        backend = StubBackend.start();
        TestLogin.login(backend, 1001);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Lays the list out on a phone-sized screen, so its rows exist. */
    static RecyclerView laidOut(RecyclerView rv) {
        // A RecyclerView creates its child rows only during layout; exact specs fix the viewport
        // at 1080 by 4000 pixels, so every row of these short lists is bound, not just the first
        // screenful.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** The texts of the views with that id in the list's rows, top to bottom. */
    static List<String> texts(RecyclerView rv, int id) {
        laidOut(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            // Rows where the view with this id is missing or not shown are skipped, so headers and
            // hidden labels add nothing to the list.
            if (t != null && t.isShown()) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** Every non-empty text the list shows, top to bottom. */
    static List<String> shown(View v) {
        List<String> out = new ArrayList<>();
        // A RecyclerView found at any depth is laid out before its children are read, so its rows
        // exist when the walk reaches them.
        if (v instanceof RecyclerView) {
            laidOut((RecyclerView) v);
        }
        // A TextView counts only if it and its ancestors are visible and its text is non-empty;
        // otherwise a group is walked depth-first, so the output follows the view tree's order.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(shown(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** A picker started as the reading note starts it, with no book in the note yet. */
    static MyBookCaseDialogActivity picker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyBookCaseDialogActivity.class)
                .putParcelableArrayListExtra("haveBooks", new ArrayList<NoteBookCaseBean>());
        return Robolectric.buildActivity(MyBookCaseDialogActivity.class, intent).setup().get();
    }

    /** Hands the scanner's callback a decoded barcode, as zxing's view does. */
    static void decode(Activity scanner, String code) throws Exception {
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.dbv)).getBarcodeView();
        // The callback sits in a private field of BarcodeView, so reflection reads it; calling it
        // directly skips the camera and the decoder, and only the text matters, with raw bytes and
        // points null and EAN_13 used even for non-ISBN text.
        Field callback = BarcodeView.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(view)).barcodeResult(
                new BarcodeResult(new Result(code, null, null, BarcodeFormat.EAN_13), null));
    }

    /** The sheet of the dialog the screen shows, once it shows one. */
    static View dialog(FragmentActivity screen) {
        // A one-element array lets the lambda store its match, since a lambda can only capture
        // effectively final locals.
        DialogFragment[] shown = new DialogFragment[1];
        Looping.until(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The last DialogFragment in the manager's order wins, so a newer dialog is
                // preferred over an older one still attached.
                shown[0] = f instanceof DialogFragment ? (DialogFragment) f : shown[0];
            }
            return shown[0] != null;
        });
        // The decor view of the dialog's own window is returned, because the sheet's views are not
        // in the activity's view tree.
        return shown[0].getDialog().getWindow().getDecorView();
    }

    /** Opens the picker from the reading note's add-book row and waits for the bookcase. */
    private MyBookCaseDialogActivity openPicker(RecordReadActivity read, ShadowActivity.IntentForResult[] asked) {
        RecyclerView books = laidOut(read.findViewById(R.id.rv_book));
        books.findViewById(R.id.ll_add_book).performClick();
        // asked is filled for the caller, which needs the intent to replay the picker's result
        // into read.
        asked[0] = shadowOf(read).getNextStartedActivityForResult();
        assertEquals(MyBookCaseDialogActivity.class.getName(), asked[0].intent.getComponent().getClassName());
        MyBookCaseDialogActivity picker = Robolectric.buildActivity(MyBookCaseDialogActivity.class, asked[0].intent).setup().get();
        RecyclerView rv = picker.findViewById(R.id.rv_bookcase);
        // Four titles mean the bookcase answer has arrived; until then the wait keeps idling the
        // looper.
        Looping.until(() -> texts(rv, R.id.book_name).size() == 4);
        return picker;
    }

    /**
     * Clicks the first laid-out row with a matching title; a row that is not found fails the test
     * with an AssertionError naming the title.
     */
    private void pick(MyBookCaseDialogActivity picker, String title) {
        RecyclerView rv = laidOut(picker.findViewById(R.id.rv_bookcase));
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.book_name);
            if (t != null && t.getText().toString().equals(title)) {
                rv.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void twoBooksFromTheBookcaseGoIntoTheReadingNote() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", false);
        RecordReadActivity read = Robolectric.buildActivity(RecordReadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordReadActivity.class).putExtras(bundle)).setup().get();
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];

        MyBookCaseDialogActivity picker = openPicker(read, asked);
        assertEquals(List.of("小蜗牛的旅行", "小蜗牛的朋友", "The Little Bear", "森林里的音乐会"),
                texts(picker.findViewById(R.id.rv_bookcase), R.id.book_name));
        pick(picker, "小蜗牛的旅行");
        assertTrue(picker.isFinishing());
        // The picker's result is replayed into the reading note, which then shows the picked book
        // in rv_book.
        shadowOf(read).receiveResult(asked[0].intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The book already in the note is refused; another one is added after it.
        picker = openPicker(read, asked);
        pick(picker, "小蜗牛的旅行");
        assertTrue(ShadowToast.showedToast("手记已添加该图书,请重新选择"));
        assertFalse(picker.isFinishing());
        pick(picker, "The Little Bear");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(read).receiveResult(asked[0].intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        assertEquals(List.of("小蜗牛的旅行", "The Little Bear"), texts(read.findViewById(R.id.rv_book), R.id.book_name));
    }

    @Test
    public void aSearchListsTheMatchingBooksThenOffersToCreateOne() {
        MyBookCaseDialogActivity picker = picker();
        RecyclerView rv = picker.findViewById(R.id.rv_bookcase);
        // Waiting for the footer text means the first bookcase load has finished before the search
        // is typed.
        Looping.until(() -> shown(rv).contains("没有更多了"));

        EditText search = picker.findViewById(R.id.search);
        search.setText("小蜗牛");
        // onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key; the text is set
        // first, so the search uses it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Looping.until(() -> shown(rv).contains("创建图书"));
        // The library's books first, then (under 我的书架) the ones the user entered: none here.
        assertEquals(List.of("搜索结果", "小蜗牛的旅行", "小蜗牛回家", "小蜗牛的朋友", "我的书架", "没有找到想要的图书？", "创建图书"), shown(rv));
        assertEquals(View.GONE, picker.findViewById(R.id.ll_err).getVisibility());

        laidOut(rv).findViewById(R.id.creat_book).performClick();
        Intent entering = shadowOf(picker).getNextStartedActivity();
        assertEquals(EnteringBookActivity.class.getName(), entering.getComponent().getClassName());
        // The create-book row forwards the current search text as bookName, which the entering
        // screen shows as the title.
        assertEquals("小蜗牛", entering.getStringExtra("bookName"));

        // A search that finds nothing says so, and leaves no row of the last one.
        search.setText("恐龙");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Looping.until(() -> picker.findViewById(R.id.ll_err).getVisibility() == View.VISIBLE);
        // Only the header is left, so the earlier results were cleared and not left under the
        // error view.
        assertEquals(List.of("搜索结果"), shown(rv));

        // An empty search goes back to the bookcase, and a tap picks the book it shows.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Looping.until(() -> texts(rv, R.id.book_name).equals(List.of("小蜗牛的旅行", "小蜗牛的朋友", "The Little Bear", "森林里的音乐会")));
        pick(picker, "小蜗牛的朋友");
        // A tap on the second bookcase title returns book id 3 as the first picked bean.
        assertEquals("3", shadowOf(picker).getResultIntent().<NoteBookCaseBean>getParcelableArrayListExtra("noteBookCaseBean").get(0).getBook_id());
    }
}
