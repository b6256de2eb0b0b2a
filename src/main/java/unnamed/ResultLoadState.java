/*
 * Abstract event type whose subclasses report an integer load code through getCode().
 */
package unnamed;

public abstract class ResultLoadState implements Event2 {
    public abstract int getCode();
}
