/*
 * Registers four routes on the stub backend, each reading the shared JSON data and, for views and
 * watch reports, changing it in place: a video's detail, the list of plans, one plan's weeks of
 * books and video bags for one side, and a watch report. The detail route and the plan route both
 * pick the full or trial address through url. A plan row's read count is the number of finished
 * reports stored in video_watched for that user and bag.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * Part of the backend stand-in (see StubBackend): 视频：视频详情、计划视频列表、观看记录.
 * Videos live in the data file's "bags" of type video (each video: id, name, url, try_url, duration,
 * author, cover_url, views); "video_plans" (id, type children|parent, name, weeks[] of books with
 * open_date, is_lock, is_vip) are the plans whose videos ShowVideoActivity2 lists; "video_watched"
 * keeps the reports of videos watched (uid, bag_id, video_id, book_id, is_finish, time).
 */
final class VideoApi {

    private VideoApi() {
    }

    static void register(StubBackend s) {
        s.route("GET", "/v1/bag/getVideoDetail/{videoId}", req -> {
            String id = req.param("videoId");
            JsonObject bag = bagOfVideo(s, id);
            if (bag == null) {
                throw new StubBackend.Fail(404, "视频不存在");
            }
            JsonObject video = video(bag, id);
            video.addProperty("views", video.get("views").getAsInt() + 1);
            JsonObject out = new JsonObject();
            out.addProperty("id", Integer.parseInt(id));
            out.add("title", video.get("name"));
            out.add("author", video.get("author"));
            out.add("cover_url", video.get("cover_url"));
            out.addProperty("url", url(s, s.user(req), bag, video));
            out.add("views", video.get("views"));
            return out;
        });
        s.route("GET", "/v3/home/getCourse", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : array(s, "video_plans")) {
                JsonObject plan = new JsonObject();
                plan.add("id", e.getAsJsonObject().get("id"));
                plan.add("type", e.getAsJsonObject().get("type"));
                plan.add("name", e.getAsJsonObject().get("name"));
                out.add(plan);
            }
            return out;
        });
        s.route("GET", "/v3/home/course/{planId}", req -> {
            JsonObject plan = null;
            for (JsonElement e : array(s, "video_plans")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(req.param("planId"))) {
                    plan = e.getAsJsonObject();
                }
            }
            if (plan == null) {
                throw new StubBackend.Fail(404, "课程不存在");
            }
            String side = req.params.get("type");
            if (side == null || side.isEmpty()) {
                side = plan.get("type").getAsString();
            } else if (!side.equals("children") && !side.equals("parent")) {
                throw new StubBackend.Fail(400, "参数 type 错误");
            }
            JsonObject user = s.user(req);
            JsonArray readplan = new JsonArray();
            for (JsonElement w : plan.getAsJsonArray("weeks")) {
                JsonArray books = new JsonArray();
                for (JsonElement b : w.getAsJsonObject().getAsJsonArray("books")) {
                    JsonObject row = planBook(s, user, b.getAsJsonObject(), side);
                    if (row != null) {
                        books.add(row);
                    }
                }
                JsonObject week = new JsonObject();
                week.add("name", w.getAsJsonObject().get("name"));
                week.add("books", books);
                readplan.add(week);
            }
            JsonObject info = new JsonObject();
            info.add("id", plan.get("id"));
            info.add("name", plan.get("name"));
            info.addProperty("type", side);
            JsonObject out = new JsonObject();
            out.add("info", info);
            out.add("readplan", readplan);
            return out;
        });
        s.route("POST", "/v3/home/uploadVideoSpeed", req -> {
            JsonObject user = s.requireUser(req);
            JsonObject bag = null;
            for (JsonElement e : array(s, "bags")) {
                JsonObject b = e.getAsJsonObject();
                if ("video".equals(b.get("type").getAsString()) && b.get("id").getAsString().equals(req.param("bag_id"))) {
                    bag = b;
                }
            }
            if (bag == null) {
                throw new StubBackend.Fail(404, "视频锦囊不存在");
            }
            if (!bag.get("book_id").getAsString().equals(req.param("book_id")) || video(bag, req.param("video_id")) == null) {
                throw new StubBackend.Fail(400, "视频与锦囊不符");
            }
            int finish = req.intParam("is_finish", -1);
            if (finish != 0 && finish != 1) {
                throw new StubBackend.Fail(400, "参数 is_finish 错误");
            }
            JsonObject watched = new JsonObject();
            watched.add("uid", user.get("id"));
            watched.add("bag_id", bag.get("id"));
            watched.addProperty("video_id", req.param("video_id"));
            watched.add("book_id", bag.get("book_id"));
            watched.addProperty("is_finish", finish);
            watched.addProperty("time", System.currentTimeMillis() / 1000);
            if (!s.data().has("video_watched")) {
                s.data().add("video_watched", new JsonArray());
            }
            s.data().getAsJsonArray("video_watched").add(watched);
            JsonObject out = new JsonObject();
            out.addProperty("info", true);
            return out;
        });
    }

    /** One book of a plan with its video bags of the side; null when it has none. */
    private static JsonObject planBook(StubBackend s, JsonObject user, JsonObject entry, String side) {
        JsonObject book = s.findBook(entry.get("book_id").getAsString());
        JsonArray bags = new JsonArray();
        for (JsonElement e : array(s, "bags")) {
            JsonObject bag = e.getAsJsonObject();
            if (!"video".equals(bag.get("type").getAsString()) || !side.equals(bag.get("side").getAsString())
                    || book == null || !bag.get("book_id").getAsString().equals(book.get("book_id").getAsString())) {
                continue;
            }
            JsonArray videos = new JsonArray();
            for (JsonElement v : bag.getAsJsonArray("video")) {
                JsonObject video = new JsonObject();
                video.add("id", v.getAsJsonObject().get("id"));
                video.add("name", v.getAsJsonObject().get("name"));
                video.addProperty("url", url(s, user, bag, v.getAsJsonObject()));
                video.add("duration", v.getAsJsonObject().get("duration"));
                videos.add(video);
            }
            int reads = 0;
            for (JsonElement w : array(s, "video_watched")) {
                JsonObject watched = w.getAsJsonObject();
                if (user != null && watched.get("uid").getAsInt() == user.get("id").getAsInt()
                        && watched.get("bag_id").getAsInt() == bag.get("id").getAsInt() && watched.get("is_finish").getAsInt() == 1) {
                    reads++;
                }
            }
            JsonObject row = new JsonObject();
            row.add("id", bag.get("id"));
            row.add("book_id", bag.get("book_id"));
            row.addProperty("title", "");
            row.add("silk_bag_title", bag.get("silk_bag_title"));
            row.add("is_try", bag.get("is_try"));
            row.addProperty("read_nums", reads);
            row.add("video", videos);
            bags.add(row);
        }
        if (bags.size() == 0) {
            return null;
        }
        String open = entry.get("open_date").getAsString();
        JsonObject row = new JsonObject();
        row.add("book_id", book.get("book_id"));
        row.add("title", book.get("title"));
        row.add("image", book.get("image"));
        row.addProperty("time", open);
        row.addProperty("is_start", LocalDate.parse(open).isAfter(LocalDate.now()) ? 0 : 1);
        row.add("is_lock", entry.get("is_lock"));
        row.add("is_vip", entry.get("is_vip"));
        row.add("bag", bags);
        return row;
    }

    /** The full video for a member, a free book or a free bag; others get its trial clip. */
    private static String url(StubBackend s, JsonObject user, JsonObject bag, JsonObject video) {
        JsonObject book = s.findBook(bag.get("book_id").getAsString());
        boolean open = (user != null && user.get("vip_type").getAsInt() > 0) || bag.get("is_free").getAsInt() == 1
                || (book != null && book.get("is_free").getAsInt() == 1);
        return video.get(open ? "url" : "try_url").getAsString();
    }

    private static JsonObject bagOfVideo(StubBackend s, String videoId) {
        for (JsonElement e : array(s, "bags")) {
            JsonObject bag = e.getAsJsonObject();
            if ("video".equals(bag.get("type").getAsString()) && video(bag, videoId) != null) {
                return bag;
            }
        }
        return null;
    }

    private static JsonObject video(JsonObject bag, String videoId) {
        for (JsonElement v : bag.getAsJsonArray("video")) {
            if (v.getAsJsonObject().get("id").getAsString().equals(videoId)) {
                return v.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray array(StubBackend s, String key) {
        return s.data().has(key) ? s.data().getAsJsonArray(key) : new JsonArray();
    }
}
