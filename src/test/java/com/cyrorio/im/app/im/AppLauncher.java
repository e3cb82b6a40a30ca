/*
 * Keeps a stack of activity controllers and a map of service controllers, and plays the system's
 * part around them. launch opens the first activity and then runs each step line. Each step ends
 * in settle, which advances the paused main looper in step with real time and calls follow to act
 * on what the app asked for, and then in show, which prints the windows and writes a screenshot.
 * windows() decides which views count as shown, and find, tap and back search that list from the
 * top window down. background and the counters shots, startIds and toasts carry state from one
 * step to the next.
 */
package com.cyrorio.im.app.im;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.paho.android.service.MqttService;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Starts the app under Robolectric, its host here: the manifest's launcher activity (or
 * -Dactivity=class), following every activity and service it starts as Android would, handing
 * Paho's MqttService binder to its bind and granting the permissions it asks for. For each screen
 * it prints the ids and visible texts of every shown window (screen, dialog, popup, floating view),
 * the latest toast and the page a WebView loads, and writes target/screens/NN-Name.png.
 * Optional steps come from -Dsteps=file, one a line (see README): click ID, type ID TEXT,
 * tap TEXT [N], swipe ID, scroll ID, back, home, return, restart, grant PERMISSION..., pick FILE,
 * wait MS, run SHELL COMMAND, shot. Run it with ./run-app.sh.
 * Surefire's default includes don't match this class, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppLauncher {
    /**
     * Matches a type step's TEXT of the form $(command); group 1 is the command.
     */
    private static final Pattern COMMAND = Pattern.compile("^\\$\\((.*)\\)$");
    /**
     * Splits "tap OK 2" into the text OK and the index 2; "tap OK" doesn't match and taps the
     * first match.
     */
    private static final Pattern NTH = Pattern.compile("^(.*\\S)\\s+(\\d+)$");

    /**
     * Activities in start order; peek gives the one in front.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Started services by class name, in start order, which listServices reports as they are.
     */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private Application app;
    /**
     * Handed out when the app starts MqttService, and replaced after each stop.
     */
    private ServiceController<MqttService> paho;
    /**
     * The last permission request answered. It is compared by identity, so each request is granted
     * only once.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * A pending gallery or camera intent and the activity that will get its result; follow sets
     * them and pick clears them.
     */
    private Intent pictureRequest;
    private Activity pictureRequester;
    /**
     * shots numbers the screenshot files, startIds gives each startCommand a new id, and toasts
     * counts the toasts already printed.
     */
    private int shots, startIds, toasts;
    /**
     * True between a home step and a return step. While it is set, windows() leaves out the screen
     * and its dialogs, and show paints a grey background.
     */
    private boolean background;
    /**
     * The last WebView URL printed, so each page is printed once.
     */
    private String url = "";

    @Test
    public void launch() throws Exception {
        // Skipped unless -Dlaunch=true, so a plain run of the class reports it as ignored instead
        // of failing.
        Assume.assumeTrue("run with -Dlaunch=true", Boolean.getBoolean("launch"));
        app = RuntimeEnvironment.getApplication();
        setForeground(true);
        // Made before anything starts, so that startService can hand this controller over when the
        // app starts MqttService.
        paho = StubServer.bindPaho();
        open(launchIntent());
        // With the looper paused, nothing the first activity posts runs until settle idles it. The
        // 500 ms let its start-up work run and follow whatever it starts meanwhile.
        settle(500);
        show();
        String steps = System.getProperty("steps", "");
        if (!steps.isEmpty()) {
            for (String line : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                // Blank lines and lines starting with # count as comments in the steps file.
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                step(line);
            }
        }
    }

    private Intent launchIntent() {
        // -Dactivity takes a fully qualified class name and bypasses the manifest's launcher
        // entry.
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    .addCategory(Intent.CATEGORY_LAUNCHER);
        }
        return new Intent().setClassName(app, name);
    }

    private void step(String line) throws Exception {
        // At most three parts, so the last one keeps its spaces: "type edit_verify $(cat
        // code.txt)" leaves "$(cat code.txt)" whole in parts[2].
        String[] parts = line.split("\\s+", 3);
        switch (parts[0]) {
            case "click":
                find(parts[1]).performClick();
                break;
            case "type":
                ((EditText) find(parts[1])).setText(parts.length > 2 ? typed(parts[2]) : "");
                break;
            case "tap":
                // tap, grant, pick and run take the rest of the line, cut after the word and its
                // following space.
                String text = line.substring(4).trim();
                Matcher nth = NTH.matcher(text);
                tap(nth.matches() ? nth.group(1) : text, nth.matches() ? Integer.parseInt(nth.group(2)) : 1);
                break;
            case "swipe":
                swipe(find(parts[1]));
                break;
            case "scroll":
                scroll(find(parts[1]));
                break;
            case "back":
                back();
                break;
            case "home":
                setForeground(false);
                // home stops the activity in front, as pressing Home would; return restarts and
                // resumes it.
                stack.peek().pause().stop();
                break;
            case "return":
                setForeground(true);
                stack.peek().restart().resume();
                break;
            case "restart":
                // Destroys the whole stack, top first, then launches again. Services keep running.
                while (!stack.isEmpty()) {
                    close(stack.pop());
                }
                open(launchIntent());
                break;
            case "grant":
                grant(line.substring(6).trim().split("\\s+"));
                break;
            case "pick":
                pick(new File(line.substring(5).trim()));
                break;
            case "wait":
                settle(Long.parseLong(parts[1]));
                break;
            case "run":
                String out = run(line.substring(4)).trim();
                if (!out.isEmpty()) {
                    System.out.println(out);
                }
                break;
            case "shot":
                show();
                // Returns before the shared settle and show, so the screen is printed and captured
                // once without letting time pass.
                return;
            default:
                // An unknown step throws out of launch and ends the run.
                throw new IllegalArgumentException("unknown step: " + line);
        }
        // Every other step waits 300 ms for the app to react, then prints and captures the result.
        settle(300);
        show();
    }

    /** TEXT as typed, or what the command in $(...) prints, trimmed (a code read off the SMS). */
    private static String typed(String text) throws Exception {
        // "$(cat code.txt)" types the file's content with its trailing newline trimmed, and
        // "hello" types hello.
        Matcher m = COMMAND.matcher(text);
        return m.matches() ? run(m.group(1)).trim() : text;
    }

    private static String run(String command) throws Exception {
        // bash -c runs the command line as written. stderr is merged into stdout, so both end up
        // in the returned text.
        Process p = new ProcessBuilder("bash", "-c", command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The output is read to the end before waitFor, so a command that prints a lot can't stall
        // on a full pipe.
        p.waitFor();
        return out;
    }

    /** Lets background work finish and runs what it posted to the main looper, the app's clock moving as much as real time. */
    private void settle(long ms) throws InterruptedException {
        // A do-while, so even "wait 0" runs one round: a 20 ms sleep, the looper advanced by the
        // real time that passed, then follow. settle(300) takes about 15 rounds.
        long last = System.currentTimeMillis(), end = last + ms;
        do {
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last));
            last = now;
            // follow runs every round, so an activity started by posted work opens before the next
            // stretch of time passes.
            follow();
        } while (last < end);
    }

    /** Does for the app what Android would: starts and stops what it asked for, answers its permission requests. */
    private void follow() {
        Intent next;
        // Services the app stopped with stopService are destroyed first, then those that called
        // stopSelf.
        while ((next = Shadows.shadowOf(app).getNextStoppedService()) != null) {
            stopService(next.getComponent().getClassName());
        }
        // Copied because stopService removes entries while this loop walks the map.
        for (Map.Entry<String, ServiceController<? extends Service>> s : new ArrayList<>(services.entrySet())) {
            if (Shadows.shadowOf(s.getValue().get()).isStoppedBySelf()) {
                stopService(s.getKey());
            }
        }
        // Each activity start the app made is opened in order. An intent without a component is
        // meant for another app and is only printed.
        while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                System.out.println("[intent to the system] " + next
                    + (next.getDataString() == null ? "" : " data " + next.getDataString()));
                // A gallery or camera request is kept so that a later pick step can answer it,
                // with the activity now in front as the receiver.
                if (Intent.ACTION_GET_CONTENT.equals(next.getAction())
                        || MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) {
                    pictureRequest = next;
                    pictureRequester = current();
                }
                continue;
            }
            // FLAG_ACTIVITY_CLEAR_TASK empties the stack before the new activity opens.
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    close(stack.pop());
                }
            }
            open(next);
        }
        // Service starts are handled after activity starts. startService creates each new service
        // once and delivers every later start to it.
        while ((next = Shadows.shadowOf(app).getNextStartedService()) != null) {
            startService(next);
        }
        // The activity in front after the starts above, remembered so the code can see whether
        // finishing removes it.
        ActivityController<? extends Activity> top = stack.peek();
        List<ActivityController<? extends Activity>> finished = new ArrayList<>();
        // Finished activities leave the stack wherever they sit and are destroyed. With A under B,
        // B finishing leaves A in front.
        stack.stream().filter(a -> a.get().isFinishing()).forEach(finished::add);
        stack.removeAll(finished);
        finished.forEach(AppLauncher::close);
        // When finishing changed the activity in front, the new front activity is restarted and
        // resumed.
        if (top != null && top != stack.peek() && !stack.isEmpty()) {
            stack.peek().restart().resume();
        }
        if (stack.isEmpty()) {
            return;
        }
        // Only the front activity's last request is looked at. It is granted in full, and the
        // result goes straight to onRequestPermissionsResult.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(current()).getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            grant(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            // The class is loaded by the name in the intent and must be an Activity; an unknown
            // name ends the run.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) {
                // The old front activity is paused and stopped, as when another activity covers
                // it.
                stack.peek().pause().stop();
            }
            System.out.println("[start] " + cls.getName());
            // setup takes the activity through to resumed; once visible, it is drawn and found in
            // the window manager's views.
            stack.push(Robolectric.buildActivity(cls, intent).setup().visible());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys the activity, pausing and stopping it first if it is resumed or started. */
    private static void close(ActivityController<? extends Activity> activity) {
        // The state is read once, up front. An activity that was only created gets just destroy,
        // while a resumed one gets pause, stop and destroy.
        Lifecycle.State state = ((LifecycleOwner) activity.get()).getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            activity.pause();
        }
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            activity.stop();
        }
        activity.destroy();
    }

    private Activity current() {
        return stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> service = services.get(name);
        if (service == null) {
            // The controller from StubServer.bindPaho is used instead of building a new one, so
            // the started service is the one made there.
            if (name.equals(MqttService.class.getName())) {
                service = paho;
            } else {
                try {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            // Recorded by class name, so a second start of the same service reaches the existing
            // instance.
            services.put(name, service);
            System.out.println("[service started] " + name);
            listServices();
        }
        // ++startIds gives each start its own id, counting 1, 2, 3 across all services.
        service.withIntent(intent).startCommand(0, ++startIds);
    }

    private void stopService(String name) {
        ServiceController<? extends Service> service = services.remove(name);
        if (service != null) {
            service.destroy();
            System.out.println("[service stopped] " + name);
            // A new Paho controller is bound at once, so a later start finds one ready.
            if (service == paho) {
                paho = StubServer.bindPaho();
            }
            listServices();
        }
    }

    /** The running services, as ActivityManager.getRunningServices reports them. */
    private void listServices() {
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (String name : services.keySet()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app.getPackageName(), name);
            info.started = true;
            running.add(info);
        }
        // Replaces the shadow's whole list each time, so ActivityManager.getRunningServices
        // reports exactly the services started here.
        Shadows.shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
    }

    private void setForeground(boolean foreground) {
        background = !foreground;
        StubServer.setForeground(foreground);
    }

    /** Allows permissions as the user would; SYSTEM_ALERT_WINDOW is the overlay switch in Settings. */
    private void grant(String... permissions) {
        for (String permission : permissions) {
            // Short names get the platform prefix, so CAMERA becomes android.permission.CAMERA; a
            // name containing a dot is used as written.
            String name = permission.contains(".") ? permission : "android.permission." + permission;
            if (name.equals(android.Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                // The overlay permission is a Settings switch rather than a runtime grant, so
                // canDrawOverlays is turned on as well.
                ShadowSettings.setCanDrawOverlays(true);
            }
            Shadows.shadowOf(app).grantPermissions(name);
            System.out.println("[permission granted] " + name);
        }
    }

    /** Answers the pending gallery or camera request with this picture. */
    private void pick(File picture) {
        if (pictureRequest == null) {
            throw new IllegalStateException("no picture was asked for");
        }
        Intent result = new Intent();
        // A camera request gets a Bitmap decoded from the file in the data extra; a gallery
        // request gets the file's URI as data.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(pictureRequest.getAction())) {
            result.putExtra("data", BitmapFactory.decodeFile(picture.getAbsolutePath()));
        } else {
            result.setData(Uri.fromFile(picture.getAbsoluteFile()));
        }
        // Delivered to the activity that asked, even if another activity is in front now.
        Shadows.shadowOf(pictureRequester).receiveResult(pictureRequest, Activity.RESULT_OK, result);
        // Cleared so the same request can only be answered once.
        pictureRequest = null;
    }

    /** The shown windows, top one first: windows added through WindowManager, dialogs, popups, the screen unless in the background. */
    private List<View> windows() {
        View screen = current().getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        // Robolectric's window manager keeps every root view added to it, activity screens
        // included, and the loop below sorts them out.
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View root : wm.getViews()) {
            // Activity decor views are skipped here; only the front screen is added, and only at
            // the end.
            boolean aScreen = stack.stream().anyMatch(a -> a.get().getWindow().getDecorView() == root);
            Activity owner = owner(root.getContext());
            // an activity's dialogs and popups show only while it is the screen in front
            boolean shown = owner == null || (owner == current() && !background);
            if (root.getVisibility() == View.VISIBLE && root.isAttachedToWindow() && !aScreen && shown) {
                // Each hit goes to the front of the list, so the window the manager lists last
                // comes first.
                windows.add(0, root);
            }
        }
        // In the background no screen is listed, so find and tap fail on it, and show prints only
        // the windows that belong to no activity.
        if (!background) {
            windows.add(screen);
        }
        return windows;
    }

    private static Activity owner(Context context) {
        // Unwraps until it reaches an Activity or a context that isn't a wrapper. A view made with
        // the application context has no owner, so it counts as shown whatever the stack holds.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * The shown view with this id in the top window holding one, one on screen first (not on a
     * pager's page beside it); for typing, also a field whose hint is ID.
     */
    private View find(String id) {
        // getIdentifier gives 0 for an unknown id. The predicate then matches nothing, which
        // leaves only the hint search.
        int res = app.getResources().getIdentifier(id, "id", app.getPackageName());
        List<View> windows = windows();
        for (View window : windows) {
            List<View> found = new ArrayList<>();
            collect(window, v -> res != 0 && v.getId() == res && v.isShown(), found);
            if (!found.isEmpty()) {
                // getGlobalVisibleRect is false for a view placed entirely off screen, which is
                // how the copy on a neighbouring page loses. If every match is off screen, the
                // first in tree order is used.
                return found.stream().filter(v -> v.getGlobalVisibleRect(new Rect())).findFirst().orElse(found.get(0));
            }
        }
        // The fallback searches every window: a view that reads ID counts only if it is an
        // EditText.
        List<View> hinted = new ArrayList<>();
        for (View window : windows) {
            collect(window, v -> reads(v, id), hinted);
        }
        for (View view : hinted) {
            if (view instanceof EditText) {
                return view;
            }
        }
        throw new IllegalArgumentException("no view with id " + id + " on this screen");
    }

    /** Whether the view is shown and its text, hint or content description, as printed (line breaks as spaces, ends trimmed), is text. */
    private static boolean reads(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        // The content description is compared for every view; text and hint only for TextViews,
        // EditText included.
        boolean match = text.equals(printed(view.getContentDescription()));
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            match |= text.equals(printed(t.getText())) || text.equals(printed(t.getHint()));
        }
        return match;
    }

    private static String printed(CharSequence text) {
        // "Line one\nline two " becomes "Line one line two".
        return String.valueOf(text).replace('\n', ' ').trim();
    }

    /** The views that match, in tree order. */
    private static void collect(View view, Predicate<View> matches, List<View> found) {
        // Depth-first, parent before children, so matches come in the order they appear in the
        // layout.
        if (matches.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), matches, found);
            }
        }
    }

    /**
     * A finger put down and lifted at the centre of the nth view showing text, in the top window
     * holding one; a touch-modal window (a dialog) takes the touches meant for those below it.
     */
    private void tap(String text, int n) throws InterruptedException {
        for (View window : windows()) {
            List<View> found = new ArrayList<>();
            collect(window, v -> reads(v, text), found);
            // Too few matches in this window. A window with either flag lets touches pass, and the
            // search moves to the window below. A window with neither flag ends the search, so
            // text that appears only on the screen under a dialog is never tapped.
            if (found.size() < n) {
                ViewGroup.LayoutParams lp = window.getLayoutParams();
                int passing = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                if (lp instanceof WindowManager.LayoutParams && (((WindowManager.LayoutParams) lp).flags & passing) == 0) {
                    break;
                }
            } else {
                View view = found.get(n - 1);
                // Scrolls any scrolling parent at once so the view is on screen; settle then lets
                // the layout catch up before the position is read.
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                settle(100);
                int[] at = new int[2];
                view.getLocationInWindow(at);
                // The centre in window coordinates: a 200×80 view at (60, 400) is tapped at (160,
                // 440).
                float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
                View root = view.getRootView();
                long down = SystemClock.uptimeMillis();
                // Sent to the window's root view, so the whole dispatch chain handles it,
                // including parents that intercept touches.
                root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
                // Up comes 80 ms after down, a short press well below the long-press timeout.
                root.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        // Reached when no window, down to the first one that holds touches, had n matches.
        throw new IllegalArgumentException("no shown view reads " + text + (n > 1 ? " " + n + " times" : "")
                + " in the top window that takes touches");
    }

    /** The Back key pressed and released on the top window that takes keys: a dialog or sheet, else the screen. */
    private void back() {
        for (View window : windows()) {
            ViewGroup.LayoutParams lp = window.getLayoutParams();
            // A window that can't take focus gets no keys, so the search moves down to the next
            // window.
            if (lp instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) lp).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) {
                continue;
            }
            // Down then up, because back handling reacts to the release.
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return;
        }
    }

    /** A finger dragged from the left edge of the view to its right edge. */
    private void swipe(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        // Runs from 5 px inside the left edge to 2 px inside the right; a 720-px-wide view at x 0
        // goes from 5 to 718.
        float x0 = at[0] + 5, x1 = at[0] + view.getWidth() - 2;
        View target = view.getRootView();
        long down = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y, 0));
        // Ten moves 16 ms of looper time apart, so the drag has a real speed instead of a jump.
        for (int i = 1; i <= 10; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            target.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        }
        target.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y, 0));
    }

    /** Scrolls a list or scroll view to its end, where a paged list asks for its next page. */
    private static void scroll(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            // Jumps to the last item without animation; an empty adapter gives position -1.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (view instanceof AbsListView) {
            ((AbsListView) view).smoothScrollToPosition(((AbsListView) view).getCount() - 1);
        } else if (view instanceof ScrollView) {
            ((ScrollView) view).fullScroll(View.FOCUS_DOWN);
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).fullScroll(View.FOCUS_DOWN);
        } else {
            // A view of any other type can't be used with a scroll step.
            throw new IllegalArgumentException(view + " does not scroll");
        }
    }

    /** Prints the shown windows' view trees, the latest toast and loaded page, and writes the screenshot. */
    private void show() throws Exception {
        Activity activity = current();
        View screen = activity.getWindow().getDecorView();
        System.out.println("== screen " + activity.getClass().getSimpleName() + (background ? " (in the background)" : ""));
        List<View> windows = windows();
        // Printed from the bottom window up, so the screen comes before any dialog over it.
        for (View window : reversed(windows)) {
            List<String> lines = new ArrayList<>();
            dump(window, "", lines);
            if (window != screen) {
                System.out.println("-- window " + window.getClass().getSimpleName() + " over it");
            }
            lines.forEach(System.out::println);
        }
        // A toast is printed only when the shown count grew since the last show, so the same text
        // shown twice is printed twice.
        if (ShadowToast.shownToastCount() != toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
        }
        List<View> webViews = new ArrayList<>();
        // Only WebViews inside the activity screen are checked, and a URL is printed once until
        // another page loads.
        collect(screen, v -> v instanceof WebView, webViews);
        for (View web : webViews) {
            String loaded = Shadows.shadowOf((WebView) web).getLastLoadedUrl();
            if (loaded != null && !loaded.equals(url)) {
                url = loaded;
                System.out.println("[web page] " + url);
            }
        }
        // A screen that was never laid out gets 720×1280 px, which is 360×640 dp at xhdpi as set
        // in @Config.
        if (screen.getWidth() == 0) {
            screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 720, 1280);
        }
        // The bitmap takes the screen's size even in the background, where the screen itself isn't
        // drawn.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (background) {
            canvas.drawColor(Color.DKGRAY);
        }
        for (View window : reversed(windows)) {
            Rect at = new Rect(0, 0, window.getWidth(), window.getHeight());
            if (window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
                // Each floating window is placed in the bitmap by its gravity and x/y offsets; a
                // centred dialog 600 px wide starts 60 px in from the left of 720.
                Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(),
                        new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), lp.x, lp.y, at);
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // A zero-padded counter plus the front activity's name; the third shot taken on
        // RegisterActivity is 03-RegisterActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screenshot] " + file.getPath());
    }

    private static List<View> reversed(List<View> windows) {
        // Works on a copy, so the list from windows() keeps its top-first order.
        List<View> bottomUp = new ArrayList<>(windows);
        Collections.reverse(bottomUp);
        return bottomUp;
    }

    private void dump(View view, String indent, List<String> lines) {
        // Hidden and gone views are left out, together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        // An id without a package byte, such as a generated one, has no resource name and is
        // printed as a number; 12 stays 12.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0) {
            id = String.valueOf(view.getId());
        } else if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = String.valueOf(view.getId());
            }
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // An empty TextView with a hint prints the hint in brackets; an empty field hinted Phone
        // prints (Phone).
        if (text.isEmpty() && view instanceof TextView && ((TextView) view).getHint() != null) {
            text = "(" + ((TextView) view).getHint() + ")";
        }
        if (!id.isEmpty() || !text.isEmpty()) {
            lines.add(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                    + (text.isEmpty() ? "" : " \"" + text.replace('\n', ' ') + "\""));
            // Only printed views deepen the indent, so unnamed layout wrappers add no levels.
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
