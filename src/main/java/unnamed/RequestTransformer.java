package unnamed;

/** Transforms {@link Info} objects. */
public interface RequestTransformer {

  Info transform(Info request);
}
