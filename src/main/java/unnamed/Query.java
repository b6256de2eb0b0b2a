package unnamed;

import java.util.List;

/**
 * A media store query as a tree: a leaf holds conditions on columns, and a group (kind 2) holds
 * child queries that QueryBuilder joins with AND (operator 2) or OR (any other operator).
 */
public final class Query {
    /** The query without conditions or children: it matches every row. */
    public static final Query ALL = new Query(1, List.of(), List.of(), 1);

    public final int kind;
    public final List<Condition> conditions;
    public final List<Query> children;
    public final int operator;

    public Query(int kind, List<Condition> conditions, List<Query> children, int operator) {
        this.kind = kind;
        this.conditions = conditions;
        this.children = new ArrayBackedList<>(children.toArray(), children.size());
        this.operator = operator;
    }
}
