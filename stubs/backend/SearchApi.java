package backend;

/**
 * Part of the backend stand-in (see StubBackend): 搜索与扫码：热搜、搜书、搜心得、ISBN 查书.
 */
final class SearchApi {

    private SearchApi() {
    }

    static void register(StubBackend s) {
    }
}
