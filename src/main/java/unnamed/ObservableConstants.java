/*
 * Shared constant stream built once from EmptyItems.INSTANCE, typed as List<Object>.
 */
package unnamed;

import java.util.List;

public final class ObservableConstants {
  public static final Observable3<List<Object>> EMPTY_LIST_OBSERVABLE =
      Observable3.just(EmptyItems.INSTANCE);
}
