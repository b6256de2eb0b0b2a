package unnamed;

public interface ActivityEntryPoint {
    ActivityComponentBuilder activityComponentBuilder();

    /** The activity's on-create hook: what its component sets up before super.onCreate runs. */
    Initializable activityInitializer();
}
