// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud, not on any registry): what the evaluator reports.
package com.iflytek.cloud;

public interface EvaluatorListener {
    void onResult(EvaluatorResult result, boolean isLast);

    void onError(SpeechError error);
}
