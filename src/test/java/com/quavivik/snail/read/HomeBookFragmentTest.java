/*
 * Robolectric tests of MainActivity's book tab for user 1002, against StubBackend data: reading
 * figures, category tabs and their books, the age filter sheet, plan cards with their unit pager
 * and details dialog, an expired plan, and saving a plan image. Every test starts with
 * openBookTab, which logs in, builds the activity, switches to the tab and waits until plan and
 * book texts show. The helpers find views by visible text, plan card title, tab argument or dialog
 * type. startedBookId reads the shared activity field, so it works only after openBookTab.
 */
package com.quavivik.snail.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.main.MainActivity;
import com.quavivik.snail.read.activity.ShowPlansImgActivity;
import com.quavivik.snail.read.fragment.HomeBookFragment;
import com.quavivik.snail.read.fragment.HomeBookItemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;

@RunWith(RobolectricTestRunner.class)
public class HomeBookFragmentTest {

    private StubBackend backend;
    /**
     * Set only by openBookTab; startedBookId and the image test read it.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        backend = StubBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** MainActivity of user 1002 on its book tab, once the tabs, plan terms and first books are in. */
    private HomeBookFragment openBookTab() {
        TestLogin.login(backend, 1002);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tab_book).performClick();
        HomeBookFragment book = null;
        // The last matching fragment is kept; if none matches, book stays null and the next line
        // throws NullPointerException.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeBookFragment) {
                book = (HomeBookFragment) f;
            }
        }
        View root = book.getView();
        // Returns only once a plan card name and titles from the book lists are visible.
        Looping.until(() -> texts(root).containsAll(Arrays.asList("四季", "小蜗牛的旅行", "The Big Moon")));
        return book;
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE is skipped together with its whole subtree; the walk is
        // depth-first, so the list follows layout order, which the equality checks on tabs and the
        // sheet depend on.
        if (v != null && v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
            // The instanceof test in the loop condition lets plain views skip the loop.
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static TextView withText(View v, String text) {
        // Unlike texts, this ignores visibility; it returns the first depth-first match, or null.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The plan card (rv_plans row) whose title bar reads the term's sub_name. */
    private static View planRow(HomeBookFragment book, String subName) {
        RecyclerView plans = book.getView().findViewById(R.id.rv_plans);
        // Only rows currently bound as children are searched, not every adapter item.
        for (int i = 0; i < plans.getChildCount(); i++) {
            View row = plans.getChildAt(i);
            if (subName.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no plan card " + subName);
    }

    private static View tabPage(HomeBookFragment book, String tab) {
        for (Fragment f : book.getChildFragmentManager().getFragments()) {
            // Pages are matched by their "tabName" argument, not by pager position.
            if (f instanceof HomeBookItemFragment && tab.equals(f.getArguments().getString("tabName"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab page " + tab);
    }

    private static View dialog(FragmentManager fm) {
        // Waits until some DialogFragment in fm has a view, then returns the first
        // DialogFragment's view.
        Looping.until(() -> fm.getFragments().stream().anyMatch(f -> f instanceof DialogFragment && f.getView() != null));
        return fm.getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get().getView();
    }

    private String startedBookId() {
        // getNextStartedActivity consumes the recorded intent and returns null when nothing was
        // started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("book_id");
    }

    @Test
    public void showsFiguresTabsAndEachTabsBooks() {
        HomeBookFragment book = openBookTab();
        View root = book.getView();
        assertEquals("2h15min", ((TextView) root.findViewById(R.id.tv_read_time)).getText().toString());
        assertEquals("2", ((TextView) root.findViewById(R.id.tv_read_num)).getText().toString());
        assertEquals("5", ((TextView) root.findViewById(R.id.tv_read_book_num)).getText().toString());
        // The figures are drawn at once, with the page expanded.
        for (View v = root.findViewById(R.id.tv_read_time); v != root; v = (View) v.getParent()) {
            assertEquals(1f, v.getAlpha(), 0f);
        }
        assertEquals(Arrays.asList("绘本", "英文", "自然"), texts(root.findViewById(R.id.tab)));

        List<String> english = texts(tabPage(book, "英文"));
        assertTrue(english.containsAll(Arrays.asList("The Little Bear", "动物", "A little bear learns to share.", "The Big Moon")));
        // Tabs filter by category, and a book can sit in several: "The Big Moon" shows under both
        // 英文 and 自然.
        assertFalse(english.contains("小蜗牛的旅行"));
        List<String> nature = texts(tabPage(book, "自然"));
        assertTrue(nature.contains("小蜗牛的旅行") && nature.contains("The Big Moon") && !nature.contains("小蜗牛回家"));

        withText(root.findViewById(R.id.tab), "英文").performClick();
        // Tapping the second tab label moves the pager to page 1.
        assertEquals(1, ((ViewPager) root.findViewById(R.id.all_book_vp)).getCurrentItem());
        ((RecyclerView) tabPage(book, "英文").findViewById(R.id.rv_home_tab_book)).getChildAt(1).performClick();
        assertEquals("5", startedBookId());

        // Pulling down fetches the plans again.
        synchronized (backend.data()) {
            // The first term's sub_name is changed in the backend, so a pull-to-refresh must fetch
            // again to show "雪天".
            backend.data().getAsJsonArray("readplan_terms").get(0).getAsJsonObject().addProperty("sub_name", "雪天");
        }
        ((SmartRefreshLayout) root.findViewById(R.id.srl)).autoRefresh();
        Looping.untilOnClock(() -> texts(root.findViewById(R.id.rv_plans)).contains("雪天"));
    }

    @Test
    public void choosingAnAgeReloadsEveryTabWithFewerBooks() {
        HomeBookFragment book = openBookTab();
        book.getView().findViewById(R.id.screening).performClick();
        View sheet = dialog(book.getChildFragmentManager());
        // The sheet reads "查看 0 本书" while no age is chosen.
        assertEquals(Arrays.asList("选择年龄", "0-3岁", "4-6岁", "7-9岁", "10岁以上", "重置", "查看 0 本书"), texts(sheet));

        withText(sheet, "0-3岁").performClick();
        // Choosing 0-3岁 updates the count on the OK button before it is pressed.
        assertEquals("查看 2 本书", ((TextView) sheet.findViewById(R.id.tv_ok)).getText().toString());
        sheet.findViewById(R.id.tv_ok).performClick();

        // After OK every tab reloads: 自然 keeps only the younger book, and 英文 falls back to its
        // empty text.
        Looping.until(() -> !texts(tabPage(book, "自然")).contains("The Big Moon"));
        assertTrue(texts(tabPage(book, "自然")).contains("小蜗牛的旅行"));
        Looping.until(() -> texts(tabPage(book, "英文")).contains("暂无该类型书籍"));
        assertFalse(texts(tabPage(book, "英文")).contains("The Little Bear"));
    }

    @Test
    public void aPlanCardOpensItsYearPageWithItsBooks() {
        HomeBookFragment book = openBookTab();
        View row = planRow(book, "四季");
        // The card's pager of units (its id is made up at bind time); the unit running today comes first.
        ViewPager years = (ViewPager) ((ViewGroup) row.findViewById(R.id.line).getParent()).getChildAt(3);
        // Page 1, not 0, is shown first because it is the unit running today.
        assertEquals(1, years.getCurrentItem());

        RecyclerView tabs = row.findViewById(R.id.rv_year);
        // The first year tab moves the pager back to page 0.
        tabs.getChildAt(0).performClick();
        assertEquals(0, years.getCurrentItem());
        Fragment page = ((FragmentStatePagerAdapter) years.getAdapter()).getItem(0);
        View v = page.getView();
        assertEquals("蜗牛启程", ((TextView) v.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("已完成70%", ((TextView) v.findViewById(R.id.tv_complete)).getText().toString());
        assertEquals("2", ((TextView) v.findViewById(R.id.tv_book_num_content)).getText().toString());
        RecyclerView books = v.findViewById(R.id.rv_read_plan_term_books);
        assertEquals(2, books.getAdapter().getItemCount());
        // The only non-empty visible text in the two book rows is one 精读 tag.
        assertEquals(Arrays.asList("精读"), texts(books));
        books.getChildAt(1).performClick();
        assertEquals("2", startedBookId());

        v.findViewById(R.id.rl_title).performClick();
        // The title opens a dialog held by the unit page's own child manager.
        View details = dialog(page.getChildFragmentManager());
        assertEquals("四季经典共读计划", ((TextView) details.findViewById(R.id.tv)).getText().toString());
        // The description reaches the WebView through loadDataWithBaseURL, so its HTML is read
        // from the shadow.
        String html = shadowOf((WebView) details.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>一季读三遍传统经典：先听、再读、后讲。</p>"));
    }

    @Test
    public void aPlanImageCanBeSavedAndAnExpiredPlanOpensNothing() throws Exception {
        HomeBookFragment book = openBookTab();
        View expired = planRow(book, "春季");
        // The expired card is labelled 已过期; tapping it only shows a toast, and assertNull proves
        // no activity started.
        assertEquals("已过期", ((TextView) expired.findViewById(R.id.tv_limit)).getText().toString());
        expired.findViewById(R.id.tv_understand_read_plan).performClick();
        assertEquals("该计划已过期~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        planRow(book, "寒假").findViewById(R.id.tv_understand_read_plan).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPlansImgActivity.class.getName(), next.getComponent().getClassName());
        ShowPlansImgActivity show = Robolectric.buildActivity(ShowPlansImgActivity.class, next).setup().get();
        assertEquals("寒假安排", ((TextView) show.findViewById(R.id.title)).getText().toString());
        ImageView photo = show.findViewById(R.id.photo);
        // The photo loads later, so the test waits for a drawable before saving.
        Looping.until(() -> photo.getDrawable() != null);

        // The gallery's file for the first image it is given.
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        shadowOf(show.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), file);
        // The download button writes the image into the media store.
        show.findViewById(R.id.ll_download).performClick();
        // The first inserted row must have id 1, matching the stream registered above, and its
        // display name must start with the plan's name and an underscore.
        try (Cursor c = show.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getLong(0));
            assertTrue(c.getString(1), c.getString(1).startsWith("寒假_"));
        }
        // The bytes written to that stream decode to a bitmap as wide as the displayed one.
        Bitmap saved = BitmapFactory.decodeByteArray(file.toByteArray(), 0, file.size());
        assertEquals(((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth(), saved.getWidth());
    }
}
