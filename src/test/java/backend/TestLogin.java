/*
 * Logs a user in for tests by opening a session on StubBackend and writing the token, ids, derived
 * base64 token and user record into the app's MMKV store.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.been.UserBeen;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.util.Base64Utils;

/**
 * Gives a test a logged-in user: a session on the stand-in, and what the app's login keeps in MMKV
 * (the keys LoginGetCodeFragment and MainActivity write). The consent flag is stored too.
 */
public final class TestLogin {

    private TestLogin() {
    }

    public static UserBeen login(StubBackend backend, int uid) {
        String token = backend.newSession(uid);
        JsonObject user;
        synchronized (backend.data()) {
            // The record is deep-copied under the data lock, so Gson parses a snapshot that later
            // writes to the shared data cannot change.
            user = backend.findUser(uid).deepCopy();
        }
        UserBeen userBeen = new Gson().fromJson(user, UserBeen.class);
        MMKV mmkv = MyApp.getInstance().getMmkv();
        mmkv.encode("isConsentAgree", true);
        mmkv.encode("access_token", token);
        mmkv.encode("uid", String.valueOf(uid));
        mmkv.encode("appid", "snail");
        mmkv.encode("token_base64", new Base64Utils().getBase64Rule("snail", token, String.valueOf(uid)));
        mmkv.encode("phone", userBeen.getMobilephone());
        mmkv.encode("userInfo", userBeen);
        mmkv.encode("isLogin", true);
        return userBeen;
    }
}
