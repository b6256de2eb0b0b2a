/*
 * Names the function type turning a LensRequest into an Observable3 of LensItem.
 */
package unnamed;

public interface ItemMapper extends Transformer2<LensRequest, Observable3<LensItem>> {
}
