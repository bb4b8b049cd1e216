/*
 * Logs a user into the app under Robolectric against a StubBackend in three ways: an SMS code, a
 * phone shared by two accounts, and WeChat authorization. Each test then checks what MMKV holds
 * and what the backend's JSON records. Tests open MainActivity and tap the Mine tab and its login
 * prompt to reach PhoneLoginActivity, whose phone and code pages are fragments reached through
 * PhoneLoginParms statics. They enter a phone number, read the issued code straight from the
 * backend's "sms_codes", and type it in. setUp must run before any screen is built, and every
 * activity started is kept so that tearDown can end them before the backend stops.
 */
package com.quavivik.snail.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavivik.snail.R;
import com.quavivik.snail.main.MainActivity;
import com.quavivik.snail.main.MineFragment;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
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

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import backend.Looping;
import backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubBackend backend;
    private MMKV mmkv;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Looping.resetEventBus();
        backend = StubBackend.start();
        // What agreeing in the consent dialog does.
        mmkv = MyApp.getInstance().getMmkv();
        mmkv.encode("isConsentAgree", true);
        // Set before any activity is built, since the screens started later take the WeChat API
        // and the other SDK from MyApp.
        MyApp.getInstance().setApi(WXAPIFactory.createWXAPI(MyApp.getInstance(), "WX_APP_ID_PLACEHOLDER", true));
        MyApp.getInstance().aliSdkInit("ALI_AUTH_SDK_INFO_PLACEHOLDER");
    }

    @After
    public void tearDown() {
        // PhoneLoginParms hands the same two pages to the next login screen: this test's screens close.
        for (ActivityController<?> c : started) {
            // pause, stop and destroy run in that order, the reverse of setup's resume, so each
            // screen's own teardown runs before the next test.
            c.pause().stop().destroy();
        }
        backend.stop();
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Keeping the controller lets tearDown end the activity; setup() creates, starts and
        // resumes it.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    private <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the oldest intent the activity started, so each call uses
        // one up; the class check fails at once if the app opened another screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    private static MineFragment mineTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    private static View mine(MainActivity main) {
        return mineTab(main).getView();
    }

    private static EditText input(ViewGroup group) {
        // Returns the first direct EditText child of the group; deeper inputs are not searched.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                return (EditText) group.getChildAt(i);
            }
        }
        throw new AssertionError("no input");
    }

    private String smsCode(String phone) {
        synchronized (backend.data()) {
            JsonObject codes = backend.data().getAsJsonObject("sms_codes");
            // Gives null both when the backend has no "sms_codes" object and when the phone has no
            // code in it; tests use that null to see a code is not yet issued or is already used
            // up.
            return codes != null && codes.has(phone) ? codes.get(phone).getAsString() : null;
        }
    }

    /** From the Mine tab's "请登录" through the SMS login page up to the code page, the code sent. */
    private PhoneLoginActivity smsLoginPage(MainActivity main, String phone) {
        main.findViewById(R.id.tab_mine).performClick();
        // Once the version check is in, the server's live state offers a choice of ways to log in.
        Looping.untilOnClock(() -> mine(main).findViewById(R.id.ll_bottom).isShown());
        TextView name = mine(main).findViewById(R.id.tv_name);
        assertEquals("请登录", name.getText().toString());
        name.performClick();
        FragmentManager fm = mineTab(main).getChildFragmentManager();
        // The login-choice dialog is a DialogFragment in the Mine tab's child manager; its view
        // exists only once the dialog has been created, hence the wait before clicking btn_phone.
        Looping.until(() -> fm.getFragments().stream().anyMatch(f -> f instanceof DialogFragment && f.getView() != null));
        fm.getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get()
                .requireView().findViewById(R.id.btn_phone).performClick();
        // peekNextStartedActivity leaves the intent queued, so next() can still take it.
        Looping.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        PhoneLoginActivity login = next(main, PhoneLoginActivity.class);
        View cut = PhoneLoginParms.getLoginCutPhoneFragment().getView();
        ((EditText) cut.findViewById(R.id.et_phone)).setText(phone);
        ((CheckBox) cut.findViewById(R.id.box)).setChecked(true);
        // The phone and the ticked agreement box are both set before the get-code button is
        // pressed.
        cut.findViewById(R.id.btn_get_code).performClick();
        // Two waits: the backend has stored a code for this phone, and the app has shown its sent
        // toast.
        Looping.until(() -> smsCode(phone) != null);
        Looping.until(() -> ShadowToast.showedToast("验证码已发送"));
        return login;
    }

    private static void enterCode(String code) {
        View page = PhoneLoginParms.getLoginGetCodeFragment().getView();
        // Typing the full code into the code view's input is all the test does to submit it; no
        // button is pressed.
        input(page.findViewById(R.id.vet)).setText(code);
    }

    private MainActivity main() {
        MainActivity main = start(MainActivity.class, new Intent());
        Looping.until(() -> true);
        return main;
    }

    @Test
    public void smsLoginWithTheIssuedCodeShowsTheUser() {
        MainActivity main = main();
        PhoneLoginActivity login = smsLoginPage(main, "13800000001");
        // The code entered is the one the backend issued, read back through smsCode.
        enterCode(smsCode("13800000001"));
        // Login counts as done once MMKV's "isLogin" turns true; the assertions after it read what
        // was stored then.
        Looping.until(() -> mmkv.decodeBool("isLogin"));

        assertTrue(login.isFinishing());
        assertEquals("读书的小明", ((TextView) mine(main).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1001", mmkv.decodeString("uid"));
        assertEquals("13800000001", mmkv.decodeString("phone"));
        // The issued code is used up.
        assertNull(smsCode("13800000001"));
    }

    @Test
    public void aWrongCodeShowsTheErrorAndStoresNothing() {
        MainActivity main = main();
        PhoneLoginActivity login = smsLoginPage(main, "13800000001");
        String issued = smsCode("13800000001");
        // Picks a code certain to differ from the issued one: "1111" if the issued code is "0000",
        // otherwise "0000".
        enterCode(issued.equals("0000") ? "1111" : "0000");
        TextView msg = PhoneLoginParms.getLoginGetCodeFragment().getView().findViewById(R.id.tv_msg);
        // The error text arrives after the backend replies, so the test waits for any text before
        // comparing.
        Looping.until(() -> msg.getText().length() > 0);

        assertEquals("验证码错误", msg.getText().toString());
        assertTrue(ShadowToast.showedToast("验证码错误"));
        assertFalse(login.isFinishing());
        // A rejected code leaves MMKV with no login flag, no access token and no stored user.
        assertFalse(mmkv.decodeBool("isLogin"));
        assertNull(mmkv.decodeString("access_token"));
        assertNull(mmkv.decodeParcelable("userInfo", UserBeen.class));
    }

    @Test
    public void aPhoneWithTwoAccountsLetsThePickedOneLogIn() {
        MainActivity main = main();
        smsLoginPage(main, "13800000002");
        enterCode(smsCode("13800000002"));
        // For a phone with two accounts no login happens yet; MainActivity starts
        // SelectUserActivity instead, so the intent is taken from main.
        Looping.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        SelectUserActivity select = next(main, SelectUserActivity.class);
        RecyclerView rv = select.findViewById(R.id.rv);
        // Waits until both account rows are laid out, because getChildAt reads only laid-out rows,
        // in order.
        Looping.until(() -> rv.getChildCount() == 2);
        assertEquals("小红妈妈", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertFalse(mmkv.decodeBool("isLogin"));

        rv.getChildAt(1).performClick();
        Looping.until(() -> mmkv.decodeBool("isLogin"));

        assertTrue(select.isFinishing());
        assertEquals("小红爸爸", ((TextView) mine(main).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1003", mmkv.decodeString("uid"));
        // The picked account's own session is what the app now sends.
        String[] auth = new String(Base64.getDecoder().decode(mmkv.decodeString("token_base64")),
                StandardCharsets.UTF_8).split(":");
        assertEquals("1003", auth[2]);
        synchronized (backend.data()) {
            assertEquals("1003", backend.data().getAsJsonObject("sessions").get(auth[1]).getAsString());
        }
    }

    @Test
    public void weChatLoginThroughWXEntryActivity() {
        synchronized (backend.data()) {
            // WeChat has authorized a WeChat account the stand-in has not seen yet.
            backend.data().getAsJsonObject("wx_codes").addProperty("wx-auth-code", "o-wx-new-user");
        }
        MainActivity main = main();
        // WeChat answers the SendAuth request by opening the app's WXEntryActivity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-auth-code";
        resp.state = "snaily_android";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // targetPkgName is this app's package, so the intent that send starts is addressed to the
        // app itself and carries the bundle.
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=WX_APP_ID_PLACEHOLDER";
        // send returns true once it has started the intent; Robolectric records it on the
        // application, which is where the test takes it to build WXEntryActivity.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WXEntryActivity entry = start(WXEntryActivity.class, intent);
        // The entry activity finishes at once, while the login completes later, hence the wait on
        // "isLogin".
        assertTrue(entry.isFinishing());
        Looping.until(() -> mmkv.decodeBool("isLogin"));

        View mine = mine(main);
        assertEquals("微信用户", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        // A new WeChat user has no phone yet: the Mine tab offers to bind one.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_bind_phone).getVisibility());
        synchronized (backend.data()) {
            // The uid stored in MMKV is parsed and looked up in the backend to check that the new
            // user holds the openid the authorization code stood for.
            JsonObject user = backend.findUser(Integer.parseInt(mmkv.decodeString("uid")));
            assertEquals("o-wx-new-user", user.get("wechat_openid").getAsString());
        }
    }
}
