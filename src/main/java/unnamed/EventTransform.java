/*
 * Names the LensesProvider2 form over ViewMidpoints and Transformers and adds no members.
 */
package unnamed;

public interface EventTransform extends LensesProvider2<ViewMidpoints, Transformers> {
}
