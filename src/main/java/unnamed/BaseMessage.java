/*
 * Abstract type that joins ContentUri with the Named contract and declares no members of its own.
 */
package unnamed;

public abstract class BaseMessage extends ContentUri implements Named {
}
