// Stand-in for VideoProcessor's progress listener (com.github.yellowcath:VideoProcessor, not available).
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
