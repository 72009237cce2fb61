/*
 * Stand-in for the fusion game SDK host's answer to a channel login.
 */
package com.xhhd.gamesdk.listener;

public interface OnRetryCallback {

    void LoginSuccess();

    void onNeedRetry();
}
