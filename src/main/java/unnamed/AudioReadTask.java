/*
 * Reads one buffer of audio from the recorder's AudioRecord into the shared byte array and writes
 * it to the FrameSession passed in.
 */
package unnamed;

import android.media.AudioRecord;

public final class AudioReadTask extends ArityFunction implements Transformer2 {
   public final byte[] buffer;
   public final AudioSource2 recorder;

   public AudioReadTask(AudioSource2 recorder, byte[] buffer) {
      super(1);
      this.recorder = recorder;
      this.buffer = buffer;
   }

   @Override
   public final Object transform(Object value) {
      FrameSession sink = (FrameSession)value;
      AudioRecord audioRecord = this.recorder.record;
      byte[] target = this.buffer;
      int read = audioRecord.read(target, 0, target.length);
      // The byte count is halved before it is passed on, so 4096 bytes read are passed as 2048;
      // the raw count is returned.
      sink.write(this.buffer, read / 2, this.recorder.config);
      return Integer.valueOf(read);
   }
}
