package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see StubBackend): 已购图书、书盒、课程与课时.
 * What a user bought is the data file's "user_purchases" (uid, kind "book"|"box"|"course", item_id,
 * start_time, end_time as "yyyy-MM-dd HH:mm:ss"); the stand-in sells nothing, so only what is recorded
 * there counts, and a purchase whose end time is past has expired. "boxes" hold their read plans
 * (readplan_ids into "read_plans", each with its book_list); "new_public_bags" are the books' reading-kit
 * items; "courses" hold units of lessons, each with its media (audio, video, content) and the date it
 * opens (uptime: before it a lesson is locked). A lesson is open to a user who has the course, or when it
 * is a free trial (is_try 1), once it has opened. "last_learned" keeps each user's last lesson per course.
 */
final class CourseApi {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private CourseApi() {
    }

    static void register(StubBackend s) {
        s.route("GET", "/v3/book/getUserByBookCnt", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            JsonObject out = new JsonObject();
            out.addProperty("book", purchases(s, uid, "book").size());
            out.addProperty("box", purchases(s, uid, "box").size());
            return out;
        });

        s.route("GET", "/v1/box/userBox", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            int type = req.intParam("type", 0);
            if (type != 1 && type != 2) {
                throw new StubBackend.Fail(400, "类型错误");
            }
            List<JsonObject> bought = purchases(s, uid, type == 1 ? "box" : "book");
            bought.sort((a, b) -> Long.compare(time(b, "start_time"), time(a, "start_time")));
            JsonArray out = new JsonArray();
            for (JsonObject p : bought) {
                JsonObject value = new JsonObject();
                JsonObject row = new JsonObject();
                if (type == 1) {
                    JsonObject box = box(s, p.get("item_id").getAsInt());
                    value.add("id", box.get("id"));
                    value.add("name", box.get("name"));
                    value.add("buy_url", box.get("buy_url"));
                    value.add("imagelist", box.get("imagelist").deepCopy());
                    row.add("book_id", JsonNull.INSTANCE);
                } else {
                    JsonObject book = s.findBook(p.get("item_id").getAsString());
                    value.add("title", book.get("title"));
                    value.add("image", book.get("image"));
                    row.add("book_id", book.get("book_id"));
                }
                row.add("start_time", p.get("start_time"));
                row.add("end_time", p.get("end_time"));
                row.add("value", value);
                out.add(row);
            }
            return out;
        });

        s.route("GET", "/v1/box/detail/{id}", req -> {
            JsonObject box = box(s, intId(req.param("id"), "书盒不存在"));
            JsonObject out = new JsonObject();
            for (String k : new String[]{"id", "name", "vip_price", "price", "content", "is_home", "is_new", "is_hot",
                    "is_open", "sort", "buy_url", "create_time", "imagelist"}) {
                out.add(k, box.get(k).deepCopy());
            }
            List<String> books = new ArrayList<>();
            JsonArray plans = new JsonArray();
            for (JsonElement id : box.getAsJsonArray("readplan_ids")) {
                JsonObject plan = new JsonObject();
                plan.addProperty("id", id.getAsInt());
                plans.add(plan);
                for (JsonElement b : readPlan(s, id.getAsInt()).getAsJsonArray("book_list")) {
                    String bookId = b.getAsJsonObject().get("book_id").getAsString();
                    if (!books.contains(bookId)) {
                        books.add(bookId);
                    }
                }
            }
            List<Integer> students = new ArrayList<>();
            for (JsonElement e : array(s, "user_purchases")) {
                JsonObject p = e.getAsJsonObject();
                if ("box".equals(p.get("kind").getAsString()) && p.get("item_id").getAsInt() == box.get("id").getAsInt()
                        && !students.contains(p.get("uid").getAsInt())) {
                    students.add(p.get("uid").getAsInt());
                }
            }
            out.addProperty("book_cnt", books.size());
            out.addProperty("study_cnt", students.size());
            out.add("readplan_list", plans);
            out.add("clock_list", new JsonArray());
            return out;
        });

        s.route("GET", "/v1/bag/new_public_bag/{book_id}", req -> {
            JsonObject book = s.findBook(req.param("book_id"));
            if (book == null) {
                throw new StubBackend.Fail(404, "图书不存在");
            }
            JsonObject user = s.user(req);
            boolean open = book.get("is_free").getAsInt() == 1
                    || user != null && (user.get("vip_type").getAsInt() > 0 || ownsBook(s, user.get("id").getAsInt(), book));
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonElement e : array(s, "new_public_bags")) {
                JsonObject item = e.getAsJsonObject();
                if (!item.get("book_id").getAsString().equals(book.get("book_id").getAsString())) {
                    continue;
                }
                JsonObject info = new JsonObject();
                for (String k : new String[]{"id", "book_id", "type", "silk_bag_title", "duration"}) {
                    info.add(k, item.get(k));
                }
                info.addProperty("audio_url", open ? item.get("audio_url").getAsString() : "");
                groups.computeIfAbsent(item.get("bag_title").getAsString(), k -> new JsonArray()).add(info);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                JsonObject bag = new JsonObject();
                bag.addProperty("bag_title", g.getKey());
                bag.add("bag_info", g.getValue());
                out.add(bag);
            }
            return out;
        });

        s.route("GET", "/v1/desk", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            int status = req.intParam("status", 0);
            if (status != 1 && status != 2) {
                throw new StubBackend.Fail(400, "状态错误");
            }
            JsonArray out = new JsonArray();
            List<Integer> listed = new ArrayList<>();
            for (JsonObject p : purchases(s, uid, "course")) {
                JsonObject course = course(s, p.get("item_id").getAsInt());
                int id = course.get("id").getAsInt();
                boolean has = hasCourse(s, uid, id);
                if ((status == 1) != has || (status == 1) != current(p) || listed.contains(id)) {
                    continue;
                }
                listed.add(id);
                JsonObject row = new JsonObject();
                row.addProperty("id", id);
                row.addProperty("course_id", id);
                row.add("term_id", course.get("term_id"));
                row.add("name", course.get("name"));
                row.add("cover_url", course.get("cover_url"));
                row.addProperty("valid_time_txt", day(p, "start_time") + "-" + day(p, "end_time"));
                row.addProperty("is_buy", has ? 1 : 0);
                out.add(row);
            }
            return out;
        });

        s.route("GET", "/v1/course/{id}", req -> {
            JsonObject course = course(s, intId(req.param("id"), "课程不存在"));
            int lessons = 0;
            int opened = 0;
            for (JsonObject lesson : lessons(course)) {
                lessons++;
                opened += locked(lesson) ? 0 : 1;
            }
            List<Integer> buyers = new ArrayList<>();
            for (JsonElement e : array(s, "user_purchases")) {
                JsonObject p = e.getAsJsonObject();
                if ("course".equals(p.get("kind").getAsString()) && p.get("item_id").getAsInt() == course.get("id").getAsInt()
                        && !buyers.contains(p.get("uid").getAsInt())) {
                    buyers.add(p.get("uid").getAsInt());
                }
            }
            JsonObject out = new JsonObject();
            for (String k : new String[]{"name", "subname", "about", "present_price", "buy_url"}) {
                out.add(k, course.get(k));
            }
            out.addProperty("lesson_count", lessons);
            out.addProperty("lesson_count_update_txt", opened == lessons ? "已完结" : "已更新" + opened + "节");
            out.addProperty("buy_count", buyers.size());
            return out;
        });

        s.route("GET", "/v1/course/getLessonList/{id}", req -> {
            JsonObject course = course(s, intId(req.param("id"), "课程不存在"));
            JsonObject user = s.user(req);
            int uid = user == null ? 0 : user.get("id").getAsInt();
            boolean has = hasCourse(s, uid, course.get("id").getAsInt());
            JsonObject last = lastLearned(s, uid, course.get("id").getAsInt());
            JsonArray out = new JsonArray();
            for (JsonElement u : course.getAsJsonArray("units")) {
                JsonObject unit = u.getAsJsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement l : unit.getAsJsonArray("lessons")) {
                    JsonObject lesson = l.getAsJsonObject();
                    JsonObject main = mainMedia(lesson);
                    JsonObject row = new JsonObject();
                    row.add("id", lesson.get("id"));
                    row.add("course_id", course.get("id"));
                    row.add("unit_id", unit.get("unit_id"));
                    row.add("term_id", course.get("term_id"));
                    for (String k : new String[]{"title", "background_image_url", "is_try", "uptime", "lable"}) {
                        row.add(k, lesson.get(k).deepCopy());
                    }
                    row.addProperty("is_work", 0);
                    row.addProperty("media_type", main == null ? "content" : main.get("type").getAsString());
                    row.addProperty("media_duration", main == null ? "" : clock(main.get("duration").getAsInt()));
                    row.addProperty("lessson_media_url", main != null && open(lesson, has) ? main.get("content").getAsString() : "");
                    row.addProperty("uptime_txt", locked(lesson) ? lesson.get("uptime").getAsString() + "开课" : "");
                    row.addProperty("course_is_free", 0);
                    row.addProperty("is_lock", locked(lesson) ? 1 : 0);
                    row.addProperty("is_last_learned", last != null
                            && last.get("lesson_id").getAsInt() == lesson.get("id").getAsInt() ? 1 : 0);
                    list.add(row);
                }
                JsonObject group = new JsonObject();
                group.add("unit_name", unit.get("unit_name"));
                group.add("unit_sub_name", unit.get("unit_sub_name"));
                group.add("lesson_list", list);
                out.add(group);
            }
            return out;
        });

        s.route("GET", "/v1/course/getLessonAudioAll/{course_id}", req -> {
            JsonObject course = course(s, intId(req.param("course_id"), "课程不存在"));
            JsonObject user = s.user(req);
            boolean has = user != null && hasCourse(s, user.get("id").getAsInt(), course.get("id").getAsInt());
            JsonArray out = new JsonArray();
            for (JsonObject lesson : lessons(course)) {
                if (!open(lesson, has)) {
                    continue;
                }
                for (JsonElement m : lesson.getAsJsonArray("media")) {
                    JsonObject media = m.getAsJsonObject();
                    if ("audio".equals(media.get("type").getAsString())) {
                        JsonObject row = new JsonObject();
                        row.add("lesson_id", lesson.get("id"));
                        row.add("lesson_title", lesson.get("title"));
                        for (String k : new String[]{"name", "type", "content", "duration"}) {
                            row.add(k, media.get(k));
                        }
                        out.add(row);
                    }
                }
            }
            return out;
        });

        s.route("GET", "/v1/course/getLesson/{id}", req -> {
            int id = intId(req.param("id"), "课时不存在");
            JsonObject course = courseOf(s, id);
            JsonObject lesson = lesson(course, id);
            JsonObject user = s.user(req);
            requireOpen(lesson, user != null && hasCourse(s, user.get("id").getAsInt(), course.get("id").getAsInt()));
            JsonArray media = new JsonArray();
            for (JsonElement m : lesson.getAsJsonArray("media")) {
                JsonObject row = m.getAsJsonObject().deepCopy();
                row.add("lesson_id", lesson.get("id"));
                media.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("title", lesson.get("title"));
            out.add("media_list", media);
            return out;
        });

        s.route("GET", "/v1/course/getLastLearned", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            JsonObject course = course(s, req.intParam("course_id", 0));
            int termId = req.intParam("term_id", 0);
            if (termId != course.get("term_id").getAsInt()) {
                throw new StubBackend.Fail(400, "课程期数不符");
            }
            JsonObject last = lastLearned(s, uid, course.get("id").getAsInt());
            if (last == null) {
                return JsonNull.INSTANCE;
            }
            JsonObject out = new JsonObject();
            out.add("lesson_id", last.get("lesson_id"));
            return out;
        });

        s.route("POST", "/v1/course/updateLastLearned", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            JsonObject course = course(s, need(req, "course_id"));
            if (need(req, "term_id") != course.get("term_id").getAsInt()) {
                throw new StubBackend.Fail(400, "课程期数不符");
            }
            int lessonId = need(req, "lesson_id");
            JsonObject lesson = null;
            for (JsonObject l : lessons(course)) {
                lesson = l.get("id").getAsInt() == lessonId ? l : lesson;
            }
            if (lesson == null) {
                throw new StubBackend.Fail(400, "课时不属于该课程");
            }
            requireOpen(lesson, hasCourse(s, uid, course.get("id").getAsInt()));
            int mediaId = need(req, "media_id");
            boolean found = false;
            for (JsonElement m : lesson.getAsJsonArray("media")) {
                found |= m.getAsJsonObject().get("id").getAsInt() == mediaId;
            }
            if (!found) {
                throw new StubBackend.Fail(400, "内容不属于该课时");
            }
            JsonObject last = lastLearned(s, uid, course.get("id").getAsInt());
            if (last == null) {
                last = new JsonObject();
                last.addProperty("uid", uid);
                last.add("course_id", course.get("id"));
                if (!s.data().has("last_learned")) {
                    s.data().add("last_learned", new JsonArray());
                }
                s.data().getAsJsonArray("last_learned").add(last);
            }
            last.add("term_id", course.get("term_id"));
            last.addProperty("lesson_id", lessonId);
            last.addProperty("media_id", mediaId);
            last.addProperty("time", System.currentTimeMillis() / 1000);
            return new JsonObject();
        });
    }

    /** The user's recorded purchases of a kind, expired ones included. */
    private static List<JsonObject> purchases(StubBackend s, int uid, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(s, "user_purchases")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("uid").getAsInt() == uid && kind.equals(p.get("kind").getAsString())) {
                out.add(p);
            }
        }
        return out;
    }

    private static boolean current(JsonObject purchase) {
        long now = System.currentTimeMillis();
        return time(purchase, "start_time") <= now && now < time(purchase, "end_time");
    }

    private static boolean hasCourse(StubBackend s, int uid, int courseId) {
        for (JsonObject p : purchases(s, uid, "course")) {
            if (p.get("item_id").getAsInt() == courseId && current(p)) {
                return true;
            }
        }
        return false;
    }

    /** Bought on its own or in a box whose plans hold it, and not expired. */
    private static boolean ownsBook(StubBackend s, int uid, JsonObject book) {
        String bookId = book.get("book_id").getAsString();
        for (JsonObject p : purchases(s, uid, "book")) {
            if (p.get("item_id").getAsString().equals(bookId) && current(p)) {
                return true;
            }
        }
        for (JsonObject p : purchases(s, uid, "box")) {
            if (!current(p)) {
                continue;
            }
            for (JsonElement id : box(s, p.get("item_id").getAsInt()).getAsJsonArray("readplan_ids")) {
                for (JsonElement b : readPlan(s, id.getAsInt()).getAsJsonArray("book_list")) {
                    if (b.getAsJsonObject().get("book_id").getAsString().equals(bookId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static JsonObject box(StubBackend s, int id) {
        for (JsonElement e : array(s, "boxes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new StubBackend.Fail(404, "书盒不存在");
    }

    private static JsonObject readPlan(StubBackend s, int id) {
        for (JsonElement e : array(s, "read_plans")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new StubBackend.Fail(404, "计划不存在");
    }

    private static JsonObject course(StubBackend s, int id) {
        for (JsonElement e : array(s, "courses")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new StubBackend.Fail(404, "课程不存在");
    }

    private static JsonObject courseOf(StubBackend s, int lessonId) {
        for (JsonElement e : array(s, "courses")) {
            for (JsonObject lesson : lessons(e.getAsJsonObject())) {
                if (lesson.get("id").getAsInt() == lessonId) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new StubBackend.Fail(404, "课时不存在");
    }

    private static JsonObject lesson(JsonObject course, int id) {
        for (JsonObject lesson : lessons(course)) {
            if (lesson.get("id").getAsInt() == id) {
                return lesson;
            }
        }
        throw new StubBackend.Fail(404, "课时不存在");
    }

    private static List<JsonObject> lessons(JsonObject course) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement u : course.getAsJsonArray("units")) {
            for (JsonElement l : u.getAsJsonObject().getAsJsonArray("lessons")) {
                out.add(l.getAsJsonObject());
            }
        }
        return out;
    }

    /** The lesson's video, else its first audio. */
    private static JsonObject mainMedia(JsonObject lesson) {
        JsonObject audio = null;
        for (JsonElement m : lesson.getAsJsonArray("media")) {
            String type = m.getAsJsonObject().get("type").getAsString();
            if ("video".equals(type)) {
                return m.getAsJsonObject();
            }
            if (audio == null && "audio".equals(type)) {
                audio = m.getAsJsonObject();
            }
        }
        return audio;
    }

    private static boolean locked(JsonObject lesson) {
        try {
            return System.currentTimeMillis() < new SimpleDateFormat("yyyy-MM-dd").parse(lesson.get("uptime").getAsString()).getTime();
        } catch (ParseException e) {
            throw new StubBackend.Fail(500, "日期格式错误: " + lesson.get("uptime"));
        }
    }

    private static boolean open(JsonObject lesson, boolean hasCourse) {
        return !locked(lesson) && (hasCourse || lesson.get("is_try").getAsInt() == 1);
    }

    private static void requireOpen(JsonObject lesson, boolean hasCourse) {
        if (locked(lesson)) {
            throw new StubBackend.Fail(403, "还没到开课时间哦~");
        }
        if (!open(lesson, hasCourse)) {
            throw new StubBackend.Fail(403, "购买后可观看完整课程~");
        }
    }

    private static JsonObject lastLearned(StubBackend s, int uid, int courseId) {
        for (JsonElement e : array(s, "last_learned")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("uid").getAsInt() == uid && l.get("course_id").getAsInt() == courseId) {
                return l;
            }
        }
        return null;
    }

    private static long time(JsonObject o, String key) {
        try {
            return new SimpleDateFormat(TIME).parse(o.get(key).getAsString()).getTime();
        } catch (ParseException e) {
            throw new StubBackend.Fail(500, "时间格式错误: " + o.get(key));
        }
    }

    private static String day(JsonObject o, String key) {
        return o.get(key).getAsString().split(" ")[0].replace("-", ".");
    }

    private static String clock(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    private static int need(StubBackend.Req req, String name) {
        req.param(name);
        return req.intParam(name, 0);
    }

    private static int intId(String id, String missing) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            throw new StubBackend.Fail(404, missing);
        }
    }

    private static JsonArray array(StubBackend s, String key) {
        return s.data().has(key) ? s.data().getAsJsonArray(key) : new JsonArray();
    }
}
