package unnamed;

import java.io.IOException;

/** A message kept as its serialized bytes; a() parses them as the type of the given default instance. */
public final class lko {
    private final byte[] bytes;

    public lko(byte[] bytes) {
        this.bytes = bytes;
    }

    public final <T extends ProtoMessage<?, ?>> T a(T defaultInstance, lhe extensionRegistry) {
        try {
            return ProtoMessage.E(defaultInstance, bytes, extensionRegistry);
        } catch (IOException e) {
            throw new IllegalArgumentException("Could not parse " + defaultInstance.getClass().getName(), e);
        }
    }
}
