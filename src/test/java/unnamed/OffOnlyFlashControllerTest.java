/*
 * Checks that OffOnlyFlashController reports FLASH_OFF and accepts only FLASH_OFF. Any other mode
 * is refused through a failed future rather than by an exception thrown from the call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class OffOnlyFlashControllerTest {

  @Test
  public void cameraWithoutFlashReportsOffAndRefusesEveryOtherMode() throws Exception {
    Camera3aFlowController flash = new OffOnlyFlashController();

    assertEquals(FlashMode.FLASH_OFF, flash.getResult().get());
    flash.handleResult(FlashMode.FLASH_OFF).get();
    try {
      // The refusal arrives as an ExecutionException from get(), with an IllegalArgumentException
      // as its cause.
      flash.handleResult(FlashMode.FLASH_ON).get();
      fail("FLASH_ON should be refused");
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof IllegalArgumentException);
    }
  }
}
