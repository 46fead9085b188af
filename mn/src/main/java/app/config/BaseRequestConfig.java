/*
 * Holds the shared settings for a request: connection and cache timeouts, token, main and backup
 * server addresses, region, timestamp and duration. They are kept as public mutable fields with
 * plain accessors, and subclasses build the request parameter map through buildParams.
 */
package app.config;

import java.util.Map;

public abstract class BaseRequestConfig {

    /**
     * Every field is public, so callers can write it directly without going through the setters
     * below.
     */
    public long timestamp;
    /**
     * 连接超时时间
     */
    public int connectTimeout = 30000;
    public String token;
    /**
     * duration has a setter but no getter here, so readers use the public field.
     */
    public long duration;
    /**
     * 缓存存活时间
     */
    public int cacheTimeout = 10 * 60 * 1000;
    /**
     * 服务器地址
     */
    public String serverUrl;

    /**
     * 备用服务器地址
     */
    public String backupUrl;
    public String region;


    /**
     * Returns a raw Map whose keys and values each subclass chooses; nothing in this class calls
     * it.
     */
    public abstract Map buildParams();

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public String getToken() {
        return token;
    }

    public int getCacheTimeout() {
        return cacheTimeout;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getRegion() {
        return region;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setCacheTimeout(int cacheTimeout) {
        this.cacheTimeout = cacheTimeout;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setRegion(String region) {
        this.region = region;
    }

}
