/*
 * Payment adapter that reports every method as supported and passes each payment to the
 * XhhdBradezoSdk singleton.
 */
package com.bradezo.sdk;

import com.xhhd.gamesdk.inter.IPay;
import com.xhhd.gamesdk.zoo.PayParams;

public class XhhdBradezoPay extends IPay {

    @Override
    public boolean isSupportMethod(String method) {
        return true;
    }

    @Override
    public void pay(PayParams params) {
        XhhdBradezoSdk.getInstance().pay(params);
    }
}
