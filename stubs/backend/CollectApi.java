package backend;

/**
 * Part of the backend stand-in (see StubBackend): 收藏、书架与足迹.
 */
final class CollectApi {

    private CollectApi() {
    }

    static void register(StubBackend s) {
    }
}
