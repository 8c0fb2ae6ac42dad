package com.brasatro.hindiringtoneshit.javafile;

/**
 * Takes the ringtones that LoadRingtonThread publishes, on the main thread.
 */
public interface ResultLoadListner {

    /**
     * Any number of ringtones per call; MainActivity appends them in order.
     */
    void onResultLoad(RingtoneDetails... details);
}
