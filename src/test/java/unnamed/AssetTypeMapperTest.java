package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public final class AssetTypeMapperTest {

  @Test
  public void mapsEachArBarTabToItsUnbadgedStateAndRefusesOthers() {
    AssetTypeMapper mapper = AssetTypeMapper.INSTANCE;

    assertEquals(new ExplorerBadgedCheck(false), mapper.transform(LensesState.INSTANCE));
    assertEquals(new ScanBadgeState(false), mapper.transform(new ScanKey()));
    assertEquals(new CreateEvent(false), mapper.transform(CreateState.INSTANCE));
    assertEquals(new ExplorerBadgeState(false), mapper.transform(ExplorerState.INSTANCE));
    assertSame(NoBadgeState.INSTANCE, mapper.transform(Deactivated.INSTANCE));

    assertThrows(InvalidStateException.class, () -> mapper.transform(new TabSelection() {}));
  }
}
