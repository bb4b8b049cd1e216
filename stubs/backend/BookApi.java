package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see StubBackend): 图书详情：图书、书包、系列、图书心得、收藏图书、浏览记录.
 * Bags are the data file's "bags" (book_id, side children|parent, group, type audio|video|text,
 * silk_bag_title, urls, duration, is_free, is_try, video[], and items / rich_text / cards for text
 * bags); visits go to "book_logs" (uid, book_id, time), collected books to "book_stars".
 */
final class BookApi {

    private BookApi() {
    }

    static void register(StubBackend s) {
        s.route("GET", "/v1/book/getBook/{book_id}", req -> {
            JsonObject book = book(s, req.param("book_id"));
            JsonObject user = s.user(req);
            JsonObject out = new JsonObject();
            for (String k : new String[]{"book_id", "title", "subtitle", "image", "isbn", "language", "book_recommend",
                    "play_nums", "read_nums", "max_age", "is_new"}) {
                out.add(k, book.get(k));
            }
            out.add("author", book.get("author").deepCopy());
            out.add("tag_value", book.get("tags").deepCopy());
            out.addProperty("tag", join(book.getAsJsonArray("tags")));
            out.addProperty("min_age", book.get("min_age").getAsString());
            out.addProperty("show_read_nums", book.get("read_nums").getAsInt());
            out.addProperty("book_family_id", book.get("series_id").getAsString());
            out.addProperty("huiben_cnt", series(s, book).size() + 1);
            out.addProperty("public_read_cnt", notesOf(s, book).size());
            out.addProperty("is_satr", user != null && starIndex(s, user, book) >= 0 ? 1 : 0);
            out.addProperty("is_vip", 0);
            out.addProperty("book_prize_num", 0);
            out.addProperty("mind_suit_count_text", 0);
            return out;
        });
        s.route("GET", "/v1/bag/more/{book_id}", req -> {
            JsonObject book = book(s, req.param("book_id"));
            JsonObject out = new JsonObject();
            out.add("first", text(book, "guide", "content"));
            out.add("book_recommend", text(book, "book_recommend", "book_recommend"));
            out.add("share", text(book, "share_text", "content"));
            out.add("video", openVideos(s, book, s.user(req)));
            return out;
        });
        s.route("POST", "/v1/book/userBookLog", req -> {
            JsonObject book = book(s, req.param("book_id"));
            JsonObject user = s.user(req);
            JsonObject log = new JsonObject();
            log.add("book_id", book.get("book_id"));
            log.addProperty("time", System.currentTimeMillis() / 1000);
            if (user != null) {
                log.add("uid", user.get("id"));
                s.data().getAsJsonArray("book_logs").add(log.deepCopy());
            }
            return log;
        });
        s.route("GET", "/v3/home/getBag", req -> {
            JsonObject book = book(s, req.param("book_id"));
            JsonObject user = s.user(req);
            JsonObject out = new JsonObject();
            out.add("children", groups(book, bags(s, book), "children", "1", user));
            out.add("parent", groups(book, bags(s, book), "parent", "2", user));
            return out;
        });
        s.route("GET", "/v1/bag/classroom/{book_id}", req -> {
            JsonObject book = book(s, req.param("book_id"));
            JsonObject user = s.user(req);
            JsonObject b = new JsonObject();
            for (String k : new String[]{"book_id", "title", "image"}) {
                b.add(k, book.get(k));
            }
            JsonObject out = new JsonObject();
            out.addProperty("is_bag", 1);
            out.add("book", b);
            out.add("title", book.get("title"));
            out.addProperty("type", 1);
            out.add("jinjie", new JsonArray());
            out.add("jingjiang", new JsonArray());
            out.add("baike", items(book, bag(s, book, "知识百科"), user));
            out.add("tuozhan", items(book, bag(s, book, "拓展活动"), user));
            out.add("yingyong", items(book, bag(s, book, "场景应用"), user));
            return out;
        });
        s.route("GET", "/v1/bag/classroom_video/{book_id}", req -> {
            JsonObject book = book(s, req.param("book_id"));
            JsonObject user = s.user(req);
            JsonObject video = new JsonObject();
            video.add("book_id", book.get("book_id"));
            video.add("video", openVideos(s, book, user));
            JsonObject guide = bag(s, book, "逐页指导");
            JsonObject paper = new JsonObject();
            paper.add("book_id", book.get("book_id"));
            paper.addProperty("rich_text", guide != null && status(book, guide, user) != -1
                    ? guide.get("rich_text").getAsString() : "");
            JsonObject out = new JsonObject();
            out.add("video", video);
            out.add("paper", paper);
            return out;
        });
        s.route("GET", "/v1/book/publicBag/{book_id}", req -> {
            JsonObject book = book(s, req.param("book_id"));
            JsonObject kit = bag(s, book, "共读锦囊");
            JsonArray out = new JsonArray();
            if (kit == null || status(book, kit, s.user(req)) == -1) {
                return out;
            }
            JsonArray cards = kit.getAsJsonArray("cards");
            for (int i = 0; i < cards.size(); i++) {
                JsonObject card = cards.get(i).getAsJsonObject();
                JsonObject group = null;
                for (JsonElement g : out) {
                    if (g.getAsJsonObject().get("bag_title").equals(card.get("stage"))) {
                        group = g.getAsJsonObject();
                    }
                }
                if (group == null) {
                    group = new JsonObject();
                    group.add("bag_title", card.get("stage"));
                    group.add("bag_info", new JsonArray());
                    out.add(group);
                }
                JsonObject info = new JsonObject();
                info.addProperty("id", kit.get("id").getAsInt() + "-" + (i + 1));
                info.add("book_id", book.get("book_id"));
                info.add("silk_bag_title", kit.get("silk_bag_title"));
                for (String k : new String[]{"tag", "title", "content"}) {
                    info.add(k, card.get(k));
                }
                info.add("image", images(card.get("image")));
                info.addProperty("sort", String.valueOf(i + 1));
                group.getAsJsonArray("bag_info").add(info);
            }
            return out;
        });
        s.routeRaw("GET", "/media/bag/{name}", req -> {
            String name = req.param("name");
            for (JsonElement e : s.data().getAsJsonArray("bags")) {
                JsonObject bag = e.getAsJsonObject();
                if (name.equals(bag.get("id") + ".mp3") || name.equals(bag.get("id") + "-try.mp3")) {
                    int seconds = Integer.parseInt(bag.get("duration").getAsString());
                    return new StubBackend.Raw("audio/mpeg", silentMp3(name.contains("-try") ? Math.min(30, seconds) : seconds));
                }
            }
            throw new StubBackend.Fail(404, "文件不存在");
        });
        s.route("GET", "/v3/book/bookSeries", req -> {
            JsonArray others = new JsonArray();
            for (JsonObject b : series(s, book(s, req.param("book_id")))) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"book_id", "title", "image", "author"}) {
                    row.add(k, b.get(k).deepCopy());
                }
                others.add(row);
            }
            for (JsonElement row : others) {
                row.getAsJsonObject().addProperty("book_cnt", others.size());
            }
            return StubBackend.page(others, req.intParam("page", 1), req.intParam("size", 10));
        });
        s.route("GET", "/v1/plan/getRecordListByBookId/{book_id}", req -> {
            JsonObject user = s.user(req);
            List<JsonObject> notes = notesOf(s, book(s, req.param("book_id")));
            notes.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            JsonArray out = new JsonArray();
            for (JsonObject n : notes) {
                out.add(noteRow(s, n, user));
            }
            return StubBackend.page(out, req.intParam("page", 1), req.intParam("size", 10));
        });
        s.route("POST", "/v1/book/star", req -> {
            JsonObject user = s.requireUser(req);
            JsonObject book = book(s, req.param("id"));
            if (starIndex(s, user, book) < 0) {
                JsonObject star = new JsonObject();
                star.add("uid", user.get("id"));
                star.add("book_id", book.get("book_id"));
                star.addProperty("create_time", System.currentTimeMillis() / 1000);
                s.data().getAsJsonArray("book_stars").add(star);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", "1");
            return out;
        });
        // id is one book, or several joined by commas (the collection's batch uncollect).
        s.route("POST", "/v1/book/unstar", req -> {
            JsonObject user = s.requireUser(req);
            for (String id : req.param("id").split(",")) {
                int i = starIndex(s, user, book(s, id.trim()));
                if (i >= 0) {
                    s.data().getAsJsonArray("book_stars").remove(i);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", "0");
            return out;
        });
    }

    private static JsonObject book(StubBackend s, String id) {
        JsonObject book = s.findBook(id);
        if (book == null) {
            throw new StubBackend.Fail(404, "图书不存在");
        }
        return book;
    }

    private static List<JsonObject> series(StubBackend s, JsonObject book) {
        List<JsonObject> out = new ArrayList<>();
        String series = book.get("series_id").getAsString();
        for (JsonElement e : s.data().getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            if (!series.isEmpty() && series.equals(b.get("series_id").getAsString()) && b != book) {
                out.add(b);
            }
        }
        return out;
    }

    private static List<JsonObject> bags(StubBackend s, JsonObject book) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data().getAsJsonArray("bags")) {
            if (e.getAsJsonObject().get("book_id").equals(book.get("book_id"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject bag(StubBackend s, JsonObject book, String title) {
        for (JsonObject bag : bags(s, book)) {
            if (bag.get("silk_bag_title").getAsString().equals(title)) {
                return bag;
            }
        }
        return null;
    }

    /** 1 open (a free book or bag, or a member), 0 trial (the bag has a trial clip), -1 locked. */
    private static int status(JsonObject book, JsonObject bag, JsonObject user) {
        if (book.get("is_free").getAsInt() == 1 || bag.get("is_free").getAsInt() == 1
                || user != null && user.get("vip_type").getAsInt() > 0) {
            return 1;
        }
        boolean trial = !bag.get("try_audio_url").getAsString().isEmpty()
                || bag.has("is_try") && bag.get("is_try").getAsInt() == 1;
        return trial ? 0 : -1;
    }

    private static JsonArray groups(JsonObject book, List<JsonObject> bags, String side, String type, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject bag : bags) {
            if (!side.equals(bag.get("side").getAsString())) {
                continue;
            }
            JsonObject group = null;
            for (JsonElement g : out) {
                if (g.getAsJsonObject().get("title").equals(bag.get("group"))) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.add("title", bag.get("group"));
                group.addProperty("type", type);
                group.add("bag", new JsonArray());
                out.add(group);
            }
            JsonObject b = new JsonObject();
            for (String k : new String[]{"id", "type", "silk_bag_title", "audio_url", "try_audio_url", "duration"}) {
                b.add(k, bag.get(k));
            }
            b.addProperty("bag_status", status(book, bag, user));
            b.add("video", videos(bag, status(book, bag, user) == 1));
            group.getAsJsonArray("bag").add(b);
        }
        return out;
    }

    /** A bag's videos; others than those who may watch it in full get the trial clip's url. */
    private static JsonArray videos(JsonObject bag, boolean open) {
        JsonArray out = new JsonArray();
        for (JsonElement v : bag.getAsJsonArray("video")) {
            JsonObject video = new JsonObject();
            for (String k : new String[]{"id", "name", "duration"}) {
                video.add(k, v.getAsJsonObject().get(k));
            }
            video.add("url", v.getAsJsonObject().get(open ? "url" : "try_url"));
            out.add(video);
        }
        return out;
    }

    /** The videos of the book's video bags that the user may watch in full. */
    private static JsonArray openVideos(StubBackend s, JsonObject book, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject bag : bags(s, book)) {
            if ("video".equals(bag.get("type").getAsString()) && status(book, bag, user) == 1) {
                out.addAll(videos(bag, true));
            }
        }
        return out;
    }

    private static JsonArray items(JsonObject book, JsonObject bag, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : bag == null || status(book, bag, user) == -1 ? new JsonArray() : bag.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.add("image", images(item.get("image")));
            out.add(item);
        }
        return out;
    }

    /** A page's pictures, or null when it has none: the pager dialog reads the first picture of any list. */
    private static JsonElement images(JsonElement images) {
        return images.getAsJsonArray().size() == 0 ? JsonNull.INSTANCE : images.deepCopy();
    }

    private static JsonElement text(JsonObject book, String field, String as) {
        if (!book.has(field) || book.get(field).getAsString().isEmpty()) {
            return JsonNull.INSTANCE;
        }
        JsonObject out = new JsonObject();
        out.add(as, book.get(field));
        return out;
    }

    private static List<JsonObject> notesOf(StubBackend s, JsonObject book) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data().getAsJsonArray("notes")) {
            if (e.getAsJsonObject().getAsJsonArray("book_ids").contains(book.get("book_id"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject noteRow(StubBackend s, JsonObject n, JsonObject user) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "title", "notes", "create_time", "views"}) {
            row.add(k, n.get(k));
        }
        JsonArray likes = n.getAsJsonArray("likes");
        row.addProperty("is_select", 0);
        row.addProperty("is_like", user != null && likes.contains(user.get("id")) ? 1 : 0);
        row.addProperty("likes", likes.size());
        row.addProperty("msg", "");
        JsonObject author = s.findUser(n.get("uid").getAsInt());
        JsonObject info = new JsonObject();
        if (author != null) {
            info.add("group", author.get("nickname"));
            info.add("avatarurl", author.get("avatarurl"));
            info.add("vip_type", author.get("vip_type"));
        }
        info.addProperty("is_expert", 0);
        row.add("userinfo", info);
        JsonArray images = new JsonArray();
        for (JsonElement url : n.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.add("url", url);
            images.add(image);
        }
        row.add("images", images);
        row.add("video", n.get("video").isJsonObject() ? n.get("video").deepCopy() : JsonNull.INSTANCE);
        JsonArray books = new JsonArray();
        for (JsonElement id : n.getAsJsonArray("book_ids")) {
            JsonObject b = s.findBook(id.getAsString());
            if (b != null) {
                JsonObject nb = new JsonObject();
                nb.add("id", b.get("book_id"));
                nb.add("images", b.get("image"));
                books.add(nb);
            }
        }
        row.add("book", books);
        return row;
    }

    private static int starIndex(StubBackend s, JsonObject user, JsonObject book) {
        JsonArray stars = s.data().getAsJsonArray("book_stars");
        for (int i = 0; i < stars.size(); i++) {
            JsonObject star = stars.get(i).getAsJsonObject();
            if (star.get("uid").getAsInt() == user.get("id").getAsInt()
                    && star.get("book_id").getAsString().equals(book.get("book_id").getAsString())) {
                return i;
            }
        }
        return -1;
    }

    private static String join(JsonArray a) {
        List<String> parts = new ArrayList<>();
        for (JsonElement e : a) {
            parts.add(e.getAsString());
        }
        return String.join(" ", parts);
    }

    /** Silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz, 417 bytes, 26 ms each) lasting the given seconds. */
    private static byte[] silentMp3(int seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x64;
        for (int i = 0; i < seconds * 44100 / 1152; i++) {
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }
}
