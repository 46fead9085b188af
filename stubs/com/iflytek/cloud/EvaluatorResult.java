// Stand-in for the iFlytek MSC SDK (com.iflytek.cloud, not on any registry): one evaluation result,
// the ISE result XML.
package com.iflytek.cloud;

public class EvaluatorResult {
    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
