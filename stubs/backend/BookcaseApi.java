package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Part of the backend stand-in (see StubBackend): 选书：书柜、书柜搜索、用户录入图书.
 * The user's bookcase is "bookcase" {uid: [book_id, newest first]} in the state.
 */
final class BookcaseApi {

    private BookcaseApi() {
    }

    static void register(StubBackend s) {
        // The books of the user's bookcase, each with how many of the user's notes link it.
        s.route("GET", "/v1/desk/deskBookList", req -> {
            JsonObject me = s.requireUser(req);
            req.param("type");
            JsonArray out = new JsonArray();
            for (JsonElement id : bookcase(s, me)) {
                JsonObject b = s.findBook(id.getAsString());
                if (b != null) {
                    JsonObject o = row(b);
                    o.addProperty("clock_link_cnt", links(s, me, id));
                    out.add(o);
                }
            }
            return StubBackend.page(out, req.intParam("page", 1), req.intParam("size", 10));
        });
        // A book the user entered: kept among the books (marked by_uid) and put first in the bookcase.
        s.route("POST", "/v1/book/uploadBookByUser", req -> {
            JsonObject me = s.requireUser(req);
            String isbn = req.param("isbn").trim();
            if (!isbn.matches("\\d{9}[\\dXx]|\\d{13}")) {
                throw new StubBackend.Fail(400, "ISBN 格式不正确");
            }
            int type = req.intParam("book_type", -1);
            if (type != 0 && type != 1) {
                throw new StubBackend.Fail(400, "请选择图书语言");
            }
            int max = 0;
            for (JsonElement e : s.data().getAsJsonArray("books")) {
                String id = e.getAsJsonObject().get("book_id").getAsString();
                max = id.matches("\\d+") ? Math.max(max, Integer.parseInt(id)) : max;
            }
            JsonObject b = new JsonObject();
            b.addProperty("book_id", String.valueOf(max + 1));
            b.addProperty("title", req.param("title").trim());
            b.addProperty("subtitle", "");
            JsonArray author = new JsonArray();
            author.add(req.param("author").trim());
            b.add("author", author);
            b.addProperty("image", req.param("image"));
            b.addProperty("isbn", isbn);
            b.addProperty("language", type == 1 ? "en" : "zh");
            b.add("tags", new JsonArray());
            b.addProperty("min_age", 0);
            b.addProperty("max_age", 99);
            b.addProperty("is_free", 0);
            b.addProperty("series_id", "");
            b.addProperty("book_recommend", "");
            b.addProperty("play_nums", 0);
            b.addProperty("read_nums", 0);
            b.addProperty("is_new", 0);
            b.addProperty("category", "儿童");
            b.add("by_uid", me.get("id"));
            s.data().getAsJsonArray("books").add(b);
            JsonArray mine = bookcase(s, me);
            JsonArray front = new JsonArray();
            front.add(b.get("book_id"));
            front.addAll(mine);
            s.data().getAsJsonObject("bookcase").add(me.get("id").getAsString(), front);
            JsonObject o = new JsonObject();
            o.add("book_id", b.get("book_id"));
            o.add("title", b.get("title"));
            o.add("image", b.get("image"));
            o.add("author", author.deepCopy());
            return o;
        });
    }

    private static JsonArray bookcase(StubBackend s, JsonObject me) {
        if (!s.data().has("bookcase")) {
            s.data().add("bookcase", new JsonObject());
        }
        JsonElement mine = s.data().getAsJsonObject("bookcase").get(me.get("id").getAsString());
        return mine == null ? new JsonArray() : mine.getAsJsonArray();
    }

    private static int links(StubBackend s, JsonObject me, JsonElement bookId) {
        int n = 0;
        for (JsonElement e : s.data().getAsJsonArray("notes")) {
            JsonObject note = e.getAsJsonObject();
            if (note.get("uid").getAsInt() == me.get("id").getAsInt()
                    && note.getAsJsonArray("book_ids").contains(new JsonPrimitive(bookId.getAsString()))) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject row(JsonObject b) {
        JsonObject o = new JsonObject();
        o.add("id", b.get("book_id"));
        o.add("book_id", b.get("book_id"));
        o.add("title", b.get("title"));
        o.add("subtitle", b.get("subtitle"));
        o.add("author", b.get("author"));
        o.add("image", b.get("image"));
        o.add("images", b.get("image"));
        return o;
    }
}
