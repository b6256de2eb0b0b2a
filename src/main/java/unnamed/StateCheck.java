/*
 * Event base type whose subclasses report readiness through isReady.
 */
package unnamed;

public abstract class StateCheck implements Event2 {

  public abstract boolean isReady();
}
