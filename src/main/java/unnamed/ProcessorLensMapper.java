package unnamed;

import java.util.List;

/**
 * Runs each list of lens requests through the lens processors that the carousel configuration names
 * (CarouselConfig.lensProcessors), one after the other in their order.
 */
public final class ProcessorLensMapper implements TgtListTransformer {
  public final List<TgtListTransformer> processors;

  public ProcessorLensMapper(List<TgtListTransformer> processors) {
    this.processors = processors;
  }

  @Override
  public List<LensRequest> apply(List<LensRequest> lenses) {
    List<LensRequest> result = lenses;
    for (TgtListTransformer processor : processors) {
      result = processor.apply(result);
    }
    return result;
  }
}
