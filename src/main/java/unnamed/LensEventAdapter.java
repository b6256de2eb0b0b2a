/*
 * Wraps one of three receivers as a one-argument Transformer2: transform casts its input, hands it
 * to the receiver bound at construction and returns a result. The constructor overload sets kind,
 * and transform switches on it; the array arguments only select an overload, and their contents
 * are never read. Kinds 0 and 2 to 4 feed an EventConsumer, kind 1 turns a name into an
 * orientation configuration, and kind 5 feeds an AnalyticsHandler.
 */
package unnamed;

public final class LensEventAdapter extends FunctionReference implements Transformer2 {
    /**
     * Selects the branch taken in transform; each constructor sets it to one value from 0 to 5.
     */
    private int kind = 0;

    public LensEventAdapter(AnalyticsHandler receiver) {
        super(1, receiver, AnalyticsHandler.class, "handle", "handle(Lcom/belrorix/lenses/analytics/AnalyticsEvent;)V");
        this.kind = 5;
    }

    public LensEventAdapter(EventConsumer receiver) {
        super(1, receiver, EventConsumer.class, "onNext", "onNext(Ljava/lang/Object;)V");
        this.kind = 0;
    }

    public LensEventAdapter(EventConsumer receiver, byte[] marker) {
        super(1, receiver, EventConsumer.class, "onNext", "onNext(Ljava/lang/Object;)V");
        this.kind = 2;
    }

    public LensEventAdapter(EventConsumer receiver, char[] marker) {
        super(1, receiver, EventConsumer.class, "onNext", "onNext(Ljava/lang/Object;)V");
        this.kind = 3;
    }

    public LensEventAdapter(EventConsumer receiver, short[] marker) {
        super(1, receiver, EventConsumer.class, "onNext", "onNext(Ljava/lang/Object;)V");
        this.kind = 4;
    }

    public LensEventAdapter(OrientationParser receiver) {
        super(1, receiver, OrientationParser.class, "from",
                "from(Ljava/lang/String;)Lcom/belrorix/lenses/config/LensCollectionsCtaConfiguration;");
        this.kind = 1;
    }

    @Override
    public final Object transform(Object value) {
        // An input of the wrong type for the chosen kind fails with ClassCastException at the
        // cast, before any receiver is called.
        switch (this.kind) {
            case 0: {
                ViewMidpoints midpoints = (ViewMidpoints) value;
                ((EventConsumer) this.b).onNext(midpoints);
                // Consumer cases return UnitValue2.INSTANCE. Only kind 1 returns a real value.
                return UnitValue2.INSTANCE;
            }
            case 1: {
                String text = (String) value;
                OrientationParser parser = (OrientationParser) this.b;
                return OrientationParser.fromName(text);
            }
            case 2: {
                ConnectionTypeNames names = (ConnectionTypeNames) value;
                ((EventConsumer) this.b).onNext(names);
                return UnitValue2.INSTANCE;
            }
            case 3: {
                ScanEvent scanEvent = (ScanEvent) value;
                ((EventConsumer) this.b).onNext(scanEvent);
                return UnitValue2.INSTANCE;
            }
            case 4: {
                LensEvent lensEvent = (LensEvent) value;
                ((EventConsumer) this.b).onNext(lensEvent);
                return UnitValue2.INSTANCE;
            }
        }
        // Kind 5, set only by the AnalyticsHandler constructor, reaches this code because no case
        // matches it.
        AbstractEvent event = (AbstractEvent) value;
        ((AnalyticsHandler) this.b).handle(event);
        return UnitValue2.INSTANCE;
    }
}
