package com.cyrorio.im.app.im;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, its host here: the manifest's launcher activity (or
 * -Dactivity=class), following every activity it starts as Android would. For each screen it
 * prints the ids and visible texts of the view tree and writes target/screens/NN-Name.png.
 * Optional steps come from -Dsteps=file, one a line: click ID, type ID TEXT, swipe ID, back,
 * wait MS, run SHELL COMMAND, shot. Run it with ./run-app.sh (see README).
 * Surefire's default includes don't match this class, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppLauncher {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shots;

    @Test
    public void launch() throws Exception {
        Assume.assumeTrue("run with -Dlaunch=true", Boolean.getBoolean("launch"));
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager()
                        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        if (name.isEmpty()) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        open(intent);
        settle(500);
        show();
        String steps = System.getProperty("steps", "");
        if (!steps.isEmpty()) {
            for (String line : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                step(line);
            }
        }
    }

    private void step(String line) throws Exception {
        String[] parts = line.split("\\s+", 3);
        switch (parts[0]) {
            case "click":
                find(parts[1]).performClick();
                break;
            case "type":
                ((EditText) find(parts[1])).setText(parts.length > 2 ? parts[2] : "");
                break;
            case "swipe":
                swipe(find(parts[1]));
                break;
            case "back":
                current().onBackPressed();
                break;
            case "wait":
                settle(Long.parseLong(parts[1]));
                break;
            case "run":
                Process p = new ProcessBuilder("bash", "-c", line.substring(4)).inheritIO().start();
                p.waitFor();
                break;
            case "shot":
                show();
                return;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        settle(300);
        show();
    }

    /** Lets background work finish and runs what it posted to the main looper. */
    private void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            follow();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Starts the activities the app asked for and drops the finished ones. */
    private void follow() {
        Intent next;
        while ((next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("[intent to the system] " + next);
                continue;
            }
            open(next);
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            System.out.println("[start] " + cls.getName());
            stack.push(Robolectric.buildActivity(cls, intent).setup().visible());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return current().getWindow().getDecorView();
    }

    private View find(String id) {
        int res = current().getResources().getIdentifier(id, "id", current().getPackageName());
        View view = res == 0 ? null : root().findViewById(res);
        if (view == null && res != 0) {
            view = current().getWindow().getDecorView().findViewById(res);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + id + " on this screen");
        }
        return view;
    }

    /** A finger dragged from the left edge of the view to its right edge. */
    private void swipe(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        float x0 = at[0] + 5, x1 = at[0] + view.getWidth() - 2;
        View target = view.getRootView();
        long down = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            target.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        }
        target.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y, 0));
    }

    /** Prints the screen's view tree and writes its screenshot. */
    private void show() throws Exception {
        Activity activity = current();
        View root = root();
        System.out.println("== screen " + activity.getClass().getSimpleName()
                + (root != activity.getWindow().getDecorView() ? " (dialog)" : ""));
        List<String> lines = new ArrayList<>();
        dump(root, "", lines);
        lines.forEach(System.out::println);
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screenshot] " + file.getPath());
    }

    private void dump(View view, String indent, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = String.valueOf(view.getId());
            }
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            lines.add(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                    + (text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\""));
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent, lines);
            }
        }
    }
}
