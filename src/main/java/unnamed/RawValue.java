package unnamed;

/** A raw value that TypedMapper's kind 18 maps (RawValueMapper); only cast there. */
public interface RawValue {
}
