/*
 * A krh producing an ImageProcessingPipelineResult, as ImageSaveStageFactory.create returns.
 */
package unnamed;

public interface ImageSaveResultFuture extends krh<ImageProcessingPipelineResult> {}
