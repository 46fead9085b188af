// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud, not on any registry): the SDK's start-up with
// the app's id. The stand-in engine needs no account.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
