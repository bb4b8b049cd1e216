package backend;

/**
 * Part of the backend stand-in (see StubBackend): 写心得：七牛上传凭证与上传、创建与编辑心得.
 */
final class WriteApi {

    private WriteApi() {
    }

    static void register(StubBackend s) {
    }
}
