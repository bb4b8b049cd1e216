/*
 * Prepares the Robolectric device for AudioService tests and gives tests access to the running
 * service's binder and to the mini-player's views. setUp must run before any playback, because the
 * clip lengths and the running-service list it registers are only read once the player and the app
 * start.
 */
package com.quavivik.snail.audio;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.Collections;

import backend.StubBackend;

/**
 * The device's side of audio playback for tests: the shadowed MediaPlayer knows the stand-in's audio
 * clips (each as long as its bag's duration), the system lists AudioService as running, and the
 * app's process starts with a fresh AudioService.
 */
public final class DevicePlayer {

    private DevicePlayer() {
    }

    public static void setUp(StubBackend backend) throws Exception {
        // Clearing the private static singleton by reflection means the first getInstance call in
        // a test finds no AudioService left from an earlier test.
        Field instance = AudioService.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        synchronized (backend.data()) {
            for (JsonElement e : backend.data().getAsJsonArray("bags")) {
                JsonObject bag = e.getAsJsonObject();
                if ("audio".equals(bag.get("type").getAsString())) {
                    // Bag durations are whole seconds in string form, so a duration of "95"
                    // becomes 95000 ms. Text that is not a number throws here.
                    int ms = Integer.parseInt(bag.get("duration").getAsString()) * 1000;
                    for (String key : new String[]{"audio_url", "try_audio_url"}) {
                        if (!bag.get(key).getAsString().isEmpty()) {
                            // Each non-empty full or trial URL is registered with its bag's length
                            // and no preparation delay, so the shadow reports that length and the
                            // clip is ready at once.
                            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(bag.get(key).getAsString()),
                                    new ShadowMediaPlayer.MediaInfo(ms, 0));
                        }
                    }
                }
            }
        }
        Context app = RuntimeEnvironment.getApplication();
        // The ActivityManager shadow reports exactly one running service, AudioService, so app
        // code that asks whether it runs gets yes.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AudioService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
    }

    public static AudioService.MyBinder binder() {
        // Goes through the current singleton, so this is only valid once
        // AudioService.getInstance() yields an instance.
        return AudioService.getInstance().getMyBinder();
    }

    /** A text of the mini-player that the screen now shows. */
    public static String miniPlayerText(int id) {
        // requireView throws if the mini-player fragment has no view yet, so call this only after
        // playback has shown it.
        View view = AudioDialogFragment.getInstance().requireView();
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps a control of the mini-player, then runs the main looper (its clicks are debounced until then). */
    public static void clickMiniPlayer(int id) {
        AudioDialogFragment.getInstance().requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
