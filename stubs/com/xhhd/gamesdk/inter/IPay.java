/*
 * Stand-in for the fusion game SDK host's pay interface that a channel plug-in fills.
 */
package com.xhhd.gamesdk.inter;

import com.xhhd.gamesdk.zoo.PayParams;

public abstract class IPay {

    public abstract boolean isSupportMethod(String method);

    public abstract void pay(PayParams params);
}
