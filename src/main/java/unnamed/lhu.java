package unnamed;

/** The verifier of a protobuf-lite enum's numbers under another of its names (see EnumDescriptor). */
public interface lhu extends EnumDescriptor {
}
