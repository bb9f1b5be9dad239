package download;

import com.lzy.okserver.download.DownloadListener;

/**
 * Base of the app's download callbacks: an OkServer download listener registered under a tag,
 * told of start, progress, error, finish and removal of its task.
 */
public abstract class DownloadProgressCallback extends DownloadListener {

    public DownloadProgressCallback(Object tag) {
        super(tag);
    }
}
