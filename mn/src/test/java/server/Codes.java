package server;

/**
 * What a tester reads off the stand-in server as a person would see it: the captcha image's code,
 * the SMS code, a user's turns in the current talk; and the server's settings a test may change.
 */
public class Codes {
    public static String captcha(String captchaId) {
        Api.Expiring captcha = StubServer.api.captchas.get(captchaId);
        return captcha == null ? null : captcha.value();
    }

    public static String sms(String phone) {
        return StubServer.api.smsCodes.get(phone).value();
    }

    public static int turns(String token) {
        return StubServer.api.userOf(token).turns;
    }

    public static void setParam(String key, String value) {
        synchronized (StubServer.api) {
            StubServer.api.data.getAsJsonObject("params").addProperty(key, value);
        }
    }
}
