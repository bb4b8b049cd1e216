/*
 * Robolectric tests drive the two video screens against a local backend that is started for each
 * test. Each test hands an activity the extras it reads, fakes media-player callbacks and clicks,
 * and idles the main looper. It then checks views, player state and the records the backend
 * stored. setUp also clears the casting SDK's static instance and reports a connected Wi-Fi
 * network. start() keeps every activity controller so tearDown can take each activity down before
 * the backend stops, and backend.data() is only ever read or changed while holding its own lock.
 */
package com.quavivik.snail.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.quavivik.snail.R;
import com.quavivik.snail.main.MyApi;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.been.BagBean;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.quavivik.snail.tool.CommonDialog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yh.mvp.base.app.Constant;
import com.yh.mvp.base.http.RetrofitFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Looping;
import backend.StubBackend;
import backend.TestLogin;
import cn.jzvd.Jzvd;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    /**
     * Created in setUp and stopped in tearDown; its url() is the prefix of every media URL the
     * tests expect.
     */
    private StubBackend backend;
    /**
     * Filled only by start(), so tearDown can reach every activity a test opened.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
        // The cast SDK is one per process: no TV another test switched on.
        Field sdk = LelinkSourceSDK.class.getDeclaredField("sInstance");
        // setAccessible lets the field be written even if it is not public; set(null, null) takes
        // null as the instance because the field is static.
        sdk.setAccessible(true);
        sdk.set(null, null);
        // On Wi-Fi the player starts without asking about mobile data.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected network of type TYPE_WIFI whose availability flag is true.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            // Walks each activity back through pause, stop and destroy, and does so before
            // backend.stop() below.
            c.pause().stop().destroy();
        }
        backend.stop();
    }

    /**
     * setup() runs the create, start and resume steps; the idle that follows runs whatever those
     * steps posted to the main looper, so views are settled before the activity is returned.
     */
    private <T extends FragmentActivity> T start(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** What the book page hands ShowVideoActivity: the stand-in's video details and the bag's status. */
    private ShowVideoActivity showVideo(String videoId, int bagStatus) {
        // Fetches the details through the app's own Retrofit API, blocking for the first emission,
        // and unwraps them with getData().
        VideoDetailsBeen details = RetrofitFactory.getInstance().createApi(Constant.getBaseDevUrl(), MyApi.class)
                .getVideoDetails(videoId).blockingFirst().getData();
        Bundle bundle = new Bundle();
        // The keys "videoDetailsBeen" and "bag_status" must match the ones ShowVideoActivity reads
        // its extras by.
        bundle.putSerializable("videoDetailsBeen", details);
        bundle.putInt("bag_status", bagStatus);
        return start(ShowVideoActivity.class, bundle);
    }

    /** The media player reports it has the video ready and its first frame shown. */
    private static void playing(MyVideo video) {
        // Called in the same order a real player reports: prepared first, then playing; the idle
        // runs the UI work those callbacks post.
        video.onPrepared();
        video.onStatePlaying();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        // performClick runs the listener at once, and the idle then runs what it posted, such as a
        // dialog fragment being shown.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or the view is not a TextView, which fails the test at that
        // point.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View dialog(FragmentActivity activity) {
        // Returns the view of the first CommonDialog fragment whose dialog is showing, and fails
        // the test if there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialog && ((CommonDialog) f).getDialog().isShowing()) {
                return f.getView();
            }
        }
        throw new AssertionError("no dialog");
    }

    /** The row of a list whose text, or one of its children's, reads the given text, scrolled to. */
    private static View row(RecyclerView rv, String label) {
        // The large upward scroll puts the list back at its top, so the search always starts from
        // the first row.
        rv.scrollBy(0, -100000);
        // Only rows that are attached can be searched, so the list moves half its height per try,
        // for up to ten tries; with a height of 800 each step is 400 px, reaching about 4000 px
        // down.
        for (int tries = 0; tries < 10; tries++) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (has(rv.getChildAt(i), label)) {
                    return rv.getChildAt(i);
                }
            }
            rv.scrollBy(0, rv.getHeight() / 2);
        }
        throw new AssertionError("no row " + label);
    }

    private static boolean has(View v, String label) {
        // A depth-first search for a TextView whose text equals the label exactly.
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aBooksVideoOpensAndChangesSpeed() {
        ShowVideoActivity activity = showVideo("502", 1);
        assertEquals("小蜗牛的旅行·学表达", text(activity.getWindow().getDecorView(), R.id.tv_book_name));
        assertEquals("蜗牛叔叔", text(activity.getWindow().getDecorView(), R.id.tv_user_name));
        assertEquals("6", text(activity.getWindow().getDecorView(), R.id.tv_num));
        MyVideo video = activity.findViewById(R.id.video);
        // A free book's video: the whole of it, started at once.
        assertEquals(backend.url() + "media/video/502.mp4", video.jzDataSource.getCurrentUrl().toString());
        assertEquals(Jzvd.STATE_PREPARING, video.state);
        assertTrue(video.mediaInterface instanceof JZMediaExo);
        playing(video);
        assertEquals(Jzvd.STATE_PLAYING, video.state);

        click(video.findViewById(R.id.speed));
        // In the inline speed list, the chosen row's label becomes the speed button's text.
        click(row(dialog(activity).findViewById(R.id.rv), "1.5X"));
        assertEquals("1.5X", text(video, R.id.speed));

        click(video.findViewById(R.id.fullscreen));
        assertEquals(Jzvd.SCREEN_FULLSCREEN, video.screen);
        click(video.findViewById(R.id.speed));
        RecyclerView full = dialog(activity).findViewById(R.id.rv);
        // The fullscreen list has five speeds; picking 1.0X puts the button back to its default
        // label instead of "1.0X".
        assertEquals(5, full.getAdapter().getItemCount());
        click(row(full, "1.0X"));
        assertEquals("倍速", text(video, R.id.speed));

        // Ending in fullscreen, the video stays there and lets the screen sleep again.
        int keepOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // Masking keeps only the keep-screen-on bit, so the result is keepOn while the flag is set
        // and 0 once it has been cleared.
        assertEquals(keepOn, activity.getWindow().getAttributes().flags & keepOn);
        video.onCompletion();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, video.screen);
        assertEquals(0, activity.getWindow().getAttributes().flags & keepOn);
    }

    @Test
    public void aTrialEndsWithThePurchasePanel() {
        List<BaseReq> sent = new ArrayList<>();
        // The proxy records each sendReq request and returns true; any other method returns true
        // when its return type is boolean and null otherwise.
        MyApp.getInstance().setApi((IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                        return true;
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
        // Bag status 0 means the book is not bought.
        ShowVideoActivity activity = showVideo("513", 0);
        MyVideo video = activity.findViewById(R.id.video);
        // Not bought: the stand-in gives the trial clip.
        assertEquals(backend.url() + "media/video/513-try.mp4", video.jzDataSource.getCurrentUrl().toString());
        playing(video);
        // The purchase panel stays hidden while playing; only after completion does the go button
        // show and the start layout hide.
        assertEquals(View.GONE, video.findViewById(R.id.go_layout).getVisibility());
        video.onCompletion();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(video.findViewById(R.id.tv_go).isShown());
        assertEquals(View.GONE, video.findViewById(R.id.layout_start).getVisibility());
        click(video.findViewById(R.id.tv_go));
        assertEquals(1, sent.size());
        // Exactly one request was sent: a mini-program launch whose path carries the goods id.
        assertEquals("shopPackage/pages/goodsDetail?id=3", ((WXLaunchMiniProgram.Req) sent.get(0)).path);
    }

    /** What the book page hands ShowVideoActivity2 for a bag: its first video, the side (1 children) and the bag's status. */
    private ShowVideoActivity2 showBagVideo(int bagId) {
        // Takes the first entry of the matching bag's video array; deepCopy keeps the object
        // handed to Gson apart from the backend's live data.
        JsonObject video = null;
        synchronized (backend.data()) {
            for (JsonElement e : backend.data().getAsJsonArray("bags")) {
                if (e.getAsJsonObject().get("id").getAsInt() == bagId) {
                    video = e.getAsJsonObject().getAsJsonArray("video").get(0).getAsJsonObject().deepCopy();
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", new Gson().fromJson(video, BagBean.VideoBean.class));
        bundle.putInt("type", 1);
        bundle.putInt("bag_status", 1);
        return start(ShowVideoActivity2.class, bundle);
    }

    @Test
    public void theNextVideoOfThePlanPlaysAndTheWatchedOneIsReported() {
        synchronized (backend.data()) {
            // Set before logging in and opening the screen, so everything the screen loads already
            // sees the member type.
            backend.findUser(1002).addProperty("vip_type", 1);
        }
        TestLogin.login(backend, 1002);
        ShowVideoActivity2 activity = showBagVideo(201);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The list fills asynchronously, so the test waits until it holds four rows.
        Looping.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        MyVideo video = activity.findViewById(R.id.video);
        assertEquals(backend.url() + "media/video/501.mp4", video.jzDataSource.getCurrentUrl().toString());
        // The header row with that label shows the name of the book that is playing.
        assertEquals("小蜗牛的旅行·动画", text(row(rv, "目录"), R.id.tv_book_name));
        // A member has every started book open; the second week has not started yet.
        assertEquals(View.GONE, row(rv, "小蜗牛回家").findViewById(R.id.rl_lock).getVisibility());
        assertEquals(View.VISIBLE, row(rv, "小蜗牛的朋友").findViewById(R.id.rl_lock).getVisibility());

        playing(video);
        video.onCompletion();
        // The report reaches the backend asynchronously; the test waits for exactly one entry and
        // then checks user 1002, bag 201, video "501" sent as a string, and is_finish 1.
        Looping.until(() -> watched().size() == 1);
        JsonObject report = watched().get(0);
        assertEquals(1002, report.get("uid").getAsInt());
        assertEquals(201, report.get("bag_id").getAsInt());
        assertEquals("501", report.get("video_id").getAsString());
        assertEquals(1, report.get("is_finish").getAsInt());
        // The watched book's row refreshes to show the new play count only after the report.
        Looping.until(() -> has(row(rv, "小蜗牛的旅行"), "1次"));

        assertTrue(video.findViewById(R.id.tv_next).isShown());
        assertEquals("下一节: 小蜗牛回家·动画", text(video, R.id.tv_next));
        click(video.findViewById(R.id.rl_next));
        // For a member, the next video loads as the full 511 file.
        Looping.until(() -> video.jzDataSource.getCurrentUrl().toString().endsWith("511.mp4"));
        assertEquals(Jzvd.STATE_PREPARING, video.state);
        assertEquals("小蜗牛回家·动画", text(row(rv, "目录"), R.id.tv_book_name));
    }

    @Test
    public void forOthersThanMembersABookNotOpenStaysLocked() {
        TestLogin.login(backend, 1002);
        ShowVideoActivity2 activity = showBagVideo(201);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Here the user's vip_type is left as the backend holds it.
        Looping.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        // The second book is for members, and one of its bags has no trial.
        assertEquals(View.VISIBLE, row(rv, "小蜗牛回家").findViewById(R.id.rl_lock).getVisibility());
        MyVideo video = activity.findViewById(R.id.video);
        playing(video);
        video.onCompletion();
        shadowOf(Looper.getMainLooper()).idle();
        click(video.findViewById(R.id.rl_next));
        // Without membership the next video is the trial clip, and the player stays in the normal
        // state with the lock explanation shown.
        Looping.until(() -> video.jzDataSource.getCurrentUrl().toString().endsWith("511-try.mp4"));
        assertEquals("课程暂未解锁", text(video, R.id.explain_title0));
        assertEquals(View.VISIBLE, video.findViewById(R.id.explain_ll).getVisibility());
        assertEquals(Jzvd.STATE_NORMAL, video.state);
    }

    @Test
    public void aTvFoundAtTheFirstSearchIsListedForABagsVideo() {
        TestLogin.login(backend, 1002);
        // The device is registered before the screen opens, so the search started with the screen
        // already finds it; the picker's loading view is hidden and it lists one device.
        LelinkSourceSDK.getInstance().addServiceForTest(new LelinkServiceInfo("tv-1", "客厅的电视"));
        ShowVideoActivity2 activity = showBagVideo(201);
        MyVideo video = activity.findViewById(R.id.video);
        playing(video);
        // The search's first report, before any later one.
        click(video.findViewById(R.id.iv_tv));
        View picker = dialog(activity);
        assertEquals(View.GONE, picker.findViewById(R.id.loading_lot).getVisibility());
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.rv_browse)).getAdapter().getItemCount());
    }

    /**
     * Copies each entry while holding the lock, so callers iterate over a snapshot instead of the
     * live array.
     */
    private List<JsonObject> watched() {
        List<JsonObject> out = new ArrayList<>();
        synchronized (backend.data()) {
            for (JsonElement e : backend.data().getAsJsonArray("video_watched")) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    @Test
    public void castsTheVideoToATvTheSearchFinds() {
        ShowVideoActivity activity = showVideo("502", 1);
        MyVideo video = activity.findViewById(R.id.video);
        playing(video);
        // The cast button is visible once the video plays.
        assertEquals(View.VISIBLE, video.findViewById(R.id.iv_tv).getVisibility());

        click(video.findViewById(R.id.iv_tv));
        View picker = dialog(activity);
        assertEquals("未搜索到可投屏设备", text(picker, R.id.tv_msg));
        // A TV comes on in the same network; the user searches again.
        LelinkSourceSDK.getInstance().addServiceForTest(new LelinkServiceInfo("tv-1", "客厅的电视"));
        // Searching again picks up the device added above; idleFor lets results posted with a
        // delay of up to one second arrive.
        click(picker.findViewById(R.id.iv_not_have));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView devices = picker.findViewById(R.id.rv_browse);
        assertEquals(View.VISIBLE, devices.getVisibility());
        click(row(devices, "客厅的电视"));

        assertEquals(View.VISIBLE, video.rlBrowse.getVisibility());
        assertEquals("投屏中...", text(video, R.id.tv_browse));
        // Choosing a TV pauses local playback and shows the casting overlay.
        assertEquals(Jzvd.STATE_PAUSE, video.state);
        // The TV plays the video to its end: the phone takes over again.
        LelinkSourceSDK.getInstance().completePlayForTest();
        // When the TV reports the end of play, the overlay hides and playback on the phone
        // resumes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, video.rlBrowse.getVisibility());
        assertEquals(Jzvd.STATE_PLAYING, video.state);
    }
}
