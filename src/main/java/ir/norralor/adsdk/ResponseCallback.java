package ir.norralor.adsdk;

/**
 * Receives the answer of a server function on the UI thread: the raw body, "" on any failure.
 */
interface ResponseCallback {
    /**
     * An empty string stands for failure and cannot be told from an empty body.
     */
    void onResult(String response);

    void onCancel();
}
