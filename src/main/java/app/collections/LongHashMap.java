/*
 * Maps primitive long keys to objects using an array of singly linked Node chains. get and put
 * hash a key to one bucket and walk only that chain; put adds new keys at the chain head and calls
 * resize once size passes threshold. resize relinks the existing nodes into a larger array instead
 * of copying them.
 */
package app.collections;

public class LongHashMap
{
  private int       capacity;
  private int       threshold;
  private Node[]    table;
  private volatile int size;
  
  public LongHashMap()
  {
    this(16);
  }
  
  public LongHashMap(int capacity)
  {
    this.capacity = capacity;
    // With capacity 16 this gives 21, so the table doubles when the 22nd distinct key is added.
    threshold     = capacity * 4 / 3;
    table         = new Node[capacity];
  }
  
  public Object get(long key)
  {
    // Folds the high 32 bits into the low 32 and clears the sign bit so the remainder is never
    // negative; key -1 gives 0xFFFFFFFF ^ 0xFFFFFFFF = 0, so bucket 0. A capacity of zero makes
    // this throw ArithmeticException.
    int bucket = (((int) key ^ (int) (key >>> 32)) & 0x7FFFFFFF) % capacity;
    for (Node node = table[bucket]; node != null; node = node.next)
    {
      if (node.key == key)
      {
        return node.value;
      }
    }
    
    return null;
  }
  
  public long[] keys()
  {
    // The array is sized from the count kept by put, and every chain in every bucket is walked to
    // fill it.
    long[] keys = new long[size];
    int    i    = 0;
    
    for (Node node: table)
    {
      while (node != null)
      {
        keys[i] = node.key;
        node = node.next;
        i++;
      }
    }
    
    return keys;
  }
  
  public Object put(long key, Object value)
  {
    int bucket = (((int) key ^ (int) (key >>> 32)) & 0x7FFFFFFF) % capacity;
    Node node = table[bucket];
    Node last = node;
    
    for (; node != null; node = node.next)
    {
      if (node.key == key)
      {
        Object oldValue = node.value;
        node.value = value;
        return oldValue;
      }
    }
    // last still holds the old bucket head, because the loop above only advanced node, so the new
    // key becomes the new head.
    table[bucket] = new Node(key, value, last);
    
    size++;
    
    if (size > threshold)
    {
      resize(capacity * 2);
    }
    
    return null;
  }
  
  public void resize(int newCapacity)
  {
    Node[] newTable = new Node[newCapacity];
    
    for (Node node : table)
    {
      while (node != null)
      {
        long key = node.key;
        int bucket = (((int) key ^ (int) (key >>> 32)) & 0x7FFFFFFF) % newCapacity;
        Node next = node.next;
        // Pushes each node onto the front of its new bucket, so nodes that share a bucket come out
        // in reverse order.
        node.next = newTable[bucket];
        newTable[bucket] = node;
        node = next;
      }
    }
    
    table     = newTable;
    capacity  = newCapacity;
    threshold = capacity * 4 / 3;
  }
  
  public int size()
  {
    return size;
  }
  
  public static final class Node
  {
    public final long key;
    public       Object  value;
    Node                 next;
    
    Node(long key, Object value, Node next)
    {
      this.key   = key;
      this.value = value;
      this.next  = next;
    }
  }
}
