package unnamed;

public class ViewModelResolver {
    public static FlagProvider resolveViewModel(Bridge bridge) {
        return bridge.resolve(FlagKeys.DEFAULT);
    }
}
