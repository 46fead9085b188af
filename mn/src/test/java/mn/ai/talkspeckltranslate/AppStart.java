package mn.ai.talkspeckltranslate;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (see README): boots the app under Robolectric from its launcher intent and prints what
 * the screen shows, against the stand-in server (stubs/server) on this machine, with AppDriver playing the
 * device and the WeChat app; then reads commands, one a line, from standard input:
 * tap TEXT | hold TEXT | type HINT=TEXT | enter HINT (the keyboard's action key) | speak MS | wait MS | scroll | back
 * | relaunch (the app opened again) | captcha (what the captcha picture reads) | show | quit.
 * Not one of the tests: surefire leaves it out, and ./start runs it through its main.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = AppDriver.TextRuns.class)
public class AppStart {

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The app's server setting points at the stand-in server, started on this machine.
        System.setProperty("app.server", server.StubServer.start(Integer.getInteger("port", 0)));
        AppDriver.say = System.out::println;
        AppDriver app = new AppDriver().device().launch();
        print(app);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            String word = line.split(" ", 2)[0];
            String rest = line.length() > word.length() ? line.substring(word.length() + 1) : "";
            try {
                switch (word) {
                    case "tap": app.tap(rest); break;
                    case "hold": app.hold(rest); break;
                    case "speak": app.speak(Long.parseLong(rest)); break;
                    case "scroll": app.scroll(); break;
                    case "type": app.type(rest.split("=", 2)[0], rest.split("=", 2)[1]); break;
                    case "wait": app.waitFor(Long.parseLong(rest)); break;
                    case "back": app.back(); break;
                    case "enter": app.enter(rest); break;
                    case "relaunch": app.relaunch(); break;
                    case "captcha":
                        String code = app.captcha();
                        System.out.println(code == null ? "(the captcha picture reads nothing any more: tap the picture for a new one)" : "(the captcha picture reads " + code + ")");
                        continue;
                    case "show": case "": break;
                    case "quit": return;
                    default: System.out.println("? tap TEXT | hold TEXT | type HINT=TEXT | enter HINT | speak MS | wait MS | scroll | back | relaunch | captcha | show | quit"); continue;
                }
            } catch (RuntimeException | AssertionError e) {
                System.out.println("! " + e.getMessage());
            }
            print(app);
        }
    }

    private static int toasts;

    /** The screen, and a toast once, when it appears. */
    private static void print(AppDriver app) {
        System.out.print(app.screen());
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) System.out.println("(toast: " + AppDriver.toast() + ")");
        toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        System.out.flush();
    }
}
