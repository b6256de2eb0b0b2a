/*
 * Pairs a name with a list of named byte items and a raw byte array.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EncodedEntry {
    public final String name;
    public final List<NamedBytes> items;
    public final byte[] bytes;

    public EncodedEntry(String str, List<NamedBytes> list, byte[] bArr) {
        this.name = str;
        // A null list becomes an empty list; any other list is wrapped as a read-only view, which
        // still reflects later changes to the caller's list.
        this.items = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.bytes = bArr;
    }
}
