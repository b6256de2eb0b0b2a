/*
 * Walks the SEI messages in a buffer and forwards closed-caption bytes to each of the given track
 * outputs. For every message, a payload type and size are read from the header, and user-data
 * payloads are checked by their country, provider, identifier and data-type fields. Payloads that
 * pass go to consumeCaptionPayload. The position then jumps to the message's end, or to the buffer
 * limit when the header is malformed.
 */
package unnamed;

import android.util.Log;

public class H264SeiReader {
   public static void consumeSeiMessages(long pesTimeUs, ByteBuffer2 seiBuffer, TrackOutput[] closedCaptionOutputs) {
      while (true) {
         // With one byte or less left, a type and a size cannot both be read, so the walk ends.
         if (seiBuffer.remaining() <= 1) {
            return;
         }

         // Type and size are coded as runs of 255 bytes plus a final byte; -1 marks a truncated value.
         int payloadType = 0;
         int typeByte;
         do {
            if (seiBuffer.remaining() == 0) {
               payloadType = -1;
               break;
            }
            typeByte = seiBuffer.readUnsignedByte();
            // For example, type bytes 255 and 4 sum to 259.
            payloadType += typeByte;
         } while (typeByte == 255);

         int payloadSize = 0;
         int sizeByte;
         do {
            if (seiBuffer.remaining() == 0) {
               payloadSize = -1;
               break;
            }
            sizeByte = seiBuffer.readUnsignedByte();
            payloadSize += sizeByte;
         } while (sizeByte == 255);

         // nextPosition is fixed right after the header, so it points past the payload however
         // many payload bytes are read below.
         int nextPosition = seiBuffer.position + payloadSize;
         // A truncated size (-1) or a size beyond the remaining bytes moves the walk to the limit,
         // which ends the loop at the next check.
         if (payloadSize != -1 && payloadSize <= seiBuffer.remaining()) {
            // Type-4 payloads under 8 bytes, and payloads of any other type, are passed over
            // unread.
            if (payloadType == 4 && payloadSize >= 8) {
               int countryCode = seiBuffer.readUnsignedByte();
               int providerCode = seiBuffer.readUnsignedShort();
               int userIdentifier;
               // The 4-byte identifier is read only for provider 49; for provider 47, one byte
               // after the data type is skipped instead.
               if (providerCode == 49) {
                  userIdentifier = seiBuffer.readInt();
               } else {
                  userIdentifier = 0;
               }

               int userDataType = seiBuffer.readUnsignedByte();
               if (providerCode == 47) {
                  seiBuffer.skipBytes(1);
               }

               boolean receivedCaptions = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataType == 3;
               if (providerCode == 49) {
                  receivedCaptions &= userIdentifier == 1195456820;
               }

               if (receivedCaptions) {
                  consumeCaptionPayload(pesTimeUs, seiBuffer, closedCaptionOutputs);
               }
            }
         } else {
            Log.w("", "Skipping remainder of malformed SEI NAL unit.");
            nextPosition = seiBuffer.limit;
         }

         seiBuffer.setPosition(nextPosition);
      }
   }

   public static void consumeCaptionPayload(long pesTimeUs, ByteBuffer2 seiBuffer, TrackOutput[] closedCaptionOutputs) {
      int b = seiBuffer.readUnsignedByte();
      // Bit 0x40 of the header byte gates the copy, and the low five bits count 3-byte units, so
      // 0x45 yields 15 bytes.
      if ((b & 0x40) != 0) {
         seiBuffer.skipBytes(1);
         int sampleSize = (b & 0x1f) * 3;
         int sampleStartPosition = seiBuffer.position;

         for (TrackOutput output : closedCaptionOutputs) {
            // Every output reads from the same start, so the position is reset before each copy.
            seiBuffer.setPosition(sampleStartPosition);
            output.sampleData(seiBuffer, sampleSize);
            output.sampleMetadata(pesTimeUs, 1, sampleSize, 0, null);
         }
      }

   }
}
