/*
 * List of strings whose backing ArrayList may hold String, ByteString2 or raw UTF-8 byte[]
 * elements. get decodes a non-String element and, when the bytes pass a UTF-8 check, stores the
 * String back in its place. remove and set return decoded Strings. Each change first calls
 * checkMutable, and code here can switch the mutable flag off but never back on.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends GuardedList implements RandomAccess, SortableList, ProtobufList {
    public final List<Object> list;

    static {
        new LazyStringArrayList(10).mutable = false;
    }

    public LazyStringArrayList(int initialCapacity) {
        this((ArrayList) new ArrayList(initialCapacity));
    }

    public LazyStringArrayList(ArrayList<Object> ar) {
        this.list = ar;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final boolean addAll(Collection list) {
        return addAll(this.list.size(), list);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkMutable();
        // Another SortableList contributes its asUnmodifiable list instead of itself. For a
        // LazyStringArrayList that view holds the raw elements, so they are added without being
        // decoded.
        if (collection instanceof SortableList) {
            collection = ((SortableList) collection).asUnmodifiable();
        }
        boolean addAll = this.list.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        checkMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        checkMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final Object remove(int i) {
        checkMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        return asString(remove);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        checkMutable();
        return asString(this.list.set(i, str));
    }

    @Override
    public final void addSorted(ByteString2 value) {
        checkMutable();
        this.list.add(value);
        this.modCount++;
    }

    /**
     * Decodes any stored element to a String without changing the list. An element of any other
     * type fails the byte[] cast with ClassCastException.
     */
    public static String asString(Object obj) {
        String str;
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString2) {
            return ((ByteString2) obj).decodeUtf8();
        }
        byte[] ba = (byte[]) obj;
        Charset charset = MessageUtil.UTF8_CHARSET;
        str = new String(ba, MessageUtil.UTF8_CHARSET);
        return str;
    }

    @Override
    public final List<?> asUnmodifiable() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object get(int index) {
        Object obj = this.list.get(index);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString2) {
            ByteString2 ByteString2 = (ByteString2) obj;
            String s = ByteString2.decodeUtf8();
            ByteString2.markCached();
            // The decoded String replaces the ByteString2 only for well-formed UTF-8. Malformed
            // bytes decode with replacement characters, so the raw form is kept and is decoded
            // again on the next get.
            if (Utf8.isWellFormed(ByteString2.bytes, 0, ByteString2.size())) {
                this.list.set(index, s);
            }
            return s;
        }
        byte[] bs = (byte[]) obj;
        String decoded = new String(bs, MessageUtil.UTF8_CHARSET);
        if (Utf8.processor.encodedLength(bs, 0, bs.length) == 0) {
            this.list.set(index, decoded);
        }
        return decoded;
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int capacity) {
        // The capacity may not be below the current size, so a list of 5 accepts 5 or more. The
        // copy shares the element objects with this list.
        if (capacity < this.list.size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> newList = new ArrayList<>(capacity);
        newList.addAll(this.list);
        return new LazyStringArrayList((ArrayList) newList);
    }

    @Override
    public final SortableList copy() {
        // A mutable list is wrapped in a ReadOnlyStringList; a list that is already frozen is
        // returned as it is.
        return this.mutable ? new ReadOnlyStringList(this) : this;
    }

    /** Makes the list immutable. */
    @Override
    public final void a() {
        this.mutable = false;
    }

    @Override
    public final boolean b() {
        // Reports whether the list still accepts changes.
        return this.mutable;
    }

    @Override
    public final lhz e(int capacity) {
        return mutableCopyWithCapacity(capacity);
    }
}
