/*
 * Registers handlers on a StubBackend that answer home-page requests from the shared JSON store in
 * s.data(). Banners and book lists are copied and reshaped. A user's book logs are cut to one row
 * per book, newest first. Note feeds are filtered, sorted newest first, paged, and turned into
 * rows by row(). A like adds the caller's id to the stored note's likes array, so later rows from
 * row() show it in is_like and likes. Unknown ids and bad type values end in StubBackend.Fail with
 * a status code.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in (see StubBackend): 首页：广告、书单、在读、心得分类与心得列表、点赞.
 */
final class HomeApi {

    private HomeApi() {
    }

    static void register(StubBackend s) {
        s.route("GET", "/v1/resources/vip_banner", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement b : s.data().getAsJsonArray("banners")) {
                out.add(b.deepCopy());
            }
            return out;
        });
        // id and p_id name the home page's shelf; type 1 lists the free books, type 2 the new ones.
        s.route("GET", "/v1/resources/getListData", req -> {
            req.param("id");
            req.param("p_id");
            String type = req.param("type");
            if (!type.equals("1") && !type.equals("2")) {
                throw new StubBackend.Fail(400, "参数 type 错误");
            }
            String flag = type.equals("1") ? "is_free" : "is_new";
            int newCount = 0;
            JsonArray all = new JsonArray();
            for (JsonElement e : s.data().getAsJsonArray("books")) {
                JsonObject b = e.getAsJsonObject();
                newCount += b.get("is_new").getAsInt();
                if (b.get(flag).getAsInt() == 1) {
                    all.add(b);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : StubBackend.page(all, req.intParam("page", 1), req.intParam("size", 10))) {
                JsonObject b = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("book_id", b.get("book_id"));
                o.add("title", b.get("title"));
                o.add("images", b.get("image"));
                o.add("tag_value", b.get("tags").deepCopy());
                o.add("play_nums", b.get("play_nums"));
                o.add("book_recommend", b.get("book_recommend"));
                o.addProperty("is_new_cnt", newCount);
                out.add(o);
            }
            return out;
        });
        // The user's books from book_logs ({uid, book_id, time}), latest first, one row per book.
        s.route("POST", "/v1/book/getUserBookLog", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            List<JsonObject> logs = new ArrayList<>();
            for (JsonElement e : arr(s.data(), "book_logs")) {
                if (e.getAsJsonObject().get("uid").getAsInt() == uid) {
                    logs.add(e.getAsJsonObject());
                }
            }
            logs.sort(Comparator.comparingLong((JsonObject l) -> l.get("time").getAsLong()).reversed());
            JsonArray rows = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject l : logs) {
                String bookId = l.get("book_id").getAsString();
                JsonObject book = s.findBook(bookId);
                if (book == null || seen.contains(bookId)) {
                    continue;
                }
                seen.add(bookId);
                int nums = 0;
                for (JsonObject other : logs) {
                    nums += other.get("book_id").getAsString().equals(bookId) ? 1 : 0;
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", l.has("id") ? l.get("id").getAsInt() : seen.size());
                row.addProperty("book_id", bookId);
                row.addProperty("nums", nums);
                JsonObject b = new JsonObject();
                b.add("title", book.get("title"));
                b.add("image", book.get("image"));
                row.add("book", b);
                rows.add(row);
            }
            for (JsonElement r : rows) {
                r.getAsJsonObject().addProperty("text", "已读" + rows.size() + "本");
            }
            return StubBackend.page(rows, req.intParam("page", 1), req.intParam("size", 10));
        });
        s.route("GET", "/v1/plan/getRecordCategory", req -> {
            JsonArray out = new JsonArray();
            int sort = 0;
            for (JsonElement e : s.data().getAsJsonArray("note_categories")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.add("name", c.get("name"));
                o.addProperty("status", 1);
                o.addProperty("pid", 0);
                o.addProperty("sort", ++sort);
                out.add(o);
            }
            return out;
        });
        // A category lists the notes filed under it and those of the kinds ("read", "life") it
        // takes in, which is where the notes users post without a category go.
        s.route("GET", "/v1/plan/getRecordListByCategory", req -> {
            String id = req.param("category_id");
            JsonObject category = null;
            for (JsonElement e : s.data().getAsJsonArray("note_categories")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    category = e.getAsJsonObject();
                }
            }
            if (category == null) {
                throw new StubBackend.Fail(404, "分类不存在");
            }
            JsonArray types = category.has("types") ? category.getAsJsonArray("types") : new JsonArray();
            return notes(s, req, n -> n.has("category_id") && !n.get("category_id").isJsonNull()
                    && n.get("category_id").getAsString().equals(id) || types.contains(n.get("type")));
        });
        // The notes of the users that user id follows.
        s.route("GET", "/v1/moment/selectedByUid", req -> {
            s.requireUser(req);
            int id = req.intParam("id", 0);
            if (s.findUser(id) == null) {
                throw new StubBackend.Fail(404, "用户不存在");
            }
            List<Integer> followed = new ArrayList<>();
            for (JsonElement e : s.data().getAsJsonArray("follows")) {
                if (e.getAsJsonObject().get("uid").getAsInt() == id) {
                    followed.add(e.getAsJsonObject().get("focus_uid").getAsInt());
                }
            }
            return notes(s, req, n -> followed.contains(n.get("uid").getAsInt()));
        });
        s.route("POST", "/v1/moment/like", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            if (!"moment".equals(req.param("type"))) {
                throw new StubBackend.Fail(400, "参数 type 错误");
            }
            JsonObject note = findNote(s, req.intParam("id", 0));
            if (!note.has("likes")) {
                note.add("likes", new JsonArray());
            }
            JsonArray likes = note.getAsJsonArray("likes");
            for (JsonElement l : likes) {
                if (l.getAsInt() == uid) {
                    throw new StubBackend.Fail(400, "您已点赞");
                }
            }
            likes.add(uid);
            JsonObject out = new JsonObject();
            out.addProperty("info", "点赞成功");
            return out;
        });
    }

    static JsonObject findNote(StubBackend s, int id) {
        for (JsonElement e : s.data().getAsJsonArray("notes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new StubBackend.Fail(404, "手记不存在");
    }

    /** The page/size page of the notes that pass, newest first, as the feed rows (NoteListBean). */
    private static JsonArray notes(StubBackend s, StubBackend.Req req, Predicate<JsonObject> filter) {
        JsonObject viewer = s.user(req);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.data().getAsJsonArray("notes")) {
            if (filter.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        found.sort(Comparator.comparingLong((JsonObject n) -> n.get("create_time").getAsLong())
                .thenComparingInt(n -> n.get("id").getAsInt()).reversed());
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        JsonArray out = new JsonArray();
        for (JsonElement e : StubBackend.page(all, req.intParam("page", 1), req.intParam("size", 10))) {
            out.add(row(s, e.getAsJsonObject(), viewer));
        }
        return out;
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject row(StubBackend s, JsonObject n, JsonObject viewer) {
        JsonObject o = new JsonObject();
        o.add("id", n.get("id"));
        o.add("title", n.get("title"));
        o.add("notes", n.get("notes"));
        o.add("create_time", n.get("create_time"));
        o.addProperty("is_select", n.has("is_select") ? n.get("is_select").getAsInt() : 0);
        JsonArray likes = arr(n, "likes");
        o.addProperty("is_like", viewer != null && likes.contains(viewer.get("id")) ? 1 : 0);
        o.addProperty("likes", likes.size());
        o.add("views", n.get("views"));
        JsonObject author = s.findUser(n.get("uid").getAsInt());
        JsonObject info = new JsonObject();
        if (author != null) {
            info.add("id", author.get("id"));
            info.add("nickname", author.get("nickname"));
            info.add("avatarurl", author.get("avatarurl"));
            info.add("vip_type", author.get("vip_type"));
            for (String key : new String[]{"group", "birthday", "create_time", "is_expert", "expert_desc"}) {
                if (author.has(key)) {
                    info.add(key, author.get(key));
                }
            }
        }
        o.add("userinfo", info);
        JsonArray images = new JsonArray();
        for (JsonElement url : arr(n, "images")) {
            JsonObject img = new JsonObject();
            img.add("url", url);
            images.add(img);
        }
        o.add("images", images);
        o.add("video", n.has("video") ? n.get("video").deepCopy() : JsonNull.INSTANCE);
        JsonArray books = new JsonArray();
        for (JsonElement id : arr(n, "book_ids")) {
            JsonObject book = s.findBook(id.getAsString());
            if (book != null) {
                int read = 0;
                for (JsonElement other : s.data().getAsJsonArray("notes")) {
                    JsonObject on = other.getAsJsonObject();
                    read += on.get("uid").equals(n.get("uid")) && arr(on, "book_ids").contains(id) ? 1 : 0;
                }
                JsonObject b = new JsonObject();
                b.add("id", book.get("book_id"));
                b.add("title", book.get("title"));
                b.add("images", book.get("image"));
                b.addProperty("clock_link_cnt", read);
                b.addProperty("score", book.has("score") ? book.get("score").getAsInt() : 0);
                books.add(b);
            }
        }
        o.add("book", books);
        return o;
    }
}
