package unnamed;

/**
 * One stage of the image processing: it takes the shot being processed (an I) and the data that
 * the stage works on (a D), and gives a future of its result (an R).
 */
interface PipelineStage<I, D, R> {
  ktv<R> process(Object input, Object data);
}
