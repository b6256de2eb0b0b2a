package unnamed;

public final class CreateLensFunction extends ArityFunction implements Transformer2 {
   public static final CreateLensFunction INSTANCE = new CreateLensFunction();

   public CreateLensFunction() {
      super(1);
   }

   @Override
   public final Object transform(Object obj) {
      TransformerContext context = (TransformerContext) obj;
      // Every call builds a new transformer for the context, with default settings and an empty
      // content stream.
      Observable3 content = (Observable3) EmptyObservable.EMPTY;
      return new ConfiguredTransformer(TransformerDefaults.DEFAULT, content, context);
   }

}
