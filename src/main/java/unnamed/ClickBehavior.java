/*
 * Two fixed instances, FIRST and SECOND, and the private constructor allows no others.
 */
package unnamed;

public final class ClickBehavior {
    public static final ClickBehavior FIRST = new ClickBehavior();
    public static final ClickBehavior SECOND = new ClickBehavior();

    private <T extends Event2> ClickBehavior() {
    }
}
