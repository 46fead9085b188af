package outside;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** The record permission goes through Android's own grant/deny, and a denial reaches onDenied. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionTest {

    private List<String> ask(ComponentActivity activity, Integer answer) {
        List<String> outcome = new ArrayList<>();
        XXPermissions.with(activity).permission(Permission.RECORD_AUDIO).request(new OnPermissionCallback() {
            public void onGranted(List<String> permissions, boolean all) { outcome.add("granted " + all); }
            public void onDenied(List<String> permissions, boolean never) { outcome.add("denied " + never); }
        });
        if (answer != null) {
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        }
        return outcome;
    }

    @Test
    public void grantedAndDeniedReachTheirCallbacks() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);

        // denied, and the system would ask again
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        assertEquals(List.of("denied false"), ask(activity, PackageManager.PERMISSION_DENIED));
        // denied for good
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        assertEquals(List.of("denied true"), ask(activity, PackageManager.PERMISSION_DENIED));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals(List.of("granted true"), ask(activity, null));
    }
}
