/*
 * Holds four read-only strings with no setters, so they stay null unless a parser that writes
 * fields directly, such as Gson, fills them.
 */
package mn.ai.libcoremodel.entity;

/**
 * 新版本信息
 */
public class VersionBean {
    private String version;
    private String versionName;
    private String url;
    private String description;

    public String getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
