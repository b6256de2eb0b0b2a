/*
 * Seeks within a stream by bisection. startSeek creates a SeekOperation for a target time, using
 * the seek table's bounds. seekStep is then called repeatedly and either skips forward in the
 * input or asks the caller to reposition. Reader probes narrow the floor and ceiling until the
 * byte gap is within searchDistance or the reader ends the search. resetSeek clears the state and
 * resets the reader.
 */
package unnamed;

import java.io.IOException;

public final class StreamSeeker {
   public SeekOperation seekState;
   public final LensTrackProvider reader;
   public final int searchDistance;
   public final SeekableTimeline seekTable;

   public StreamSeeker(TimeConverter converter, LensTrackProvider reader, long duration, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, int searchDistance) {
      this.reader = reader;
      this.searchDistance = searchDistance;
      this.seekTable = new SeekableTimeline(converter, duration, floorTime, ceilingTime, floorPosition, ceilingPosition);
   }

   /**
    * Returns 0 when the input is already at the position. Otherwise it stores the position in
    * target and returns 1, so the caller repositions.
    */
   public static final int handlePosition(ExtractorInput input, long position, PositionHolder target) {
      if(position == input.position) {
         return 0;
      } else {
         target.position = position;
         return 1;
      }
   }

   public static final boolean skipTo(ExtractorInput input, long position) throws IOException, InterruptedException {
      long distance = position - input.position;
      // Only forward moves of at most 262144 bytes are skipped. Backward or longer moves return
      // false and need a reposition.
      if(distance >= 0L && distance <= 262144L) {
         input.skipFully((int)distance);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Big-endian read: bytes 01 02 03 04 give 0x01020304.
    */
   public static int readInt32(byte[] bytes, int offset) {
      int high = (bytes[offset] & 0xff) << 24 | (bytes[offset + 1] & 0xff) << 16 | (bytes[offset + 2] & 0xff) << 8;
      return bytes[offset + 3] & 0xff | high;
   }

   public final void startSeek(long timeUs) {
      // Starting again with the same target time keeps the search progress made so far.
      if(this.seekState == null || this.seekState.seekTimeUs != timeUs) {
         this.seekState = new SeekOperation(timeUs, this.seekTable.timeline.convert(timeUs), this.seekTable.minPosition, this.seekTable.maxPosition, this.seekTable.minTime, this.seekTable.maxTime);
      }

   }

   public final boolean isSeeking() {
      return this.seekState != null;
   }

   public final int seekStep(ExtractorInput input, PositionHolder target) throws IOException, InterruptedException {
      LensTrackProvider reader = this.reader;
      while(true) {
         SeekOperation state = this.seekState;
         long floorPosition = state.floorPosition;
         long ceilingPosition = state.ceilingPosition;
         long searchPosition = state.nextSearchPosition;
         // Once the window is within searchDistance bytes, the search ends at the floor position.
         if(ceilingPosition - floorPosition <= this.searchDistance) {
            this.resetSeek();
            return handlePosition(input, floorPosition, target);
         }

         if(!skipTo(input, searchPosition)) {
            return handlePosition(input, searchPosition, target);
         }

         input.peekPosition = 0;
         PlaybackEvent event = reader.seek(input, state.targetTime);
         switch(event.kind) {
            // Kind -3 ends the search at the probed position. Kind -2 raises the floor and -1
            // lowers the ceiling, each recomputing the next search position. Any other kind ends
            // the search at the event's position.
            case -3:
               this.resetSeek();
               return handlePosition(input, searchPosition, target);
            case -2: {
               long timeUs = event.timeUs;
               long position = event.position;
               state.floorTime = timeUs;
               state.floorPosition = position;
               state.nextSearchPosition = SeekOperation.calculateNextSearchPosition(state.targetTime, timeUs, state.ceilingTime, position, state.ceilingPosition, state.approxBytesPerFrame);
               continue;
            }
            case -1: {
               long timeUs = event.timeUs;
               long position = event.position;
               state.ceilingTime = timeUs;
               state.ceilingPosition = position;
               state.nextSearchPosition = SeekOperation.calculateNextSearchPosition(state.targetTime, state.floorTime, timeUs, state.floorPosition, position, state.approxBytesPerFrame);
               continue;
            }
            default:
               this.resetSeek();
               skipTo(input, event.position);
               return handlePosition(input, event.position, target);
         }
      }
   }

   public final void resetSeek() {
      this.seekState = null;
      this.reader.reset();
   }
}
