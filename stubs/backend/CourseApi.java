package backend;

/**
 * Part of the backend stand-in (see StubBackend): 已购图书、书盒、课程与课时.
 */
final class CourseApi {

    private CourseApi() {
    }

    static void register(StubBackend s) {
    }
}
