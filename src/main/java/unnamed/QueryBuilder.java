/*
 * Turns a Query tree into a SQL WHERE fragment by recursion. An inner node builds one clause per
 * child and joins them with that node's operator. A leaf with no conditions becomes the
 * always-true clause " (1) ".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a WHERE clause from a {@link Query} tree.
 */
public final class QueryBuilder {

    public QueryBuilder() {
    }

    public static MessageBuilder create() {
        return new MessageBuilder();
    }

    public String buildQuery(Query query) {
        List<String> subClauses = new ArrayList<>();
        // A node with children ignores its own conditions, and each child is built recursively in
        // list order.
        if (!query.children.isEmpty()) {
            List<Query> children = query.children;
            int childrenSize = children.size();
            for (int i = 0; i < childrenSize; ++i) {
                subClauses.add(buildQuery(children.get(i)));
            }
        } else {
            if (query.conditions.isEmpty()) {
                return " (1) ";
            }
            List conditions = query.conditions;
            if (conditions.size() > 0) {
                // Clauses are not built from conditions; this always throws.
                boolean isQueryValue = ((Condition) conditions.get(0)).getValue() instanceof QueryValue;
                throw null;
            }
        }
        return combine(subClauses, query.operator);
    }

    /**
     * A single clause is returned unwrapped. Otherwise the clauses are wrapped in " (" and ") ".
     * The builder holds exactly 2 characters before the first clause, so only later clauses get a
     * separator. Operator 2 picks AND and every other value picks OR. Example: two " (1) " clauses
     * with operator 2 give " ( (1)  AND  (1) ) ".
     */
    private String combine(List<String> subClauses, int operator) {
        StringBuilder builder = new StringBuilder();
        String result;
        if (subClauses.size() == 1) {
            result = subClauses.get(0);
        } else {
            builder.append(" (");
            for (String subClause : subClauses) {
                if (builder.length() > 2) {
                    StorageType defaultType = StorageType.UNKNOWN;
                    switch (operator - 1) {
                        case 1:
                        builder.append(" AND ");
                        break;
                        default:
                        builder.append(" OR ");
                    }
                }
                builder.append(subClause);
            }
            builder.append(") ");
            result = builder.toString();
        }
        return result;
    }
}
