package unnamed;

/** The operand of a query condition when it is a literal value rather than a subquery. */
public final class QueryValue {
}
