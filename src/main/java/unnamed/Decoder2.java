/*
 * Decodes a value of type T from a channel using the given call options.
 */
package unnamed;

public interface Decoder2<T extends Decodable<T>> {
    T decode(ChannelBase channel, CallOptions callOptions);
}
