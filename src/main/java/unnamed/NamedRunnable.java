/*
 * Runnable that renames its thread to a formatted name while the subclass's execute runs.
 */
package unnamed;

public abstract class NamedRunnable implements Runnable {
    public final String name;

    public NamedRunnable(String format, Object... params) {
        this.name = FormatUtil.format(format, params);
    }

    public abstract void execute();

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(this.name);

        try {
            this.execute();
        } finally {
            // Restored in finally, so the thread gets its old name back even when execute throws.
            Thread.currentThread().setName(oldName);
        }

    }
}
