package unnamed;

import java.nio.charset.StandardCharsets;

/** One HTTP/2 header: a name and a value, and the size that it takes in an HPACK table. */
public final class HeaderEntry {
    public static final ByteString TARGET_METHOD = utf8(":method");
    public static final ByteString TARGET_SCHEME = utf8(":scheme");

    public final ByteString name;
    public final ByteString value;
    public final int size;

    public HeaderEntry(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        this.size = 32 + name.size() + value.size();
    }

    public HeaderEntry(String name, String value) {
        this(utf8(name), utf8(value));
    }

    private static ByteString utf8(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }
}
