/*
 * A SynchronizedMultiValueMap that create() builds over a new, empty HashMap, storing the given
 * ThreadSafety mode in a field.
 */
package app.collections;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ManagedMultiMap<K,V> extends SynchronizedMultiValueMap<K,V> {

    public enum ThreadSafety{
        REGULAR,
        THREAD_SAFE
    }

    private final ThreadSafety mode;

    protected ManagedMultiMap(Map<K, Collection<V>> delegate, ThreadSafety mode) {

        super(delegate);
        this.mode = mode;
    }

    public static <K,V>ManagedMultiMap<K,V> create(ThreadSafety mode){

        return new ManagedMultiMap<K,V>(new HashMap<K, Collection<V>>(), mode);
    }

}
