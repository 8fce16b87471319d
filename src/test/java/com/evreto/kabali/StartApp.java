/*
 * Runs the app screen by screen in one test. Each pass of the loop builds the activity named by
 * the last intent, lets its main looper run five seconds of queued work, draws its window into a
 * bitmap saved as PNG and prints its visible texts. The next activity that screen started becomes
 * the next intent.
 */
package com.evreto.kabali;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evreto.kabali.activity.SplashActivity;

import backend.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): starts the backend stand-in, opens the app at its launcher screen in Robolectric, follows it from screen to
 * screen as a person who waits would see it, saves each screen as target/screens/N-Name.png and prints
 * the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendStub backend = TestSupport.startBackend();
        Intent next = new Intent(Intent.ACTION_MAIN).setClassName("com.evreto.kabali", SplashActivity.class.getName());
        // Stops after five screens, or when a screen starts no activity, since
        // getNextStartedActivity then gives null.
        for (int screen = 1; next != null && screen <= 5; screen++) {
            // The intent must name its component explicitly; the class is loaded from that name
            // and must be an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Advances the main looper's clock by five seconds, so delayed posts due in that time
            // run before the screen is captured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            View root = activity.getWindow().getDecorView();
            // setup has laid the window out, so the decor view's size sets the bitmap's size,
            // 720x1280 for this 360dp by 640dp xhdpi config.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screens/" + screen + "-" + type.getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("== " + type.getSimpleName() + " (" + png + ")" + texts);
            next = shadowOf(activity).getNextStartedActivity();
        }
        TestSupport.stopRouting();
        backend.stop();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // An invisible or gone view hides its whole subtree, so nothing under it is collected.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
