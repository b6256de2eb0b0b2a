/*
 * Converts between JSON strings and InetAddress, with null mapping to null both ways.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Reads an InetAddress from its host name or address text.
 */
public final class InetAddressTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            // The null token is consumed, so the reader moves past it.
            reader.nextNull();
            return null;
        }
        try {
            return InetAddress.getByName(reader.nextString());
        } catch (UnknownHostException e) {
            throw new JsonParseException(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        // Writes the numeric address text, so a value read from a host name is written back as its
        // address.
        writer.value(value == null ? null : ((InetAddress) value).getHostAddress());
    }
}
