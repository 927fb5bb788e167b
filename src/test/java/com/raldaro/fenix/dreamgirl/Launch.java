/*
 * Test helpers, plus a runnable launch that starts the app through its launcher intent against
 * AppServer, prints the home label and feed rows, and renders the window to target/home.png with
 * native graphics. When the click system property names a view id, launch clicks that view and
 * starts the resulting activity, waiting for its first log line.
 */
package com.raldaro.fenix.dreamgirl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import appserver.AppServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    static boolean idleUntil(BooleanSupplier done) {
        // Gives up after 15 seconds of wall-clock time, stepping the paused main looper 50 ms at a
        // time; the supplier first runs after one step, and the final call reports the outcome.
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
        return done.getAsBoolean();
    }

    static ActivityController<?> start(Intent intent) throws Exception {
        // The activity class is read from the intent's component, so the intent must be explicit;
        // setup drives the activity through create to resume.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    static ActivityController<?> home() throws Exception {
        AppServer.start();
        // The server starts first so that HTTP already goes to it when onCreate makes its calls.
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.raldaro.fenix.dreamgirl"));
    }

    @Test
    public void launch() throws Exception {
        // Echoes all log lines to the console for a manual run.
        ShadowLog.stream = System.out;
        Activity home = home().get();
        TextView label = home.findViewById(R.id.ads_by_ny_apps);
        ViewGroup list = home.findViewById(R.id.recycler_view);
        // The result is ignored: with an empty feed the wait times out after 15 seconds and no
        // rows are printed.
        idleUntil(() -> list.getChildCount() > 0);
        System.out.println(label.getVisibility() == View.VISIBLE ? label.getText() : "");
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i)).getText());
        }
        View window = home.getWindow().getDecorView();
        // The size comes from the layout pass done by setup; a zero width or height would make
        // createBitmap throw.
        Bitmap png = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(png));
        png.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/home.png"));
        String click = System.getProperty("click");
        if (click != null) {
            // The property is a view id name such as start_app_btn, resolved at run time; an
            // unknown name resolves to 0.
            home.findViewById(home.getResources().getIdentifier(click, "id", home.getPackageName())).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            System.out.println("Started: " + started);
            // Implicit intents, such as the store links, have no component and are only printed.
            if (started != null && started.getComponent() != null) {
                String tag = start(started).get().getClass().getSimpleName();
                // Waits up to 15 seconds for the new activity to log under its simple class name.
                idleUntil(() -> !ShadowLog.getLogsForTag(tag).isEmpty());
            }
        }
    }
}
