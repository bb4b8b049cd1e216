/*
 * Test helpers that pump Robolectric's paused main looper in a polling loop until a condition
 * holds. A variant also moves the looper clock each round, for work posted with a delay. A
 * reflective reset clears EventBus's default instance between tests.
 */
package backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

/** Runs the main looper until a condition holds, while the stand-in answers on its own threads. */
public final class Looping {

    private Looping() {
    }

    public static void until(BooleanSupplier condition) {
        // A ten-second wall-clock deadline, after which the wait fails with an AssertionError
        // instead of hanging the run.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each round runs the queued main-thread work, then sleeps 5 ms so other threads can
            // post their answers back.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs the work posted in the round that made the condition true, before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As until, moving the main looper's clock on 100 ms a round (for delayed posts). */
    public static void untilOnClock(BooleanSupplier condition) {
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Drops EventBus's default instance, so screens left by earlier tests don't get this test's events. */
    public static void resetEventBus() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
