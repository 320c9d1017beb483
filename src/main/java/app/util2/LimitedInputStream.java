/*
 * Caps how many bytes can be read or skipped after mark. mark sets limit to the mark's read limit;
 * each read and skip clamps its request to what is left, then subtracts what was consumed; reset
 * removes the cap. While limit is UNSET_LIMIT, every call passes straight through to the wrapped
 * stream.
 */
package app.util2;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 包装 InputStream，实现拦截输入流读取字节个数上限功能
 */
public class LimitedInputStream extends FilterInputStream {

    /**
     * 没有读取限制
     */
    public static final int UNSET_LIMIT = Integer.MIN_VALUE;

    /**
     * End of stream
     */
    public static final int END_OF_STREAM = -1;

    /**
     * 读取限制
     */
    public int limit = UNSET_LIMIT;

    /**
     * 源输入流
     */
    public LimitedInputStream(@NonNull InputStream in) {
        super(in);
    }

    /**
     * 实际可读取的大小，若大小为 {@link #END_OF_STREAM}，则说明到达限制处
     */
    public final long clampToLimit(long bytesCount) {
        // A spent limit reports end of stream. For example, after mark(4), reading 3 bytes and
        // then 1 leaves limit at 0, so the next read returns -1 without touching the wrapped
        // stream.
        if (limit == 0) return END_OF_STREAM;
        if (limit == UNSET_LIMIT) return bytesCount;
        return bytesCount > limit ? limit : bytesCount;
    }

    @Override
    public int available() throws IOException {
        return limit == UNSET_LIMIT ? super.available() : Math.min(limit, super.available());
    }

    public final void consumeLimit(long bytesCount) {
        // A count of -1 from the wrapped stream means nothing was read, so the limit is not
        // reduced.
        if (limit == UNSET_LIMIT || bytesCount == END_OF_STREAM) return;
        limit -= bytesCount;
    }

    @Override
    public synchronized void mark(int readlimit) {
        super.mark(readlimit);
        limit = readlimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToLimit(1) == END_OF_STREAM) return END_OF_STREAM;
        final int readInt = super.read();
        consumeLimit(1);
        return readInt;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        limit = UNSET_LIMIT;
    }

    @Override
    public long skip(long byteCount) throws IOException {
        final long clamped = clampToLimit(byteCount);
        if (clamped == END_OF_STREAM) return 0;
        final long skipped = super.skip(clamped);
        consumeLimit(skipped);
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, final int byteCount) throws IOException {
        // The clamp never exceeds byteCount, which is an int, so the cast back to int cannot
        // overflow.
        final int clamped = (int) clampToLimit(byteCount);
        if (clamped == END_OF_STREAM) return END_OF_STREAM;
        final int readCount = super.read(buffer, byteOffset, clamped);
        consumeLimit(readCount);
        return readCount;
    }
}
