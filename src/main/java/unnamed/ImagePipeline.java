/*
 * Shared stage type for the pipelines here: ProcessingInput plus ImageData in,
 * ImageProcessingPipelineResult out.
 */
package unnamed;

interface ImagePipeline extends PipelineStage<ProcessingInput, ImageData, ImageProcessingPipelineResult> {
}
