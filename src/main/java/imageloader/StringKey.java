/*
 * Holds a string key as image source metadata.
 */
package imageloader;

public final class StringKey extends ImageSource.Metadata {
    private final String key;

    public StringKey(String key) {
        this.key = key;
    }
}
