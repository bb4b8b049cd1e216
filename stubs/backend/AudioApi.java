package backend;

/**
 * Part of the backend stand-in (see StubBackend): 音频：在读记录、一键播放、伴读机.
 */
final class AudioApi {

    private AudioApi() {
    }

    static void register(StubBackend s) {
    }
}
