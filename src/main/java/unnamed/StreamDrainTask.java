/*
 * Defers handing an input stream to the owner session's reader: run() passes it to consume(), so
 * reading happens on whichever thread runs the task.
 */
package unnamed;

import java.io.InputStream;

public final class StreamDrainTask implements Runnable {
	public final StreamSession owner;
	public final InputStream input;

	public StreamDrainTask(StreamSession owner, InputStream input) {
		this.owner = owner;
		this.input = input;
	}

	@Override
	public final void run() {
		this.owner.reader.consume(this.input);
	}
}
