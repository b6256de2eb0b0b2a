package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public final class NalUnitUtilTest {

  private static byte[] bytes(String bits) {
    byte[] data = new byte[(bits.length() + 7) / 8];
    for (int i = 0; i < bits.length(); i++) {
      if (bits.charAt(i) == '1') {
        data[i / 8] |= (byte) (0x80 >> (i % 8));
      }
    }
    return data;
  }

  @Test
  public void readsTheCroppedPictureSizeOfAnSps() {
    byte[] sps = bytes("01100111" + "01000010" + "11000000" + "00011111" // header, profile 66, flags, level 31
        + "1" + "1" + "1" + "1" + "010" + "1" // ids, frame num, picture order, one reference frame
        + "0000001111000" + "0000001000100" // 120 by 68 macroblocks
        + "1" + "1" + "1" + "1" + "1" + "1" + "00101" // frame macroblocks only, cropped 4 at the bottom
        + "0" + "1");

    SpsInfo info = NalUnitUtil.parseSpsNalUnit(sps, 0, sps.length);

    assertEquals(66, info.profile);
    assertEquals(31, info.level);
    assertEquals(1920, info.width);
    assertEquals(1080, info.height);
  }

  @Test
  public void skipsAClearedOneBitFlagAsOneBit() {
    byte[] sps = bytes("01100111" + "01000010" + "11000000" + "00011110" // header, profile 66, flags, level 30
        + "1" + "1" + "1" + "1" + "010" + "0" // as above, gaps_in_frame_num flag cleared
        + "1" + "1" + "1" + "0" + "0" + "0" + "1"); // one macroblock, direct_8x8 flag cleared, no cropping

    SpsInfo info = NalUnitUtil.parseSpsNalUnit(sps, 0, sps.length);

    assertEquals(16, info.width);
    assertEquals(16, info.height);
  }
}
