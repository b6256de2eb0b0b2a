/*
 * Checks that TypedValueMap serves its stored values through a FlagProvider, and that
 * CompositeConfigRepository reads through several such maps. Each test fills maps under config
 * keys and makes a provider with DefaultValueKind.INSTANCE. It then subscribes to each flag's
 * observable so the emitted value lands in a list, and asserts the order of that list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class TypedValueMapTest {

    /** The lenses component's static configuration: each value fits its key's kind and reads back. */
    @Test
    public void theLensesStaticValuesFitTheirKeysAndReadBack() {
        // The LinkedHashMap keeps insertion order, and enum values are stored by name because they
        // are read back through stringFlag.
        Map<ConfigKey2, Object> values = new LinkedHashMap<>();
        values.put(DebugDynamicConfigurationKey.LENSES_ARCHIVE_RESOLVE_MODE, ArchiveMode.LNS_ZSTD.name());
        values.put(DebugDynamicConfigurationKey.LENSES_ARCHIVE_FORCE_RELOAD, true);
        values.put(FlagKey.CAMERA_LENS_BLUE_BADGES, false);
        values.put(DebugDynamicConfigurationKey.CAMERA_CAROUSEL_DREAM_ANIMATION, true);
        values.put(DebugDynamicConfigurationKey.LENSCORE_PRODUCTION_PROFILING_V2, ProfilingMode.CPU.name());
        FlagProvider flags = new TypedValueMap(values).createFlagProvider(DefaultValueKind.INSTANCE);
        List<Object> read = new ArrayList<>();

        // Only three of the five keys are read. The assertion relies on each subscription
        // delivering its value before the next line runs.
        flags.stringFlag(DebugDynamicConfigurationKey.LENSES_ARCHIVE_RESOLVE_MODE).subscribe(read::add);
        flags.booleanFlag(DebugDynamicConfigurationKey.CAMERA_CAROUSEL_DREAM_ANIMATION).subscribe(read::add);
        flags.stringFlag(DebugDynamicConfigurationKey.LENSCORE_PRODUCTION_PROFILING_V2).subscribe(read::add);

        // The names come back as the plain strings "LNS_ZSTD" and "CPU", and the dream animation
        // comes back as true.
        assertEquals(Arrays.asList("LNS_ZSTD", true, "CPU"), read);
    }

    /**
     * The lenses component's composite configuration: a flag that only a later repository sets
     * reads as set, and one that none sets reads as its default.
     */
    @Test
    public void theCompositeReadsAFlagThatOnlyALaterRepositorySets() {
        // The LinkedHashSet keeps the empty map first and the map that sets the dream animation
        // second.
        Set<Bridge> repositories = new LinkedHashSet<>();
        repositories.add(new TypedValueMap(Collections.emptyMap()));
        repositories.add(new TypedValueMap(Collections.singletonMap(DebugDynamicConfigurationKey.CAMERA_CAROUSEL_DREAM_ANIMATION, true)));
        FlagProvider flags = new CompositeConfigRepository(repositories).createFlagProvider(DefaultValueKind.INSTANCE);
        List<Object> read = new ArrayList<>();

        // The force-reload key is in neither map, so its default, false, is appended after the
        // true read from the second map.
        flags.booleanFlag(DebugDynamicConfigurationKey.CAMERA_CAROUSEL_DREAM_ANIMATION).subscribe(read::add);
        flags.booleanFlag(DebugDynamicConfigurationKey.LENSES_ARCHIVE_FORCE_RELOAD).subscribe(read::add);

        assertEquals(Arrays.asList(true, false), read);
    }
}
