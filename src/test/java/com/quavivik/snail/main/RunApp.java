/*
 * Walks the app's start path under Robolectric, with native graphics and a StubBackend, saving
 * every screen it reaches. run() resolves the launcher from the manifest, waits, shows the screen
 * and clicks agree on any consent dialog. It then builds each activity that the previous one
 * started, from that started intent, until an activity starts nothing more. settle() mixes looper
 * time with real sleeps, so replies from other threads reach the main looper. show() numbers its
 * files through the screen field, so the file names follow the order of the calls.
 */
package com.quavivik.snail.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavivik.snail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.StubBackend;

/**
 * Starts the app the way Android would, under Robolectric, against the backend stand-in: the
 * manifest's launcher activity, the consent dialog's "agree", then MainActivity. Each screen is
 * saved as target/screens/NN-Name.png and its visible texts are printed. Run it with the README's
 * start command; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    /**
     * Incremented before use, so the first file is numbered 01.
     */
    private int screen;

    @Test
    public void run() throws Exception {
        StubBackend backend = StubBackend.start();
        try {
            // The launcher is read from the manifest rather than named, so the walk begins where
            // Android would begin.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            settle(2000);
            show(activity);
            DialogFragment consent = consent(activity);
            // null when no DialogFragment is attached; the walk then goes straight on.
            if (consent != null) {
                show(consent.getDialog().getWindow().getDecorView(), "ConsentDialog");
                consent.getView().findViewById(R.id.tv_ty).performClick();
            }
            settle(3000);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Each activity is built from the very intent its predecessor started, so that
            // intent's extras reach it.
            while (next != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                activity = Robolectric.buildActivity(cls, next).setup().get();
                settle(3000);
                show(activity);
                next = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            // Stops the backend even when a screen throws.
            backend.stop();
        }
    }

    private static DialogFragment consent(Activity activity) {
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    return (DialogFragment) f;
                }
            }
        }
        return null;
    }

    /** Runs the main looper while the stand-in answers on its own threads. */
    private static void settle(long millis) throws InterruptedException {
        // Each round gives the looper 100 ms of clock and sleeps 20 ms of real time. For example,
        // millis = 3000 gives 30 rounds, which is about 600 ms of wall time.
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private void show(Activity activity) throws Exception {
        show(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    private void show(View root, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        // "%02d" pads the counter, so the third screen of MainActivity is saved as
        // "03-MainActivity.png".
        File file = new File(dir, String.format("%02d-%s.png", ++screen, name));
        // Math.max keeps each side at least 1, because Bitmap.createBitmap rejects a width or
        // height of zero, as a view that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + name + " (" + file + ")" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden texts are never
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out, so only texts with content reach the printed list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
