package ir.norralor.adsdk;

import java.io.File;

/**
 * Follows a FileDownloadTask: the percentage done, then the file once the task has ended.
 */
interface ProgressListener {
    /**
     * Percent of the whole file, so a resumed download starts above zero.
     */
    void onProgress(int percent);

    void onDownloaded(File file);
}
