// Stand-in for XXPermissions (com.hjq.permissions, not on Maven Central): the result of one permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: denied and the system will not ask again (no rationale may be shown). */
    void onDenied(List<String> permissions, boolean never);
}
