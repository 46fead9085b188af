package mn.ai.talkspeckltranslate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs the app as Android would under Robolectric: the manifest's Application, then the activity of
 * the MAIN/LAUNCHER intent; every activity the app starts is opened in turn. Used by the start
 * (AppStart) and the tests: it reads what the screen shows and taps and types as a user does. An
 * activity that another covers is paused and stopped, and its windows hidden, until it is on top again.
 * With device(), it also plays the device and the WeChat app, as the start needs: the system's
 * permission question, a microphone that hears the user speak, a speaker, and the stand-in WeChat.
 */
public class AppDriver {
    public final Application app = ApplicationProvider.getApplicationContext();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The system screens the app asked for (intents without a component), oldest first. */
    public final List<Intent> systemScreens = new ArrayList<>();
    /** Where the device's stand-ins tell what they do (the speaker, the stand-in WeChat). */
    public static Consumer<String> say = line -> { };
    private final Set<Activity> paused = new HashSet<>();
    private final Map<Activity, List<View>> hidden = new HashMap<>();
    private final Set<String> deniedOnce = new HashSet<>();
    private boolean device;
    /** The system's permission question on screen, and the activity that asked. */
    private Intent question;
    private Activity asker;

    public AppDriver() {
        newProcess();
    }

    /**
     * Robolectric gives each test a new Application in the same JVM: point blankj's cached app and
     * preferences at this one, as a new process would have them.
     */
    public static void newProcess() {
        try {
            Field map = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            map.setAccessible(true);
            ((java.util.Map<?, ?>) map.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.blankj.utilcode.util.Utils.init(ApplicationProvider.getApplicationContext());
    }

    /** Opens the launcher activity. */
    public AppDriver launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(intent);
        return this;
    }

    /** Opens the given intent as the system would. */
    public AppDriver open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null && paused.add(below.get())) below.pause();
            ActivityController<? extends Activity> opened = Robolectric.buildActivity(cls, intent).setup();
            stack.add(opened);
            if (below != null && !opened.get().isFinishing()) cover(below);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return this;
    }

    /** Runs what is due, then opens the activities the app started meanwhile. */
    public AppDriver settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            prune();
            if (next == null) return this;
            if (next.getComponent() == null) {
                // a system screen (the permission request, the app's settings page), not one of the app's
                systemScreens.add(next);
                if (device && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    question = next;
                    asker = top();
                }
                continue;
            }
            if (!next.getComponent().getPackageName().equals(app.getPackageName())) {
                weChat(next);
                continue;
            }
            open(next);
        }
        return this;
    }

    /** Lets the clock run, as a user who waits, while the screen draws its frames (a DialogX tip closes once its tick is drawn). */
    public AppDriver waitFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (View root : windows()) root.draw(new android.graphics.Canvas());
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
        return settle();
    }

    /** A finished activity is destroyed, as Android does, and leaves the stack; the one below comes back. */
    private void prune() {
        stack.removeIf(c -> {
            if (c.get().isFinishing() && !c.get().isDestroyed()) end(c);
            return c.get().isDestroyed();
        });
        if (stack.isEmpty()) return;
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        if (hidden.containsKey(top.get())) {
            hidden.remove(top.get()).forEach(v -> v.setVisibility(View.VISIBLE));
            top.restart();
        }
        if (paused.remove(top.get())) top.resume();
    }

    /** The activity is stopped under another, and its windows are hidden with it. */
    private void cover(ActivityController<? extends Activity> c) {
        c.stop();
        List<View> windows = new ArrayList<>();
        for (View root : windows()) {
            if (root == c.get().getWindow().getDecorView() || activity(root.getContext()) == c.get()) windows.add(root);
        }
        windows.forEach(v -> v.setVisibility(View.INVISIBLE));
        hidden.put(c.get(), windows);
    }

    private void end(ActivityController<? extends Activity> c) {
        if (!paused.remove(c.get())) c.pause();
        if (hidden.remove(c.get()) == null) c.stop();
        c.destroy();
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Ends the app as its process would end: every open activity is destroyed. */
    public void quit() {
        for (int i = stack.size() - 1; i >= 0; i--) end(stack.get(i));
        stack.clear();
        settle();
    }

    /** The user leaves the app and opens it again: every activity ends, and the launcher intent opens it with what it stored. */
    public AppDriver relaunch() {
        quit();
        return launch();
    }

    /** The activity on top, or null when the app has closed. */
    public Activity top() {
        prune();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The root views of every window on screen (activities, dialogs, pop-ups), from the bottom up: by kind, then oldest first. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> out = new ArrayList<>();
            for (View v : (List<View>) views.get(instance)) {
                if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow()) out.add(v);
            }
            out.sort(java.util.Comparator.comparingInt(v -> ((android.view.WindowManager.LayoutParams) v.getLayoutParams()).type));
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the screen shows: each visible view's text, hint or checked state, in order. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity top = top();
        sb.append("== ").append(top == null ? "(app closed)" : top.getClass().getSimpleName()).append('\n');
        // the activities under the top one are hidden, with their windows
        for (View root : windows()) collect(root, sb, names(root));
        if (question != null) {
            sb.append("-- Android asks: allow ").append(app.getString(app.getApplicationInfo().labelRes)).append(" to use ")
                    .append(String.join(", ", question.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)))
                    .append("?\n").append(ALLOW).append('\n').append(DENY).append('\n');
        }
        return sb.toString();
    }

    private static final String ALLOW = "Allow", DENY = "Deny";

    private static void collect(View v, StringBuilder sb, Map<View, String> names) {
        if (!showing(v)) return;
        if (v instanceof android.webkit.WebView) {
            // what the page was given: the text of a page loaded as data, else its address
            org.robolectric.shadows.ShadowWebView web = shadowOf((android.webkit.WebView) v);
            String page = web.getLastLoadDataWithBaseURL() != null
                    ? android.text.Html.fromHtml(web.getLastLoadDataWithBaseURL().data, android.text.Html.FROM_HTML_MODE_LEGACY).toString().trim()
                    : web.getLastLoadedUrl();
            if (page != null) sb.append("(web page) ").append(page).append('\n');
        } else if (v instanceof TextView) {
            String line = words(v);
            if (!line.isEmpty()) sb.append(line.replace('\n', ' ')).append('\n');
        } else if (names.containsKey(v)) {
            // a button that shows no words is shown, and found, by a name: its id, or its kind and number
            sb.append("(#").append(names.get(v)).append(")\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb, names);
        }
    }

    /** Whether the view is visible and, as a page of a pager (ViewPager2), the page showing. */
    private static boolean showing(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView && v.getParent().getParent() instanceof androidx.viewpager2.widget.ViewPager2)) return true;
        androidx.recyclerview.widget.RecyclerView pages = (androidx.recyclerview.widget.RecyclerView) v.getParent();
        return pages.getChildAdapterPosition(v) == ((androidx.viewpager2.widget.ViewPager2) pages.getParent()).getCurrentItem();
    }

    private static String words(View v) {
        TextView t = (TextView) v;
        String text = t.getText() == null ? "" : t.getText().toString().trim();
        String line = text.isEmpty() && t.getHint() != null ? "[" + t.getHint() + "]" : text;
        if (v instanceof EditText) line = "<" + line + ">";
        if (v instanceof CompoundButton) line = (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + line;
        return line;
    }

    /** The names of the window's clickable views that show no words, in screen order. */
    private static Map<View, String> names(View root) {
        Map<View, String> names = new LinkedHashMap<>();
        Map<String, Integer> count = new HashMap<>();
        for (View v : views(root, View.class)) {
            if (!v.isShown() || !v.isClickable() || v instanceof TextView || views(v, TextView.class).stream().anyMatch(t -> t.isShown() && !words(t).isEmpty())) continue;
            String name = null;
            try {
                if (v.getId() != View.NO_ID) name = v.getResources().getResourceEntryName(v.getId());
            } catch (android.content.res.Resources.NotFoundException ignored) {
            }
            if (name == null) {
                String kind = v.getClass().getSimpleName().replace("AppCompat", "");
                name = kind + count.merge(kind, 1, Integer::sum);
            }
            names.put(v, name);
        }
        return names;
    }

    /** The visible view of the top window whose text or hint (or name) is the given one, else the first text that holds it. */
    public static View find(String text) {
        View v = find(text, false);
        if (v == null) v = find(text, true);
        if (v == null) throw new AssertionError("nothing on screen shows \"" + text + "\"");
        return v;
    }

    /** The view of the top window that shows the text (or its name), or with part, the first text that holds it; else null. */
    private static View find(String text, boolean part) {
        List<View> roots = windows();
        View root = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        return root == null ? null : find(root, text, part ? Map.of() : names(root), part);
    }

    private static View find(View v, String text, Map<View, String> names, boolean part) {
        if (!showing(v)) return null;
        if (!part && text.equals("#" + names.get(v))) return v;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (part) return t.getText().toString().contains(text) ? v : null;
            if (text.contentEquals(t.getText().toString().trim()) || (t.getHint() != null && text.contentEquals(t.getHint()))) return v;
            // a box without words is shown, and found, as its state: "[ ]" or "[x]"
            if (v instanceof CompoundButton && t.length() == 0 && text.equals(((CompoundButton) v).isChecked() ? "[x]" : "[ ]")) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text, names, part);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The views of a type under the root, in order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /**
     * Taps the view showing the text (or its nearest clickable parent, or its row in a list) in the top
     * window, as a finger does: a disabled view does nothing. The system's question takes Allow or Deny.
     */
    public AppDriver tap(String text) {
        if (question != null) {
            if (!text.equals(ALLOW) && !text.equals(DENY)) throw new AssertionError("Android asks first: " + ALLOW + " or " + DENY);
            return answer(text.equals(ALLOW));
        }
        View v = find(text);
        // no view shows the whole text: the text found holds it
        if (find(text, false) == null) return tapPart((TextView) v, text);
        if (v.getParent() instanceof android.widget.AdapterView && !(v.getParent() instanceof android.widget.AbsSpinner)) {
            // a row of a list (a dialog's items): the list hands the tap to its listener
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
            return settle();
        }
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v.isEnabled()) v.performClick();
        return settle();
    }

    /** Taps a part of a longer text as a finger does: a link there takes its own click, else the view takes a touch at the part's place. */
    private AppDriver tapPart(TextView t, String part) {
        int start = t.getText().toString().indexOf(part), at = start + part.length() / 2;
        android.text.style.ClickableSpan[] links = t.getText() instanceof android.text.Spanned
                ? ((android.text.Spanned) t.getText()).getSpans(at, at, android.text.style.ClickableSpan.class) : new android.text.style.ClickableSpan[0];
        if (links.length > 0) {
            links[0].onClick(t);
            return settle();
        }
        android.text.Layout layout = t.getLayout();
        int line = layout.getLineForOffset(at);
        float x = t.getTotalPaddingLeft() - t.getScrollX() + layout.getPrimaryHorizontal(at);
        float y = t.getTotalPaddingTop() - t.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        t.onTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        t.onTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        return settle();
    }

    /** Holds a finger on the view showing the text (or its nearest parent that takes a long press). */
    public AppDriver hold(String text) {
        View v = find(text);
        while (!v.hasOnLongClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v.isEnabled()) v.performLongClick();
        return settle();
    }

    /** Scrolls each list of the top window to its end, where a paged list loads its next page. */
    public AppDriver scroll() {
        List<View> roots = windows();
        for (View list : views(roots.get(roots.size() - 1), android.view.ViewGroup.class)) {
            if (!list.isShown()) continue;
            if (list instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) list).getAdapter() != null) {
                ((androidx.recyclerview.widget.RecyclerView) list).scrollToPosition(((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount() - 1);
            } else if (list instanceof android.widget.AbsListView) {
                ((android.widget.AbsListView) list).setSelection(((android.widget.AbsListView) list).getCount() - 1);
            } else if (list instanceof android.widget.ScrollView || list instanceof androidx.core.widget.NestedScrollView) {
                list.scrollTo(0, Integer.MAX_VALUE / 2);
            }
        }
        return settle();
    }

    /** Taps the view with the given id in the top activity or a dialog. */
    public AppDriver tap(int id) {
        view(id).performClick();
        return settle();
    }

    /** Types into the field of the top window showing the hint (or text). */
    public AppDriver type(String hint, String text) {
        if (question != null) throw new AssertionError("Android asks first: " + ALLOW + " or " + DENY);
        ((EditText) find(hint)).setText(text);
        return settle();
    }

    /** Presses the keyboard's action key (send, done, as the field's imeOptions give it) on the field of the top window showing the hint (or text). */
    public AppDriver enter(String hint) {
        if (question != null) throw new AssertionError("Android asks first: " + ALLOW + " or " + DENY);
        EditText field = (EditText) find(hint);
        field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        return settle();
    }

    /** The view with the id in the newest window that has it. */
    public <T extends View> T view(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null) return (T) v;
        }
        throw new AssertionError("no view with id " + id + " on screen");
    }

    /** Presses the back key: the system's question is denied, else the top window (a dialog, a pop-up or the activity) takes it. */
    public AppDriver back() {
        if (question != null) return answer(false);
        List<View> roots = windows();
        View root = roots.get(roots.size() - 1);
        if (root == top().getWindow().getDecorView()) {
            top().onBackPressed();
        } else {
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        return settle();
    }

    /** The last toast's text, or null. */
    public static String toast() {
        CharSequence t = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        android.widget.Toast latest = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null && latest != null && latest.getView() != null) {
            // blankj's ToastUtils shows its text in a view of its own
            StringBuilder sb = new StringBuilder();
            collect(latest.getView(), sb, names(latest.getView()));
            t = sb.toString().trim();
        }
        return t == null ? null : t.toString();
    }

    /** The code on the captcha picture the dialog shows (the dialog may fetch two and show the later reply), or null once the server holds it no more. */
    public String captcha() {
        try {
            Object dialog = ((androidx.fragment.app.FragmentActivity) top()).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof mn.ai.talkspeckltranslate.ui.dialog.verificationCode.PictureVerificationCodeDialog).findFirst().get();
            java.lang.reflect.Field vm = mn.ai.libcoremodel.base.BaseDialogFragment.class.getDeclaredField("viewModel");
            vm.setAccessible(true);
            java.lang.reflect.Field bean = mn.ai.talkspeckltranslate.ui.dialog.verificationCode.PictureVerificationCodeDialogViewModel.class.getDeclaredField("mVerificationImageBean");
            bean.setAccessible(true);
            return server.Codes.captcha(((mn.ai.libcoremodel.entity.VerificationImageBean) bean.get(vm.get(dialog))).getCaptchaId());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The samples the microphone has given, and the sample where the voice it hears stops. */
    private static final long[] heard = new long[2];

    /**
     * A microphone that hears a tone for the first toneSamples samples, then silence, delivered in
     * real time (Robolectric's default source answers at once, and a running recorder fills the disk).
     */
    public static void microphone(long toneSamples) {
        heard[0] = 0;
        heard[1] = toneSamples;
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                int n = Math.min(size, 640) & ~1;
                for (int i = 0; i < n; i += 2, heard[0]++) {
                    short s = heard[0] < heard[1] ? (short) (8000 * Math.sin(heard[0] * 0.2)) : 0;
                    buffer[offset + i] = (byte) s;
                    buffer[offset + i + 1] = (byte) (s >> 8);
                }
                try {
                    Thread.sleep(n / 32);
                } catch (InterruptedException ignored) {
                }
                return n;
            }
        });
    }

    /** The user speaks for the given time: the microphone (16 kHz) hears a voice, while the clock runs. */
    public AppDriver speak(long millis) {
        heard[1] = heard[0] + millis * 16;
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try { Thread.sleep(50); } catch (InterruptedException ignored) { }
        }
        return settle();
    }

    /**
     * Plays the device for the start: the system asks the user for the permissions the app asks for, the
     * microphone hears silence until the user speaks, every clip plays (its length read from a WAV, else
     * a second) and says so, and the WeChat app (com.tencent.mm, with its signature) is installed.
     */
    public AppDriver device() {
        device = true;
        microphone(0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String path;
            try {
                Field name = org.robolectric.shadows.util.DataSource.class.getDeclaredField("dataSource");
                name.setAccessible(true);
                path = (String) name.get(source);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            java.io.File file = new java.io.File(path);
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(file.isFile() ? (int) Math.max(300, (file.length() - 44) / 32) : 1000, 0);
            // the first event after the start (Robolectric may run it twice while its clock stands)
            boolean[] told = {false};
            info.scheduleEventAtOffset(1, (player, shadow) -> {
                if (!told[0]) say.accept("(plays " + path + ")");
                told[0] = true;
            });
            return info;
        });
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new android.content.pm.ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        // where the WeChat SDK sends a payment
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.StandInPayEntry");
        try {
            Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            signature.setAccessible(true);
            weChat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature((String) signature.get(null))};
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app.getPackageManager()).installPackage(weChat);
        return this;
    }

    /** Answers the system's permission question as the user tapped it. */
    private AppDriver answer(boolean allow) {
        String[] names = question.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            if (allow) {
                shadowOf(app).grantPermissions(names[i]);
            } else {
                // refused once, Android asks again with a reason; refused twice, it asks no more
                shadowOf(app).denyPermissions(names[i]);
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(names[i], deniedOnce.add(names[i]));
                results[i] = PackageManager.PERMISSION_DENIED;
            }
        }
        Intent request = question;
        question = null;
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        return settle();
    }

    /**
     * The stand-in WeChat app: it reads the request the WeChat SDK hands it, tells it, and answers
     * through the app's entry activity as WeChat does: a sign-in with the auth code of its one account,
     * a share as sent, a payment as not paid (cancelled).
     */
    private void weChat(Intent intent) {
        Bundle extras = intent.getExtras();
        com.tencent.mm.opensdk.modelbase.BaseResp resp;
        String entry = ".wxapi.WXEntryActivity";
        switch (extras.getInt("_wxapi_command_type")) {
            case com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SENDAUTH:
                com.tencent.mm.opensdk.modelmsg.SendAuth.Req signIn = new com.tencent.mm.opensdk.modelmsg.SendAuth.Req(extras);
                com.tencent.mm.opensdk.modelmsg.SendAuth.Resp auth = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
                auth.code = "stand-in-wechat-account";
                auth.state = signIn.state;
                say.accept("[stand-in WeChat] sign-in (" + signIn.scope + "): allowed, auth code " + auth.code);
                resp = auth;
                break;
            case com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req share = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req(extras);
                say.accept("[stand-in WeChat] share with a friend: \"" + share.message.description + "\": sent");
                resp = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp();
                break;
            case com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_PAY_BY_WX:
                com.tencent.mm.opensdk.modelpay.PayReq pay = new com.tencent.mm.opensdk.modelpay.PayReq();
                pay.fromBundle(extras);
                say.accept("[stand-in WeChat] pay order " + pay.prepayId + ": not paid (cancelled)");
                com.tencent.mm.opensdk.modelpay.PayResp paid = new com.tencent.mm.opensdk.modelpay.PayResp();
                paid.prepayId = pay.prepayId;
                paid.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
                resp = paid;
                entry = ".wxapi.WXPayEntryActivity";
                break;
            default:
                say.accept("[stand-in WeChat] " + intent + ": not understood");
                return;
        }
        resp.transaction = extras.getString("_wxapi_basereq_transaction");
        weChatAnswers(resp, entry);
    }

    /** WeChat's answer, sent to the app's entry activity (".wxapi.WXEntryActivity" or its pay twin) as the WeChat app sends it. */
    public void weChatAnswers(com.tencent.mm.opensdk.modelbase.BaseResp resp, String entry) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + entry;
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        com.tencent.mm.opensdk.channel.MMessageActV2.send(app, args);
    }

    /**
     * Robolectric's legacy text measuring (its graphics mode on every machine here) gives a run's whole
     * width at every offset and no cursor steps, so a touch on a text lands at its start or its end.
     * For the start, a run is measured up to the offset, a character a pixel as Robolectric measures
     * text, and the cursor steps a character, so a touch at a word's place lands on that word.
     */
    @org.robolectric.annotation.Implements(android.graphics.Paint.class)
    public static class TextRuns extends org.robolectric.shadows.ShadowPaint {
        @org.robolectric.annotation.Implementation
        protected static float nGetRunCharacterAdvance(long paint, char[] text, int start, int end, int contextStart, int contextEnd, boolean isRtl, int offset,
                float[] advances, int advancesIndex, android.graphics.RectF drawBounds, @org.robolectric.annotation.ClassName("android.graphics.Paint$RunInfo") Object runInfo) {
            if (advances != null) java.util.Arrays.fill(advances, advancesIndex, advancesIndex + end - start, 1f);
            return offset - start;
        }

        @org.robolectric.annotation.Implementation
        protected int nGetTextRunCursor(long paint, String text, int contextStart, int contextEnd, int dir, int offset, int cursorOpt) {
            int step = cursorOpt == android.graphics.Paint.CURSOR_AFTER ? 1 : cursorOpt == android.graphics.Paint.CURSOR_BEFORE ? -1 : 0;
            return Math.max(contextStart, Math.min(contextEnd, offset + step));
        }
    }
}
