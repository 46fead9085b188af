/*
 * Submits an audio file for recognition, then polls the service for the result every 3 seconds
 * until the task reports Finish or Failure, handing each poll result to a listener on the main
 * thread. recognize() puts the credentials and a server-corrected timestamp on the params,
 * validates them and starts an async task. recognizeResult() handles both the submit response,
 * which yields the server TaskId and starts a Timer, and each poll response. requestResultMap and
 * timersMap are both keyed by the server task id as a decimal string and link it to the local
 * request id and to its Timer. Until the service-time request started in the constructor answers,
 * timestamps use the local clock.
 */
package com.tencent.cloud.qcloudasrsdk.filerecognize;

import android.util.Log;

import com.google.gson.Gson;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudRecognizeBaseAsyncTask;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudRecognizeBaseAsyncTaskListener;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudServiceTimeClient;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudServiceTimeListener;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.QCloudServiceTimeManager;
import com.tencent.cloud.qcloudasrsdk.filerecognize.network.utils.QCloudParamsValidator;
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFilePollingResultParams;
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFileRecognitionParams;
import com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFileRecognizeStatus;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public class QCloudFileRecognizer extends QCloudBaseRecognizer implements QCloudRecognizeBaseAsyncTaskListener {

    private final static String TAG = QCloudFileRecognizer.class.getSimpleName();

    /**
     * Used only by recognize(); poll requests built in pollingResult are never passed through it.
     */
    private QCloudParamsValidator paramsValidator = new QCloudParamsValidator();

    /**
     * When null, every result and error is dropped silently.
     */
    private QCloudFileRecognizerListener callback;



    /**
     * Holds the server task id mapped to the local request id as a string. It is written on each
     * Timer tick in pollingResult and read and cleared in recognizeResult, so it is touched from
     * more than one thread.
     */
    private Map<String, String> requestResultMap = new ConcurrentHashMap<>();
    /**
     * Holds one Timer per server task id, so that stopPolling and clear can cancel it.
     */
    private Map<String, Timer> timersMap = new HashMap<>();

    private volatile static boolean authorized = false;
    private volatile static boolean deviceNumberIsEmpty = false;
    /**
     * Server seconds minus local seconds. The value -1 means the service time has not arrived yet.
     */
    private long diffTime = -1;
    @Deprecated
    public void setCallback(QCloudFileRecognizerListener callback) {
        this.callback = callback;
    }
    /**
     * 实例化
     * @param appId 申请的APPID
     * @param secretId secretId
     * @param secretKey secretKey
     */
    @Deprecated
    public QCloudFileRecognizer(String appId, String secretId, String secretKey) {
        super(appId, secretId, secretKey);
        // Starts the asynchronous service-time fetch. Requests made before it answers carry local
        // time.
        initServiceTime();
    }
    /**
     * 实例化
     * @param appId 申请的APPID
     * @param secretId secretId
     * @param secretKey secretKey
     * @param token token
     */
    @Deprecated
    public QCloudFileRecognizer(String appId, String secretId, String secretKey, String token) {
        super(appId, secretId, secretKey, token);
        initServiceTime();
    }

    @Deprecated
    public long recognize(QCloudFileRecognitionParams params) throws Exception {
        long taskId = -1;
        // Any credentials the caller put on params are overwritten with this recognizer's own.
        params.setSecretId(getSecretId());
        params.setSecretKey(getSecretKey());
        params.setToken(getToken());
        System.out.println("before recognize thread id:" + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());

        try {
            Log.d(TAG, "recognize: diffTime="+diffTime+",System.currentTimeMillis() / 1000L="+System.currentTimeMillis() / 1000);
            // The timestamp is local seconds shifted by diffTime, e.g. local 1000 with diffTime 5
            // gives 1005. Before the service time arrives, it is local time.
            params.setTimestamp(System.currentTimeMillis() / 1000 + (diffTime == -1 ? 0 : diffTime));
            // Validation runs after the timestamp and credentials are set, so it checks the
            // complete request. An invalid request throws before any task is created.
            this.paramsValidator.validParams(params);
            QCloudRecognizeBaseAsyncTask requestTask = new QCloudRecognizeBaseAsyncTask(params,this,this.getSecretKey());
            Log.d(TAG, "recognize: Timestamp="+params.getTimestamp());
            // This is the local task id, not the server TaskId. recognizeResult later passes it to
            // startPoiing, and it comes back as the requestId in every poll callback, so the
            // caller can match results to this call.
            taskId = requestTask.getTaskId();
            requestTask.execute();
        } catch (Exception e) {
            throw e;
        } finally {
            System.out.println("finally recognize thread id:" + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());
        }
        // failures propagate to the caller; the current task id is returned
        return taskId;
    }

    @Deprecated
    public void clear() {
        // Cancelling every Timer stops any further polls. requestResultMap is left as it is, so a
        // poll already sent can still deliver a result.
        Iterator iter = this.timersMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Timer timer = (Timer) entry.getValue();
            timer.cancel();
        }

        this.timersMap.clear();
    }

    @Deprecated
    private void callback(final String result, final long requestId, final int status, final Exception e) {
        if (callback != null) {
            if (isMainThread()) {
                callback.recognizeResult(this, requestId, result, status, e);
            } else {
                QCloudMainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.recognizeResult(QCloudFileRecognizer.this, requestId, result, status, e);
                    }
                });
            }
        }
    }

    @Deprecated
    private void pollingResult(final long requestId, long taskId) {
        QCloudFilePollingResultParams params = (QCloudFilePollingResultParams) QCloudFilePollingResultParams.defaultRequestParams();
        params.setSecretId(getSecretId());
        params.setSecretKey(getSecretKey());
        params.setToken(getToken());
        params.setTaskId(taskId);
        params.setTimestamp(System.currentTimeMillis() / 1000 + (diffTime == -1 ? 0 : diffTime));
        String key = Long.toString(taskId);
        // Each tick puts the same pair again, which leaves the map unchanged.
        this.requestResultMap.put(key, Long.toString(requestId));
        QCloudRecognizeBaseAsyncTask requestTask = new QCloudRecognizeBaseAsyncTask(params,this,this.getSecretKey());
        requestTask.execute();
    }

    @Deprecated
    private void startPoiing(final long requestId, final long taskId) {
        // Each task gets its own Timer, and each Timer has its own background thread.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                pollingResult(requestId, taskId);
            }
        };
        // The first poll runs immediately with delay 0, and later polls follow every 3000 ms.
        timer.schedule(timerTask, 0, 3000);
        this.timersMap.put(String.valueOf(taskId), timer);
    }

    @Deprecated
    private void stopPolling(long taskId) {
        // Non-positive ids, such as the -1 passed when Data is missing, only print a message, and
        // no timer is cancelled.
        if (taskId > 0) {
            Timer timer = (Timer) this.timersMap.get(String.valueOf(taskId));
            if (null != timer) {
                timer.cancel();
                timer = null;
            }

            this.timersMap.remove(String.valueOf(taskId));
        } else {
            System.out.println("polling result error");
        }

    }

    @Deprecated
    @Override
    public void recognizeResult(QCloudRecognizeBaseAsyncTask task, String result, Exception exception) {
        if (exception != null) {
            // Transport failures are reported with requestId -1 and status -1, so the listener
            // cannot tell which request failed.
            callback(result, -1, -1, exception);

            return;
        } else {
            String action = task.getParams().getAction();
            if (action.equals(QCloudFileRecognitionParams.interfaceAction())) {
                try {
                    Gson gson = new Gson();
                    Map resultMap = (Map) gson.fromJson(result, Map.class);
                    Map response = (Map) resultMap.get("Response");
                    Map data = (Map) response.get("Data");
                    // Gson reads untyped JSON numbers as Double. NumberFormat with grouping off
                    // prints a whole Double without a fraction or exponent, so that Long.parseLong
                    // accepts it. For example, TaskId 12345678 becomes 12345678.0, then
                    // "12345678", then 12345678L.
                    Double taskIdD = (Double) data.get("TaskId");
                    NumberFormat nf = NumberFormat.getInstance();
                    nf.setGroupingUsed(false);
                    String dou_str = nf.format(taskIdD);
                    long taskId = Long.parseLong(dou_str);
                    // The local task id becomes the requestId for this server task.
                    startPoiing(task.getTaskId(), taskId);
                } catch (Exception e) {
                    // A missing Response, Data or TaskId field, or a failed cast, ends up here. It
                    // is reported as status -1 together with the raw JSON.
                    callback(result, -1, -1, e);
                    e.printStackTrace();
                }
            } else {
                Gson gson = new Gson();
                Map resultMap = (Map) gson.fromJson(result, Map.class);
                Map response = (Map) resultMap.get("Response");
                // A reply without a Response object delivers nothing.
                if (response != null) {
                    long requestId = -1;
                    Map error = (Map) response.get("Error");
                    // The service's Error object is wrapped in a RuntimeException and reported
                    // with requestId -1. Polling is not stopped here, so later ticks keep
                    // querying.
                    if (null != error) {
                        RuntimeException r = new RuntimeException(error.toString());
                        callback(result, requestId, -1, r);

                    } else {
                        Map data = (Map) response.get("Data");
                        // Here the exception is null, so the listener gets status -1 with no
                        // exception. stopPolling(-1) cancels no timer.
                        if (null == data) {
                            callback(result, requestId, -1, exception);
                            stopPolling(-1);
                            return;
                        }

                        // isRetJson becomes true only when a ResultDetail value exists and is not
                        // the string "null". A missing key makes get return null, its toString
                        // throws, and the catch leaves isRetJson false.
                        boolean isRetJson = false;
                        try {
                            final String resultDetail = data.get("ResultDetail").toString();
                            if (!resultDetail.equals("null")) {
                                isRetJson = true;
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        Double taskIdD = (Double) data.get("TaskId");
                        NumberFormat nf = NumberFormat.getInstance();
                        nf.setGroupingUsed(false);
                        String dou_str = nf.format(taskIdD);
                        long taskId = Long.parseLong(dou_str);
                        Double statusD = (Double) data.get("Status");
                        QCloudFileRecognizeStatus status = com.tencent.cloud.qcloudasrsdk.filerecognize.param.QCloudFileRecognizeStatus.fromInt(statusD.intValue());
                        // Finish and Failure are the only statuses that end polling; every other
                        // status counts as still in progress.
                        boolean done = QCloudFileRecognizeStatus.Finish == status ||
                                QCloudFileRecognizeStatus.Failure == status;
                        if (done) {
                            // The timer is cancelled before delivery so that no further polls
                            // start. Once the mapping is removed below, a poll response that was
                            // already in flight finds no mapping and is dropped.
                            this.stopPolling(taskId);
                            String requestIdString = (String) this.requestResultMap.get(String.valueOf(taskId));
                            if (null != requestIdString) {
                                requestId = Long.parseLong(requestIdString);
                                this.requestResultMap.remove(String.valueOf(taskId));
                                // With detail or on failure, the listener receives the whole JSON.
                                // Otherwise it receives only the Result text.
                                if (isRetJson || QCloudFileRecognizeStatus.Failure == status){
                                    callback(result, requestId, statusD.intValue(), exception);
                                }else {
                                    String recognizedText = (String) data.get("Result");
                                    callback(recognizedText, requestId, statusD.intValue(), exception);
                                }

                            }
                        } else {
                            // The mapping is kept here, so each tick delivers the interim status
                            // for this request.
                            String requestIdString = (String) this.requestResultMap.get(String.valueOf(taskId));
                            if (null != requestIdString) {
                                requestId = Long.parseLong(requestIdString);
                                if (isRetJson){
                                    callback(result, requestId, statusD.intValue(), exception);
                                }else {
                                    String recognizedText = (String) data.get("Result");
                                    callback(recognizedText, requestId, statusD.intValue(), exception);
                                }

                            }
                        }
                    }
                }

            }
        }
    }
    @Deprecated
    public static boolean isAuthorized() {
        return QCloudFileRecognizer.authorized;
    }

    @Deprecated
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
