package unnamed;

public interface Listener6 {
    void onEvent(OptionsMenu menu);
}
