package backend;

/**
 * Part of the backend stand-in (see StubBackend): 阅读：阅读计划、书库标签、年龄筛选、计划期.
 */
final class ReadApi {

    private ReadApi() {
    }

    static void register(StubBackend s) {
    }
}
