/*
 * Runnable that drains a blocking queue: it waits up to one second for an item and passes it to
 * d_2.a. It then takes one more item without waiting, under the instance lock, and clears running.
 */
package app.worker;

import android.os.Handler;
import android.os.Message;

import e.d_2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class TaskWorker implements Runnable,Handler.Callback {

    public volatile boolean running;
    public final BlockingQueue blockingQueue = new LinkedBlockingQueue();
    public volatile int capacity = 50;
    public volatile int threshold = 50;
    public static ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    @Override
    public void run() {
        try {
            // poll returns null after one second with no item, and that null still goes to d_2.a.
            Object object = blockingQueue.poll(1, TimeUnit.SECONDS);
            d_2.a(object);

            synchronized (this) {
                object = blockingQueue.poll();
                d_2.a(object);
                running = false;
            }
        } catch (InterruptedException e) {
            org.greenrobot.greendao.d_2.d(Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // running is cleared on every exit, including interruption.
            running = false;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }


}
