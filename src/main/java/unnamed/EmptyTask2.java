/*
 * A single shared instance of a StringFormats subclass that adds no members.
 */
package unnamed;

public final class EmptyTask2 extends StringFormats {

  public static final EmptyTask2 INSTANCE = new EmptyTask2();
}
