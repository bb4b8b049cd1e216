/*
 * Registers the reading routes on the StubBackend, all answered from data(): book tags are copied
 * out, each age label counts the books whose min_age..max_age span overlaps it, and selectedAll
 * keeps books that carry the tag and, when labels are sent, fit at least one of them. Plan terms
 * come out sorted by sort, highest first, and each gets a status for the asking user from its date
 * span, where end_date counts through its whole day. Answers are always new objects or deep
 * copies, never the live state's own.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see StubBackend): 阅读：阅读计划、书库标签、年龄筛选、计划期.
 * Plan terms (readplan_terms) have a date span and members; for the asking user a term is 0 when
 * not a member (or not logged in), else 1 not started, 2 running, 3 ending within 7 days, 4 ended.
 */
final class ReadApi {

    private static final long WEEK_MS = 7L * 24 * 3600 * 1000;

    private ReadApi() {
    }

    static void register(StubBackend s) {
        s.route("GET", "/v1/book/getBookTag", req -> s.data().getAsJsonArray("book_tabs").deepCopy());

        s.route("GET", "/v1/resources/selectedWhere", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.data().getAsJsonArray("age_labels")) {
                JsonObject label = e.getAsJsonObject();
                int count = 0;
                for (JsonElement b : s.data().getAsJsonArray("books")) {
                    if (fitsAge(b.getAsJsonObject(), label)) {
                        count++;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("where", label.get("where").getAsString());
                o.addProperty("count", count);
                o.addProperty("select", false);
                out.add(o);
            }
            return out;
        });

        s.route("GET", "/v1/resources/selectedAll", req -> {
            String tag = req.param("tag");
            List<JsonObject> ages = new ArrayList<>();
            String where = req.params.get("where");
            for (String w : where == null || where.trim().isEmpty() ? new String[0] : where.split(",")) {
                JsonObject label = null;
                for (JsonElement e : s.data().getAsJsonArray("age_labels")) {
                    if (e.getAsJsonObject().get("where").getAsString().equals(w.trim())) {
                        label = e.getAsJsonObject();
                    }
                }
                if (label == null) {
                    throw new StubBackend.Fail(400, "年龄筛选无效: " + w);
                }
                ages.add(label);
            }
            JsonArray found = new JsonArray();
            for (JsonElement e : s.data().getAsJsonArray("books")) {
                JsonObject b = e.getAsJsonObject();
                boolean ageOk = ages.isEmpty();
                for (JsonObject label : ages) {
                    ageOk |= fitsAge(b, label);
                }
                boolean tagOk = false;
                for (JsonElement t : b.getAsJsonArray("tags")) {
                    tagOk |= t.getAsString().equals(tag);
                }
                if (ageOk && tagOk) {
                    found.add(listBook(b));
                }
            }
            return StubBackend.page(found, req.intParam("page", 1), req.intParam("size", 10));
        });

        s.route("GET", "/v3/diyReadplanTerm/getUserReadplanTermList", req -> {
            JsonObject user = s.user(req);
            List<JsonObject> terms = new ArrayList<>();
            for (JsonElement e : s.data().getAsJsonArray("readplan_terms")) {
                terms.add(e.getAsJsonObject());
            }
            terms.sort((a, b) -> Long.compare(b.get("sort").getAsLong(), a.get("sort").getAsLong()));
            JsonArray out = new JsonArray();
            for (JsonObject t : terms) {
                out.add(term(s, t, user == null ? 0 : user.get("id").getAsInt()));
            }
            return out;
        });

        s.route("GET", "/v1/plan/getReadPlanDetail/{id}", req -> {
            for (JsonElement e : s.data().getAsJsonArray("read_plans")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.param("id"))) {
                    return e.deepCopy();
                }
            }
            throw new StubBackend.Fail(404, "计划不存在");
        });
    }

    private static boolean fitsAge(JsonObject book, JsonObject label) {
        return book.get("min_age").getAsInt() <= label.get("max_age").getAsInt()
                && book.get("max_age").getAsInt() >= label.get("min_age").getAsInt();
    }

    private static JsonObject listBook(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("book_id", b.get("book_id").getAsString());
        o.addProperty("title", b.get("title").getAsString());
        o.add("author", b.get("author").deepCopy());
        o.addProperty("images", b.get("image").getAsString());
        o.addProperty("book_recommend", b.get("book_recommend").getAsString());
        o.add("tag_value", b.get("tags").deepCopy());
        o.addProperty("is_new", b.get("is_new").getAsInt());
        o.addProperty("play_nums", b.get("play_nums").getAsInt());
        return o;
    }

    private static JsonObject term(StubBackend s, JsonObject t, int uid) {
        boolean member = false;
        for (JsonElement m : t.getAsJsonArray("members")) {
            member |= m.getAsInt() == uid;
        }
        long now = System.currentTimeMillis();
        long start = date(t.get("start_date").getAsString());
        long end = date(t.get("end_date").getAsString()) + 24 * 3600 * 1000L;
        int status = !member ? 0 : now < start ? 1 : now >= end ? 4 : end - now <= WEEK_MS ? 3 : 2;
        int minutes = 0;
        for (JsonElement m : t.getAsJsonArray("members")) {
            JsonObject u = s.findUser(m.getAsInt());
            minutes += u != null && u.has("reading_times") ? u.get("reading_times").getAsInt() : 0;
        }
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "sub_name", "sub_title", "des", "image", "colour", "jump_url",
                "show_img", "vip_type", "buy_after_show", "sort"}) {
            o.add(k, t.get(k).deepCopy());
        }
        o.addProperty("has_term_type_user", member ? 1 : 0);
        o.addProperty("term_status", status);
        o.addProperty("user_cnt", t.getAsJsonArray("members").size());
        o.addProperty("club_time_text", "成员累计读书" + minutes + "分钟");
        o.addProperty("expires_text", "截止" + t.get("end_date").getAsString());
        JsonElement plan = t.get("diy_readplan");
        o.add("diy_readplan", member && plan != null && plan.isJsonObject()
                ? diyPlan(s, t.get("id").getAsInt(), plan.getAsJsonObject(), uid) : JsonNull.INSTANCE);
        return o;
    }

    private static JsonObject diyPlan(StubBackend s, int termId, JsonObject plan, int uid) {
        JsonArray years = new JsonArray();
        for (JsonElement e : plan.getAsJsonArray("units")) {
            JsonObject unit = e.getAsJsonObject();
            JsonObject y = new JsonObject();
            y.addProperty("term_id", termId);
            y.addProperty("diy_readplan_id", plan.get("id").getAsInt());
            for (String k : new String[]{"times", "name", "time", "book_time", "book_time_type", "review_time",
                    "review_time_type", "readpan_time", "time_text"}) {
                y.add(k, unit.get(k).deepCopy());
            }
            JsonArray books = new JsonArray();
            int sum = 0;
            for (JsonElement be : unit.getAsJsonArray("books")) {
                String bookId = be.getAsJsonObject().get("book_id").getAsString();
                JsonObject book = s.findBook(bookId);
                int complete = 0;
                for (JsonElement p : s.data().getAsJsonArray("readplan_progress")) {
                    JsonObject po = p.getAsJsonObject();
                    if (po.get("uid").getAsInt() == uid && po.get("book_id").getAsString().equals(bookId)) {
                        complete = po.get("complete").getAsInt();
                    }
                }
                sum += complete;
                JsonObject b = new JsonObject();
                b.addProperty("book_id", bookId);
                b.add("mark_txt", be.getAsJsonObject().get("mark_txt").deepCopy());
                b.addProperty("complete", complete);
                JsonObject cover = new JsonObject();
                cover.addProperty("image", book == null ? null : book.get("image").getAsString());
                b.add("book", cover);
                books.add(b);
            }
            y.addProperty("book_cnt", books.size());
            y.add("diy_read_plan_book", books);
            y.addProperty("complete", books.size() == 0 ? 0 : sum / books.size());
            years.add(y);
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", years.size());
        o.add("year", years);
        o.add("month", new JsonArray());
        o.addProperty("is_lock", plan.get("is_lock").getAsInt());
        o.addProperty("is_readpaln", 1);
        return o;
    }

    private static long date(String yyyyMMdd) {
        try {
            return new SimpleDateFormat("yyyy.MM.dd").parse(yyyyMMdd).getTime();
        } catch (ParseException e) {
            throw new StubBackend.Fail(500, "日期格式错误: " + yyyyMMdd);
        }
    }
}
