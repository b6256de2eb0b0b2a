package unnamed;

public final class TransformHolder {
   /**
    * Starts as the identity transform. The mapper keeps a reference to this holder.
    */
   public RequestTransformer<ProcessingRequest, ProcessingRequest> transform = (RequestTransformer<ProcessingRequest, ProcessingRequest>) (RequestTransformer) IdentityOperator.INSTANCE;
   public final Transformer2<? super ListenerFactory, ? extends ListenerFactory> mapper = new MappingFunction(this);
}
