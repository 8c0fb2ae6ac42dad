/*
 * Shows ringtone titles in a list. onCreate binds an empty string adapter to the list view, then
 * starts LoadRingtonThread with this activity as its ResultLoadListner. Each onResultLoad call
 * appends the titles it receives, so rows can arrive over several calls.
 */
package com.brasatro.hindiringtoneshit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brasatro.hindiringtoneshit.javafile.ResultLoadListner;
import com.brasatro.hindiringtoneshit.javafile.RingtoneDetails;
import com.brasatro.hindiringtoneshit.javathread.LoadRingtonThread;

/**
 * Lists the bundled ringtones as LoadRingtonThread hands them over.
 */
public class MainActivity extends Activity implements ResultLoadListner {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.ringtone_list)).setAdapter(adapter);
        // Started only after the adapter is bound, because onResultLoad writes into it.
        new LoadRingtonThread(this).execute();
    }

    @Override
    public void onResultLoad(RingtoneDetails... details) {
        for (RingtoneDetails detail : details) {
            // Only the title is listed; the ringtone id is not kept by the list.
            adapter.add(detail.getTitle());
        }
    }
}
