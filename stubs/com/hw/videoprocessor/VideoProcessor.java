// Stand-in for VideoProcessor (com.github.yellowcath:VideoProcessor, not available). Nothing is
// transcoded: process() writes the output file from the input (a file path or an http(s) URL)
// byte for byte, then reports progress 1.0. The asked size / bitrate / frame rate / key-frame interval
// are kept only.
package com.hw.videoprocessor;

import android.content.Context;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class VideoProcessor {
    public static Processor processor(Context context) { return new Processor(); }

    public static class Processor {
        public String input, output;
        public int bitrate, frameRate, iFrameInterval, outWidth, outHeight;
        private VideoProgressListener listener;

        public Processor input(String path) { input = path; return this; }

        public Processor output(String path) { output = path; return this; }

        public Processor outWidth(int v) { outWidth = v; return this; }

        public Processor outHeight(int v) { outHeight = v; return this; }

        public Processor bitrate(int v) { bitrate = v; return this; }

        public Processor frameRate(int v) { frameRate = v; return this; }

        public Processor iFrameInterval(int v) { iFrameInterval = v; return this; }

        public Processor progressListener(VideoProgressListener l) { listener = l; return this; }

        public void process() throws Exception {
            try (InputStream in = input.startsWith("http") ? new URL(input).openStream() : new FileInputStream(input);
                 OutputStream out = new FileOutputStream(output)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            if (listener != null) listener.onProgress(1f);
        }
    }
}
