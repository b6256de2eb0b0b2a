/*
 * A Function3 whose apply goes to one of four converters, chosen by which constructor built it.
 * The array arguments only select the kind and are not stored.
 */
package unnamed;

public final class KindSwitchFunction implements Function3 {
    private int kind;

    public KindSwitchFunction(){}

    public KindSwitchFunction(byte[] byteMarker){
        kind=1;
    }

    public KindSwitchFunction(char[] charMarker){
        kind=2;
    }

    public KindSwitchFunction(short[] shortMarker){
        kind=3;
    }

    @Override
    public final Object apply(final Object o) {
        // For example, new KindSwitchFunction(new char[0]) sets kind 2, so apply goes to
        // SumTimeSpansAdapter. The no-argument constructor leaves kind at 0.
        switch(kind){
            case 0: return SceneItemConverter.INSTANCE.apply(o);
            case 1: return ItemMapper.INSTANCE.apply(o);
            case 2: return SumTimeSpansAdapter.INSTANCE.transform(o);
            default: return SumTimeSpansFunction.INSTANCE.transform(o);
        }
    }
}
