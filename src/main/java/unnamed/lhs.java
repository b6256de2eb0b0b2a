package unnamed;

/** A protobuf-lite enum: {@link #a} is the number that stands for the constant on the wire. */
public interface lhs {
  int a();
}
