package unnamed;

/** The one value that a DefaultSupplier gives. */
public enum DefaultValue {
  VALUE
}
