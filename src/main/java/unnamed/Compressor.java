package unnamed;

/** A message encoding of the call protocol, known to peers by its name (grpc-encoding). */
public interface Compressor {
    String getName();
}
