/*
 * Checks AdCommon.init and FileDownloadTask against a local HttpServer that serves a fixed
 * 10000-byte body. Each download is started through download(), which pumps the main looper until
 * onDownloaded arrives or 10 s pass. The stored files are expected in /sdcard as the given name
 * plus ".mp4", and stop() removes them after each test.
 */
package ir.norralor.adsdk;

import static ir.vallatec.gholami.RAFFF.Launch.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import ir.vallatec.gholami.RAFFF.Launch;
import ir.vallatec.gholami.RAFFF.main;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    private final byte[] body = new byte[10000];
    private HttpServer server;
    private String base;
    private final List<Integer> progress = new ArrayList<Integer>();
    private File downloaded;
    private boolean done;
    /**
     * Counted by the handler, so a test can show that a download never reached the server.
     */
    private int requests;

    /**
     * Answers /whole.mp4 whole, /chunked.mp4 whole with no length, /part.mp4 from byte 4000 on as a
     * ranged answer, /gone.mp4 with 416.
     */
    @Before
    public void serve() throws IOException {
        // The byte at index i is (byte)(i * 7). For example, index 4000 holds (byte)28000 = 96, so
        // bytes written at the wrong offset change the content.
        for (int i = 0; i < body.length; i++)
            body[i] = (byte) (i * 7);
        // Port 0 lets the system pick a free port; base is built from the port it chose.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                requests++;
                String path = exchange.getRequestURI().getPath();
                int from = path.equals("/part.mp4") ? 4000 : 0;
                if (path.equals("/gone.mp4")) {
                    // Length -1 sends the 416 with no body.
                    exchange.sendResponseHeaders(416, -1);
                    exchange.close();
                    return;
                }
                if (from > 0)
                    exchange.getResponseHeaders().add("Content-Range", "bytes 4000-9999/10000");
                // A length of 0 makes the server send the body chunked, with no length header.
                // Otherwise it sends body.length - from, which is 6000 for the 206 of /part.mp4.
                exchange.sendResponseHeaders(from > 0 ? 206 : 200, path.equals("/chunked.mp4") ? 0 : body.length - from);
                OutputStream out = exchange.getResponseBody();
                out.write(body, from, body.length - from);
                out.close();
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        server.stop(0);
        // A leftover file would change the next run, for example by giving /part.mp4 a prefix that
        // is already on disk.
        for (String name : new String[] {"adsdk_whole.mp4", "adsdk_chunked.mp4", "adsdk_part.mp4", "adsdk_gone.mp4"})
            new File("/sdcard/" + name).delete();
    }

    private void download(String src, String name) {
        new FileDownloadTask(base + src, name, new ProgressListener() {
            public void onProgress(int percent) {
                progress.add(percent);
            }

            public void onDownloaded(File file) {
                downloaded = file;
                done = true;
            }
        });
        // Each round runs 20 ms of the main looper, so callbacks posted to the UI thread are
        // delivered, and then yields to the download thread.
        for (long end = System.currentTimeMillis() + 10000; !done && System.currentTimeMillis() < end; idle(20))
            Thread.yield();
        assertTrue(done);
    }

    @Test
    public void mainStartRunsInitAndTheUnreachableServerGivesAnEmptyConfig() throws Exception {
        main activity = Launch.launch().get();
        for (long end = System.currentTimeMillis() + 10000; ShadowLog.getLogsForTag("AdCommon").isEmpty()
                && System.currentTimeMillis() < end; idle(20))
            Thread.yield();
        // No config server is reachable from the test, so the config body is empty and names no
        // file.
        assertEquals("config: ", ShadowLog.getLogsForTag("AdCommon").get(0).msg);
        assertFalse(activity.isFinishing());
        // The app keeps running and still lists its five chapters.
        assertEquals(5, activity._matlab_list.getSize());
    }

    @Test
    public void disabledInitFetchesNothing() throws Exception {
        AdCommon.init(RuntimeEnvironment.getApplication(), "dev", true, false);
        // Waits the whole second so that a late log would still be caught.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; idle(20))
            Thread.yield();
        assertTrue(ShadowLog.getLogsForTag("AdCommon").isEmpty());
    }

    @Test
    public void wholeDownloadWithOrWithoutALengthKeepsTheFile() throws Exception {
        download("whole.mp4", "adsdk_whole");
        assertEquals(new File("/sdcard/adsdk_whole.mp4"), downloaded);
        assertArrayEquals(body, Files.readAllBytes(downloaded.toPath()));
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        // The helper waits on done, so done and the progress list are reset before the second
        // download.
        done = false;
        progress.clear();
        download("chunked.mp4", "adsdk_chunked");
        assertArrayEquals(body, Files.readAllBytes(downloaded.toPath()));
        // With no length, a percentage of the total cannot be computed, so only that no value is
        // negative is checked.
        for (int percent : progress)
            assertTrue(percent >= 0);
    }

    @Test
    public void rangedAnswerResumesAtItsOffset() throws Exception {
        // 4000 of the 10000 bytes are already on disk, and the server answers with bytes 4000 to
        // 9999 as a 206.
        Files.write(new File("/sdcard/adsdk_part.mp4").toPath(), Arrays.copyOf(body, 4000));
        download("part.mp4", "adsdk_part");
        assertArrayEquals(body, Files.readAllBytes(downloaded.toPath()));
        // The first report already counts the 4000 bytes on disk, which is 40%, so it is above 40.
        assertTrue(progress.get(0) > 40);
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
    }

    @Test
    public void nameLeavingTheFolderAndA416AreRefused() throws Exception {
        // The name points above the folder. It must be refused before any request, as requests
        // stays 0.
        download("whole.mp4", "../adsdk_escape");
        assertFalse(new File("/adsdk_escape.mp4").exists());
        assertEquals(0, requests);
        done = false;
        download("gone.mp4", "adsdk_gone");
        assertFalse(new File("/sdcard/adsdk_gone.mp4").exists());
        // A 416 leaves no file behind and reports no progress.
        assertTrue(progress.isEmpty());
    }
}
