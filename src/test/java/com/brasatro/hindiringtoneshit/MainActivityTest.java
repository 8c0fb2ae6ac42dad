/*
 * Robolectric tests of the launcher activity. The first test pauses the AsyncTask executor to
 * check the loading dialog and the empty list before any background work runs. It then runs that
 * work and drains the main looper, and expects twenty titles in order with the dialog closed. The
 * second test calls getRingtoneDetails directly and checks that each title pairs with the raw
 * resource of the same number.
 */
package com.brasatro.hindiringtoneshit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.brasatro.hindiringtoneshit.javafile.RingtoneDetails;
import com.brasatro.hindiringtoneshit.javathread.LoadRingtonThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the activity that the manifest names as the launcher. */
    private Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherShowsLoadingThenListsTheTwentyRingtonesInOrder() throws Exception {
        PausedExecutorService background = new PausedExecutorService();
        // Must come before launch(), since onCreate starts the task and it would otherwise run on
        // the default executor.
        ShadowPausedAsyncTask.overrideExecutor(background);
        ListAdapter rows = ((ListView) launch().findViewById(R.id.ringtone_list)).getAdapter();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();

        assertTrue(dialog.isShowing());
        assertEquals("Loading...", shadowOf(dialog).getMessage().toString());
        assertEquals(0, rows.getCount());

        // runAll runs the queued background work. idle then handles the main-looper messages that
        // add rows and close the dialog.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(20, rows.getCount());
        for (int i = 0; i < 20; i++) {
            assertEquals("Song" + (i + 1), rows.getItem(i));
        }
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachTitlePairsWithTheRawRingtoneOfItsNumber() throws Exception {
        Activity activity = launch();
        // No executor override is needed because the task is never executed; only its list builder
        // is called.
        List<RingtoneDetails> details = new LoadRingtonThread(activity).getRingtoneDetails();

        assertEquals(20, details.size());
        for (int i = 0; i < 20; i++) {
            RingtoneDetails detail = details.get(i);
            assertEquals("Song" + (i + 1), detail.getTitle());
            // For i = 0 this expects "raw/ringtone_01". getResourceName returns
            // "package:type/name", and split(":")[1] drops the package part.
            assertEquals(String.format("raw/ringtone_%02d", i + 1),
                    activity.getResources().getResourceName(detail.getRingtoneid()).split(":")[1]);
        }
    }
}
