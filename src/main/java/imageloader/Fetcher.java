package imageloader;

import fetch.FetchResult;
import kotlin.coroutines.Continuation;
import loader.ImageLoader;
import request.Options;

public interface Fetcher {
    /**
     * Continuation-passing form of a Kotlin suspend call. The Object returned may be the suspended
     * marker instead of a result.
     */
    Object fetch(Continuation continuation);

    public interface Factory {
        Fetcher create(FetchResult result, Options options, ImageLoader imageLoader);
    }
}
