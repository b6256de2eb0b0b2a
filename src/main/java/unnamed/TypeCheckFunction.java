package unnamed;

public final class TypeCheckFunction extends pax implements prj {
    public static final TypeCheckFunction INSTANCE;

    static {
        INSTANCE = new TypeCheckFunction();
    }

    public TypeCheckFunction() {
        super(1);
    }

    @Override
    public final Object a(Object input) {
        // Only NoOpTag is accepted, and any other tag throws pic.
        if(!((SchedulerTag)input instanceof NoOpTag)) {
            throw new pic();
        }
        return NoOpScheduler.INSTANCE;
    }
}
