package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see StubBackend): 音频：在读记录、一键播放、伴读机.
 * Reading history is the data file's "book_logs" (uid, book_id, time), the audio is the "bags" of
 * type audio; "ai_readers" (uid, online, pushed[]) are the companion readers bound to users, with the
 * lists pushed to them; "course_tasks" keeps the lesson progress sent.
 */
final class AudioApi {

    private static final int PAGE_SIZE = 10;

    private AudioApi() {
    }

    static void register(StubBackend s) {
        s.route("GET", "/v3/book/getUserViewBookLog", req -> {
            JsonArray all = new JsonArray();
            for (JsonObject book : readBooks(s, s.requireUser(req))) {
                JsonObject row = new JsonObject();
                row.add("book_id", book.get("book_id"));
                row.add("title", book.get("title"));
                row.add("image", book.get("image"));
                row.add("tag_value", book.get("tags"));
                all.add(row);
            }
            JsonObject out = new JsonObject();
            out.addProperty("count", all.size());
            out.add("book_list", StubBackend.page(all, req.intParam("page", 1), PAGE_SIZE));
            return out;
        });
        s.route("GET", "/v3/book/getUserViewBookLogAudio", req -> {
            JsonObject user = s.requireUser(req);
            JsonArray out = new JsonArray();
            for (JsonObject book : readBooks(s, user)) {
                for (JsonElement e : array(s, "bags")) {
                    JsonObject bag = e.getAsJsonObject();
                    String url = audioUrl(user, book, bag);
                    if (url == null) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.add("id", bag.get("id"));
                    row.add("silk_bag_title", bag.get("silk_bag_title"));
                    row.addProperty("audio_url", url);
                    row.addProperty("duration", Integer.parseInt(bag.get("duration").getAsString()));
                    JsonObject b = new JsonObject();
                    b.add("book_id", book.get("book_id"));
                    b.add("title", book.get("title"));
                    b.add("image", book.get("image"));
                    row.add("book", b);
                    out.add(row);
                }
            }
            return out;
        });
        s.route("POST", "/v1/ai/login", req -> {
            JsonObject reader = reader(s, s.requireUser(req));
            JsonObject out = new JsonObject();
            out.addProperty("is_bind", reader == null ? "0" : "1");
            out.addProperty("msg", reader == null ? "您当前的峰印还未绑定用户信息，请扫描峰印领取绑定。" : "已绑定伴读机");
            return out;
        });
        s.route("GET", "/v1/ai/isOnLine", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("online", boundReader(s, req).get("online").getAsBoolean());
            return out;
        });
        s.route("POST", "/v1/ai/open_push", req -> {
            JsonObject reader = boundReader(s, req);
            if (!reader.get("online").getAsBoolean()) {
                throw new StubBackend.Fail(400, "伴读机不在线");
            }
            if (req.json == null || !req.json.isJsonArray() || req.json.getAsJsonArray().size() == 0) {
                throw new StubBackend.Fail(400, "推送内容不能为空");
            }
            for (JsonElement e : req.json.getAsJsonArray()) {
                if (!e.isJsonObject() || !e.getAsJsonObject().has("playUrl")
                        || e.getAsJsonObject().get("playUrl").getAsString().isEmpty()) {
                    throw new StubBackend.Fail(400, "音频地址不能为空");
                }
            }
            reader.getAsJsonArray("pushed").add(req.json.deepCopy());
            return new JsonObject();
        });
        s.route("POST", "/v1/course/updateCourseTask", req -> {
            JsonObject user = s.requireUser(req);
            req.param("lesson_id");
            req.param("media_id");
            JsonObject task = new JsonObject();
            task.add("uid", user.get("id"));
            task.addProperty("lesson_id", req.intParam("lesson_id", 0));
            task.addProperty("media_id", req.intParam("media_id", 0));
            task.addProperty("is_end", req.intParam("is_end", 0));
            if (!s.data().has("course_tasks")) {
                s.data().add("course_tasks", new JsonArray());
            }
            s.data().getAsJsonArray("course_tasks").add(task);
            return new JsonObject();
        });
    }

    /** The user's books by the latest visit, newest first, each once. */
    private static List<JsonObject> readBooks(StubBackend s, JsonObject user) {
        List<JsonObject> logs = new ArrayList<>();
        for (JsonElement e : array(s, "book_logs")) {
            if (e.getAsJsonObject().get("uid").getAsInt() == user.get("id").getAsInt()) {
                logs.add(e.getAsJsonObject());
            }
        }
        logs.sort((a, b) -> Long.compare(time(b), time(a)));
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject log : logs) {
            JsonObject book = s.findBook(log.get("book_id").getAsString());
            if (book != null && !books.contains(book)) {
                books.add(book);
            }
        }
        return books;
    }

    /**
     * The clip of the book's audio bag that the user hears, or null for another bag or one without a clip:
     * others than members hear the trial clip of a bag that is not free.
     */
    static String audioUrl(JsonObject user, JsonObject book, JsonObject bag) {
        if (!"audio".equals(bag.get("type").getAsString())
                || !bag.get("book_id").getAsString().equals(book.get("book_id").getAsString())) {
            return null;
        }
        boolean open = book.get("is_free").getAsInt() == 1 || bag.get("is_free").getAsInt() == 1
                || user.get("vip_type").getAsInt() > 0;
        String url = bag.get(open ? "audio_url" : "try_audio_url").getAsString();
        return url.isEmpty() ? null : url;
    }

    private static long time(JsonObject log) {
        return log.has("time") ? log.get("time").getAsLong() : log.has("create_time") ? log.get("create_time").getAsLong() : 0;
    }

    private static JsonObject reader(StubBackend s, JsonObject user) {
        for (JsonElement e : array(s, "ai_readers")) {
            if (e.getAsJsonObject().get("uid").getAsInt() == user.get("id").getAsInt()) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject boundReader(StubBackend s, StubBackend.Req req) {
        JsonObject reader = reader(s, s.requireUser(req));
        if (reader == null) {
            throw new StubBackend.Fail(400, "您还没有绑定伴读机");
        }
        return reader;
    }

    private static JsonArray array(StubBackend s, String key) {
        return s.data().has(key) ? s.data().getAsJsonArray(key) : new JsonArray();
    }
}
