/*
 * Map entry node carrying tree links (left, right, parent, height) and list links (next, prev);
 * the list is circular and anchored by a header node whose links point to itself.
 */
package unnamed;

import java.util.Map;

public final class TreeNode2<K, V> implements Map.Entry<K, V> {

    public TreeNode2<K, V> left;
    public TreeNode2<K, V> right;
    public TreeNode2<K, V> next;
    public TreeNode2<K, V> prev;
    public TreeNode2<K, V> parent;
    public V value;
    public final K key;
    public int height;

    /** Creates the header node, which links to itself. */
    public TreeNode2() {
        key = null;
        prev = next = this;
    }

    public TreeNode2(TreeNode2<K, V> parent, K key,
            TreeNode2<K, V> next, TreeNode2<K, V> prev) {
        this.parent = parent;
        this.key = key;
        // A new node starts as a leaf of height 1.
        height = 1;
        this.next = next;
        this.prev = prev;
        // Splices the node between prev and next in both directions, so the caller must pass
        // adjacent nodes; passing header.prev and header inserts it just before the header.
        prev.next = this;
        next.prev = this;
    }

    @Override
    public boolean equals(Object o) {
        // Follows the Map.Entry contract: equal to any entry whose key and value are both equal,
        // with null matching only null.
        return o instanceof Map.Entry &&
                (key == null ? ((Map.Entry) o)
                        .getKey() == null : key.equals(
                                ((Map.Entry) o).getKey())) &&
                (value == null ? ((Map.Entry) o)
                        .getValue() == null : value.equals(
                                ((Map.Entry) o).getValue()));
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // XOR of key and value hashes, nulls counting as 0, as Map.Entry specifies, which keeps it
        // consistent with equals.
        return (key == null ? 0 : key.hashCode()) ^
                (value == null ? 0 : value.hashCode());
    }

    @Override
    public V setValue(V value) {
        // Only the value can change; the key is final.
        V oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
