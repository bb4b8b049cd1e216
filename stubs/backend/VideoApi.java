package backend;

/**
 * Part of the backend stand-in (see StubBackend): 视频：视频详情、计划视频列表、观看记录.
 */
final class VideoApi {

    private VideoApi() {
    }

    static void register(StubBackend s) {
    }
}
