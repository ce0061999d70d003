/*
 * Downloads a URL into a file under /sdcard and reports percentage progress and the resulting file
 * to a ProgressListener. Construction starts the task at once with the source URL. download runs
 * in the background and names the file from the given name plus the URL's extension. A
 * Content-Range header lets the write resume at its start offset; without it, an existing file of
 * matching length counts as already downloaded. When the task ends, the listener receives the
 * file.
 */
package ir.norralor.adsdk;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

final class FileDownloadTask extends AsyncTask {
    private File file;
    private long totalBytes;
    private final String fileName;
    private ProgressListener listener;

    FileDownloadTask(String src, String fileName, ProgressListener listener) {
        this.listener = listener;
        this.fileName = fileName;
        try {
            execute(new String[]{src});
        } catch (Exception e) {
        }
    }

    private String download(String... params) {
        HttpURLConnection con = null;
        InputStream input = null;
        RandomAccessFile fo = null;
        long downloadStart = 0;

        try {
            File root = new File("/sdcard/");
            if (!root.isDirectory()) {
                root.mkdirs();
            }
            // The extension is everything from the URL's last dot, so a name of ad and a source
            // ending in clip.mp4 give /sdcard/ad.mp4.
            file = new File(root, fileName + params[0].substring(params[0].lastIndexOf('.')));
            File parent = file.getCanonicalFile().getParentFile();
            // Rejects names that resolve outside /sdcard, such as names containing path separators
            // or parent references.
            if (parent == null || !parent.equals(root.getCanonicalFile())) {
                return null;
            }
            URL url = new URL(params[0]);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestProperty("Accept-Encoding", "identity");

            con.connect();

            if (con.getResponseCode() / 100 != 2) {
                // A 416 reply ends the download as a failure; other non-2xx codes go on to read
                // the body.
                if (con.getResponseCode() == 416)
                    return null;
            }
            input = con.getInputStream();
            String range = con.getHeaderField("content-range");
            if (range != null) {
                // For a header such as bytes 100-999/1000, cutting the six-character prefix and
                // splitting on the dash gives a start offset of 100.
                String[] byteRange = range.substring(6).split("-");
                downloadStart = Long.valueOf(byteRange[0]);
            }
            if (range == null && file.exists()) {
                if (con.getContentLength() != file.length()) {
                    file.delete();
                } else {
                    return "";
                }
            }
            // A server that sends no length leaves the total unknown (-1).
            totalBytes = con.getContentLength() < 0 ? -1 : con.getContentLength() + downloadStart;
            input = new BufferedInputStream(con.getInputStream());

            fo = new RandomAccessFile(file, "rw");
            fo.seek(downloadStart);

            // download the file

            byte[] data = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                fo.write(data, 0, count);
                // publishing the progress, when the total is known....
                if (totalBytes > 0)
                    listener.onProgress((int) ((total + downloadStart) * 100 / totalBytes));
            }

            fo.close();
            input.close();
            if (con != null)
                con.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (fo != null)
                    fo.close();
                if (input != null)
                    input.close();
                if (con != null)
                    con.disconnect();
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
            return null;
        }
        // Returns "" on success and null on failure. An incomplete file is deleted; with an unknown
        // total, a stream read to its end is complete.
        if (totalBytes < 0 || file.length() == totalBytes)
            return "";
        file.delete();
        return null;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return download((String[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The result string is not passed on. The listener gets a null file when download stopped
        // before naming it.
        listener.onDownloaded(file);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
