package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import org.junit.Test;

public final class TrackingDataFunctionTest {

  @Test
  public void retagsEachKindOfEntryAndRejectsOthers() {
    TrackingDataFunction<Object, Object> retag = new TrackingDataFunction<>("Carousel");
    assertEquals(new PlainTagEntry("Carousel"), retag.invoke(new PlainTagEntry("Anonymous")));
    assertEquals(new TaggedValue(null, "Carousel"), retag.invoke(new TaggedValue(null, "Anonymous")));
    assertEquals(new IdleState2("Carousel"), retag.invoke(new IdleState2()));
    try {
      retag.invoke(new BaseDialog());
      fail();
    } catch (InvalidStateException expected) {
    }
  }

  @Test
  public void withoutATagResolvesTheTrackingDataFileInADirectory() {
    File dir = new File("cache");
    File file = (File) new TrackingDataFunction<Object, Object>().invoke(dir);
    assertEquals(dir, file.getParentFile());
    assertEquals(true, file.getName().startsWith("TrackingData_"));
  }
}
