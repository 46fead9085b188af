// Stand-in for XXPermissions (com.hjq.permissions, not on Maven Central): the permission names the app asks for.
package com.hjq.permissions;

public final class Permission {
    public static final String RECORD_AUDIO = android.Manifest.permission.RECORD_AUDIO;

    private Permission() {
    }
}
