package unnamed;

public class PcrReader {

    public static long readPcr(ByteBuffer2 buffer, int positionInBuffer, int pid) {
        buffer.seek(positionInBuffer);
        if (buffer.remaining() < 5) {
            // Not enough bytes to read the header.
            return -9223372036854775807L;
        }
        int tsPacketHeader = buffer.readInt();
        if ((tsPacketHeader & 0x800000) != 0) {
            // Transport error indicator is set.
            return -9223372036854775807L;
        }
        if (((tsPacketHeader >> 8) & 0x1fff) != pid) {
            // Packet belongs to another PID.
            return -9223372036854775807L;
        }
        if ((tsPacketHeader & 0x20) != 0) {
            // Adaptation field is present.
            int adaptationHeaderLen = buffer.readUnsignedByte();
            boolean pcrPresent = (adaptationHeaderLen >= 7)
                    && (buffer.remaining() >= 7)
                    && ((buffer.readUnsignedByte() & 0x10) == 0x10);
            if (pcrPresent) {
                byte[] pcrData = new byte[6];
                System.arraycopy(buffer.data, buffer.position, pcrData, 0, 6);
                buffer.position += 6;
                // 33-bit PCR base taken from the first bytes of the PCR field.
                return // next 8 bits
                        ((pcrData[0] & 0xFFL) << 25)
                                // next 8 bits
                                | ((pcrData[1] & 0xFFL) << 17)
                                // next 8 bits
                                | ((pcrData[2] & 0xFFL) << 9)
                                // next 8 bits
                                | ((pcrData[3] & 0xFFL) << 1)
                                // last bit
                                | ((pcrData[4] & 0xFFL) >> 7);
            }
        }
        return -9223372036854775807L;
    }
}
