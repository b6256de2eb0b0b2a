/*
 * Receives progress values and hands each one to the shot's executor as a ShotProgressUpdate, so
 * reporting happens wherever that executor runs its tasks.
 */
package unnamed;

import com.google.googlex.gcam.base.function.FloatConsumer;

public final class ShotProgressListener implements FloatConsumer {
	public final ShotProcessor2 shot;
	public final TraceWrapper tracer;
	public final ProcessingPipelineDataService progressCallback;

	public ShotProgressListener(ShotProcessor2 shot, TraceWrapper tracer, ProcessingPipelineDataService progressCallback) {
		this.shot = shot;
		this.tracer = tracer;
		this.progressCallback = progressCallback;
	}

	@Override
  public final void accept(float f) {
		ShotProcessor2 shot = this.shot;
		TraceWrapper traceWrapper = this.tracer;
		ProcessingPipelineDataService progressCallback = this.progressCallback;
		// Each call queues a separate update that carries the value it was given.
		shot.executor.execute(new ShotProgressUpdate(shot, f, traceWrapper, progressCallback));
	}
}
