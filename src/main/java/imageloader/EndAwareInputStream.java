/*
 * Wraps an InputStream so that available() reports a large positive count until any read returns
 * -1, and 0 after that. Close, skip and the reads pass straight to the wrapped stream.
 */
package imageloader;

import java.io.IOException;
import java.io.InputStream;

final class EndAwareInputStream extends InputStream {
    private final InputStream wrapped;
    private int availableBytes;

    public EndAwareInputStream(InputStream wrapped) {
        this.wrapped = wrapped;
        // 1 << 30 is 1,073,741,824. It is a placeholder meaning more data may remain, not a real
        // byte count.
        this.availableBytes = 1 << 30;
    }

    /**
     * All three read overloads route through here, so the first -1 from any of them drops
     * available() to 0 for good.
     */
    private final int checkEndOfStream(int result) {
        if (result == -1) {
            this.availableBytes = 0;
        }

        return result;
    }

    @Override
    public int available() {
        return this.availableBytes;
    }

    @Override
    public void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public int read() throws IOException {
        return this.checkEndOfStream(this.wrapped.read());
    }

    @Override
    public long skip(long n) throws IOException {
        // Skip does not go through checkEndOfStream, so skipping to the end leaves available()
        // unchanged until a read returns -1.
        return this.wrapped.skip(n);
    }

    @Override
    public int read(byte[] b) throws IOException {
        return this.checkEndOfStream(this.wrapped.read(b));
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return this.checkEndOfStream(this.wrapped.read(b, off, len));
    }
}
