package unnamed;

/** A task that the application runs once as it starts (a startup listener). */
public interface Task2 {
  void run();
}
