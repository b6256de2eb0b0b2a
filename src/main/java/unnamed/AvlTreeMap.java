/*
 * Map kept as an AVL binary search tree whose nodes are also linked into a circular doubly linked
 * list anchored at the header sentinel; lookups descend the tree, while iterators and views walk
 * the list. findOrInsert does every search and insertion and removeNode every deletion, and both
 * restore heights and balance through rebalance, which uses the two rotations and replaceChild.
 * size and modCount change on each insertion, removal and clear, and iterators compare modCount to
 * detect changes made under them. put rejects null keys, and lookups with a null key return null.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;

/**
 * An AVL tree-backed implementation of the {@link Map} interface (balanced binary tree).
 *
 * @param <K> the type used for keys
 * @param <V> the type used for values
 */
public final class AvlTreeMap<K, V> extends AbstractMap<K, V>
        implements Serializable {
    /**
     * A comparator to sort keys according to their natural ordering.
     */
    public static final Comparator<Comparable> NATURAL_ORDER = new NaturalOrderComparator((byte[][]) null);
    /**
     * Orders keys during descent; it is compared by identity with NATURAL_ORDER to choose the
     * direct compareTo path.
     */
    public Comparator<? super K> comparator;
    /**
     * A sentinel node heading the insertion-ordered linked list of all nodes.
     */
    public final TreeNode2<K, V> header;
    /**
     * Number of nodes in the tree; both views report this field directly.
     */
    public int size;
    /**
     * Changes on each insertion, removal and clear; a put that only replaces a value leaves it
     * unchanged.
     */
    public int modCount;
    /**
     * Top of the tree, or null when empty; replaceChild updates it whenever a rotation or removal
     * changes the top node.
     */
    public TreeNode2<K, V> root;
    /**
     * The entry and key views are built on first request and then reused.
     */
    public EntrySet entrySetView;
    public KeySet keySetView;

    public AvlTreeMap() {
        // This constructor always fails; use the comparator constructor.
        throw null;
    }

    public AvlTreeMap(Comparator<? super K> comparator) {
        super();
        size = 0;
        modCount = 0;
        // clear later points this sentinel's prev and next back at itself, which marks the list as
        // empty.
        header = new TreeNode2<>();
        this.comparator = comparator;
    }

    /**
     * Lookup only; a null key returns null without searching.
     */
    public final TreeNode2<K, V> findEntry(Object key) {
        TreeNode2<K, V> result = null;
        if (key != null) {
            try {
                result = this.findOrInsert((K) key, false);
            } catch (ClassCastException e) {
                // Keys of an incompatible type are never present.
            }
        }
        return result;
    }

    /**
     * Descends from the root, comparing key with each node, and returns a node with an equal key
     * at once. On a miss the descent stops at the last node visited (nearest), and comparison
     * records which side the key belongs on. With type false the miss returns null; with type true
     * a new node becomes nearest's left or right child, and rebalance runs from nearest upward.
     */
    public final TreeNode2<K, V> findOrInsert(K key, boolean type) {
        Comparator comparator = this.comparator;
        TreeNode2<K, V> nearest = this.root;
        int comparison = 0;
        if (nearest != null) {
            Comparable comparableKey = null;
            // Under natural order the key is cast once and compareTo is called directly; a key
            // that is not Comparable fails at this cast.
            if (comparator == AvlTreeMap.NATURAL_ORDER) {
                comparableKey = (Comparable) key;
            }

            while (true) {
                Object keyInst = nearest.key;
                if (comparableKey != null) {
                    comparison = comparableKey.compareTo(keyInst);
                } else {
                    comparison = comparator.compare(key, keyInst);
                }

                if (comparison == 0) {
                    return nearest;
                }

                TreeNode2<K, V> childNode;
                if (comparison < 0) {
                    childNode = nearest.left;
                } else {
                    childNode = nearest.right;
                }

                if (childNode == null) {
                    break;
                }

                nearest = childNode;
            }
        }

        if (!type) {
            return null;
        } else {
            TreeNode2<K, V> header = this.header;
            TreeNode2<K, V> created;
            if (nearest == null) {
                // An empty tree makes no comparison, so a non-Comparable key under natural order
                // is rejected here rather than being stored unchecked.
                if (comparator == AvlTreeMap.NATURAL_ORDER && !(key instanceof Comparable)) {
                    throw new ClassCastException(key.getClass().getName() + " is not Comparable");
                }

                // The new node receives the header and the header's current prev for its list
                // links.
                created = new TreeNode2<K, V>(null, key, header, header.prev);
                this.root = created;
            } else {
                created = new TreeNode2<>(nearest, key, header, header.prev);
                if (comparison < 0) {
                    nearest.left = created;
                } else {
                    nearest.right = created;
                }

                // Insertion-mode rebalance stops at the first node whose height is unchanged, or
                // after one rotation.
                this.rebalance(nearest, true);
            }

            // Counts change only when a node is created; a found key has already returned.
            this.size++;
            ++this.modCount;
            return created;
        }
    }

    /**
     * Matches only when both key and value agree; values are compared by identity first, so two
     * nulls match.
     */
    public final TreeNode2<K, V> findMatchingEntry(Entry<?, ?> entry) {
        TreeNode2<K, V> node = findEntry(entry.getKey());
        if (node != null) {
            V node2value = node.value;
            Object objectValue = entry.getValue();
            if (node2value == objectValue || (node2value != null && node.value.equals(objectValue))) {
                return node;
            }
        }

        return null;
    }

    @Override
    public final void clear() {
        root = null;
        size = 0;
        ++modCount;
        TreeNode2<K, V> header = this.header;
        // Pointing the header at itself empties the list that iterators walk.
        header.prev = header;
        header.next = header;
    }

    @Override
    public final boolean containsKey(Object key) {
        return findEntry(key) != null;
    }

    /**
     * Rotates left about root; its right child must exist and takes root's place. Example: A has
     * only a right child B, and B has a right child C of height 1. Afterwards B tops the subtree
     * with A on its left, A.height = 1 + max(0, 0) = 1, and B.height = max(1, 1) + 1 = 2.
     */
    public final void rotateLeft(TreeNode2<K, V> root) {
        TreeNode2<K, V> left = root.left;
        TreeNode2<K, V> right = root.right;
        TreeNode2<K, V> rightLeft = right.left;
        TreeNode2<K, V> rightRight = right.right;
        // The right child's left subtree moves under root as its right child, which keeps key
        // order.
        root.right = rightLeft;
        if (rightLeft != null) {
            rightLeft.parent = root;
        }

        // This must run before right.left = root, because replaceChild reads root's old parent.
        replaceChild(root, right);
        right.left = root;
        root.parent = right;
        // Heights are recomputed bottom-up: root first from its new children, then right from root
        // and its untouched right child.
        root.height =
                (left != null ? left.height : 0) < (rightLeft != null ? rightLeft.height : 0) ? 1 + (rightLeft != null ? rightLeft.height : 0) : 1 + (left != null ? left.height : 0);
        right.height = Math.max(root.height, rightRight != null ? rightRight.height : 0) + 1;
    }

    /**
     * Puts replacement where current hung under its parent, or makes it the root when current had
     * no parent; current.parent is cleared. A null replacement simply empties the slot.
     */
    public final void replaceChild(TreeNode2<K, V> current, TreeNode2<K, V> replacement) {
        TreeNode2 parent = current.parent;
        current.parent = null;
        if (replacement != null) {
            replacement.parent = (TreeNode2) parent;
        }

        if (parent != null) {
            if (parent.left == current) {
                parent.left = (TreeNode2) replacement;
            } else {
                parent.right = (TreeNode2) replacement;
            }
        } else {
            root = (TreeNode2) replacement;
        }

    }

    @Override
    public final Set<Entry<K, V>> entrySet() {
        EntrySet entrySet = this.entrySetView;
        Set result;
        if (entrySet != null) {
            result = entrySet;
        } else {
            entrySet = new EntrySet(this);
            entrySetView = entrySet;
            result = entrySet;
        }
        //noinspection unchecked
        return result;
    }

    /**
     * Walks from unbalanced up to the root, recomputing heights and rotating wherever the child
     * heights differ by 2, as with left 0 and right 2 giving delta -2. After an insertion the walk
     * stops at a node whose children are equal or after any rotation, since either leaves the
     * subtree's earlier height. After a deletion it stops at a node left at delta ±1, whose height
     * is unchanged, and keeps climbing past rotations, because they can shorten the subtree.
     */
    public final void rebalance(TreeNode2<K, V> unbalanced, boolean insert) {
        for (TreeNode2 child = unbalanced; child != null; child = child.parent) {
            TreeNode2<K, V> left = child.left;
            TreeNode2<K, V> right = child.right;
            int leftHeight = left != null ? left.height : 0;
            int rightHeight = right != null ? right.height : 0;
            int delta = leftHeight - rightHeight;
            int leftRightHeight, rightLeftHeight, rightRightHeight;
            if (delta == -2) {
                TreeNode2<K, V> rightLeft = right.left;
                TreeNode2<K, V> rightRight = right.right;
                rightRightHeight = rightRight != null ? rightRight.height : 0;
                rightLeftHeight = rightLeft != null ? rightLeft.height : 0;
                int rightDelta = rightLeftHeight - rightRightHeight;
                // A right child leaning right (-1) needs one left rotation; one leaning left first
                // rotates right itself. A tie takes the single rotation only when deleting.
                if (rightDelta == -1 || rightDelta == 0 && !insert) {
                    rotateLeft(child);
                } else {
                    rotateRight(right);
                    rotateLeft(child);
                }

                if (insert) {
                    break;
                }
            } else if (delta == 2) {
                // Mirror case for a left-heavy node: a left child leaning left needs one right
                // rotation, and otherwise the child first rotates left.
                TreeNode2<K, V> leftLeft = left.left;
                TreeNode2<K, V> leftRight = left.right;
                leftRightHeight = leftRight != null ? leftRight.height : 0;
                rightLeftHeight = leftLeft != null ? leftLeft.height : 0;
                int leftDelta = rightLeftHeight - leftRightHeight;
                if (leftDelta == 1 || leftDelta == 0 && !insert) {
                    rotateRight(child);
                } else {
                    rotateLeft(left);
                    rotateRight(child);
                }

                if (insert) {
                    break;
                }
            } else if (delta == 0) {
                // With equal children the height is one more than either.
                child.height = leftHeight + 1;
                if (insert) {
                    break;
                }
            } else {
                // With children differing by one, the height follows the taller child.
                rightLeftHeight = leftHeight >= rightHeight ? leftHeight : rightHeight;
                child.height = rightLeftHeight + 1;
                if (!insert) {
                    break;
                }
            }
        }

    }

    /**
     * Mirror of rotateLeft: the left child must exist and rises, and its right subtree becomes
     * root's left.
     */
    public final void rotateRight(TreeNode2<K, V> root) {
        TreeNode2<K, V> left = root.left;
        TreeNode2<K, V> right = root.right;
        TreeNode2<K, V> leftLeft = left.left;
        TreeNode2<K, V> leftRight = left.right;
        root.left = leftRight;
        if (leftRight != null) {
            leftRight.parent = root;
        }

        replaceChild(root, left);
        left.right = root;
        root.parent = left;
        root.height =
                (right != null ? right.height : 0) < (leftRight != null ? leftRight.height : 0) ? 1 + (leftRight != null ? leftRight.height : 0) : 1 + (right != null ? right.height : 0);
        left.height = Math.max(root.height, leftLeft != null ? leftLeft.height : 0) + 1;
    }

    /**
     * Returns null both when the key is absent and when it maps to null.
     */
    @Override
    public final V get(Object key) {
        TreeNode2<K, V> entry = findEntry(key);
        return entry != null ? entry.value : null;
    }

    /**
     * Detaches node from the tree and, when setNull is true, from the node list as well; the false
     * form moves a node within the tree while it stays listed.
     */
    public final void removeNode(TreeNode2<K, V> node, boolean setNull) {
        if (setNull) {
            TreeNode2<K, V> prev = node.prev;
            prev.next = node.next;
            node.next.prev = prev;
        }

        TreeNode2<K, V> left = node.left;
        TreeNode2<K, V> right = node.right;
        TreeNode2<K, V> parent = node.parent;
        int leftHeight = 0;
        int rightHeight = 0;
        TreeNode2<K, V> newNode;
        // The predecessor (rightmost node on the left) or the successor (leftmost node on the
        // right) is chosen; equal heights take the right side.
        if (left != null && right != null) {
            // Replace the node with the nearest node from its taller subtree.
            if (left.height > right.height) {
                TreeNode2<K, V> candidate = left;
                do {
                    newNode = candidate;
                    candidate = candidate.right;
                } while (candidate != null);
            } else {
                TreeNode2<K, V> candidate = right;
                do {
                    newNode = candidate;
                    candidate = candidate.left;
                } while (candidate != null);
            }
            // The chosen node has at most one child, so this recursive call takes the else branch,
            // which updates size, modCount and balance once for the whole removal.
            removeNode(newNode, false);
            // The children are read again because that removal and its rebalancing may have
            // replaced them.
            TreeNode2<K, V> leftChild = node.left;
            if (leftChild != null) {
                leftHeight = leftChild.height;
                newNode.left = leftChild;
                leftChild.parent = newNode;
                node.left = null;
            }

            TreeNode2<K, V> rightChild = node.right;
            if (rightChild != null) {
                rightHeight = rightChild.height;
                newNode.right = rightChild;
                rightChild.parent = newNode;
                node.right = null;
            }

            // The replacement's height comes from the children it adopts.
            newNode.height = Math.max(leftHeight, rightHeight) + 1;
            replaceChild(node, newNode);
        } else {
            // With at most one child, that child moves up into node's place, or the slot is
            // emptied.
            if (left != null) {
                replaceChild(node, left);
                node.left = null;
            } else if (right != null) {
                replaceChild(node, right);
                node.right = null;
            } else {
                replaceChild(node, (TreeNode2<K, V>) null);
            }
            // Rebalancing starts at the old parent; a null parent, when the root was removed,
            // skips the loop.
            rebalance(parent, false);
            size--;
            ++modCount;
        }
    }

    @Override
    public final Set<K> keySet() {
        KeySet view = this.keySetView;
        return view != null ? view : (this.keySetView = new KeySet(this));
    }

    /**
     * Null keys are rejected before any comparison can happen.
     */
    @Override
    public final V put(K key, V value) {
        if (key == null) {
            throw new NullPointerException("key == null");
        } else {
            TreeNode2<K, V> created = findOrInsert(key, true);
            // For an existing key only the value changes, so the node, size and modCount stay as
            // they were.
            V result = created.value;
            created.value = value;
            return result;
        }
    }

    @Override
    public final V remove(Object key) {
        TreeNode2<K, V> entry = findEntry(key);
        if (entry != null) {
            removeNode(entry, true);
        }

        // The removed node still holds its value after unlinking, so that value is returned as the
        // old mapping.
        return entry != null ? entry.value : null;
    }

    @Override
    public final int size() {
        return size;
    }
}
