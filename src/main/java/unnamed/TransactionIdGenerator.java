package unnamed;

/** The media transaction ids of the storage component, built once beside its media queries. Nothing in this program calls on it beyond that. */
public final class TransactionIdGenerator {
}
