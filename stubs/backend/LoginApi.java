package backend;

/**
 * Part of the backend stand-in (see StubBackend): 登录：验证码、短信登录、微信登录、一键登录、用户信息、绑定手机.
 */
final class LoginApi {

    private LoginApi() {
    }

    static void register(StubBackend s) {
    }
}
