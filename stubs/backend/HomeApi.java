package backend;

/**
 * Part of the backend stand-in (see StubBackend): 首页：广告、书单、在读、心得分类与心得列表、点赞.
 */
final class HomeApi {

    private HomeApi() {
    }

    static void register(StubBackend s) {
    }
}
