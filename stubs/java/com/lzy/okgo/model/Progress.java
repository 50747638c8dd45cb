// Stand-in for OkGo 3.0.4 (com.lzy.okgo.model.Progress); only the download figures.
package com.lzy.okgo.model;

public class Progress {
    /** Minimum interval in ms between two progress reports. */
    public static final int REFRESH_TIME = 300;

    /** 0..1 */
    public float fraction;
    /** -1 when the server sends no length. */
    public long totalSize;
    public long currentSize;

    public Progress copy() {
        Progress p = new Progress();
        p.fraction = fraction;
        p.totalSize = totalSize;
        p.currentSize = currentSize;
        return p;
    }
}
