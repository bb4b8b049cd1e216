/*
 * Registers routes that hand out upload tokens, accept uploads checked against those tokens, and
 * create or edit notes in the shared data. Creating and editing both validate through text, books
 * and media, so a rule changed in one of those applies to both routes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Base64;
import java.util.UUID;

/**
 * Part of the backend stand-in (see StubBackend): 写心得：七牛上传凭证与上传、创建与编辑心得.
 * Upload tokens are kept under the state key "qn_tokens" ({token: {uid, type}}), and each file
 * the Qiniu stand-in posts to /qiniu/upload under "uploads" ({key, type, uid, size, hash, data
 * (the file, Base64)}). Notes go into "notes" in its shape, with "book_scores" ({book_id: stars})
 * beside book_ids. A note dated more than three days back costs its writer one book coin (the
 * user's "point"); publishing earns 5 coins for a reading note and 3 for a life note, as the note
 * page's delete prompt says they are taken back.
 */
final class WriteApi {

    private WriteApi() {
    }

    static void register(StubBackend s) {
        s.route("GET", "/v1/qn/token", req -> {
            JsonObject me = s.requireUser(req);
            String token = UUID.randomUUID().toString().replace("-", "");
            JsonObject grant = new JsonObject();
            grant.add("uid", me.get("id"));
            grant.addProperty("type", req.param("type"));
            if (!s.data().has("qn_tokens")) {
                s.data().add("qn_tokens", new JsonObject());
            }
            s.data().getAsJsonObject("qn_tokens").add(token, grant);
            JsonObject out = new JsonObject();
            out.addProperty("token", token);
            return out;
        });

        // Answers as Qiniu's form upload does: {"key","hash"}; a refusal comes with an HTTP error status.
        s.routeRaw("POST", "/qiniu/upload", req -> {
            JsonObject tokens = s.data().has("qn_tokens") ? s.data().getAsJsonObject("qn_tokens") : new JsonObject();
            String token = req.params.get("token");
            byte[] file = req.files.get("file");
            if (token == null || !tokens.has(token)) {
                throw new StubBackend.Fail(401, "bad token");
            }
            if (file == null || file.length == 0) {
                throw new StubBackend.Fail(400, "file is empty");
            }
            // The hash is the URL-safe Base64 of a plain SHA-1 of the file, unlike Qiniu's etag,
            // which puts a prefix byte before the digest and hashes files larger than 4 MB block
            // by block.
            String hash = Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(MessageDigest.getInstance("SHA-1").digest(file));
            String key = req.params.containsKey("key") ? req.params.get("key") : hash;
            if (!s.data().has("uploads")) {
                s.data().add("uploads", new JsonArray());
            }
            JsonObject upload = new JsonObject();
            upload.addProperty("key", key);
            upload.add("type", tokens.getAsJsonObject(token).get("type"));
            upload.add("uid", tokens.getAsJsonObject(token).get("uid"));
            upload.addProperty("size", file.length);
            upload.addProperty("hash", hash);
            upload.addProperty("data", Base64.getEncoder().encodeToString(file));
            s.data().getAsJsonArray("uploads").add(upload);
            JsonObject out = new JsonObject();
            out.addProperty("key", key);
            out.addProperty("hash", hash);
            return new StubBackend.Raw("application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        });

        // A note with book_id (createRecord) is a reading note; without it (createLifeRecord) a life note.
        s.route("POST", "/v1/moment", req -> {
            JsonObject me = s.requireUser(req);
            boolean read = req.params.containsKey("book_id");
            JsonObject note = new JsonObject();
            note.addProperty("id", s.nextId("note"));
            note.add("uid", me.get("id"));
            note.addProperty("type", read ? "read" : "life");
            note.addProperty("title", req.params.getOrDefault("title", ""));
            note.addProperty("notes", text(req));
            note.add("category_id", JsonNull.INSTANCE);
            books(s, note, read ? req.param("book_id") : "");
            media(note, req);
            note.addProperty("position", "");
            note.addProperty("location", "");
            note.addProperty("read_time", read ? readTime(req.params.getOrDefault("reading_time", "")) : "");
            long now = System.currentTimeMillis() / 1000;
            long time = now;
            String addtime = req.params.getOrDefault("addtime", "").trim();
            if (!addtime.isEmpty()) {
                try {
                    time = Long.parseLong(addtime);
                } catch (NumberFormatException e) {
                    throw new StubBackend.Fail(400, "参数 addtime 格式错误");
                }
                if (time > now) {
                    throw new StubBackend.Fail(400, "不能记录未来的手记");
                }
                // The midnight of today (sent in the device's zone) stands for now.
                time = now - time < 86400 ? now : time;
            }
            int point = me.has("point") ? me.get("point").getAsInt() : 0;
            // Today and the three days before are free: a midnight four days back is at least 4 days ago.
            if (now - time >= 4 * 86400) {
                if (point < 1) {
                    throw new StubBackend.Fail(403, "书币不足，仅可免费补写近3天手记");
                }
                point--;
            }
            note.addProperty("add_time", Instant.ofEpochSecond(time).atZone(ZoneId.of("Asia/Shanghai")).toLocalDate().toString());
            note.addProperty("create_time", time);
            note.add("likes", new JsonArray());
            note.add("stars", new JsonArray());
            note.addProperty("views", 0);
            s.data().getAsJsonArray("notes").add(note);
            me.addProperty("point", point + (read ? 5 : 3));
            me.addProperty("clock_seq", (me.has("clock_seq") ? me.get("clock_seq").getAsInt() : 0) + 1);
            JsonObject out = new JsonObject();
            out.addProperty("id", note.get("id").getAsString());
            out.addProperty("is_ponit", 1);
            return out;
        });

        // Changes what is sent (null fields are not sent and stay); the date stays as it was.
        s.route("POST", "/v1/moment/edit", req -> {
            JsonObject me = s.requireUser(req);
            if (!"moment".equals(req.param("type"))) {
                throw new StubBackend.Fail(400, "参数 type 错误");
            }
            JsonObject note = HomeApi.findNote(s, req.intParam("id", 0));
            if (note.get("uid").getAsInt() != me.get("id").getAsInt()) {
                throw new StubBackend.Fail(403, "只能编辑自己的手记");
            }
            boolean read = "read".equals(note.get("type").getAsString());
            if (req.params.containsKey("title")) {
                note.addProperty("title", req.params.get("title"));
            }
            if (req.params.containsKey("notes")) {
                note.addProperty("notes", text(req));
            }
            if (read && req.params.containsKey("book_id")) {
                books(s, note, req.param("book_id"));
            }
            if (read && req.params.containsKey("reading_time")) {
                note.addProperty("read_time", readTime(req.params.get("reading_time")));
            }
            media(note, req);
            JsonObject out = new JsonObject();
            out.addProperty("id", note.get("id").getAsString());
            out.addProperty("is_ponit", 0);
            return out;
        });
    }

    private static String text(StubBackend.Req req) {
        String notes = req.param("notes");
        if (notes.replace("|", "").trim().isEmpty()) {
            throw new StubBackend.Fail(400, "手记内容不能为空");
        }
        return notes;
    }

    /** book_id is "id-stars,id-stars": each a book the stand-in holds, rated 1 to 5. */
    private static void books(StubBackend s, JsonObject note, String bookIds) {
        JsonArray ids = new JsonArray();
        JsonObject scores = new JsonObject();
        for (String part : bookIds.isEmpty() ? new String[0] : bookIds.split(",")) {
            int dash = part.lastIndexOf('-');
            String id = dash < 0 ? "" : part.substring(0, dash).trim();
            String score = dash < 0 ? "" : part.substring(dash + 1).trim();
            if (!score.matches("[1-5]")) {
                throw new StubBackend.Fail(400, "请给书籍评分");
            }
            if (s.findBook(id) == null) {
                throw new StubBackend.Fail(404, "书籍不存在");
            }
            if (!ids.contains(new JsonPrimitive(id))) {
                ids.add(id);
            }
            scores.addProperty(id, Integer.parseInt(score));
        }
        if (note.get("type").getAsString().equals("read") && ids.size() == 0) {
            throw new StubBackend.Fail(400, "请选择书籍");
        }
        note.add("book_ids", ids);
        note.add("book_scores", scores);
    }

    /** images (comma-separated URLs, at most 9), video (the app's JSON) and voice (a URL), as far as they are sent. */
    private static void media(JsonObject note, StubBackend.Req req) {
        if (req.params.containsKey("images") || !note.has("images")) {
            JsonArray images = new JsonArray();
            for (String url : req.params.getOrDefault("images", "").split(",")) {
                if (!url.trim().isEmpty()) {
                    images.add(url.trim());
                }
            }
            if (images.size() > 9) {
                throw new StubBackend.Fail(400, "最多上传9张图片");
            }
            note.add("images", images);
        }
        if (req.params.containsKey("video") || !note.has("video")) {
            String video = req.params.getOrDefault("video", "").trim();
            JsonElement v = JsonNull.INSTANCE;
            if (!video.isEmpty()) {
                try {
                    v = JsonParser.parseString(video);
                } catch (JsonParseException e) {
                    v = JsonNull.INSTANCE;
                }
                if (!v.isJsonObject() || !v.getAsJsonObject().has("url")
                        || v.getAsJsonObject().get("url").getAsString().isEmpty()) {
                    throw new StubBackend.Fail(400, "参数 video 格式错误");
                }
            }
            note.add("video", v);
        }
        if (note.getAsJsonArray("images").size() > 0 && !note.get("video").isJsonNull()) {
            throw new StubBackend.Fail(400, "图片和视频只能选一种");
        }
        if (req.params.containsKey("voice") || !note.has("voice")) {
            String voice = req.params.getOrDefault("voice", "").trim();
            JsonElement v = JsonNull.INSTANCE;
            if (!voice.isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("url", voice);
                o.addProperty("duration", 0);
                v = o;
            }
            note.add("voice", v);
        }
    }

    /** "h:m:s" as the wheels give it, kept as "HH:mm:ss"; at least a second. */
    private static String readTime(String value) {
        String[] parts = value.trim().split(":");
        if (parts.length != 3) {
            throw new StubBackend.Fail(400, "参数 reading_time 格式错误");
        }
        int[] hms = new int[3];
        try {
            for (int i = 0; i < 3; i++) {
                hms[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            throw new StubBackend.Fail(400, "参数 reading_time 格式错误");
        }
        if (hms[0] < 0 || hms[1] < 0 || hms[1] > 59 || hms[2] < 0 || hms[2] > 59 || hms[0] + hms[1] + hms[2] == 0) {
            throw new StubBackend.Fail(400, "请填写阅读时长");
        }
        return String.format("%02d:%02d:%02d", hms[0], hms[1], hms[2]);
    }
}
