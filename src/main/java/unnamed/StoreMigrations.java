package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

/** The migrations that a preference store runs over its value before the first read. */
public final class StoreMigrations {
  private StoreMigrations() {}

  /** The migrations, in their order; the store runs them on its own executor. */
  public static List<Migration> create(List<Migration> migrations, Executor executor) {
    return List.copyOf(migrations);
  }
}
