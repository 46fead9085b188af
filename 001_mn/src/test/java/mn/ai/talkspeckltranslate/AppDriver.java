package mn.ai.talkspeckltranslate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app as Android would under Robolectric: the manifest's Application, then the activity of
 * the MAIN/LAUNCHER intent; every activity the app starts is opened in turn. Used by the start
 * (AppStart) and the tests: it reads what the screen shows and taps and types as a user does.
 */
public class AppDriver {
    public final Application app = ApplicationProvider.getApplicationContext();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The system screens the app asked for (intents without a component), oldest first. */
    public final List<Intent> systemScreens = new ArrayList<>();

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
            stack.add(Robolectric.buildActivity(cls, intent).setup());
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
                continue;
            }
            open(next);
        }
        return this;
    }

    /** Lets the clock run, as a user who waits. */
    public AppDriver waitFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
        return settle();
    }

    /** A finished activity is destroyed, as Android does, and leaves the stack. */
    private void prune() {
        stack.removeIf(c -> {
            if (c.get().isFinishing() && !c.get().isDestroyed()) c.pause().stop().destroy();
            return c.get().isDestroyed();
        });
    }

    /** Ends the app as its process would end: every open activity is destroyed. */
    public void quit() {
        for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).pause().stop().destroy();
        stack.clear();
        settle();
    }

    /** The activity on top, or null when the app has closed. */
    public Activity top() {
        prune();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The root views of every window on screen (activities and dialogs), oldest first. */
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
        // the activities under the top one are covered
        for (View root : windows()) {
            if (stack.stream().noneMatch(c -> c.get() != top && c.get().getWindow().getDecorView() == root)) collect(root, sb);
        }
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText() == null ? "" : t.getText().toString().trim();
            String line = text.isEmpty() && t.getHint() != null ? "[" + t.getHint() + "]" : text;
            if (v instanceof EditText) line = "<" + line + ">";
            if (v instanceof CompoundButton) line = (((CompoundButton) v).isChecked() ? "[x] " : "[ ] ") + line;
            if (!line.isEmpty()) sb.append(line.replace('\n', ' ')).append('\n');
        } else if (v instanceof android.widget.ImageView && v.isClickable() && v.getId() != View.NO_ID) {
            // a picture button shows no words: it is shown, and found, by its id
            sb.append("(#").append(v.getResources().getResourceEntryName(v.getId())).append(")\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    /** The visible view (of the newest window first) whose text or hint is the given one. */
    public static View find(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) return v;
        }
        throw new AssertionError("nothing on screen shows \"" + text + "\"");
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.ImageView && v.getId() != View.NO_ID && text.equals("#" + v.getResources().getResourceEntryName(v.getId()))) return v;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (text.contentEquals(t.getText().toString().trim()) || (t.getHint() != null && text.contentEquals(t.getHint()))) return v;
            // a box without words is shown, and found, as its state: "[ ]" or "[x]"
            if (v instanceof CompoundButton && t.length() == 0 && text.equals(((CompoundButton) v).isChecked() ? "[x]" : "[ ]")) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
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

    /** Taps the view showing the text (or its nearest clickable parent, or its row in a list). */
    public AppDriver tap(String text) {
        View v = find(text);
        if (v.getParent() instanceof android.widget.AdapterView) {
            // a row of a list (a dialog's items): the list hands the tap to its listener
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
            return settle();
        }
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        return settle();
    }

    /** Taps the view with the given id in the top activity or a dialog. */
    public AppDriver tap(int id) {
        view(id).performClick();
        return settle();
    }

    /** Types into the field showing the hint (or text). */
    public AppDriver type(String hint, String text) {
        ((EditText) find(hint)).setText(text);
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

    /** Presses the back key on the top activity. */
    public AppDriver back() {
        top().onBackPressed();
        return settle();
    }

    /** The last toast's text, or null. */
    public static String toast() {
        CharSequence t = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        android.widget.Toast latest = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null && latest != null && latest.getView() != null) {
            // blankj's ToastUtils shows its text in a view of its own
            StringBuilder sb = new StringBuilder();
            collect(latest.getView(), sb);
            t = sb.toString().trim();
        }
        return t == null ? null : t.toString();
    }

    /** The code on the captcha picture the dialog shows (the dialog may fetch two and show the later reply). */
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

    /**
     * A microphone that hears a tone for the first toneSamples samples, then silence, delivered in
     * real time (Robolectric's default source answers at once, and a running recorder fills the disk).
     */
    public static void microphone(int toneSamples) {
        int[] position = {0};
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                int n = Math.min(size, 640) & ~1;
                for (int i = 0; i < n; i += 2, position[0]++) {
                    short s = position[0] < toneSamples ? (short) (8000 * Math.sin(position[0] * 0.2)) : 0;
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
}
