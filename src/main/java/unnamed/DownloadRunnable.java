/*
 * Background task that downloads a file described by LoadParams into a directory and reports the
 * outcome to a Handler as one Message. The message object is always the target entry. Its what
 * code is 1020 when the directory can't be made, 1016 on HTTP 200, or otherwise the response code
 * itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.net.HttpURLConnection;

public final class DownloadRunnable implements Runnable {

    public final LoadParams request;
    public final Handler handler;

    public DownloadRunnable(LoadParams params, Handler handler) {
        this.request = params;
        this.handler = handler;
    }

    @Override
    public final void run() {
        final com.ironsource.sdk.h.c resultEntry = new com.ironsource.sdk.h.c(request.config.getParent(), request.config.getName());
        final Message message = new Message();
        message.obj = resultEntry;

        final String directory = IronSourceStorageUtils.makeDir(resultEntry.getParent());
        if (directory == null) {
            message.what = 1020;
        } else {
            // The new request keeps the original label, width, height and tag but points at the
            // fresh entry.
            DownloadExecutor requestExecutor = new DownloadExecutor(new LoadParams(resultEntry, request.label,
                    request.width, request.height, request.tag), directory, 3L);
            Response response = requestExecutor.a();

            if (response.responseCode == HttpURLConnection.HTTP_OK) {
                message.what = 1016;
            } else {
                //something went wrong on httpExecutor level
                message.what = response.responseCode;
            }
        }
        // Reached from every branch, so the handler receives exactly one message per run.
        handler.sendMessage(message);
    }
}
