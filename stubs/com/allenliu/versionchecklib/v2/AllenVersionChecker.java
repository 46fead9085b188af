// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib, not on Maven Central): starts an
// update "mission" (see DownloadBuilder) and cancels the open ones.
package com.allenliu.versionchecklib.v2;

import android.app.Dialog;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.ArrayList;
import java.util.List;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();
    private final List<Dialog> missions = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }

    public void track(Dialog dialog) {
        missions.add(dialog);
    }

    public void cancelAllMission() {
        for (Dialog dialog : missions) {
            dialog.dismiss();
        }
        missions.clear();
    }
}
