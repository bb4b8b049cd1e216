/*
 * Registers login handlers that keep one-time SMS codes and tokens in maps inside s.data(), where
 * each one is removed once accepted, so it works only once. A successful login opens a session for
 * the first account that matches the phone or openid, and creates an account when none matches.
 * /v3/user/index lets users read their own record, or another account that has the same non-empty
 * phone, and gives a new session for that other account. bindMobile writes the phone into the
 * caller's stored record.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Random;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Part of the backend stand-in (see StubBackend): 登录：验证码、短信登录、微信登录、一键登录、用户信息、绑定手机.
 * Issued SMS codes are kept in data() "sms_codes" {phone: code}; WeChat's authorizations in "wx_codes"
 * {code: openid} and the one-key SDK's tokens in "onekey_tokens" {token: phone}, both put there by a
 * test (the stand-in sends no SMS and is neither WeChat nor the carrier).
 */
final class LoginApi {

    private static final Random RANDOM = new Random();

    private LoginApi() {
    }

    static void register(StubBackend s) {
        s.route("POST", "/v3/token/verificationCode", req -> {
            String mobile = phone(req.param("mobile"));
            String code = String.format("%04d", RANDOM.nextInt(10000));
            map(s, "sms_codes").addProperty(mobile, code);
            return null;
        });
        s.route("POST", "/v3/token/getAppMobileToken", req -> {
            client(req);
            String mobile = phone(req.param("mobile"));
            useSmsCode(s, mobile, req.param("code"));
            return login(s, accounts(s, mobile, null));
        });
        s.route("POST", "/v3/token/getAppOnekeyToken", req -> {
            client(req);
            JsonElement mobile = map(s, "onekey_tokens").remove(req.param("AccessToken"));
            if (mobile == null) {
                throw new StubBackend.Fail(400, "一键登录校验失败，请使用验证码登录");
            }
            return login(s, accounts(s, mobile.getAsString(), null));
        });
        s.route("POST", "/v3/token/getAppWxToken", req -> {
            client(req);
            JsonElement openid = map(s, "wx_codes").remove(req.param("code"));
            if (openid == null) {
                throw new StubBackend.Fail(400, "微信授权已失效，请重新授权");
            }
            return login(s, accounts(s, null, openid.getAsString()));
        });
        s.route("POST", "/v3/user/index", req -> {
            JsonObject me = s.requireUser(req);
            req.param("device");
            req.param("user_id");
            JsonObject user = s.findUser(req.intParam("user_id", 0));
            if (user == null) {
                throw new StubBackend.Fail(404, "用户不存在");
            }
            String mobile = str(user, "mobilephone");
            int uid = user.get("id").getAsInt();
            boolean own = uid == me.get("id").getAsInt();
            if (!own && (mobile.isEmpty() || !mobile.equals(str(me, "mobilephone")))) {
                throw new StubBackend.Fail(403, "无权查看该用户");
            }
            String auth = req.params.get("bind_mobile_authorization");
            if (auth != null && !auth.equals(Base64.getEncoder().encodeToString(
                    ("snail:" + mobile + ":" + uid).getBytes(UTF_8)))) {
                throw new StubBackend.Fail(400, "绑定手机号授权无效");
            }
            JsonObject out = user.deepCopy();
            // Another account of the same phone gets a session of its own.
            if (!own) {
                JsonObject token = new JsonObject();
                token.addProperty("access_token", s.newSession(uid));
                token.addProperty("expires_time", 7200);
                JsonObject client = new JsonObject();
                client.addProperty("uid", String.valueOf(uid));
                client.addProperty("appid", "snail");
                token.add("client", client);
                out.add("update_token", token);
            }
            return out;
        });
        s.route("POST", "/v3/user/bindMobile", req -> {
            JsonObject me = s.requireUser(req);
            String mobile;
            switch (req.param("type")) {
                case "smsCode":
                    mobile = phone(req.param("mobile"));
                    useSmsCode(s, mobile, req.param("code"));
                    break;
                case "oneKeyLogin":
                    JsonElement found = map(s, "onekey_tokens").remove(req.param("AccessToken"));
                    if (found == null) {
                        throw new StubBackend.Fail(400, "一键登录校验失败，请使用验证码绑定");
                    }
                    mobile = found.getAsString();
                    break;
                default:
                    throw new StubBackend.Fail(400, "参数 type 错误");
            }
            me.addProperty("mobilephone", mobile);
            JsonObject out = new JsonObject();
            out.addProperty("uid", me.get("id").getAsInt());
            out.addProperty("mobilephone", mobile);
            return out;
        });
    }

    private static void client(StubBackend.Req req) {
        req.param("appid");
        req.param("device");
    }

    private static String phone(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw new StubBackend.Fail(400, "手机号格式错误");
        }
        return mobile;
    }

    private static void useSmsCode(StubBackend s, String mobile, String code) {
        JsonObject codes = map(s, "sms_codes");
        if (!codes.has(mobile) || !codes.get(mobile).getAsString().equals(code)) {
            throw new StubBackend.Fail(400, "验证码错误");
        }
        codes.remove(mobile);
    }

    private static JsonObject map(StubBackend s, String key) {
        if (!s.data().has(key)) {
            s.data().add(key, new JsonObject());
        }
        return s.data().getAsJsonObject(key);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The accounts of a phone or of a WeChat openid; the first login of either registers one. */
    private static JsonArray accounts(StubBackend s, String mobile, String openid) {
        JsonArray found = new JsonArray();
        int maxId = 0;
        for (JsonElement e : s.data().getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            maxId = Math.max(maxId, u.get("id").getAsInt());
            if (mobile != null ? mobile.equals(str(u, "mobilephone")) : openid.equals(str(u, "wechat_openid"))) {
                found.add(u);
            }
        }
        if (found.size() == 0) {
            JsonObject u = new JsonObject();
            u.addProperty("id", maxId + 1);
            u.addProperty("mobilephone", mobile == null ? "" : mobile);
            u.addProperty("nickname", mobile == null ? "微信用户" : "蜗牛用户" + mobile.substring(7));
            u.addProperty("avatarurl", "");
            u.addProperty("sex", 0);
            u.addProperty("identity", "");
            u.addProperty("vip_type", 0);
            u.addProperty("wechat_openid", openid == null ? "" : openid);
            s.data().getAsJsonArray("users").add(u);
            found.add(u);
        }
        return found;
    }

    /** A session for the first account, and the accounts to choose from. */
    private static JsonObject login(StubBackend s, JsonArray accounts) {
        JsonObject first = accounts.get(0).getAsJsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement e : accounts) {
            JsonObject u = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("uid", u.get("id").getAsInt());
            item.addProperty("nickname", str(u, "nickname"));
            item.addProperty("group", str(u, "group"));
            item.addProperty("avatarurl", str(u, "avatarurl"));
            item.addProperty("vip_type", u.has("vip_type") ? u.get("vip_type").getAsInt() : 0);
            list.add(item);
        }
        JsonObject client = new JsonObject();
        client.addProperty("uid", first.get("id").getAsString());
        client.addProperty("appid", "snail");
        client.addProperty("nickname", str(first, "nickname"));
        client.addProperty("avatarurl", str(first, "avatarurl"));
        client.addProperty("user_count", accounts.size());
        client.add("user_list", list);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", s.newSession(first.get("id").getAsInt()));
        out.addProperty("expires_time", 7200);
        out.add("client", client);
        return out;
    }
}
