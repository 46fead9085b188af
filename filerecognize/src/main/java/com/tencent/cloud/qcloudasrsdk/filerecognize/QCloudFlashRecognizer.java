/*
 * Sends a single flash recognition request and forwards its one result or error, unchanged, to a
 * listener on the main thread. The constructor starts a service-time request, and its listener
 * writes diffTime, the server-minus-local offset in seconds. recognize() adds that offset to the
 * request timestamp, or uses local time while diffTime is still -1. Unlike the file recognizer,
 * this class does not poll or validate params. The network task calls back into recognizeResult
 * directly.
 */
package com.tencent.cloud.qcloudasrsdk.filerecognize;

import android.util.Log;

import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudFlashRecognizeBaseTask;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudFlashRecognizeTaskListener;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudServiceTimeClient;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudServiceTimeListener;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudServiceTimeManager;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.utils.QCloudParamsValidator;
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFlashRecognitionParams;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;

public class QCloudFlashRecognizer extends QCloudBaseRecognizer implements QCloudFlashRecognizeTaskListener {

    private final static String TAG = QCloudFlashRecognizer.class.getSimpleName();

    private QCloudParamsValidator paramsValidator = new QCloudParamsValidator();

    private QCloudFlashRecognizerListener callback;



    private Map<String, String> requestResultMap = new HashMap<>();
    private Map<String, Timer> timersMap = new HashMap<>();

    private volatile static boolean authorized = false;
    private volatile static boolean deviceNumberIsEmpty = false;
    /**
     * Declared volatile so that the value written by the service-time listener is seen by
     * recognize() on the caller's thread. The value -1 means the service time is not known yet.
     */
    private volatile long diffTime = -1;

    public void setCallback(QCloudFlashRecognizerListener callback) {
        this.callback = callback;
    }
    /**
     * 实例化
     * @param appId 申请的APPID
     * @param secretId secretId
     * @param secretKey secretKey
     */
    public QCloudFlashRecognizer(String appId, String secretId, String secretKey) {
        super(appId, secretId, secretKey);
        initServiceTime();
    }
    /**
     * 实例化
     * @param appId 申请的APPID
     * @param secretId secretId
     * @param secretKey secretKey
     * @param token token
     */
    public QCloudFlashRecognizer(String appId, String secretId, String secretKey, String token) {
        super(appId, secretId, secretKey, token);
        initServiceTime();
    }

    /**
     * Credentials from this recognizer overwrite the caller's, and the params are not passed
     * through paramsValidator.
     */
    public long recognize(QCloudFlashRecognitionParams params) throws Exception {
        long taskId = -1;
        params.setSecretId(getSecretId());
        params.setSecretKey(getSecretKey());
        params.setToken(getToken());
        System.out.println("before recognize thread id:" + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());

        try {
            Log.d(TAG, "recognize: diffTime="+diffTime+",System.currentTimeMillis() / 1000L="+System.currentTimeMillis() / 1000);
            // The timestamp is local seconds plus diffTime; diffTime is -1 until the service time
            // arrives, and until then the timestamp is local time.
            params.setTimestamp(System.currentTimeMillis() / 1000 + (diffTime == -1 ? 0 : diffTime));
            // Unlike the file task, this task also takes the app id.
            QCloudFlashRecognizeBaseTask requestTask = new QCloudFlashRecognizeBaseTask(params,this,this.getAppId(),this.getSecretKey());
            Log.d(TAG, "recognize: Timestamp="+params.getTimestamp());
            // The local task id is read before execute() and returned, so the caller keeps it.
            // Exceptions are rethrown, and the finally block only logs.
            taskId = requestTask.getTaskId();
            requestTask.execute();
        } catch (Exception e) {
            throw e;
        } finally {
            System.out.println("finally recognize thread id:" + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());
        }
        // the current task id is returned; failures propagate to the caller
        return taskId;
    }

    public void clear() {
        // Cancels every stored Timer and empties the map.
        Iterator iter = this.timersMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Timer timer = (Timer) entry.getValue();
            timer.cancel();
        }

        this.timersMap.clear();
    }

    @Override
    public void recognizeResult(final String result, final Exception exception) {
        if (callback != null) {
            if (isMainThread()) {
                callback.recognizeResult(this, result, exception);
            } else {
                QCloudMainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.recognizeResult(QCloudFlashRecognizer.this, result, exception);
                    }
                });
            }
        }
    }

    public static boolean isAuthorized() {
        return QCloudFlashRecognizer.authorized;
    }

    /**
     * A server time of 2010 against a local time of 2000 gives a diffTime of 10. A server time of
     * 0 sets diffTime to 0, so local time is used from then on. The value is also shared through
     * QCloudServiceTimeManager.
     */
    private void initServiceTime(){
        if (diffTime == -1){
            QCloudServiceTimeClient qCloudServiceTimeThread = new QCloudServiceTimeClient();
            qCloudServiceTimeThread.requestServiceTime();
            qCloudServiceTimeThread.setServiceTimeListener(new QCloudServiceTimeListener() {
                @Override
                public void onServiceTime(long serviceTime) {
                    if (serviceTime!=0){
                        diffTime=serviceTime-System.currentTimeMillis() / 1000;
                        Log.d(TAG, "onServiceTime: diffTime="+diffTime);
                    }else {
                        diffTime=0;
                    }

                    QCloudServiceTimeManager.getInstance().setDiffTime(diffTime);
                }
            });

        }

    }
}
