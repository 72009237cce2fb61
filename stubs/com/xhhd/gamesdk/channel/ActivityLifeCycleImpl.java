/*
 * Stand-in for the fusion game SDK host's activity lifecycle listener; the host calls it on each
 * game activity event.
 */
package com.xhhd.gamesdk.channel;

import android.content.Intent;

public class ActivityLifeCycleImpl {

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onRestart() {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
