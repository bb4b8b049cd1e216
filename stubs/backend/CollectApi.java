package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the backend stand-in (see StubBackend): 收藏、书架与足迹.
 * Collected books are the data file's "book_stars" (uid, book_id, added by BookApi's book/star; sort,
 * the higher first, once the user sorted them; one not sorted yet is above, the latest first), albums
 * are "book_collections" (id, uid, name, book_ids[], create_time), collected notes are the notes whose
 * "stars" hold the user. The bookshelf is the books of the user's notes and the footprints are those
 * notes, newest first.
 */
final class CollectApi {

    private CollectApi() {
    }

    static void register(StubBackend s) {
        s.route("GET", "/v3/book/getUserStarCnt", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            JsonArray out = new JsonArray();
            out.add(count("book", stars(s, uid).size()));
            out.add(count("moment", starredNotes(s, uid).size()));
            return out;
        });
        s.route("GET", "/v1/book/starList", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            JsonArray all = new JsonArray();
            for (JsonObject st : stars(s, uid)) {
                all.add(bookRow(s.findBook(st.get("book_id").getAsString()), true));
            }
            return page(req, all);
        });
        s.route("POST", "/v1/book/starBookSort", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            JsonElement list;
            try {
                list = JsonParser.parseString(req.param("book"));
            } catch (JsonParseException e) {
                throw new StubBackend.Fail(400, "参数 book 格式错误");
            }
            if (!list.isJsonArray()) {
                throw new StubBackend.Fail(400, "参数 book 格式错误");
            }
            for (JsonElement e : list.getAsJsonArray()) {
                if (!e.isJsonObject() || !e.getAsJsonObject().has("book_id") || !e.getAsJsonObject().has("book_sort")) {
                    throw new StubBackend.Fail(400, "参数 book 格式错误");
                }
                JsonObject item = e.getAsJsonObject();
                JsonObject st = star(s, uid, item.get("book_id").getAsString());
                if (st == null) {
                    throw new StubBackend.Fail(404, "未收藏该书");
                }
                st.addProperty("sort", item.get("book_sort").getAsInt());
            }
            JsonObject out = new JsonObject();
            out.addProperty("info", String.valueOf(list.getAsJsonArray().size()));
            return out;
        });
        s.route("GET", "/v1/book/getStarBookAudioAll", req -> {
            JsonObject user = s.requireUser(req);
            List<JsonObject> books = new ArrayList<>();
            for (JsonObject st : stars(s, user.get("id").getAsInt())) {
                books.add(s.findBook(st.get("book_id").getAsString()));
            }
            return audio(s, user, books);
        });
        s.route("GET", "/v3/book/getCollection", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : array(s, "book_collections")) {
                if (e.getAsJsonObject().get("uid").getAsInt() == uid) {
                    mine.add(e.getAsJsonObject());
                }
            }
            mine.sort(Comparator.comparing((JsonObject c) -> -c.get("id").getAsInt()));
            JsonArray all = new JsonArray();
            for (JsonObject c : mine) {
                JsonObject o = new JsonObject();
                o.add("id", c.get("id"));
                o.add("name", c.get("name"));
                JsonArray books = new JsonArray();
                for (JsonObject b : albumBooks(s, uid, c)) {
                    books.add(bookRow(b, false));
                }
                o.addProperty("book_cnt", books.size());
                o.add("book", books);
                all.add(o);
            }
            return page(req, all);
        });
        s.route("GET", "/v3/book/getCollectionDetail", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            JsonArray all = new JsonArray();
            for (JsonObject b : albumBooks(s, uid, album(s, uid, req.param("id")))) {
                all.add(bookRow(b, true));
            }
            return page(req, all);
        });
        s.route("GET", "/v3/book/getCollectionAudio", req -> {
            JsonObject user = s.requireUser(req);
            return audio(s, user, albumBooks(s, user.get("id").getAsInt(), album(s, user.get("id").getAsInt(), req.param("id"))));
        });
        // type "create" makes an album named name and answers its id; "del" deletes album id.
        s.route("POST", "/v3/book/collection", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            String type = req.param("type");
            if ("create".equals(type)) {
                String name = req.param("name").trim();
                if (name.isEmpty()) {
                    throw new StubBackend.Fail(400, "合辑名称不能为空");
                }
                JsonObject c = new JsonObject();
                c.addProperty("id", s.nextId("collection"));
                c.addProperty("uid", uid);
                c.addProperty("name", name);
                c.add("book_ids", new JsonArray());
                c.addProperty("create_time", System.currentTimeMillis() / 1000);
                array(s, "book_collections").add(c);
                JsonObject out = new JsonObject();
                out.addProperty("info", c.get("id").getAsString());
                return out;
            } else if ("del".equals(type)) {
                array(s, "book_collections").remove(album(s, uid, req.param("id")));
                return new JsonObject();
            }
            throw new StubBackend.Fail(400, "参数 type 错误");
        });
        // type "add" puts the books of book_id (ids joined by commas) into album id, answering how many
        // were not there yet; "del" takes them out.
        s.route("POST", "/v3/book/collectionBook", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            String type = req.param("type");
            JsonArray bookIds = album(s, uid, req.param("id")).getAsJsonArray("book_ids");
            List<String> ids = ids(req, "book_id");
            int changed = 0;
            if ("add".equals(type)) {
                for (String id : ids) {
                    String bookId = book(s, id).get("book_id").getAsString();
                    if (!contains(bookIds, bookId)) {
                        bookIds.add(bookId);
                        changed++;
                    }
                }
            } else if ("del".equals(type)) {
                for (String id : ids) {
                    if (!contains(bookIds, id)) {
                        throw new StubBackend.Fail(404, "合辑中没有这本书");
                    }
                    for (int i = bookIds.size() - 1; i >= 0; i--) {
                        if (bookIds.get(i).getAsString().equals(id)) {
                            bookIds.remove(i);
                        }
                    }
                    changed++;
                }
            } else {
                throw new StubBackend.Fail(400, "参数 type 错误");
            }
            JsonObject out = new JsonObject();
            out.addProperty("info", changed);
            return out;
        });
        s.route("GET", "/v1/user/starList", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            JsonArray all = new JsonArray();
            for (JsonObject n : starredNotes(s, uid)) {
                JsonObject o = new JsonObject();
                o.add("id", n.get("id"));
                o.add("title", n.get("title"));
                o.add("notes", n.get("notes"));
                o.add("views", n.get("views"));
                o.add("images", NoteApi.images(n));
                o.add("video", video(n));
                all.add(o);
            }
            return page(req, all);
        });
        // type is "all", "en" or "zh"; the counts are of the whole shelf.
        s.route("GET", "/v3/book/getUserBookShelf", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            String type = req.param("type");
            if (!type.equals("all") && !type.equals("en") && !type.equals("zh")) {
                throw new StubBackend.Fail(400, "参数 type 错误");
            }
            List<JsonObject> notes = ownNotes(s, uid);
            Set<String> shelf = new LinkedHashSet<>();
            for (int i = notes.size() - 1; i >= 0; i--) {
                for (JsonElement id : notes.get(i).getAsJsonArray("book_ids")) {
                    if (s.findBook(id.getAsString()) != null) {
                        shelf.add(id.getAsString());
                    }
                }
            }
            int en = 0;
            int zh = 0;
            JsonArray all = new JsonArray();
            for (String id : shelf) {
                JsonObject book = s.findBook(id);
                String language = book.get("language").getAsString();
                en += language.equals("en") ? 1 : 0;
                zh += language.equals("zh") ? 1 : 0;
                if (type.equals("all") || type.equals(language)) {
                    all.add(shelfBook(s, uid, book));
                }
            }
            JsonObject cnt = new JsonObject();
            cnt.addProperty("en", en);
            cnt.addProperty("zh", zh);
            JsonObject out = new JsonObject();
            out.add("book_shelf_cnt", cnt);
            out.add("list", page(req, all));
            return out;
        });
        s.route("GET", "/v1/bookNest/bookNestLog", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            List<JsonObject> notes = ownNotes(s, uid);
            JsonArray all = new JsonArray();
            for (int i = notes.size() - 1; i >= 0; i--) {
                JsonObject n = notes.get(i);
                JsonObject info = new JsonObject();
                info.addProperty("index", i + 1);
                info.add("title", n.get("title"));
                info.add("notes", n.get("notes"));
                info.addProperty("is_select", n.has("is_select") ? n.get("is_select").getAsInt() : 0);
                info.add("views", n.get("views"));
                info.addProperty("likes", n.has("likes") ? n.getAsJsonArray("likes").size() : 0);
                info.add("images", NoteApi.images(n));
                info.add("video", video(n));
                JsonArray books = new JsonArray();
                for (JsonElement id : n.getAsJsonArray("book_ids")) {
                    JsonObject book = s.findBook(id.getAsString());
                    if (book != null) {
                        books.add(shelfBook(s, uid, book));
                    }
                }
                info.add("book", books);
                JsonObject o = new JsonObject();
                o.add("clock_record_id", n.get("id"));
                o.addProperty("day", Instant.ofEpochSecond(n.get("create_time").getAsLong())
                        .atZone(ZoneId.of("Asia/Shanghai")).toLocalDate().toString());
                o.add("clock_info", info);
                all.add(o);
            }
            return page(req, all);
        });
    }

    private static JsonArray page(StubBackend.Req req, JsonArray all) {
        return StubBackend.page(all, req.intParam("page", 1), req.intParam("size", 10));
    }

    /** The user's collected books, in the order the user set. */
    private static List<JsonObject> stars(StubBackend s, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(s, "book_stars")) {
            JsonObject st = e.getAsJsonObject();
            if (st.get("uid").getAsInt() == uid && s.findBook(st.get("book_id").getAsString()) != null) {
                out.add(0, st);
            }
        }
        // Stable: of equal sorts the later collected stays first.
        out.sort(Comparator.comparing(st -> st.has("sort") ? -st.get("sort").getAsLong() : Long.MIN_VALUE));
        return out;
    }

    private static JsonObject star(StubBackend s, int uid, String bookId) {
        for (JsonElement e : array(s, "book_stars")) {
            JsonObject st = e.getAsJsonObject();
            if (st.get("uid").getAsInt() == uid && st.get("book_id").getAsString().equals(bookId)) {
                return st;
            }
        }
        return null;
    }

    /** An album's books, the collected ones in the user's order, then the others as added. */
    private static List<JsonObject> albumBooks(StubBackend s, int uid, JsonObject album) {
        List<String> order = new ArrayList<>();
        for (JsonObject st : stars(s, uid)) {
            order.add(st.get("book_id").getAsString());
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : album.getAsJsonArray("book_ids")) {
            JsonObject book = s.findBook(id.getAsString());
            if (book != null) {
                out.add(book);
            }
        }
        out.sort(Comparator.comparing(b -> {
            int at = order.indexOf(b.get("book_id").getAsString());
            return at < 0 ? Integer.MAX_VALUE : at;
        }));
        return out;
    }

    private static JsonObject album(StubBackend s, int uid, String id) {
        for (JsonElement e : array(s, "book_collections")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("uid").getAsInt() == uid && c.get("id").getAsString().equals(id)) {
                return c;
            }
        }
        throw new StubBackend.Fail(404, "合辑不存在");
    }

    private static JsonObject book(StubBackend s, String id) {
        JsonObject book = s.findBook(id);
        if (book == null) {
            throw new StubBackend.Fail(404, "书籍不存在");
        }
        return book;
    }

    private static JsonObject bookRow(JsonObject book, boolean withId) {
        JsonObject o = new JsonObject();
        if (withId) {
            o.add("book_id", book.get("book_id"));
        }
        o.add("title", book.get("title"));
        o.add("image", book.get("image"));
        o.add("author", book.get("author").deepCopy());
        return o;
    }

    /** A book of the user's shelf: how many of the user's notes name it, and its score. */
    private static JsonObject shelfBook(StubBackend s, int uid, JsonObject book) {
        int notes = 0;
        for (JsonObject n : ownNotes(s, uid)) {
            notes += contains(n.getAsJsonArray("book_ids"), book.get("book_id").getAsString()) ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.add("book_id", book.get("book_id"));
        o.add("image", book.get("image"));
        o.addProperty("clock_link_cnt", notes);
        o.addProperty("score", book.has("score") ? book.get("score").getAsInt() : 0);
        return o;
    }

    /** The user's notes, oldest first. */
    private static List<JsonObject> ownNotes(StubBackend s, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(s, "notes")) {
            if (e.getAsJsonObject().get("uid").getAsInt() == uid) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(Comparator.comparing((JsonObject n) -> n.get("create_time").getAsLong())
                .thenComparing(n -> n.get("id").getAsInt()));
        return out;
    }

    /** The notes the user collected, newest first. */
    private static List<JsonObject> starredNotes(StubBackend s, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(s, "notes")) {
            JsonObject n = e.getAsJsonObject();
            if (n.has("stars") && contains(n.getAsJsonArray("stars"), String.valueOf(uid))) {
                out.add(n);
            }
        }
        out.sort(Comparator.comparing((JsonObject n) -> -n.get("create_time").getAsLong())
                .thenComparing(n -> -n.get("id").getAsInt()));
        return out;
    }

    /**
     * Each book's audio bags in the four groups of the play-all dialog, by title: 双语精讲, 高效磨耳,
     * 知识百科, and the rest as picture-book audio. Others than members hear the trial clip of a bag
     * that is not free; a bag without one is left out.
     */
    private static JsonArray audio(StubBackend s, JsonObject user, List<JsonObject> books) {
        JsonArray out = new JsonArray();
        for (JsonObject book : books) {
            JsonObject groups = new JsonObject();
            for (String g : new String[]{"shuangyu", "gaoxiao", "huiben", "zhishi"}) {
                groups.add(g, new JsonArray());
            }
            for (JsonElement e : array(s, "bags")) {
                JsonObject bag = e.getAsJsonObject();
                String url = AudioApi.audioUrl(user, book, bag);
                if (url == null) {
                    continue;
                }
                String title = bag.get("silk_bag_title").getAsString();
                JsonObject a = new JsonObject();
                a.add("id", bag.get("id"));
                a.add("book_id", bag.get("book_id"));
                a.addProperty("silk_bag_title", title);
                a.addProperty("audio_url", url);
                a.addProperty("duration", Integer.parseInt(bag.get("duration").getAsString()));
                groups.getAsJsonArray(title.equals("双语精讲") ? "shuangyu" : title.equals("高效磨耳") ? "gaoxiao"
                        : title.equals("知识百科") ? "zhishi" : "huiben").add(a);
            }
            JsonObject o = new JsonObject();
            o.add("title", book.get("title"));
            o.add("image", book.get("image"));
            o.add("audio", groups);
            out.add(o);
        }
        return out;
    }

    private static JsonElement video(JsonObject note) {
        return note.has("video") && !note.get("video").isJsonNull() ? note.get("video").deepCopy() : JsonNull.INSTANCE;
    }

    private static List<String> ids(StubBackend.Req req, String name) {
        List<String> out = new ArrayList<>();
        for (String id : req.param(name).split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        if (out.isEmpty()) {
            throw new StubBackend.Fail(400, "参数 " + name + " 格式错误");
        }
        return out;
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement v : values) {
            if (v.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject count(String type, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("count", count);
        return o;
    }

    private static JsonArray array(StubBackend s, String key) {
        if (!s.data().has(key)) {
            s.data().add(key, new JsonArray());
        }
        return s.data().getAsJsonArray(key);
    }
}
