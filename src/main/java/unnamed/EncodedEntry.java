package unnamed;

import java.util.Collections;
import java.util.List;

public final class EncodedEntry {
    public final String label;
    public final List<EntryInfo> infos;
    public final byte[] bytes;

    public EncodedEntry(String str, List<EntryInfo> list, byte[] bArr) {
        this.label = str;
        this.infos = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.bytes = bArr;
    }
}
