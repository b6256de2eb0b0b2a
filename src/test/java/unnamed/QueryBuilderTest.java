/*
 * Checks how QueryBuilder renders a Query tree: each leaf shows as (1), children sit in spaced
 * parentheses, and the last constructor argument picks AND or OR between them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class QueryBuilderTest {

  @Test
  public void childrenAreJoinedWithAndForOperatorTwoAndWithOrOtherwiseAndOneChildStandsUnwrapped() {
    QueryBuilder builder = new QueryBuilder();
    Query both = new Query(2, List.of(), List.of(Query.ALL, Query.ALL), 2);
    Query either = new Query(2, List.of(), List.of(Query.ALL, both), 1);
    Query single = new Query(2, List.of(), List.of(either), 2);

    assertEquals(" ( (1)  AND  (1) ) ", builder.buildQuery(both));
    // single holds only either, so the output is either's own: its last argument 1 joins with OR,
    // and its child both keeps AND.
    assertEquals(" ( (1)  OR  ( (1)  AND  (1) ) ) ", builder.buildQuery(single));
  }
}
