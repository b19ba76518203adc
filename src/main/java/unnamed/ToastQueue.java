package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * A toast queue ensures FIFO toasts not covered by each other and combined with equal message.
 * <p>
 * You can call {@link #enqueue(CharSequence)} enqueue message and show it by calling {@link #showNext()}.
 * </p>
 */
public final class ToastQueue extends Handler {

    private static final int SHOW = 1;
    private static final int HIDE = 2;
    private static final int CANCEL = 3;

    public final Toast toast;

    public volatile boolean isShowing;
    public volatile Queue<CharSequence> messages;

    public ToastQueue(Toast toast) {
        super(Looper.getMainLooper());

        this.toast = toast;
        // Holds at most three messages; when the queue is full, enqueue drops the oldest to make
        // room.
        messages = new ArrayBlockingQueue<>(3);
    }

    /**
     * Gets toast duration by giving message length.
     */
    public static int getDuration(CharSequence message) {
        // Messages longer than 20 characters get 3500 ms and all others 2000 ms.
        return message.length() > 20 ? 3500 : 2000;
    }

    /**
     * Enqueue a message.
     *
     * @param message the message
     */
    public void enqueue(CharSequence message) {
        // A message equal to one already waiting is skipped, so repeated messages are shown only
        // once.
        if (messages.isEmpty() || !messages.contains(message)) {
            if (!messages.offer(message)) {
                messages.poll();
                messages.offer(message);
            }
        }
    }

    /**
     * Starts showing the queued messages one after another.
     */
    public void showNext() {
        if (isShowing) {
            // already showing
            return;
        }
        isShowing = true;
        // The handler runs on the main looper, so showing always happens there, whatever thread
        // calls this.
        sendEmptyMessage(SHOW);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case HIDE:
                messages.poll();
                if (!messages.isEmpty()) {
                    sendEmptyMessage(SHOW);
                } else {
                    isShowing = false;
                }
                break;
            case SHOW:
                CharSequence peek = messages.peek();
                if (peek != null) {
                    toast.setText(peek);
                    toast.show();
                    // The head stays queued while it is shown; HIDE removes it 300 ms after the
                    // expected end, so the next toast does not cover it.
                    sendEmptyMessageDelayed(HIDE, getDuration(peek) + 300);
                } else {
                    isShowing = false;
                }
                break;
            case CANCEL:
                isShowing = false;
                messages.clear();
                toast.cancel();
                break;
        }
    }
}
