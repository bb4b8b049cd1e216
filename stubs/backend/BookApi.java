package backend;

/**
 * Part of the backend stand-in (see StubBackend): 图书详情：图书、书包、系列、图书心得、收藏图书、浏览记录.
 */
final class BookApi {

    private BookApi() {
    }

    static void register(StubBackend s) {
    }
}
