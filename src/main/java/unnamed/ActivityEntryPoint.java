package unnamed;

public interface ActivityEntryPoint {
    ActivityComponentBuilder activityComponentBuilder();
}
