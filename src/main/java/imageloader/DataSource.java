/*
 * Lists the places an image can be read from: memory cache, memory, disk and network.
 */
package imageloader;

public enum DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
