package unnamed;

/** The state of one lens in the lens state stream, named by the lens's id. */
public abstract class Node implements EventMessage {

    public final LensSource value;

    protected Node(LensSource value) {
        this.value = value;
    }
}
