/*
 * Builds a fixed list of twenty ringtone entries, each pairing a raw resource id with a title, and
 * hands them one at a time to the activity that created the task. The constructor takes the
 * activity as both listener and dialog owner and shows a loading dialog at once. doInBackground
 * builds the list on a worker thread and publishes each entry separately, so onProgressUpdate
 * passes it to onResultLoad on the main thread. onPostExecute then hides the dialog after those
 * updates have been delivered.
 */
package com.brasatro.hindiringtoneshit.javathread;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.brasatro.hindiringtoneshit.R;
import com.brasatro.hindiringtoneshit.javafile.ResultLoadListner;
import com.brasatro.hindiringtoneshit.javafile.RingtoneDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Async class for getting all ringtone from res folder
 */
public class LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void> {

    /**
     * Each title is used once by getRingtoneDetails, paired by number with the raw resource of the
     * same number, e.g. Song7 with ringtone_07.
     */
    private static final String RINGTONE_TITLE_1 = "Song1";
    private static final String RINGTONE_TITLE_2 = "Song2";
    private static final String RINGTONE_TITLE_3 = "Song3";
    private static final String RINGTONE_TITLE_4 = "Song4";
    private static final String RINGTONE_TITLE_5 = "Song5";
    private static final String RINGTONE_TITLE_6 = "Song6";
    private static final String RINGTONE_TITLE_7 = "Song7";
    private static final String RINGTONE_TITLE_8 = "Song8";
    private static final String RINGTONE_TITLE_9 = "Song9";
    private static final String RINGTONE_TITLE_10 = "Song10";
    private static final String RINGTONE_TITLE_11 = "Song11";
    private static final String RINGTONE_TITLE_12 = "Song12";
    private static final String RINGTONE_TITLE_13 = "Song13";
    private static final String RINGTONE_TITLE_14 = "Song14";
    private static final String RINGTONE_TITLE_15 = "Song15";
    private static final String RINGTONE_TITLE_16 = "Song16";
    private static final String RINGTONE_TITLE_17 = "Song17";
    private static final String RINGTONE_TITLE_18 = "Song18";
    private static final String RINGTONE_TITLE_19 = "Song19";
    private static final String RINGTONE_TITLE_20 = "Song20";

    /**
     * Same object as the activity given to the constructor, so callbacks go straight to that
     * activity.
     */
    private ResultLoadListner resultLoadListner; // for comuniction to activity
    private ProgressDialog dialog; // to show progress

    /**
     * The dialog is shown as soon as the task object is created, before execute is called, and
     * stays up until onPostExecute dismisses it.
     */
    public LoadRingtonThread(Activity activity) {
        // The activity must implement ResultLoadListner, otherwise this cast throws
        // ClassCastException and no dialog is created.
        resultLoadListner = (ResultLoadListner) activity;
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading...");
        dialog.show();
    }

    /**
     * The string arguments passed to execute are ignored; the work depends only on the hard-coded
     * list.
     */
    @Override
    protected Void doInBackground(String... strings) {
        // The whole list is built first, then sent in order, so the listener sees Song1 through
        // Song20 in that sequence.
        List<RingtoneDetails> details = getRingtoneDetails();
        for (int i = 0; i < details.size(); i++) {
            // call publish progress just to send current object to main thread
            publishProgress(details.get(i));
        }
        // Void has no instance, so null is the only possible result.
        return null;
    }

    @Override
    protected void onProgressUpdate(RingtoneDetails... values) {
        // Each publishProgress call passed a single entry, so values holds exactly one item here,
        // e.g. the third call delivers only the Song3 entry; the listener is called twenty times
        // in total.
        resultLoadListner.onResultLoad(values);
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Checking isShowing avoids dismissing a dialog that was already closed elsewhere.
        if(dialog.isShowing()){
            dialog.dismiss();
        }
        super.onPostExecute(aVoid);
    }

