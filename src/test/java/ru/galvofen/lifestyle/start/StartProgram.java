package ru.galvofen.lifestyle.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start on this machine. Android is the app's host; here Robolectric is: it boots the
 * Application class and the launcher activity that src/main/AndroidManifest.xml declares, as a device
 * would at a tap on the launcher icon. The backend is the stand-in of stubs/server, started on a free
 * local port; the app reaches it through the base URL setting (system property lifestyle.api.url).
 * Prints the texts that the first screen shows and saves a screenshot (target/start-screen.png).
 *
 *     mvn -B -o -q test-compile exec:java -Dexec.mainClass=ru.galvofen.lifestyle.start.StartProgram -Dexec.classpathScope=test
 *
 * JUnitCore hosts the Robolectric sandbox (its runner builds the Android environment); this is the
 * launch, not a test.
 */
public final class StartProgram {

    static final String SCREENSHOT = "target/start-screen.png";

    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.start(0);
        System.setProperty("lifestyle.api.url", backend.baseUrl());
        System.out.println("Backend stand-in: " + backend.baseUrl());
        Result result;
        try {
            result = new JUnitCore().run(Host.class);
        } finally {
            backend.close();
        }
        for (Failure failure : result.getFailures()) {
            System.out.println("The start failed: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The Robolectric sandbox: the manifest's Application (App) is what RuntimeEnvironment boots. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Host {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName()
                    + " (component " + ((dagger.hilt.internal.GeneratedComponentManager<?>) app).generatedComponent().getClass().getName() + ")");
            Activity activity = launch();
            System.out.println("Activity: " + activity.getClass().getName());
            System.out.println("First screen texts:");
            for (String text : visibleTexts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            File png = screenshot(activity, new File(SCREENSHOT));
            System.out.println(png != null ? "Screenshot: " + png.getPath() : "No screenshot (native graphics unavailable)");
        }
    }

    /**
     * Starts the activity that the manifest declares for MAIN/LAUNCHER, as the launcher would, and
     * runs the main looper until the first screen has settled (network replies arrive on OkHttp's
     * threads and are posted back).
     */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null || intent.getComponent() == null) {
            throw new IllegalStateException("The manifest declares no launcher activity");
        }
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The manifest's launcher activity " + name + " is not in the build (left-out.txt)", e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle(Duration.ofSeconds(5));
        return controller.get();
    }

    /** Runs the main looper while background work (HTTP, Room) posts results back to it. */
    public static void settle(Duration time) throws InterruptedException {
        long end = System.currentTimeMillis() + time.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews (buttons and inputs included), in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (textView.getHint() != null && textView.getHint().length() > 0) {
                texts.add("[" + textView.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the window's decor view into a bitmap with Robolectric's native graphics. */
    public static File screenshot(Activity activity, File file) {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file;
        } catch (Throwable e) {
            System.out.println("Screenshot failed: " + e);
            return null;
        }
    }
}
