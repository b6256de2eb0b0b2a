/*
 * Names the LensesProvider2 specialization over Preconditions6 and ProcessorState.
 */
package unnamed;

public interface ProcessorContract extends LensesProvider2<Preconditions6, ProcessorState> {}
