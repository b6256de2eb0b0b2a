package unnamed;

/** The stage that a single-result remote call goes through (Single2.compose). */
public interface ProcessorStage<T> extends SingleTransformer<T, T> {
}
