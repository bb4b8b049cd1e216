package backend;

/**
 * Part of the backend stand-in (see StubBackend): 我的：资料、设置、注销、反馈、粉丝与关注.
 */
final class MineApi {

    private MineApi() {
    }

    static void register(StubBackend s) {
    }
}
