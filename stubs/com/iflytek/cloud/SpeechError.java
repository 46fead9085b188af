// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud, not on any registry): an engine error.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    public SpeechError(int errorCode, String description) {
        super(description);
    }

    public String getErrorDescription() {
        return getMessage();
    }
}
