/*
 * Checks that PcrReader.readPcr returns the 33-bit PCR base of a transport packet at a given
 * offset, but only when the packet's pid matches and its adaptation field carries the PCR flag. In
 * every other case it returns UNSET. packetWithPcr builds such a packet by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PcrReaderTest {
    /**
     * Equal to Long.MIN_VALUE + 1, the value readPcr is expected to return when no PCR is found.
     */
    private static final long UNSET = -9223372036854775807L;

    /** A packet of pid 0x100 with an adaptation field that holds a PCR whose base is 3. */
    private static byte[] packetWithPcr() {
        byte[] packet = new byte[188];
        // 0x47 is the transport packet sync byte, and bytes 1 and 2 put pid 0x100 in their low 13
        // bits.
        packet[0] = 0x47;
        packet[1] = 0x01;
        packet[2] = 0x00;
        // 0x20 marks a packet with an adaptation field and no payload. Byte 4 gives the field's
        // length, 7.
        packet[3] = 0x20;
        packet[4] = 7;
        // 0x10 in the adaptation flags announces a PCR in the next six bytes.
        packet[5] = 0x10;
        // The base spans bytes 6 to 9 and the top bit of byte 10. Here it is 1 << 1 from byte 9
        // plus 1 from byte 10, so the base is 3.
        packet[9] = 0x01;
        packet[10] = (byte) 0x80;
        return packet;
    }

    @Test
    public void readsPcrBaseOfMatchingPacket() {
        byte[] data = new byte[200];
        // Placing the packet at offset 12 shows that readPcr reads from the given offset and not
        // from the buffer's start.
        System.arraycopy(packetWithPcr(), 0, data, 12, 188);
        assertEquals(3L, PcrReader.readPcr(new ByteBuffer2(data), 12, 0x100));
    }

    @Test
    public void otherPidOrNoPcrFlagGivesUnset() {
        // The pid 0x101 does not match the packet's 0x100.
        assertEquals(UNSET, PcrReader.readPcr(new ByteBuffer2(packetWithPcr()), 0, 0x101));
        byte[] noFlag = packetWithPcr();
        // Clearing the flags byte removes the PCR flag, so nothing is read.
        noFlag[5] = 0;
        assertEquals(UNSET, PcrReader.readPcr(new ByteBuffer2(noFlag), 0, 0x100));
    }
}
