/*
 * Static gateway that caches an enabled flag from the shared SdkFactory instance and reads the
 * OUID value from it. init must run first, or isEnabled and getOuid throw RuntimeException.
 */
package app.sdk;

import android.content.Context;

import sdkcore.SdkConfig;
import sdkcore.SdkFactory;

public abstract class AppSdk {

    public static void init(Context context) {
        SdkConfig.enabled = SdkFactory.Holder.INSTANCE.isEnabled(context.getApplicationContext());
        SdkConfig.initialized = true;
    }

    public static boolean isEnabled() {
        if (!SdkConfig.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return SdkConfig.enabled;
    }

    public static String getOuid(Context context) {
        if (!SdkConfig.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return SdkFactory.Holder.INSTANCE.getValue(context.getApplicationContext(), "OUID");
    }
}
