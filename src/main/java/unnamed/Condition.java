package unnamed;

public interface Condition {
    boolean isSatisfied();

    /** The query operand of a query condition: a SubQuery, or a plain value. */
    Object getQuery();

    /** The value operand of a query condition: a QueryValue, or another operand. */
    Object getValue();
}
