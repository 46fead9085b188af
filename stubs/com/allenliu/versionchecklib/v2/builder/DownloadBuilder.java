// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib, not on Maven Central). Downloading
// and installing an APK is a device's job: this shows the update in a dialog whose button opens the
// download address.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;

public class DownloadBuilder {
    private final UIData uiData;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public void executeMission(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent() + "\n" + uiData.getDownloadUrl())
                .setPositiveButton(android.R.string.ok, (d, which) -> context.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(uiData.getDownloadUrl()))))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        AllenVersionChecker.getInstance().track(dialog);
        dialog.show();
    }
}
