package unnamed;

/** The auto-exposure config: the values of device flags 19, 23, 29, 45350031 and 45351155, read once. */
public final class AeConfig {
    public final boolean device19;
    public final double device23;
    public final boolean device29;
    public final boolean device45350031;
    public final boolean device45351155;

    public AeConfig(boolean device19, double device23, boolean device29, boolean device45350031, boolean device45351155) {
        this.device19 = device19;
        this.device23 = device23;
        this.device29 = device29;
        this.device45350031 = device45350031;
        this.device45351155 = device45351155;
    }
}
