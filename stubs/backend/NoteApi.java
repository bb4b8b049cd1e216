package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Part of the backend stand-in (see StubBackend): 心得详情：心得、评论、推荐、点赞、收藏、关注、删除、小程序码.
 */
final class NoteApi {

    private NoteApi() {
    }

    static void register(StubBackend s) {
        // Registered before moment/{id}, which would otherwise take this path as an id.
        s.route("GET", "/v1/moment/getRecommendList", req -> {
            JsonObject note = note(s, req.param("id"));
            List<JsonObject> others = new ArrayList<>();
            for (JsonElement e : s.data().getAsJsonArray("notes")) {
                if (e.getAsJsonObject().get("id").getAsInt() != note.get("id").getAsInt()) {
                    others.add(e.getAsJsonObject());
                }
            }
            // Notes sharing a book come first, then those of the same category, each group newest first.
            others.sort(Comparator.comparing((JsonObject n) -> -related(note, n))
                    .thenComparing(n -> -n.get("create_time").getAsLong()));
            JsonArray out = new JsonArray();
            int viewer = viewer(s, req);
            for (JsonObject n : others) {
                out.add(listItem(s, n, viewer));
            }
            return StubBackend.page(out, req.intParam("page", 1), req.intParam("size", 10));
        });
        s.route("GET", "/v1/moment/{id}", req -> {
            JsonObject note = note(s, req.param("id"));
            note.addProperty("views", note.get("views").getAsInt() + 1);
            return details(s, note, viewer(s, req));
        });
        s.route("GET", "/v1/moment/comment/{id}", req -> {
            int noteId = note(s, req.param("id")).get("id").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonObject c : newestFirst(comments(s, "note_id", noteId))) {
                if (replyCid(c) != 0) {
                    continue;
                }
                JsonObject item = comment(s, c);
                item.addProperty("id", c.get("id").getAsInt());
                JsonArray subs = new JsonArray();
                for (JsonObject r : newestFirst(comments(s, "reply_cid", c.get("id").getAsInt()))) {
                    subs.add(comment(s, r));
                }
                item.add("sub_comment", subs);
                out.add(item);
            }
            return StubBackend.page(out, req.intParam("page", 1), req.intParam("size", 10));
        });
        s.route("POST", "/v1/moment/discuss", req -> {
            JsonObject user = s.requireUser(req);
            String content = req.param("comment").trim();
            if (content.isEmpty()) {
                throw new StubBackend.Fail(400, "评论内容不能为空");
            }
            int noteId;
            int replyCid = 0;
            if ("moment".equals(req.param("type"))) {
                noteId = note(s, req.param("id")).get("id").getAsInt();
            } else if ("comment".equals(req.param("type"))) {
                List<JsonObject> target = comments(s, "id", req.intParam("id", 0));
                if (target.isEmpty()) {
                    throw new StubBackend.Fail(404, "评论不存在");
                }
                noteId = target.get(0).get("note_id").getAsInt();
                // A reply to a reply joins the thread of the comment it answers.
                replyCid = replyCid(target.get(0)) != 0 ? replyCid(target.get(0)) : target.get(0).get("id").getAsInt();
            } else {
                throw new StubBackend.Fail(400, "参数 type 错误");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.nextId("comment"));
            c.addProperty("note_id", noteId);
            c.addProperty("uid", user.get("id").getAsInt());
            c.addProperty("content", content);
            c.addProperty("reply_cid", replyCid);
            c.addProperty("create_time", System.currentTimeMillis() / 1000);
            s.data().getAsJsonArray("comments").add(c);
            JsonObject out = new JsonObject();
            out.addProperty("status", "comment");
            out.addProperty("id", c.get("id").getAsInt());
            return out;
        });
        s.route("POST", "/v1/user/star", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            JsonObject note = note(s, req.param("id"));
            if (!note.has("stars")) {
                note.add("stars", new JsonArray());
            }
            JsonArray stars = note.getAsJsonArray("stars");
            boolean star = !stars.remove(new JsonPrimitive(uid));
            if (star) {
                stars.add(uid);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", star ? "star" : "unstar");
            return out;
        });
        s.route("POST", "/v1/user/follow", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            int focus = req.intParam("uid", 0);
            if (s.findUser(focus) == null) {
                throw new StubBackend.Fail(404, "用户不存在");
            }
            if (focus == uid) {
                throw new StubBackend.Fail(400, "不能关注自己");
            }
            JsonObject pair = follow(s, uid, focus);
            boolean follow = pair == null;
            if (follow) {
                pair = new JsonObject();
                pair.addProperty("uid", uid);
                pair.addProperty("focus_uid", focus);
                s.data().getAsJsonArray("follows").add(pair);
            } else {
                s.data().getAsJsonArray("follows").remove(pair);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", follow ? "follow" : "unfollow");
            return out;
        });
        s.route("POST", "/v1/moment/delete", req -> {
            int uid = s.requireUser(req).get("id").getAsInt();
            if (!"moment".equals(req.param("type"))) {
                throw new StubBackend.Fail(400, "参数 type 错误");
            }
            JsonObject note = note(s, req.param("id"));
            if (note.get("uid").getAsInt() != uid) {
                throw new StubBackend.Fail(403, "只能删除自己的手记");
            }
            int id = note.get("id").getAsInt();
            s.data().getAsJsonArray("notes").remove(note);
            for (JsonObject c : comments(s, "note_id", id)) {
                s.data().getAsJsonArray("comments").remove(c);
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", id);
            return out;
        });
        s.route("POST", "/v2/miniProgram/wxaCode", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("qrcode_url", "v2/miniProgram/code.png?page=" + URLEncoder.encode(req.param("page"), "UTF-8")
                    + "&scene=" + URLEncoder.encode(req.param("scene"), "UTF-8"));
            return out;
        });
        s.routeRaw("GET", "/v2/miniProgram/code.png", req -> {
            BitMatrix m = new QRCodeWriter().encode(req.param("page") + "?" + req.param("scene"), BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return new StubBackend.Raw("image/png", png.toByteArray());
        });
    }

