/*
 * Checks TextFormat.viewById, which emits, for each parent, its child with the given id. Parents
 * without that child and items that are not views are skipped, and the stream then completes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextFormatViewByIdTest {

    @Test
    public void emitsTheChildWithTheIdOfEachParentAndSkipsParentsWithoutIt() {
        FrameLayout withChild = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        // The same id is looked up below.
        child.setId(2131362259);
        withChild.addView(child);
        FrameLayout withoutChild = new FrameLayout(RuntimeEnvironment.getApplication());
        List<Object> received = new ArrayList<>();

        TextFormat.viewById(2131362259, Observable3.fromArray(withoutChild, "not a view", withChild))
                .subscribe(received::add, received::add, () -> received.add("done"));

        // Only the child and "done" arrive, so no error is raised for the skipped items.
        assertEquals(2, received.size());
        assertSame(child, received.get(0));
        assertEquals("done", received.get(1));
    }
}
