/*
 * Turns each frame delivered to onValue into a chunk buffer stamped with the recorder stream's
 * timestamp. It then hands that chunk to the request executor held by the pipeline.
 */
package unnamed;

public final class AudioChunkConsumer<T> implements ValueListener {
  public final AudioPipeline pipelineData;

  public AudioChunkConsumer(AudioPipeline pipelineData) {
    this.pipelineData = pipelineData;
  }

  @Override
  public final void onValue(Object element) {
    FrameData2 frameData = (FrameData2) element;
    byte[] frameBufferData = frameData.data;
    int amount = frameData.length;

    // The recorder stream is prepared and drained before its timestamp is read for the chunk.
    pipelineData.owner.recorder.stream.prepare();
    pipelineData.owner.recorder.stream.drain();

    ChunkBuffer chunkBuffer =
        ChunkBuffers.create(frameBufferData, amount, 44100, 1, pipelineData.owner.recorder.stream.timestamp());
    try {
      ((RequestExecutor) ((ExecutorHolder) pipelineData.executorHolder).executorProvider.getValue()).execute(chunkBuffer);
    } finally {
      // This runs even when execute throws, so the chunk always goes back to the cache and the
      // frame is always released.
      ResultCacheHolder.cache.release(chunkBuffer);
      frameData.release();
    }
  }
}
