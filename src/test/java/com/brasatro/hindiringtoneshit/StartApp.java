package com.brasatro.hindiringtoneshit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The start: Robolectric plays the phone. It opens MainActivity, runs the background task and the
 * main looper until the dialog closes, and prints what the screen shows.
 * Run with mvn -B -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        PausedExecutorService background = new PausedExecutorService();
        // Paused so background work runs only inside the loop below.
        ShadowPausedAsyncTask.overrideExecutor(background);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Each pass prints the current message, runs queued background work, then drains the main
        // looper; if the dialog is never dismissed, this never ends.
        while (dialog.isShowing()) {
            System.out.println("[dialog] " + shadowOf(dialog).getMessage());
            background.runAll();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ListView list = activity.findViewById(R.id.ringtone_list);
        // Prints the titles once loading has finished.
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
        }
    }
}
