package unnamed;

import java.util.Map;

/**
 * The startup listeners' stage: runs the named startup tasks, those of the first map and then those
 * of the second, each as its provider gives it.
 */
public final class ReporterTask implements Task2 {
    public final Object startupTask;
    public final Map<String, Provider6<?>> tasks;
    public final Map<String, Provider6<?>> laterTasks;

    public ReporterTask(Object startupTask, Map<String, Provider6<?>> tasks, Map<String, Provider6<?>> laterTasks) {
        this.startupTask = startupTask;
        this.tasks = tasks;
        this.laterTasks = laterTasks;
    }

    @Override
    public void run() {
        for (Provider6<?> task : tasks.values()) {
            ((Task2) task.get()).run();
        }
        for (Provider6<?> task : laterTasks.values()) {
            ((Task2) task.get()).run();
        }
    }
}
