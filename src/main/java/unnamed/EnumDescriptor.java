package unnamed;

/** Tells which wire numbers an enum of a settings proto knows, as its getValueVerifier() hands it out. */
public interface EnumDescriptor {

  /** True when the number stands for a known constant. */
  boolean isValid(int value);
}
