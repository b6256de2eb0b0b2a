package unnamed;

public abstract class ResultCallback3 {
    public abstract void handle(pzw paramzzab);

    public abstract boolean accepts(pzw paramzzab);
}
