/*
 * Copies DVB subtitle payloads to one output per configured track. init creates each output with a
 * format built from its entry's name and data. A seek whose flags include bit value 4 starts a
 * sample and requires two header bytes to be checked. consume validates those bytes, then writes
 * the rest to every output. finish writes one metadata record per output carrying the accumulated
 * size.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SubtitleTrackReader implements TrackSink {
   public boolean started;
   public int remainingPackets;
   public int sampleCount;
   public long timeUs;
   public final List<NamedBytes> tracks;
   public final TrackOutput[] outputs;

   public SubtitleTrackReader(List<NamedBytes> tracks) {
      this.tracks = tracks;
      this.outputs = new TrackOutput[tracks.size()];
   }

   @Override
   public final void seek(long timeUs, int flags) {
      if((flags & 4) != 0) {
         this.started = true;
         this.timeUs = timeUs;
         this.sampleCount = 0;
         // remainingPackets counts header bytes still to check: at 2 the next byte must be 32, at
         // 1 it must be 0, and both checks can happen in one consume call.
         this.remainingPackets = 2;
      }

   }

   @Override
   public final void init(Decoder output, IdGenerator generator) {
      for(int i = 0; i < this.outputs.length; ++i) {
         NamedBytes entry = this.tracks.get(i);
         generator.generateNewId2();
         int trackId = generator.getIdAsInt();
         ExtractorOutputImpl ex = (ExtractorOutputImpl)output;
         TrackOutput track = ex.track(trackId);
         RendererFormat rendererFormat = RendererFormat.create(generator.getId(), "application/dvbsubs", 0, Collections.singletonList(entry.data), entry.name, null);
         TrackOutput wrapper = track;
         wrapper.format(rendererFormat);
         this.outputs[i] = track;
      }

   }

   @Override
   public final void consume(ByteBuffer2 buffer) {
      if(this.started) {
         if(this.remainingPackets == 2 && !this.isValidPacket(buffer, 32)) {
            return;
         }

         if(this.remainingPackets == 1 && !this.isValidPacket(buffer, 0)) {
            return;
         }

         int position = buffer.position;
         // Every output reads the same bytes, so the position is rewound before each one;
         // sampleCount adds the payload size once, not once per output.
         int bytesLeft = buffer.bytesLeft();

         for(TrackOutput output : this.outputs) {
            buffer.setPosition(position);
            output.sampleData(buffer, bytesLeft);
         }

         this.sampleCount += bytesLeft;
      }

   }

   public final boolean isValidPacket(ByteBuffer2 buffer, int expected) {
      if(buffer.bytesLeft() == 0) {
         return false;
      } else {
         if(buffer.readUnsignedByte() != expected) {
            // A mismatch cancels the sample, so finish writes no metadata; an empty buffer returns
            // false without using up a check.
            this.started = false;
         }

         --this.remainingPackets;
         return this.started;
      }
   }

   @Override
   public final void finish() {
      if(this.started) {
         for(TrackOutput output : this.outputs) {
            output.sampleMetadata(this.timeUs, 1, this.sampleCount, 0, (CryptoData)null);
         }

         this.started = false;
      }

   }

   @Override
   public final void reset() {
      this.started = false;
   }
}
