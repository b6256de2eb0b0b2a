/*
 * Exposes DEFAULT_DEPTH, fixed at 0 in the static initializer.
 */
package unnamed;

import com.belrorix.dagger.scope.CoreServiceScope;

@CoreServiceScope
public final class ThreadLocalHolder2
{
  public static final int DEFAULT_DEPTH;

  static
  {
    DEFAULT_DEPTH = 0;
    new ThreadLocal<>( );
  }
}
