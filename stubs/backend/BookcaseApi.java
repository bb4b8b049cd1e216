package backend;

/**
 * Part of the backend stand-in (see StubBackend): 选书：书柜、书柜搜索、用户录入图书.
 */
final class BookcaseApi {

    private BookcaseApi() {
    }

    static void register(StubBackend s) {
    }
}
