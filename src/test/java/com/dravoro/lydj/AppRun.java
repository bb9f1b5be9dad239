package com.dravoro.lydj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app (README): the backend stand-in, then the app from its launcher in Robolectric. For
 * each screen it reaches it prints the activity and its texts and saves a screenshot under
 * target/screenshots/. With -Dlogin=true it logs in first. Not a test: surefire runs it only when
 * named (mvn test -Dtest=AppRun).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun extends JobTestBase {

    @Test
    public void run() throws Exception {
        if (Boolean.getBoolean("login")) {
            login(MOBILE, PASSWORD);
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = startFrom(launch);
        show(screen);
        // The splash waits 3 s, then opens the next screen.
        Activity splash = screen;
        waitFor("the splash to move on", splash::isFinishing);
        screen = startFrom(nextStarted(splash));
        // Lets the screen load what it shows from the stand-in.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        show(screen);
    }

    @SuppressWarnings("unchecked")
    private static Activity startFrom(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void show(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView().getRootView();
        System.out.println("== " + activity.getClass().getName());
        for (String text : texts(root)) {
            System.out.println("   " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png.getPath());
    }
}
