package unnamed;

public interface Decoder2<T extends Decodable<T>> {
    T decode(Channel2 channel, CallOptions callOptions);
}