    private static JsonObject note(StubBackend s, String id) {
        for (JsonElement e : s.data().getAsJsonArray("notes")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new StubBackend.Fail(404, "手记不存在");
    }

    private static int viewer(StubBackend s, StubBackend.Req req) {
        JsonObject user = s.user(req);
        return user == null ? 0 : user.get("id").getAsInt();
    }

    private static int related(JsonObject a, JsonObject b) {
        int score = a.get("category_id").equals(b.get("category_id")) ? 1 : 0;
        for (JsonElement book : a.getAsJsonArray("book_ids")) {
            if (b.getAsJsonArray("book_ids").contains(book)) {
                return score + 2;
            }
        }
        return score;
    }

    private static List<JsonObject> comments(StubBackend s, String field, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.data().getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has(field) && !c.get(field).isJsonNull() && c.get(field).getAsInt() == value) {
                out.add(c);
            }
        }
        return out;
    }

    private static int replyCid(JsonObject c) {
        return c.has("reply_cid") && !c.get("reply_cid").isJsonNull() ? c.get("reply_cid").getAsInt() : 0;
    }

    private static JsonObject follow(StubBackend s, int uid, int focus) {
        for (JsonElement e : s.data().getAsJsonArray("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("uid").getAsInt() == uid && f.get("focus_uid").getAsInt() == focus) {
                return f;
            }
        }
        return null;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> comments) {
        comments.sort(Comparator.comparing((JsonObject c) -> -c.get("create_time").getAsLong())
                .thenComparing(c -> -c.get("id").getAsInt()));
        return comments;
    }

    private static JsonObject comment(StubBackend s, JsonObject c) {
        JsonObject user = user(s, c.get("uid").getAsInt());
        JsonObject out = new JsonObject();
        out.add("nickname", user.get("nickname"));
        out.add("group", user.get("group"));
        out.add("avatarurl", user.get("avatarurl"));
        out.addProperty("comment", c.get("content").getAsString());
        out.addProperty("time_ago", timeAgo(c.get("create_time").getAsLong()));
        return out;
    }

    private static String timeAgo(long time) {
        long ago = System.currentTimeMillis() / 1000 - time;
        if (ago < 60) {
            return "刚刚";
        } else if (ago < 3600) {
            return ago / 60 + "分钟前";
        } else if (ago < 86400) {
            return ago / 3600 + "小时前";
        }
        return ago / 86400 + "天前";
    }

    /** The user as notes and comments show it, with an empty group and birthday when unset. */
    private static JsonObject user(StubBackend s, int uid) {
        JsonObject u = s.findUser(uid);
        JsonObject out = new JsonObject();
        out.addProperty("id", uid);
        out.addProperty("nickname", u == null ? "" : u.get("nickname").getAsString());
        out.addProperty("group", u == null || !u.has("group") ? "" : u.get("group").getAsString());
        out.addProperty("avatarurl", u == null ? "" : u.get("avatarurl").getAsString());
        out.addProperty("birthday", u == null || !u.has("birthday") ? "" : u.get("birthday").getAsString());
        out.addProperty("vip_type", u == null ? 0 : u.get("vip_type").getAsInt());
        return out;
    }

    private static boolean has(JsonObject note, String field, int uid) {
        return note.has(field) && note.getAsJsonArray(field).contains(new JsonPrimitive(uid));
    }

    private static int count(JsonObject note, String field) {
        return note.has(field) ? note.getAsJsonArray(field).size() : 0;
    }

    static JsonArray images(JsonObject note) {
        JsonArray out = new JsonArray();
        for (JsonElement url : note.getAsJsonArray("images")) {
            JsonObject img = new JsonObject();
            img.add("url", url);
            out.add(img);
        }
        return out;
    }

    private static JsonArray books(StubBackend s, JsonObject note) {
        JsonArray out = new JsonArray();
        for (JsonElement id : note.getAsJsonArray("book_ids")) {
            JsonObject book = s.findBook(id.getAsString());
            if (book == null) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", id.getAsString());
            b.add("title", book.get("title"));
            b.add("subtitle", book.get("subtitle"));
            b.add("author", book.get("author"));
            b.add("images", book.get("image"));
            JsonObject scores = note.has("book_scores") ? note.getAsJsonObject("book_scores") : new JsonObject();
            b.addProperty("score", scores.has(id.getAsString()) ? scores.get(id.getAsString()).getAsInt() : 0);
            b.addProperty("is_clock", 0);
            b.addProperty("clock_link_cnt", 0);
            out.add(b);
        }
        return out;
    }

    private static JsonElement orNull(JsonObject note, String field) {
        return note.has(field) && !note.get(field).isJsonNull() ? note.get(field).deepCopy() : JsonNull.INSTANCE;
    }

    /** One row of a note list (NoteListBean). */
    static JsonObject listItem(StubBackend s, JsonObject note, int viewer) {
        JsonObject out = new JsonObject();
        out.add("id", note.get("id"));
        out.add("title", note.get("title"));
        out.add("notes", note.get("notes"));
        out.add("create_time", note.get("create_time"));
        out.addProperty("is_select", note.has("is_select") ? note.get("is_select").getAsInt() : 0);
        out.addProperty("is_like", has(note, "likes", viewer) ? 1 : 0);
        out.addProperty("likes", count(note, "likes"));
        out.add("views", note.get("views"));
        out.add("userinfo", user(s, note.get("uid").getAsInt()));
        out.add("images", images(note));
        out.add("video", orNull(note, "video"));
        out.add("book", books(s, note));
        return out;
    }

    /** A note's details (NoteDetailsBean) as the viewer (0 when logged out) sees them. */
    private static JsonObject details(StubBackend s, JsonObject note, int viewer) {
        int uid = note.get("uid").getAsInt();
        int id = note.get("id").getAsInt();
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement e : s.data().getAsJsonArray("notes")) {
            if (e.getAsJsonObject().get("uid").getAsInt() == uid) {
                own.add(e.getAsJsonObject());
            }
        }
        own.sort(Comparator.comparing((JsonObject n) -> n.get("create_time").getAsLong())
                .thenComparing(n -> n.get("id").getAsInt()));
        Set<String> readBooks = new HashSet<>();
        int words = 0;
        for (JsonObject n : own) {
            for (JsonElement b : n.getAsJsonArray("book_ids")) {
                readBooks.add(b.getAsString());
            }
            words += n.get("notes").getAsString().length();
        }
        JsonObject userinfo = user(s, uid);
        userinfo.addProperty("moment_count", own.size());
        userinfo.addProperty("read_book_sum", readBooks.size());
        userinfo.addProperty("words", words);

        JsonArray likeList = new JsonArray();
        for (JsonElement liker : note.getAsJsonArray("likes")) {
            JsonObject u = new JsonObject();
            u.add("avatarurl", user(s, liker.getAsInt()).get("avatarurl"));
            likeList.add(u);
        }
        int topComments = 0;
        for (JsonObject c : comments(s, "note_id", id)) {
            topComments += replyCid(c) == 0 ? 1 : 0;
        }

        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("c_type", "read".equals(note.get("type").getAsString()) ? 2 : 1);
        out.add("title", note.get("title"));
        out.add("notes", note.get("notes"));
        out.add("create_time", note.get("create_time"));
        out.add("reading_time", note.get("read_time"));
        out.addProperty("reading_times", 0);
        out.addProperty("index", own.indexOf(note) + 1);
        out.addProperty("is_select", note.has("is_select") ? note.get("is_select").getAsInt() : 0);
        out.addProperty("is_follow", follow(s, viewer, uid) != null ? 1 : 0);
        out.addProperty("is_like", has(note, "likes", viewer) ? 1 : 0);
        out.addProperty("is_star", has(note, "stars", viewer) ? 1 : 0);
        out.add("views", note.get("views"));
        out.addProperty("likes", count(note, "likes"));
        out.addProperty("comment", topComments);
        out.addProperty("shares", note.has("shares") ? note.get("shares").getAsInt() : 0);
        out.add("userinfo", userinfo);
        out.add("images", images(note));
        out.add("video", orNull(note, "video"));
        out.add("vioce", orNull(note, "voice"));
        out.add("book", books(s, note));
        out.add("like_list", likeList);
        return out;
    }
}
