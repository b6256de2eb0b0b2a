/*
 * Abstract event type whose subclasses report an integer error code through getCode().
 */
package unnamed;

public abstract class ResultErrorState implements Event2 {
    public abstract int getCode();
}
