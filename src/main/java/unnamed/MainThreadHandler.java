/*
 * Lazily created holder of a started background HandlerThread and of a Handler bound to the main
 * Looper. post and postDelayed always queue work on the main thread, whichever thread calls them.
 * The constructor also tries to obtain the main thread's MessageQueue.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.MessageQueue;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class MainThreadHandler {

    public static MainThreadHandler instance;
    // 附加任务 单线程 HandlerThread
    public HandlerThread handlerThread;
    public Handler mainHandler;

    public MessageQueue messageQueue;

    public MainThreadHandler() {
        ThreadPoolExecutor fixedThreadPool = (ThreadPoolExecutor) Executors.newFixedThreadPool(3);
        handlerThread = new HandlerThread("single-async-thread");

        // The thread must be started before getLooper can return its Looper.
        handlerThread.start();
        // 异步
        Handler handler = new Handler(handlerThread.getLooper());

        // 同步
        mainHandler = new Handler(Looper.getMainLooper());

        // On the main thread itself nothing is stored; on any other thread the queue is read by
        // reflection from the main Looper's mQueue field.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // 当前线程 就是 UI 线程
            Looper.myQueue();
        } else {
            // 非UI线程 主动切换到 UI线程 子线程
            // 通过 反射 获取 主线程的消息队列
            Object mQueue = null;
            try {
                mQueue = ReflectUtils.getFieldValue(Looper.getMainLooper(), "mQueue");
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (mQueue instanceof MessageQueue) {
                MessageQueue mainQueue = (MessageQueue) mQueue;
            } else {
                // If reflection yields no MessageQueue, a runnable posted to the main thread
                // stores that thread's queue in messageQueue, which stays null until the runnable
                // runs.
                post(new Runnable() {
                    @Override
                    public void run() {
                        messageQueue = Looper.myQueue();
                    }
                });
            }

        }


    }

    /**
     * Builds the instance on the first call, and its thread starts then.
     */
    public static MainThreadHandler getInstance() {
        if (null == instance) {
            instance = new MainThreadHandler();
        }
        return instance;
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }


    public void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
