/*
 * Robolectric tests for the Mine tab and the screens it opens: profile and avatar editing,
 * settings, cache clearing, logging out, phone binding, account deletion, feedback, the followers
 * list and the update popup. Each test runs against a fresh StubBackend, and most first log a user
 * in through TestLogin. Tests then drive the UI by clicks and text, wait with the Looping helpers,
 * and check both the backend's JSON data and the app's MMKV store. Every activity goes through
 * open, so tearDown can take it down before the server stops. The remaining helpers find dialogs,
 * list rows and popup windows, and feed the picture selector a result.
 */
package com.quavivik.snail.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quavivik.snail.R;
import com.quavivik.snail.main.MainActivity;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.mine.feedback.FeedBackActivity;
import com.quavivik.snail.mine.havetobuy.activity.HaveToBuyActivity;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.tool.CodeUtils;
import com.quavivik.snail.tool.FragmentViewPagerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;

/**
 * The runner gives each test a simulated Android framework with its own application and a main
 * looper that the tests idle by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * The JSON from backend.data() is read and changed here only inside synchronized blocks on
     * that same object, so a check sees it whole even while the server may be handling the app's
     * requests.
     */
    private StubBackend backend;
    /** Every activity a test opens, destroyed after it (MainActivity stays on EventBus until then). */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Started before every test so the app's requests in that test reach a server with fresh
        // data.
        backend = StubBackend.start();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            // The controller steps through the lifecycle in order, so each activity is paused and
            // stopped before it is destroyed.
            controller.pause().stop().destroy();
        }
        // The server is stopped only after every activity has been destroyed.
        backend.stop();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() drives the activity through create, start and resume until visible; a null
        // intent lets Robolectric build a default one for cls.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // Recorded so tearDown destroys it even when the test fails partway.
        opened.add(controller);
        return controller.get();
    }

    private static MMKV mmkv() {
        // The same MMKV instance the app writes to, so tests can read keys such as isLogin,
        // token_base64 and userInfo directly.
        return MyApp.getInstance().getMmkv();
    }

    private JsonObject user(int id) {
        // The deep copy is taken under the lock, so the caller gets a snapshot that later server
        // changes cannot alter; it is null once the user is deleted.
        synchronized (backend.data()) {
            JsonObject u = backend.findUser(id);
            return u == null ? null : u.deepCopy();
        }
    }

    /** Like Looping.until, and moves the clock on, for what runs on it (refresh animations). */

    /** MainActivity on the Mine tab. */
    private MainActivity mineTab() {
        MainActivity main = open(MainActivity.class, null);
        // The click switches the pager, and idling the looper then runs the pending work so the
        // Mine fragment's view exists before anyone reads it.
        main.findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The Mine tab's fragment (the other tabs have views with the same ids). */
    private static Fragment mine(MainActivity main) {
        // Position 2 is the Mine page; going through the adapter ties lookups to that fragment's
        // view.
        return ((FragmentViewPagerAdapter) ((ViewPager) main.findViewById(R.id.vp)).getAdapter()).getItem(2);
    }

    /** The view of the dialog fragment showing in fm, once it is there. */
    private static View dialog(FragmentManager fm) {
        // Showing a dialog fragment commits asynchronously, so both the fragment and its created
        // view are awaited before the view is returned.
        Looping.until(() -> top(fm) != null && top(fm).getView() != null);
        return top(fm).getView();
    }

    private static DialogFragment top(FragmentManager fm) {
        // Keeps the last match in getFragments order, so when several dialogs are up the one added
        // latest is returned.
        DialogFragment found = null;
        for (Fragment f : fm.getFragments()) {
            // Fragments being removed are skipped, so a dismissed dialog no longer counts; top
            // returns null when none is left.
            if (f instanceof DialogFragment && f.isAdded() && !f.isRemoving()) {
                found = (DialogFragment) f;
            }
        }
        return found;
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the intent Robolectric recorded for the next started activity and checks its
        // target; if nothing was started, getComponent throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Launches the real activity with that same intent, so its extras reach the new screen.
        return open(cls, intent);
    }

    private static View row(RecyclerView list, int position) {
        // Only laid-out holders are found, so this returns null for a position not yet bound,
        // which the waiting loops test for.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if id does not name a TextView; the text is returned as a
        // plain String for equality checks.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static byte[] read(InputStream in) throws Exception {
        // try-with-resources closes the stream it is given, so callers can pass a freshly opened
        // stream inline.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Reads 8192-byte chunks until read returns -1 at end of stream.
            for (int n; (n = stream.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * The picture selector hands back one picture (a copy of the stand-in's cover), as it would
     * after the album.
     */
    private static void pickPicture(Activity activity) throws Exception {
        // The selector must already have been started for a result by the preceding click;
        // otherwise getNextStartedActivityForResult gives null and this line throws.
        Intent selector = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The copy goes to the app's files directory, so the app can open the path like one from
        // the album.
        File picture = new File(activity.getFilesDir(), "picked.png");
        try (OutputStream out = new FileOutputStream(picture)) {
            // cover.png comes from the test classpath under backend/.
            out.write(read(MineTest.class.getClassLoader().getResourceAsStream("backend/cover.png")));
        }
        LocalMedia media = new LocalMedia();
        // Path and real path both point at the copy, whichever of the two the app reads.
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        List<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // Delivers RESULT_OK with a one-item list to the activity's result callback, as the
        // selector would.
        shadowOf(activity).receiveResult(selector, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
    }

    /**
     * PictureSelector doesn't open again within 800 ms of real time (its DoubleUtils), which an
     * earlier test's picking may be.
     */
    private static void letPictureSelectorOpen() throws InterruptedException {
        // A real sleep, not idleFor: idling moves only Robolectric's clock, while the selector's
        // check measures wall time.
        Thread.sleep(800);
    }

    private static void grantPicturePermissions() {
        // Granted at application level, so the selector's permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void theTabShowsTheServersUserAndItsGridOpensScreensOrTheMiniProgramPrompt() {
        // Gives the app a stored session for user 1002.
        TestLogin.login(backend, 1002);
        // What MyApp does at start once consent is stored.
        MyApp.getInstance().setApi(WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), "WX_APP_ID_PLACEHOLDER", true));
        // Changing group on the server before the tab opens means the name can only show it after
        // a fresh fetch of the user.
        synchronized (backend.data()) {
            backend.findUser(1002).addProperty("group", "乐乐与妈妈");
        }
        MainActivity main = mineTab();
        View tab = mine(main).getView();
        TextView name = tab.findViewById(R.id.tv_name);
        // tv_name shows the user's group field.
        Looping.until(() -> "乐乐与妈妈".equals(name.getText().toString()));
        // The fetched user is also cached in MMKV under userInfo.
        assertEquals("乐乐与妈妈", mmkv().decodeParcelable("userInfo", UserBeen.class).getGroup());
        // The footprint and bookshelf titles show once the version check is in.
        Looping.untilOnClock(() -> tab.findViewById(R.id.ll_bottom).isShown());
        // The compact header shows only once the top is scrolled away, with no vip badge for others than members.
        assertEquals(View.GONE, tab.findViewById(R.id.iv_head_top).getVisibility());
        ((AppBarLayout) tab.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        // Idling lets the collapse's offset callbacks run before the visibility checks.
        shadowOf(Looper.getMainLooper()).idle();
        // With the top collapsed, the compact avatar shows; the vip badge stays hidden for this
        // user.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_head_top).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.iv_vip_top).getVisibility());
        ((AppBarLayout) tab.findViewById(R.id.appBarLayout)).setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Expanding again hides the compact avatar.
        assertEquals(View.GONE, tab.findViewById(R.id.iv_head_top).getVisibility());
        // Pulling down fetches the user again.
        synchronized (backend.data()) {
            // A second server change, which only a pull-down refresh should bring in.
            backend.findUser(1002).addProperty("group", "乐乐与爸爸");
        }
        ((SmartRefreshLayout) tab.findViewById(R.id.srl)).autoRefresh();
        // untilOnClock because the refresh animation only advances with the looper's clock.
        Looping.untilOnClock(() -> "乐乐与爸爸".equals(name.getText().toString()));

        RecyclerView grid = tab.findViewById(R.id.rv_toolbar1);
        assertEquals("已购图书", text(row(grid, 0), R.id.text));
        TextView label = row(grid, 0).findViewById(R.id.text);
        // The label is at least as wide as its measured text, so the four characters fit on
        // screen.
        assertTrue(label.getWidth() >= label.getPaint().measureText("已购图书"));
        row(grid, 0).performClick();
        // The first grid entry starts HaveToBuyActivity.
        assertEquals(HaveToBuyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertEquals("童声频道", text(row(grid, 4), R.id.text));
        row(grid, 4).performClick();
        // Entry 4 instead shows a prompt dialog in the fragment's child fragment manager.
        assertEquals("温馨提示", text(dialog(mine(main).getChildFragmentManager()), R.id.tv_title));
        // Nothing was started for that entry.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void editingTheProfileAndAvatarSavesThemOnTheServer() throws Exception {
        // Logs in user 1002, whose profile the screen edits.
        TestLogin.login(backend, 1002);
        // The avatar picker needs these permissions to open without a prompt.
        grantPicturePermissions();
        UserInfoActivity activity = open(UserInfoActivity.class, null);
        FragmentManager fm = activity.getSupportFragmentManager();
        TextView save = activity.findViewById(R.id.tv_save);
        // Save is disabled until something has changed.
        assertFalse(save.isEnabled());

        // The avatar: the album's picture is compressed, uploaded with the token, and its URL saved.
        Looping.until(() -> backend.data().has("qn_tokens"));
        // The wait above ensures the app has asked the server for an upload token before the
        // avatar is picked.
        activity.findViewById(R.id.siv_head).performClick();
        // A previous test's pick may still be within the selector's lock-out window.
        letPictureSelectorOpen();
        // The avatar click shows a dialog whose tv_photo option starts the selector.
        dialog(fm).findViewById(R.id.tv_photo).performClick();
        pickPicture(activity);
        String cdn = "https://image.app-cdn.example/";
        // The saved URL is the cdn prefix plus a key beginning android-1002-, so matching it
        // confirms upload and save both ran for this user.
        Looping.until(() -> user(1002).get("avatarurl").getAsString().startsWith(cdn + "android-1002-"));
        // rl_lot is hidden again once the work finishes.
        Looping.until(() -> activity.findViewById(R.id.rl_lot).getVisibility() == View.GONE);
        synchronized (backend.data()) {
            // The first recorded upload's key, joined to the prefix, must equal the stored avatar
            // URL, and the upload must be typed image.
            JsonObject upload = backend.data().getAsJsonArray("uploads").get(0).getAsJsonObject();
            assertEquals(cdn + upload.get("key").getAsString(), backend.findUser(1002).get("avatarurl").getAsString());
            assertEquals("image", upload.get("type").getAsString());
        }

        activity.findViewById(R.id.tv_identity).performClick();
        ((RecyclerView) dialog(fm).findViewById(R.id.rv)).getChildAt(0).performClick();
        // The choice closes the dialog; the next one may open only after top returns null.
        Looping.until(() -> top(fm) == null);
        activity.findViewById(R.id.tv_sex).performClick();
        ((RecyclerView) dialog(fm).findViewById(R.id.rv)).getChildAt(1).performClick();
        // Choosing the second row sets sex to 1, shown as 女宝 below.
        Looping.until(() -> top(fm) == null);
        ((EditText) activity.findViewById(R.id.et_group0)).setText("乐乐");
        ((EditText) activity.findViewById(R.id.et_group1)).setText("爸爸");
        ((EditText) activity.findViewById(R.id.et_profession)).setText("老师");
        activity.findViewById(R.id.tv_birthday).performClick();
        // Confirming keeps whatever date the picker shows, so the expected birthday is read from
        // the screen, not fixed.
        dialog(fm).findViewById(R.id.iv_down).performClick();
        String birthday = text(activity.findViewById(android.R.id.content), R.id.tv_birthday);
        assertEquals("女宝", text(activity.findViewById(android.R.id.content), R.id.tv_sex));
        // Any change enables save.
        assertTrue(save.isEnabled());

        save.performClick();
        // The activity finishes once the server accepts the save.
        Looping.until(activity::isFinishing);
        JsonObject saved = user(1002);
        assertEquals("爸爸", saved.get("identity").getAsString());
        assertEquals(1, saved.get("sex").getAsInt());
        // group is the two text fields joined by 与: 乐乐 and 爸爸 become 乐乐与爸爸.
        assertEquals("乐乐与爸爸", saved.get("group").getAsString());
        assertEquals("老师", saved.get("profession").getAsString());
        assertEquals(birthday, saved.get("birthday").getAsString());
        UserBeen cached = mmkv().decodeParcelable("userInfo", UserBeen.class);
        // The MMKV cache is updated with the same group and avatar URL as the server.
        assertEquals("乐乐与爸爸", cached.getGroup());
        assertEquals(saved.get("avatarurl").getAsString(), cached.getAvatarurl());
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsZero() throws Exception {
        // A 20 × 1024 = 20480-byte file in the cache directory is what the size label reports as
        // 20KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages/page.bin");
        cached.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[20 * 1024]);
        }
        SetActivity set = open(SetActivity.class, null);
        TextView size = set.findViewById(R.id.tv_clean);
        assertEquals("20KB", size.getText().toString());
        // Clearing asks for confirmation in a dialog first.
        set.findViewById(R.id.rl_clean).performClick();
        View confirm = dialog(set.getSupportFragmentManager());
        assertEquals("确定要清除缓存么？", text(confirm, R.id.tv_content));
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Idling 600 ms of simulated time lets the delayed clearing and the label refresh run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("0K", size.getText().toString());
        // The file itself is deleted, not only the label reset.
        assertFalse(cached.exists());
    }

    @Test
    public void aServerVersionWithALongerPartIsOrderedByItsParts() {
        // Compared part by part, 0.10.1 is older than 1.0.0 because the first parts already
        // differ, 0 < 1, though its second part is longer.
        synchronized (backend.data()) {
            JsonObject version = backend.data().getAsJsonObject("version");
            version.addProperty("version_no", "0.10.1");
            version.addProperty("status", "1");
            version.addProperty("must_update", "2");
        }
        Fragment mine = mine(mineTab());
        // ll_bottom showing marks that the version check has come back.
        Looping.untilOnClock(() -> mine.getView().findViewById(R.id.ll_bottom).isShown());
        // 0.10.1 is older than the installed 1.0.0.
        assertNull(updatePopup());
        // The stored flag for that layout stays false.
        assertFalse(mmkv().decodeBool("huawei_layout_visible"));
    }

    @Test
    public void loggingOutKeepsOnlyTheConsentAndReturnsToMainLoggedOut() {
        TestLogin.login(backend, 1002);
        MainActivity main = mineTab();
        // The settings icon opens SetActivity, which next checks was started.
        mine(main).getView().findViewById(R.id.iv_set).performClick();
        SetActivity set = next(main, SetActivity.class);
        set.findViewById(R.id.tv_exit).performClick();
        // Confirming the exit dialog logs out.
        dialog(set.getSupportFragmentManager()).findViewById(R.id.tv_confirm).performClick();
        assertFalse(mmkv().decodeBool("isLogin"));
        assertNull(mmkv().decodeString("token_base64"));
        assertNull(mmkv().decodeParcelable("userInfo", UserBeen.class));
        // Login flag, token and cached user are cleared, while the consent flag survives.
        assertTrue(mmkv().decodeBool("isConsentAgree"));
        // Logging out starts MainActivity again.
        MainActivity again = next(set, MainActivity.class);
        again.findViewById(R.id.tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab's name field shows the login prompt once no user is stored.
        assertEquals("请登录", text(mine(again).getView(), R.id.tv_name));
    }

    @Test
    public void bindingANewPhoneWithTheTextedCode() {
        TestLogin.login(backend, 1002);
        SafetyActivity safety = open(SafetyActivity.class, null);
        TextView phone = safety.findViewById(R.id.tv_phone);
        // The stored number 13800000002 shows with its middle four digits masked: 138****0002.
        assertEquals("138****0002", phone.getText().toString());
        safety.findViewById(R.id.rl_phone).performClick();
        // Started for a result, so the bound number can come back to this screen.
        Intent bindIntent = shadowOf(safety).getNextStartedActivityForResult().intent;
        BindPhoneActivity bind = open(BindPhoneActivity.class, bindIntent);
        shadowOf(Looper.getMainLooper()).idle();
        // Opened from here, the bind screen shows its change-number title.
        assertEquals("更换绑定手机", ((TextView) bind.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900000009");
        bind.findViewById(R.id.btn_get_code).performClick();
        // Requesting a code shows the target number masked the same way.
        assertEquals("发送至139****0009", ((TextView) bind.findViewById(R.id.tv_phone)).getText().toString());
        Looping.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        String code;
        synchronized (backend.data()) {
            // The code the server generated for that number, which is what the app would send by
            // text.
            code = backend.data().getAsJsonObject("sms_codes").get("13900000009").getAsString();
        }
        ((EditText) ((ViewGroup) bind.findViewById(R.id.vet)).getChildAt(1)).setText(code);
        // Typing the code into the verification view's second child triggers binding, and the
        // screen finishes when the server accepts.
        Looping.until(bind::isFinishing);
        assertEquals("13900000009", user(1002).get("mobilephone").getAsString());
        // The result is passed back by hand, as the two controllers are not linked.
        shadowOf(safety).receiveResult(bindIntent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertEquals("139****0009", phone.getText().toString());
        // The new number is in the label and the MMKV cache.
        assertEquals("13900000009", mmkv().decodeParcelable("userInfo", UserBeen.class).getMobilephone());
    }

    @Test
    public void deletingTheAccountNeedsThePictureCode() {
        TestLogin.login(backend, 1002);
        LogoutActivity logout = open(LogoutActivity.class, null);
        // The first button opens the deletion dialog, with the code row still hidden.
        logout.findViewById(R.id.tv_logout_ok).performClick();
        View dialog = dialog(logout.getSupportFragmentManager());
        View codeRow = dialog.findViewById(R.id.ll_code);
        EditText code = dialog.findViewById(R.id.et_code);
        assertEquals(View.GONE, codeRow.getVisibility());
        dialog.findViewById(R.id.btn_logout).performClick();
        // The first press only reveals the code row.
        assertEquals(View.VISIBLE, codeRow.getVisibility());

        // The code the picture shows.
        String shown = CodeUtils.getInstance().getBitmapCode();
        // Whichever of 0000 and 1111 differs from the shown code, so the entry is always wrong.
        code.setText(shown.equals("0000") ? "1111" : "0000");
        dialog.findViewById(R.id.btn_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        // A wrong code clears the field, keeps the user on the server, and leaves the app logged
        // in.
        assertEquals("", code.getText().toString());
        assertNotNull(user(1002));
        assertTrue(mmkv().decodeBool("isLogin"));

        // The correct code, read from the generator that drew the picture.
        code.setText(CodeUtils.getInstance().getBitmapCode());
        dialog.findViewById(R.id.btn_logout).performClick();
        Looping.until(() -> "注销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(user(1002));
        synchronized (backend.data()) {
            // No session remains for 1002 on the server.
            assertFalse(backend.data().getAsJsonObject("sessions").toString().contains("\"1002\""));
        }
        assertFalse(mmkv().decodeBool("isLogin"));
        assertTrue(mmkv().decodeBool("isConsentAgree"));
        // After deletion, only consent remains stored and MainActivity is started.
        assertEquals(MainActivity.class.getName(), shadowOf(logout).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void turnedWhileTheDeletionDialogIsUpTheScreenComesBackWithoutIt() {
        TestLogin.login(backend, 1002);
        open(LogoutActivity.class, null).findViewById(R.id.tv_logout_ok).performClick();
        // The only activity this test opens, so it is the first recorded controller.
        ActivityController<?> controller = opened.get(0);
        dialog(((LogoutActivity) controller.get()).getSupportFragmentManager());
        // recreate destroys the activity and builds a new one, as a rotation does.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Its buttons were wired by the screen that is gone.
        assertNull(top(((LogoutActivity) controller.get()).getSupportFragmentManager()));
    }

    @Test
    public void feedbackWithAPictureIsSentAndConfirmed() throws Exception {
        TestLogin.login(backend, 1002);
        grantPicturePermissions();
        FeedBackActivity feedback = open(FeedBackActivity.class, null);
        // The upload token must be requested before a picture is picked.
        Looping.until(() -> backend.data().has("qn_tokens"));
        ((RecyclerView) feedback.findViewById(R.id.rv_type)).getChildAt(1).performClick();
        ((EditText) feedback.findViewById(R.id.et_feed_back)).setText("听书时偶尔会卡住");
        // Picking from the first photo slot adds one item, bringing the count to 2.
        RecyclerView photos = feedback.findViewById(R.id.rv_photo);
        letPictureSelectorOpen();
        photos.getChildAt(0).findViewById(R.id.rl_photo).performClick();
        pickPicture(feedback);
        Looping.until(() -> photos.getAdapter().getItemCount() == 2);

        feedback.findViewById(R.id.next).performClick();
        // The confirmation dialog shows only after sending, so the server already holds the
        // feedback checked below.
        View hint = dialog(feedback.getSupportFragmentManager());
        synchronized (backend.data()) {
            JsonObject sent = backend.data().getAsJsonArray("feedbacks").get(0).getAsJsonObject();
            // The second type row sends type 2.
            assertEquals(2, sent.get("type").getAsInt());
            assertEquals("听书时偶尔会卡住", sent.get("content").getAsString());
            assertEquals("1002", sent.get("uid").getAsString());
            // uid and mobile are those of the logged-in user 1002.
            assertEquals("13800000002", sent.get("mobile").getAsString());
            String key = backend.data().getAsJsonArray("uploads").get(0).getAsJsonObject().get("key").getAsString();
            JsonArray images = sent.getAsJsonArray("images");
            assertEquals(1, images.size());
            // The only image is the first upload's key under the feedback image prefix.
            assertEquals("https://images.cdn.example/" + key, images.get(0).getAsString());
        }
        assertTrue(text(hint, R.id.tv_content).startsWith("蜗牛团队已收到您的宝贵反馈"));
        hint.findViewById(R.id.tv_confirm).performClick();
        // Confirming the dialog clears the text field.
        assertEquals("", ((EditText) feedback.findViewById(R.id.et_feed_back)).getText().toString());
    }

    @Test
    public void followingAndUnfollowingFromTheFollowersList() {
        // Followers of 1001 are 1002 and 1003; 1001 follows 1003 back, so row 0, already followed,
        // is 1003 and row 1 is 1002.
        TestLogin.login(backend, 1001);
        synchronized (backend.data()) {
            JsonArray follows = backend.data().getAsJsonArray("follows");
            follows.add(follow(1002, 1001));
            follows.add(follow(1003, 1001));
            follows.add(follow(1001, 1003));
        }
        // What the Mine tab's 粉丝 entry opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FocusAndFansActivity.class).putExtra("type", 1);
        // The type extra of 1 selects page 1, the followers list.
        FocusAndFansActivity activity = open(FocusAndFansActivity.class, intent);
        ViewPager pages = activity.findViewById(R.id.vp);
        assertEquals(1, pages.getCurrentItem());
        RecyclerView fans = ((FragmentViewPagerAdapter) pages.getAdapter()).getItem(1).getView().findViewById(R.id.rv);
        // Waits until the second row is bound and has its name view.
        Looping.untilOnClock(() -> row(fans, 1) != null && row(fans, 1).findViewById(R.id.tv_name) != null);
        assertEquals("小红爸爸", text(row(fans, 0), R.id.tv_name));
        assertEquals("已关注", text(row(fans, 0), R.id.tv_isfocus));
        assertEquals("小红妈妈", text(row(fans, 1), R.id.tv_name));
        assertEquals("+ 关注", text(row(fans, 1), R.id.tv_isfocus));

        row(fans, 1).findViewById(R.id.tv_isfocus).performClick();
        Looping.until(() -> "已关注".equals(text(row(fans, 1), R.id.tv_isfocus)));
        // The follow tap adds the 1001→1002 entry on the server; the next tap removes it.
        assertTrue(followsOnServer(1001, 1002));
        row(fans, 1).findViewById(R.id.tv_isfocus).performClick();
        Looping.until(() -> "+ 关注".equals(text(row(fans, 1), R.id.tv_isfocus)));
        assertFalse(followsOnServer(1001, 1002));

        // Two taps before either reply: each reply marks its own row.
        row(fans, 0).findViewById(R.id.tv_isfocus).performClick();
        // Row 0 is followed and row 1 is not, so the replies must swap their labels, each on its
        // own row.
        row(fans, 1).findViewById(R.id.tv_isfocus).performClick();
        Looping.until(() -> "已关注".equals(text(row(fans, 1), R.id.tv_isfocus))
                && "+ 关注".equals(text(row(fans, 0), R.id.tv_isfocus)));

        // Pulling down with the server gone ends the refresh.
        backend.stop();
        SmartRefreshLayout srl = ((FragmentViewPagerAdapter) pages.getAdapter()).getItem(1).getView().findViewById(R.id.srl);
        // Waits for any earlier refresh to end, so the start seen below is the new one.
        Looping.untilOnClock(() -> srl.getState() == RefreshState.None);
        srl.autoRefresh();
        Looping.untilOnClock(() -> srl.getState() != RefreshState.None);
        // Seeing the state leave None and then return shows the failed request still ended the
        // refresh.
        Looping.untilOnClock(() -> srl.getState() == RefreshState.None);
    }

    private static JsonObject follow(int uid, int focusUid) {
        // contains compares by JsonObject equality, so only entries with exactly these two members
        // and equal values match.
        JsonObject f = new JsonObject();
        f.addProperty("uid", uid);
        f.addProperty("focus_uid", focusUid);
        return f;
    }

    private boolean followsOnServer(int uid, int focusUid) {
        synchronized (backend.data()) {
            return backend.data().getAsJsonArray("follows").contains(follow(uid, focusUid));
        }
    }

    /** The content of the window showing tv_versions (the update popup), or null. */
    private static View updatePopup() {
        // Robolectric keeps every added window here, including popups outside the activity's view
        // tree.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View found = find(windows.getRootView(name), R.id.tv_versions);
            // Only a found view still attached counts, so a window already removed yields nothing.
            if (found != null && found.isAttachedToWindow()) {
                return (View) found.getRootView();
            }
        }
        return null;
    }

    /** findViewById walking the children itself (the popup library's root view doesn't look inside). */
    private static View find(View view, int id) {
        // Depth-first search that returns the first match in child order, or null.
        if (view == null || view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aForcedUpdateStaysUpAndHandsTheDownloadedApkToTheInstaller() throws Exception {
        synchronized (backend.data()) {
            JsonObject version = backend.data().getAsJsonObject("version");
            // 1.1.0 is newer than the installed 1.0.0, so the popup appears.
            version.addProperty("version_no", "1.1.0");
            version.addProperty("version_content", "1. 新增亲子共读");
            // The apk is served by the same backend under download/.
            version.addProperty("update_url", backend.url() + "download/snail-1.1.0.apk");
            version.addProperty("status", "1");
            version.addProperty("must_update", "2");
        }
        mineTab();
        Looping.untilOnClock(() -> updatePopup() != null);
        View popup = updatePopup();
        // The version shows prefixed with V.
        assertEquals("V1.1.0", ((TextView) find(popup, R.id.tv_versions)).getText().toString());
        assertEquals("1. 新增亲子共读", ((TextView) find(popup, R.id.tv_content)).getText().toString());
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // A full back press and a second of simulated time leave the popup showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(updatePopup());

        find(popup, R.id.tv_up).performClick();
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] installer = new Intent[1];
        // tv_up downloads the apk and then starts the installer intent.
        Looping.until(() -> (installer[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, installer[0].getAction());
        assertEquals("application/vnd.android.package-archive", installer[0].getType());
        // The Uri (the app's FileProvider's, or the file's where the manifest declares none) names the apk
        // kept in the app's files.
        assertEquals("snail_1.1.0.apk", installer[0].getData().getLastPathSegment());
        // The download is saved under the app's external Downloads directory with the name
        // snail_1.1.0.apk.
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "snail_1.1.0.apk");
        // The saved bytes equal those the server serves.
        assertArrayEquals(read(new URL(backend.url() + "download/snail-1.1.0.apk").openStream()), read(new FileInputStream(apk)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The popup stays up even after the installer has started.
        assertNotNull(updatePopup());
    }
}
