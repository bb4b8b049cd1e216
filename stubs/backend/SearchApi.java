/*
 * Registers the search routes: the ten most played books, book and note searches where every
 * whitespace-separated word of the query must appear case-insensitively, and an ISBN lookup that
 * drops hyphens and accepts only 10- or 13-character forms. Book and note results are cut into
 * pages with StubBackend.page.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Part of the backend stand-in (see StubBackend): 搜索与扫码：热搜、搜书、搜心得、ISBN 查书.
 */
final class SearchApi {

    private SearchApi() {
    }

    static void register(StubBackend s) {
        // The most played books first.
        s.route("POST", "/v3/book/hotReadingList", req -> {
            List<JsonObject> books = new ArrayList<>();
            s.data().getAsJsonArray("books").forEach(b -> books.add(b.getAsJsonObject()));
            books.sort((a, b) -> b.get("play_nums").getAsInt() - a.get("play_nums").getAsInt());
            JsonArray out = new JsonArray();
            for (JsonObject b : books.subList(0, Math.min(10, books.size()))) {
                JsonObject hot = new JsonObject();
                hot.add("book_id", b.get("book_id"));
                hot.add("title", b.get("title"));
                hot.add("image", b.get("image"));
                hot.addProperty("play_nums_text", b.get("play_nums").getAsInt() + "次播放");
                out.add(hot);
            }
            return out;
        });
        // Books whose title, subtitle or an author holds every word of key (and that carry tag, or are of
        // that category, if sent: the note's book picker sends the category 儿童).
        s.route("GET", "/v1/moment/book", req -> {
            String key = req.params.getOrDefault("key", "").trim();
            String tag = req.params.getOrDefault("tag", "").trim();
            if (key.isEmpty() && tag.isEmpty()) {
                throw new StubBackend.Fail(400, "请输入搜索内容");
            }
            // is_bag 0 (the note's book picker, after the library): the books the user entered.
            JsonObject me = s.user(req);
            boolean entered = req.intParam("is_bag", 1) == 0;
            JsonArray found = new JsonArray();
            for (JsonElement e : s.data().getAsJsonArray("books")) {
                JsonObject b = e.getAsJsonObject();
                if (entered ? me == null || !me.get("id").equals(b.get("by_uid")) : b.has("by_uid")) {
                    continue;
                }
                String text = b.get("title").getAsString() + " " + b.get("subtitle").getAsString() + " " + b.get("author");
                if (matches(text, key) && (tag.isEmpty() || tag.equals(b.get("category").getAsString()) || b.getAsJsonArray("tags").contains(new JsonPrimitive(tag)))) {
                    found.add(book(b));
                }
            }
            return StubBackend.page(found, req.intParam("page", 1), req.intParam("size", 10));
        });
        // Notes whose title or text holds every word of keyword, newest first.
        s.route("GET", "/v1/moment/searchMoment", req -> {
            String keyword = req.param("keyword").trim();
            JsonObject me = s.user(req);
            List<JsonObject> notes = new ArrayList<>();
            for (JsonElement e : s.data().getAsJsonArray("notes")) {
                JsonObject n = e.getAsJsonObject();
                if (matches(n.get("title").getAsString() + " " + n.get("notes").getAsString(), keyword)) {
                    notes.add(n);
                }
            }
            notes.sort((a, b) -> b.get("create_time").getAsInt() - a.get("create_time").getAsInt());
            JsonArray out = new JsonArray();
            notes.forEach(n -> out.add(HomeApi.row(s, n, me)));
            return StubBackend.page(out, req.intParam("page", 1), req.intParam("size", 10));
        });
        // Every book with the ISBN; one the stand-in doesn't hold answers 图书不存在 (an empty list
        // to the note's book pickers, which send is_bag and take an empty list as not found).
        s.route("GET", "/v1/book/getBookByIsbn/{isbn}/2", req -> {
            String isbn = req.param("isbn").replace("-", "");
            if (!isbn.matches("\\d{9}[\\dXx]|\\d{13}")) {
                throw new StubBackend.Fail(400, "条码不是图书 ISBN");
            }
            JsonArray found = new JsonArray();
            for (JsonElement e : s.data().getAsJsonArray("books")) {
                if (e.getAsJsonObject().get("isbn").getAsString().replace("-", "").equalsIgnoreCase(isbn)) {
                    found.add(book(e.getAsJsonObject()));
                }
            }
            if (found.size() == 0 && !req.params.containsKey("is_bag")) {
                throw new StubBackend.Fail(404, "图书不存在");
            }
            return found;
        });
    }

    private static boolean matches(String text, String words) {
        String t = text.toLowerCase(Locale.ROOT);
        for (String w : words.toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!t.contains(w)) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject book(JsonObject b) {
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
