package unnamed;

/** The operand of a query condition when it is a query of its own rather than a value. */
public final class SubQuery {
}
