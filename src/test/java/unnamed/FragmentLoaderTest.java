package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public final class FragmentLoaderTest {

  @Test
  public void loadsFragmentClassesByNameAndRefusesOthers() {
    ClassLoader loader = getClass().getClassLoader();
    assertTrue(FragmentLoader.isFragmentClass(loader, "unnamed.BaseFragment"));
    assertSame(BaseFragment.class, FragmentLoader.loadFragmentClass(loader, "unnamed.BaseFragment"));
    assertFalse(FragmentLoader.isFragmentClass(loader, "java.lang.String"));
    assertFalse(FragmentLoader.isFragmentClass(loader, "unnamed.NoSuchFragment"));
    assertThrows(FragmentInstantiationException.class,
        () -> FragmentLoader.loadFragmentClass(loader, "unnamed.NoSuchFragment"));
  }
}
