/*
 * Forwards each application lifecycle event to YYReleaseSDK, passing along the Application that
 * ApiCenterFuse holds.
 */
package com.bradezo.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.xhhd.gamesdk.ApiCenterFuse;
import com.xhhd.gamesdk.application.XhhdAppAdapter;
import com.dralato.release.YYReleaseSDK;

public class BradezoApplication extends XhhdAppAdapter {

    @Override
    public void onAppAttachBaseContext(Context base) {
        // Each override calls super first, so the base adapter handles every event before
        // YYReleaseSDK does. Attach also hands YYReleaseSDK the base context.
        super.onAppAttachBaseContext(base);
        YYReleaseSDK.getInstance().onAppAttachBaseContext(base,ApiCenterFuse.getInstance().getApplication());
    }

    @Override
    public void onAppCreate() {
        super.onAppCreate();
        YYReleaseSDK.getInstance().onAppCreate(ApiCenterFuse.getInstance().getApplication());
    }

    @Override
    public void onAppConfigurationChanged(Configuration newConfig) {
        super.onAppConfigurationChanged(newConfig);
        YYReleaseSDK.getInstance().onAppConfigurationChanged(newConfig,ApiCenterFuse.getInstance().getApplication());
    }

    @Override
    public void onAppTerminate() {
        super.onAppTerminate();
        YYReleaseSDK.getInstance().onAppTerminate(ApiCenterFuse.getInstance().getApplication());
    }
}
