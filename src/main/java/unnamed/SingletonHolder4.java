/*
 * Provides one eagerly created, shared SingletonHolder4 instance.
 */
package unnamed;

public final class SingletonHolder4 extends SingletonBase
{
    public static final SingletonHolder4 INSTANCE = new SingletonHolder4();
}
