package unnamed;

/** An item that a data provider's consumer takes. */
public interface ScopedData {
}
