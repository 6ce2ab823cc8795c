package io.buffer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects written bytes in a list of chunks instead of one array, so growing never copies data
 * already written.
 */
public class ChunkedByteArrayStream extends OutputStream {
    /**
     * A buffer for storing the accumulated buffer data. The data in this list will be filled
     * sequentially. The data in the previous buffer is guaranteed to be full.
     */
    private final List<byte[]> buffers = new ArrayList<byte[]>();

    /**
     * The offset of the buffer with index {@link #bufferIndex} in the total data.
     */
    private int bufferStartOffset;

    /**
     * The index of the current buffer.
     */
    private int bufferIndex;

    /**
     * The current buffer.
     */
    private byte[] buffer;

    /**
     * The number of bytes written so far.
     */
    private int count;

    /**
     * Not used by this class.
     */
    private boolean reusable = true;

    /** Empty byte array, returned by {@link #toByteArray()} when nothing was written. */
    private static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Create a new byte array output stream.
     */
    public ChunkedByteArrayStream() {
        this(1024);
    }

    /**
     * Create a new byte array output stream, with a buffer of an initial size. If more bytes
     * are written to this stream, a further, bigger buffer is added.
     *
     * @param initialSize The initial size of the buffer.
     * @throws IllegalArgumentException if initialSize is negative
     */
    public ChunkedByteArrayStream(int initialSize) {
        if (initialSize < 0) {
            throw new IllegalArgumentException("Negative initial size: "
                    + initialSize);
        }

        // A zero initial size is allowed. The first write then calls addBuffer(1), which makes a
        // 1-byte chunk via max(0 << 1, 1).
        synchronized (this) {
            addBuffer(initialSize);
        }
    }

    /**
     * Makes the next buffer the current one, creating it if none is allocated yet.
     *
     * @param minimalSize The total number of bytes the buffers must be able to hold.
     */
    private void addBuffer(int minimalSize) {
        if (bufferIndex < buffers.size() - 1) {
            // Reuse an already allocated buffer.
            bufferStartOffset += buffer.length;
            bufferIndex++;
            buffer = buffers.get(bufferIndex);
        } else {
            // Create a new buffer.
            int newBufferSize;
            if (buffer != null) {
                // Double the previous size, or more if the data needs it.
                newBufferSize = Math.max(buffer.length << 1, minimalSize - bufferStartOffset);
                bufferStartOffset += buffer.length;
            } else {
                newBufferSize = minimalSize;
                bufferStartOffset = 0;
            }

            bufferIndex++;
            buffer = new byte[newBufferSize];
            buffers.add(buffer);
        }
    }

    /**
     * Writes the specified byte to this {@link ChunkedByteArrayStream}.
     *
     * @param oneByte The byte to be written.
     */
    @Override
    public synchronized void write(int oneByte) {
        int newCount = this.count;
        int bufferOffset = newCount - bufferStartOffset;

        // The current chunk is full, so the byte goes at offset 0 of the next one.
        if (bufferOffset == buffer.length) {
            addBuffer(newCount + 1);
            bufferOffset = 0;
        }

        buffer[bufferOffset] = (byte) oneByte;
        this.count++;
    }

    @Override
    public void write(byte[] buffer, int off, int len) {
        // off + len < 0 catches int overflow that the other checks would miss.
        if (off < 0 || off > buffer.length || len < 0 || off + len > buffer.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return;
        }

        synchronized (this) {
            int newCount = this.count + len;
            int remaining = len;
            int inBufferPos = this.count - bufferStartOffset;
            int bytesToCopyThisTime;

            while (remaining > 0) {
                bytesToCopyThisTime = Math.min(remaining,
                        this.buffer.length - inBufferPos);

                // The parameter shadows the field. The source is the caller's array, and
                // this.buffer is the current chunk.
                System.arraycopy(buffer, off + len - remaining,
                        this.buffer, inBufferPos, bytesToCopyThisTime);
                remaining -= bytesToCopyThisTime;
                if (remaining > 0) {
                    addBuffer(newCount);
                    inBufferPos = 0;
                }
            }

            // count is updated only after all chunks are written, so it always marks the end of
            // valid data.
            this.count = newCount;
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public void close() throws IOException {
    }

    /**
     * Creates a new byte array. Notice that if multiple chunks are used, the returned byte
     * array will be created from copying multiple chunks.
     *
     * @return a new byte array
     */
    public synchronized byte[] toByteArray() {
        if (count == 0) {
            // The same shared instance is returned for every empty stream, so callers must not
            // write into it.
            return EMPTY_BYTES;
        }
        byte[] newBuffer = new byte[count];
        int pos = 0;
        int remaining = newBuffer.length;
        for (byte[] chunk : buffers) {
            // Every chunk but the last is full, so copying stops after count bytes and drops
            // unused capacity in the last chunk.
            int c = Math.min(chunk.length, remaining);
            System.arraycopy(chunk, 0, newBuffer, pos, c);
            pos += c;
            remaining -= c;
            if (remaining == 0) {
                break;
            }
        }

        return newBuffer;
    }

    /**
     * Converts the buffered bytes into a string. The character set used is the default one for
     * the current Java process. Use {@link #toByteArray()} if you want more control over the
     * charset.
     */
    @Deprecated
    @Override
    public String toString() {
        return new String(toByteArray(), Charset.defaultCharset());
    }
}
