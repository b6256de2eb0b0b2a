/*
 * Shares one ArBarEvent instance, INSTANCE, which declares no fields of its own.
 */
package unnamed;

public final class EmptyHolder5 extends HolderBase implements ArBarEvent {

  public static final EmptyHolder5 INSTANCE = new EmptyHolder5();

}
