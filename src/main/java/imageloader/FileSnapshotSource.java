/*
 * Image source backed by a file on a FileSystem. Its buffered source is opened lazily on first
 * request and kept for later calls. The synchronized getBufferedSource and close methods share the
 * bufferedSource and closed fields. Once close runs, any further getBufferedSource call throws
 * IllegalStateException. Closing releases the buffer and an optional extra Closeable, ignoring
 * errors.
 */
package imageloader;

import java.io.Closeable;

import fileio.Buffers;
import fileio.CoroutineExceptionsKt;
import fileio.FileSystem;
import fileio.FrameSource;
import util.Utils;

public final class FileSnapshotSource extends ImageSource {
    private FrameSource bufferedSource;
    private final CoroutineExceptionsKt file;
    private final FileSystem fileSystem;
    private final String cacheKey;
    private final Closeable closeable;
    private final ImageSource.Metadata metadata;
    private boolean closed;

    public FileSnapshotSource(CoroutineExceptionsKt path, FileSystem fileSystem, String cacheKey, Closeable closeable, ImageSource.Metadata metadata) {
        super(null);
        this.file = path;
        this.fileSystem = fileSystem;
        this.cacheKey = cacheKey;
        this.closeable = closeable;
        this.metadata = metadata;
    }

    private final void ensureOpen() {
        // Throws IllegalStateException with the message "closed" once close has set the flag.
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public ImageSource.Metadata getMetadata() {
        return this.metadata;
    }

    @Override
    public synchronized FrameSource getBufferedSource() {
        ensureOpen();
        FrameSource source = this.bufferedSource;
        // The file is opened only once. Repeat calls return the same buffer, so callers share one
        // read position.
        if (source == null) {
            source = this.bufferedSource = Buffers.buffer(getFileSystem().source(this.file));
        }

        return source;
    }

    @Override
    public synchronized void close() {
        // The flag is set before releasing resources, so no later getBufferedSource can reopen the
        // file.
        this.closed = true;
        FrameSource source = this.bufferedSource;
        if (source != null) {
            // Skipped when the source was never requested, because nothing was opened.
            Utils.closeQuietly(source);
        }

        // The optional Closeable, for example whatever holds the file, is released even if no
        // buffer was ever opened.
        Closeable closeable = this.closeable;
        if (closeable != null) {
            Utils.closeQuietly(closeable);
        }

    }

    public final String getKey() {
        return this.cacheKey;
    }

    public FileSystem getFileSystem() {
        return this.fileSystem;
    }
}