    /**
     * Builds a new list on every call with no file or network access, so it is cheap to call from
     * any thread. Position i holds R.raw.ringtone_(i+1) and title Song(i+1), e.g. position 0 is
     * ringtone_01 with Song1, and this insertion order is the order the activity receives them.
     */
    public List<RingtoneDetails> getRingtoneDetails() {
        List<RingtoneDetails> details = new ArrayList<>();

        RingtoneDetails ringtone_1 = new RingtoneDetails();
        ringtone_1.setRingtoneid(R.raw.ringtone_01);
        ringtone_1.setTitle(RINGTONE_TITLE_1);

        details.add(ringtone_1);

        RingtoneDetails ringtone_2 = new RingtoneDetails();
        ringtone_2.setRingtoneid(R.raw.ringtone_02);
        ringtone_2.setTitle(RINGTONE_TITLE_2);

        details.add(ringtone_2);

        RingtoneDetails ringtone_3 = new RingtoneDetails();
        ringtone_3.setRingtoneid(R.raw.ringtone_03);
        ringtone_3.setTitle(RINGTONE_TITLE_3);

        details.add(ringtone_3);

        RingtoneDetails ringtone_4 = new RingtoneDetails();
        ringtone_4.setRingtoneid(R.raw.ringtone_04);
        ringtone_4.setTitle(RINGTONE_TITLE_4);

        details.add(ringtone_4);

        RingtoneDetails ringtone_5 = new RingtoneDetails();
        ringtone_5.setRingtoneid(R.raw.ringtone_05);
        ringtone_5.setTitle(RINGTONE_TITLE_5);

        details.add(ringtone_5);

        RingtoneDetails ringtone_6 = new RingtoneDetails();
        ringtone_6.setRingtoneid(R.raw.ringtone_06);
        ringtone_6.setTitle(RINGTONE_TITLE_6);

        details.add(ringtone_6);

        RingtoneDetails ringtone_7 = new RingtoneDetails();
        ringtone_7.setRingtoneid(R.raw.ringtone_07);
        ringtone_7.setTitle(RINGTONE_TITLE_7);

        details.add(ringtone_7);

        RingtoneDetails ringtone_8 = new RingtoneDetails();
        ringtone_8.setRingtoneid(R.raw.ringtone_08);
        ringtone_8.setTitle(RINGTONE_TITLE_8);

        details.add(ringtone_8);

        RingtoneDetails ringtone_9 = new RingtoneDetails();
        ringtone_9.setRingtoneid(R.raw.ringtone_09);
        ringtone_9.setTitle(RINGTONE_TITLE_9);

        details.add(ringtone_9);

        RingtoneDetails ringtone_10 = new RingtoneDetails();
        ringtone_10.setRingtoneid(R.raw.ringtone_10);
        ringtone_10.setTitle(RINGTONE_TITLE_10);

        details.add(ringtone_10);


        // Entries from eleven onward follow the same pattern: one new object per ringtone, its id
        // and title set, then appended.
        RingtoneDetails ringtone_11 = new RingtoneDetails();
        ringtone_11.setRingtoneid(R.raw.ringtone_11);
        ringtone_11.setTitle(RINGTONE_TITLE_11);

        details.add(ringtone_11);

        RingtoneDetails ringtone_12 = new RingtoneDetails();
        ringtone_12.setRingtoneid(R.raw.ringtone_12);
        ringtone_12.setTitle(RINGTONE_TITLE_12);

        details.add(ringtone_12);

        RingtoneDetails ringtone_13 = new RingtoneDetails();
        ringtone_13.setRingtoneid(R.raw.ringtone_13);
        ringtone_13.setTitle(RINGTONE_TITLE_13);

        details.add(ringtone_13);

        RingtoneDetails ringtone_14 = new RingtoneDetails();
        ringtone_14.setRingtoneid(R.raw.ringtone_14);
        ringtone_14.setTitle(RINGTONE_TITLE_14);

        details.add(ringtone_14);

        RingtoneDetails ringtone_15 = new RingtoneDetails();
        ringtone_15.setRingtoneid(R.raw.ringtone_15);
        ringtone_15.setTitle(RINGTONE_TITLE_15);

        details.add(ringtone_15);

        RingtoneDetails ringtone_16 = new RingtoneDetails();
        ringtone_16.setRingtoneid(R.raw.ringtone_16);
        ringtone_16.setTitle(RINGTONE_TITLE_16);

        details.add(ringtone_16);

        RingtoneDetails ringtone_17 = new RingtoneDetails();
        ringtone_17.setRingtoneid(R.raw.ringtone_17);
        ringtone_17.setTitle(RINGTONE_TITLE_17);

        details.add(ringtone_17);

        RingtoneDetails ringtone_18 = new RingtoneDetails();
        ringtone_18.setRingtoneid(R.raw.ringtone_18);
        ringtone_18.setTitle(RINGTONE_TITLE_18);

        details.add(ringtone_18);

        RingtoneDetails ringtone_19 = new RingtoneDetails();
        ringtone_19.setRingtoneid(R.raw.ringtone_19);
        ringtone_19.setTitle(RINGTONE_TITLE_19);

        details.add(ringtone_19);

        RingtoneDetails ringtone_20 = new RingtoneDetails();
        ringtone_20.setRingtoneid(R.raw.ringtone_20);
        ringtone_20.setTitle(RINGTONE_TITLE_20);

        details.add(ringtone_20);

        // The returned list always has exactly twenty entries; adding a ringtone means adding a
        // title constant, a matching raw resource and another block here.
        return details;

    }
}
