/*
 * Holds an Android Uri as image source metadata.
 */
package imageloader;

import android.net.Uri;

public final class UriKey extends ImageSource.Metadata {
    private final Uri uri;

    public UriKey(Uri uri) {
        this.uri = uri;
    }
}
