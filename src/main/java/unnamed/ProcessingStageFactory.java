package unnamed;

/** Factory of an image save stage. */
public interface ProcessingStageFactory {
  /**
   * Returns the stage whose write produces the save result.
   */
  ImageSaveResultFuture createStage(YuvImageData yuvImageData, Writable saveTarget);
}
