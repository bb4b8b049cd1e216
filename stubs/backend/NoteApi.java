package backend;

/**
 * Part of the backend stand-in (see StubBackend): 心得详情：心得、评论、推荐、点赞、收藏、关注、删除、小程序码.
 */
final class NoteApi {

    private NoteApi() {
    }

    static void register(StubBackend s) {
    }
}
