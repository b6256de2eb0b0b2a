package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class ValueConsumptionTaskTest {

    @Test
    public void theFirstConsumptionTakesTheValueOutOfTheWaitingConsumers() {
        Set<ValueOwner> consumers = new HashSet<>();
        ValueOwner owner = new ValueOwner("frame", consumers);
        consumers.add(owner);
        new ValueConsumptionTask(owner, "preview").a();
        assertFalse(consumers.contains(owner));
        consumers.add(owner);
        new ValueConsumptionTask(owner, "capture").a();
        assertEquals(1, consumers.size());
        assertEquals(List.of("preview", "capture"), owner.consumedTags);
    }
}
