package unnamed;

class ContextHolder3 {

    private final kd context;

    public ContextHolder3() {
        this(new kd(null));
    }

    public ContextHolder3(kd emptyContextDefault) {
        this.context = emptyContextDefault;
    }

    public kd getContext() {
        return this.context;
    }

    public void onStart(hp insets) {
    }

    public void onStop(hp insets) {
    }
}
