package unnamed;

public class ExecutorHelper {
}
