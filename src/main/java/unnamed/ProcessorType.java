/*
 * Names four processor choices, each paired with a lowercase string value, plus a shared
 * SourceFactory.
 */
package unnamed;

public enum ProcessorType {
    NONE("none"),
    CPU("cpu"),
    GPU("gpu"),
    CPU_GPU("cpu_gpu");

    public final String value;

    public static final SourceFactory FACTORY = new SourceFactory();

    private ProcessorType(String value) {
        this.value = value;
    }

}
