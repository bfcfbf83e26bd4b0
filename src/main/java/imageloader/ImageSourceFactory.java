/*
 * Builds ImageSource values either from an already open FrameSource or from a file on a
 * FileSystem. Stream sources take their directory from Utils.getCacheDirectory for the given
 * Context.
 */
package imageloader;

import android.content.Context;

import java.io.Closeable;

import fileio.CoroutineExceptionsKt;
import fileio.FileSystem;
import fileio.FrameSource;
import util.Utils;

public abstract class ImageSourceFactory {
    public static final ImageSource fromSource(FrameSource source, Context context) {
        return new StreamImageSource(source, Utils.getCacheDirectory(context), null);
    }

    public static final ImageSource fromSourceWithMetadata(FrameSource source, Context context, ImageSource.Metadata metadata) {
        return new StreamImageSource(source, Utils.getCacheDirectory(context), metadata);
    }

    public static final ImageSource fromFileSystem(CoroutineExceptionsKt file, FileSystem fileSystem, String cacheKey, Closeable closeable) {
        return new FileSnapshotSource(file, fileSystem, cacheKey, closeable, null);
    }

    /**
     * Each mask bit resets one argument: 2 picks FileSystem.DEFAULT, 4 drops the cache key, 8
     * drops the closeable. For example, mask 6 gives the default file system and a null key, but
     * keeps the closeable.
     */
    public static ImageSource fromFileSystemWithDefaults(CoroutineExceptionsKt file, FileSystem fileSystem, String cacheKey, Closeable closeable, int mask, Object unused) {
        return fromFileSystem(
                file,
                (mask & 2) != 0 ? FileSystem.DEFAULT : fileSystem,
                (mask & 4) != 0 ? null : cacheKey,
                (mask & 8) != 0 ? null : closeable);
    }

}
