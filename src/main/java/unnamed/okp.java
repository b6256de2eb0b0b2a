package unnamed;

/** A way of naming the fields of an object when it is written out. */
public interface okp {
}
