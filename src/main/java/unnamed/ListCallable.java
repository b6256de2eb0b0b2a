/*
 * When run, resolves each task in order through kug.l to a MessageModifier, calls apply with null,
 * and returns the messages array it was given.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListCallable implements Callable {
    public final List tasks;
    public final lhm[] messages;

    public ListCallable(List tasks, lhm[] messages) {
        this.tasks = tasks;
        this.messages = messages;
    }

    @Override
    public final Object call() {
        List tasks = this.tasks;
        lhm[] messages = this.messages;

        for (ktv task : (List<ktv>) tasks) {
            ((MessageModifier) kug.l(task)).apply(null);
        }

        return messages;
    }
}
