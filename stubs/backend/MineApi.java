package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the backend stand-in (see StubBackend): 我的：资料、设置、注销、反馈、粉丝与关注.
 * Also serves the update's apk at the version record's update_url. Feedback is kept under the
 * state key "feedbacks". Following (user/follow) is NoteApi's.
 */
final class MineApi {

    private MineApi() {
    }

    static void register(StubBackend s) {
        s.route("POST", "/v1/user/update", req -> {
            JsonObject me = s.requireUser(req);
            if (req.params.containsKey("avatarurl")) {
                me.addProperty("avatarurl", req.param("avatarurl"));
                return me.deepCopy();
            }
            String identity = req.param("identity");
            int sex = req.intParam("sex", -1);
            if (sex != 0 && sex != 1) {
                throw new StubBackend.Fail(400, "参数 sex 格式错误");
            }
            String birthday = req.params.get("birthday");
            if (birthday != null && !birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                throw new StubBackend.Fail(400, "参数 birthday 格式错误");
            }
            me.addProperty("identity", identity);
            me.addProperty("sex", sex);
            for (String key : new String[]{"group", "profession", "birthday"}) {
                if (req.params.containsKey(key)) {
                    me.addProperty(key, req.params.get(key));
                }
            }
            return me.deepCopy();
        });

        s.route("POST", "/v3/user/del", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            JsonObject data = s.data();
            removeWhere(data.getAsJsonArray("users"), u -> u.get("id").getAsInt() == uid);
            removeWhere(data.getAsJsonArray("follows"),
                    f -> f.get("uid").getAsInt() == uid || f.get("focus_uid").getAsInt() == uid);
            removeWhere(data.getAsJsonArray("book_stars"), b -> b.get("uid").getAsInt() == uid);
            Iterator<Map.Entry<String, JsonElement>> sessions = data.getAsJsonObject("sessions").entrySet().iterator();
            while (sessions.hasNext()) {
                if (sessions.next().getValue().getAsString().equals(String.valueOf(uid))) {
                    sessions.remove();
                }
            }
            return null;
        });

        s.route("POST", "/v3/log/feedback", req -> {
            int type = req.intParam("type", 0);
            if (type < 1 || type > 4) {
                throw new StubBackend.Fail(400, "参数 type 格式错误");
            }
            String content = req.param("content");
            String uid = req.params.getOrDefault("uid", "");
            JsonObject user = s.user(req);
            if (!uid.isEmpty() && (user == null || !uid.equals(user.get("id").getAsString()))) {
                throw new StubBackend.Fail(401, "请先登录");
            }
            JsonArray images = new JsonArray();
            for (String url : req.params.getOrDefault("image", "").split(",")) {
                if (!url.trim().isEmpty()) {
                    images.add(url.trim());
                }
            }
            if (images.size() > 3) {
                throw new StubBackend.Fail(400, "最多上传三张图片");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", s.nextId("feedback"));
            feedback.addProperty("type", type);
            feedback.addProperty("content", content);
            feedback.addProperty("uid", uid);
            feedback.add("images", images);
            feedback.addProperty("mobile", req.params.getOrDefault("mobile", ""));
            feedback.addProperty("create_time", System.currentTimeMillis() / 1000);
            if (!s.data().has("feedbacks")) {
                s.data().add("feedbacks", new JsonArray());
            }
            s.data().getAsJsonArray("feedbacks").add(feedback);
            JsonObject out = new JsonObject();
            out.addProperty("id", feedback.get("id").getAsInt());
            return out;
        });

        s.route("GET", "/v1/user/fans", req -> people(s, req, true));
        s.route("GET", "/v1/user/focus", req -> people(s, req, false));

        s.routeRaw("GET", "/download/{name}", req -> {
            JsonObject version = s.data().getAsJsonObject("version");
            String url = version.get("update_url").getAsString();
            if (!url.endsWith("/" + req.param("name"))) {
                throw new StubBackend.Fail(404, "文件不存在");
            }
            return new StubBackend.Raw("application/vnd.android.package-archive",
                    apk(version.get("version_no").getAsString()));
        });
    }

    /** Fans (who follow the user) or focus (whom the user follows), newest first, as FansAndFocusBean. */
    private static JsonArray people(StubBackend s, StubBackend.Req req, boolean fans) {
        int me = s.requireUser(req).get("id").getAsInt();
        JsonArray follows = s.data().getAsJsonArray("follows");
        JsonArray all = new JsonArray();
        for (int i = follows.size() - 1; i >= 0; i--) {
            JsonObject f = follows.get(i).getAsJsonObject();
            int from = f.get("uid").getAsInt();
            int to = f.get("focus_uid").getAsInt();
            JsonObject other = s.findUser(fans ? from : to);
            if ((fans ? to : from) != me || other == null) {
                continue;
            }
            int otherId = other.get("id").getAsInt();
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "nickname", "group", "avatarurl", "birthday", "vip_type"}) {
                if (other.has(key)) {
                    row.add(key, other.get(key));
                }
            }
            row.addProperty("moment_count", count(s.data().getAsJsonArray("notes"), "uid", otherId));
            // Whether the follow goes both ways: for a fan, whether the user follows them back.
            row.addProperty("is_each", follows(follows, fans ? me : otherId, fans ? otherId : me) ? 1 : 0);
            all.add(row);
        }
        return StubBackend.page(all, req.intParam("page", 1), req.intParam("size", 10));
    }

    private static boolean follows(JsonArray follows, int uid, int focusUid) {
        for (JsonElement e : follows) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("uid").getAsInt() == uid && f.get("focus_uid").getAsInt() == focusUid) {
                return true;
            }
        }
        return false;
    }

    private static int count(JsonArray items, String key, int value) {
        int n = 0;
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) {
                n++;
            }
        }
        return n;
    }

    private interface Test {
        boolean test(JsonObject o);
    }

    private static boolean removeWhere(JsonArray array, Test test) {
        boolean removed = false;
        for (int i = array.size() - 1; i >= 0; i--) {
            if (test.test(array.get(i).getAsJsonObject())) {
                array.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /** A small zip standing in for the new version's apk. */
    private static byte[] apk(String version) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry("version.txt");
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(("snail " + version + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
