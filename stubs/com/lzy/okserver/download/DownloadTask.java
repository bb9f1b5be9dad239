// Stand-in for OkServer 2 DownloadTask (com.lzy.okserver.download): downloads one URL into a file of its folder
// through OkHttp on OkDownload's thread pool, and reports start, progress, error, finish and removal to its
// listeners on the main thread.
package com.lzy.okserver.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {
    private static final long REFRESH_MS = 300;

    public final Progress progress;
    public final Map<Object, DownloadListener> listeners = new ConcurrentHashMap<>();

    private final Request<File, ?> request;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean stopped;

    public DownloadTask(String tag, Request<File, ?> request) {
        this.request = request;
        progress = new Progress();
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
        progress.request = request;
    }

    public DownloadTask(Progress progress, Request<File, ?> request) {
        this.request = request;
        this.progress = progress;
        progress.request = request;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    /** Keeps the record in DownloadManager, so OkDownload.restore can take it up again. */
    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    public void unRegister(DownloadListener listener) {
        listeners.remove(listener.tag);
    }

    /** Stops the download and drops the task and its record; the file stays. */
    public void remove() {
        stopped = true;
        progress.status = Progress.NONE;
        DownloadManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().removeTask(progress.tag);
        post(() -> {
            for (DownloadListener l : listeners.values()) l.onRemove(progress);
        });
    }

    /** Starts the download unless it is already waiting or running. */
    public void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        stopped = false;
        progress.status = Progress.WAITING;
        progress.exception = null;
        post(() -> {
            for (DownloadListener l : listeners.values()) l.onStart(progress);
        });
        OkDownload.getInstance().getExecutor().execute(this);
    }

    /** Stops a waiting or running download; the task, its record and the file stay, to go on later. */
    public void pause() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            stopped = true;
            progress.status = Progress.PAUSE;
            post(() -> {
                for (DownloadListener l : listeners.values()) l.onProgress(progress);
            });
        }
    }

    @Override
    public void run() {
        if (stopped) {
            return;
        }
        progress.status = Progress.LOADING;
        // Every run resets currentSize to zero and rewrites the file from its first byte, so a
        // paused task restarts from the beginning. OkServer instead resumes from currentSize with
        // a Range request and appends to the file.
        progress.currentSize = 0;
        progress.fraction = 0;
        try (Response response = request.getClient().newCall(request.generateRequest()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + progress.url);
            }
            progress.totalSize = body.contentLength();
            // Only the last path segment of the URL names the file, and "download" is used when
            // that segment is empty. OkServer looks at the response's Content-Disposition header
            // first.
            if (TextUtils.isEmpty(progress.fileName)) {
                String name = Uri.parse(progress.url).getLastPathSegment();
                progress.fileName = TextUtils.isEmpty(name) ? "download" : name;
            }
            File dir = new File(progress.folder);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File file = new File(dir, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            long last = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (stopped) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    progress.currentSize += n;
                    if (progress.totalSize > 0) {
                        progress.fraction = progress.currentSize * 1f / progress.totalSize;
                    }
                    long now = System.currentTimeMillis();
                    if (now - last >= REFRESH_MS) {
                        last = now;
                        post(() -> {
                            for (DownloadListener l : listeners.values()) l.onProgress(progress);
                        });
                    }
                }
            }
            progress.totalSize = progress.currentSize;
            progress.fraction = 1f;
            progress.status = Progress.FINISH;
            post(() -> {
                for (DownloadListener l : listeners.values()) l.onProgress(progress);
                for (DownloadListener l : listeners.values()) l.onFinish(file, progress);
            });
        } catch (IOException | RuntimeException e) {
            if (stopped) {
                return;
            }
            progress.status = Progress.ERROR;
            progress.exception = e;
            post(() -> {
                for (DownloadListener l : listeners.values()) l.onError(progress);
            });
        }
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
