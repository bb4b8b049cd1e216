/*
 * Starts the manifest's launcher activity, WelComeActivity, against a fresh StubBackend per test,
 * and checks its consent dialog. Agreeing stores "isConsentAgree", sets up the API and leads to
 * MainActivity after the splash, and the next launch skips the dialog. Refusing either exits or
 * goes on, depending on the backend's version status. A link in the consent text opens an
 * agreement page served by the backend. afterSplash moves the looper clock past the splash and
 * returns the activity started next, or null if there is none.
 */
package com.quavivik.snail.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavivik.snail.R;
import com.quavivik.snail.web.ShowWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import backend.Looping;
import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class WelComeActivityTest {

    private StubBackend backend;

    @Before
    public void setUp() {
        backend = StubBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Starts the manifest's launcher activity and waits for the consent dialog. */
    private ActivityController<? extends Activity> launch() throws Exception {
        // The launcher is looked up from the package manager, so the test follows whatever the
        // manifest names.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    private static View consentDialog(FragmentActivity activity) {
        // Waits for the fragment's view as well as the fragment, because a DialogFragment can be
        // attached before its view exists. dialog() is called afresh on every check.
        Looping.until(() -> dialog(activity) != null && dialog(activity).getView() != null);
        return dialog(activity).getView();
    }

    /**
     * Returns the first attached DialogFragment, or null when there is none.
     */
    private static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private static Intent afterSplash(Activity activity) {
        // Advances the looper clock by 2600 ms, so a delayed start of the next activity has run
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void agreeingOpensMainWithThreeTabsAndIsRemembered() throws Exception {
        FragmentActivity welcome = (FragmentActivity) launch().get();
        assertTrue(welcome instanceof WelComeActivity);
        consentDialog(welcome).findViewById(R.id.tv_ty).performClick();
        // Consent is stored as soon as the user agrees, before the splash ends.
        assertTrue(MyApp.getInstance().getMmkv().decodeBool("isConsentAgree"));
        assertNotNull(MyApp.getInstance().getApi());

        Intent main = afterSplash(welcome);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The welcome screen finishes itself once it has started MainActivity.
        assertTrue(welcome.isFinishing());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("首页", ((TextView) activity.findViewById(R.id.tv_home)).getText().toString());
        assertEquals("阅读", ((TextView) activity.findViewById(R.id.tv_book)).getText().toString());
        assertEquals("我的", ((TextView) activity.findViewById(R.id.tv_mine)).getText().toString());
        activity.findViewById(R.id.tab_mine).performClick();
        // The Mine tab is the third tab, so the pager's index is 2.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.vp)).getCurrentItem());

        // The next start skips the dialog and goes straight on after the splash.
        FragmentActivity again = (FragmentActivity) launch().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog(again));
        assertEquals(MainActivity.class.getName(), afterSplash(again).getComponent().getClassName());
    }

    @Test
    public void refusingEndsTheApp() throws Exception {
        synchronized (backend.data()) {
            // With the version status set to "0", the refuse button reads "不同意" and refusing ends
            // the app.
            backend.data().getAsJsonObject("version").addProperty("status", "0");
        }
        FragmentActivity welcome = (FragmentActivity) launch().get();
        View dialog = consentDialog(welcome);
        assertEquals("不同意", ((TextView) dialog.findViewById(R.id.tv_qx)).getText().toString());
        // ExitTrap.run returns the exit status the click produces; it is compared with 0 below.
        int status = ExitTrap.run(() -> dialog.findViewById(R.id.tv_qx).performClick());
        assertEquals(0, status);
        assertTrue(welcome.isFinishing());
        assertFalse(MyApp.getInstance().getMmkv().decodeBool("isConsentAgree"));
    }

    @Test
    public void refusingOpensTheAppWhenTheServerAllowsIt() throws Exception {
        FragmentActivity welcome = (FragmentActivity) launch().get();
        View dialog = consentDialog(welcome);
        // With the backend's default version data, the refuse button shows the longer label, and
        // refusing still goes on.
        assertEquals("不同意并进入基础功能", ((TextView) dialog.findViewById(R.id.tv_qx)).getText().toString());
        dialog.findViewById(R.id.tv_qx).performClick();
        assertFalse(MyApp.getInstance().getMmkv().decodeBool("isConsentAgree"));
        // Without consent the API is never set up, but MainActivity still follows the splash.
        assertNull(MyApp.getInstance().getApi());
        assertEquals(MainActivity.class.getName(), afterSplash(welcome).getComponent().getClassName());
    }

    @Test
    public void aConsentLinkOpensItsAgreementPage() throws Exception {
        FragmentActivity welcome = (FragmentActivity) launch().get();
        TextView content = consentDialog(welcome).findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The consent text holds three clickable spans; the second one (index 1) is the agreement
        // opened here.
        assertEquals(3, links.length);
        links[1].onClick(content);

        Intent web = shadowOf(welcome).getNextStartedActivity();
        assertEquals(ShowWebActivity.class.getName(), web.getComponent().getClassName());
        ShowWebActivity page = Robolectric.buildActivity(ShowWebActivity.class, web).setup().get();
        assertEquals("用户隐私协议", ((TextView) page.findViewById(R.id.title)).getText().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl();
        // The page URL is the backend's base URL followed by the agreement path with id=20.
        assertEquals(backend.url() + "h5/pages/public/agreement?id=20", url);
        try (InputStream in = new URL(url).openStream()) {
            // The "\A" delimiter makes Scanner return the whole stream as one token.
            String html = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(html.contains("<h1>用户隐私协议</h1>"));
        }
    }
}
