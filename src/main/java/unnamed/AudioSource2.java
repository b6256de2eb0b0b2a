/*
 * Zero-argument function that builds a new AudioReadTask on each invoke, passing itself, and with
 * it the config and AudioRecord, plus a fresh byte buffer of config.bufferSize bytes.
 */
package unnamed;

import android.media.AudioRecord;

public final class AudioSource2 extends ArityFunction implements mec {
   public final AudioFormatConfig config;
   public final AudioRecord record;
   
   public AudioSource2(AudioFormatConfig config, AudioRecord record) {
      super(0);
      this.config = config;
      this.record = record;
   }

   @Override
   public final Object invoke() {
      byte bb[] = new byte[config.bufferSize];
      return new AudioReadTask(this, bb);
   }
}
