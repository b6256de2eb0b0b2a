/*
 * Mutable holder whose transform starts as the identity operator and may be replaced; mapper is a
 * MappingFunction bound to this holder.
 */
package unnamed;

public final class TransformHolder {
   public SingleTransformer<FilterRequest2, FilterRequest2> transform = (SingleTransformer<FilterRequest2, FilterRequest2>) (SingleTransformer) IdentityOperator.INSTANCE;
   public final Transformer2<? super ListenerFactory, ? extends ListenerFactory> mapper = new MappingFunction(this);
}
