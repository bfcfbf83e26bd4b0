/*
 * Wraps a Map from keys to collections of values and forwards each Map call to the delegate. Every
 * forwarding method is synchronized on this wrapper, so calls made through it run one at a time.
 * The collections stored as values are kept as given, with no lock of their own.
 */
package app.collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class SynchronizedMultiValueMap<K,V> implements Map<K, Collection<V>> {

    protected Map<K, Collection<V>> delegate;

    protected SynchronizedMultiValueMap(Map<K, Collection<V>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Collection<V> get(Object key) {
        return this.delegate.get(key);
    }

    /**
     * Stores the whole collection under the key, replacing any collection already there, and
     * returns the one it replaced, or null.
     */
    public synchronized Collection<V>putValues(K key, Collection<V> value){
        return this.delegate.put(key, value);
    }

    @Override
    public synchronized Collection<V> remove(Object key) {
        return this.delegate.remove(key);
    }

    @Override
    public synchronized void clear() {
        this.delegate.clear();
    }

    @Override
    public synchronized boolean containsKey(Object key) {
        return this.delegate.containsKey(key);
    }

    @Override
    public synchronized boolean containsValue(Object value) {
        return this.delegate.containsValue(value);
    }

    @Override
    public synchronized Set<Entry<K, Collection<V>>> entrySet() {
        // Returns the delegate's own set, so calls made on it later go straight to the delegate
        // and do not take this wrapper's lock; keySet and values below work the same way.
        return this.delegate.entrySet();
    }

    @Override
    public synchronized boolean equals(Object object) {
        // Compares the delegate, not this wrapper, with the given object.
        return this.delegate.equals(object);
    }

    @Override
    public synchronized int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public synchronized boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public synchronized Set<K> keySet() {
        return this.delegate.keySet();
    }

    @Override
    public Collection<V> put(K key, Collection<V> value) {
        return this.putValues(key,value);
    }

    @Override
    public synchronized void putAll(Map<? extends K, ? extends Collection<V>> map) {
        this.delegate.putAll(map);
    }

    @Override
    public synchronized int size() {
        return this.delegate.size();
    }

    @Override
    public synchronized Collection<Collection<V>> values() {
        return this.delegate.values();
    }

}
