/*
 * Base holder for speech-recognition credentials that rejects a null or empty appId, secretId or
 * secretKey at construction. It also offers a check for whether the caller runs on the main
 * thread.
 */
package asr;

import android.os.Looper;

import com.blankj.utilcode.util.StringUtils;

public abstract class AsrConfig {

    public String appId;
    public String secretId;
    public String secretKey;
    /**
     * The constructor does not set region, so getRegion returns null until something assigns this
     * field.
     */
    public String region;

    public AsrConfig(String appId, String secretId, String secretKey) {
        if (StringUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("appId is null or empty");
        }
        if (StringUtils.isEmpty(secretId)) {
            throw new IllegalArgumentException("secretId is null or empty");
        }
        if (StringUtils.isEmpty(secretKey)) {
            throw new IllegalArgumentException("secretKey is null or empty");
        }
        this.appId = appId;
        this.secretId = secretId;
        this.secretKey = secretKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getRegion() {
        return region;
    }

    public boolean isMainThread() {
        // Compares the main Looper's thread with the current thread by identity.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return true;
        }
        return false;
    }
}
