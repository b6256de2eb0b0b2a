/*
 * Three-argument function that builds a Sample from the name in options.settings, a numeric error
 * value, a Statistic's average and standard deviation, and an override flag.
 */
package unnamed;

public final class ResultCombiner2<T1, T2, T3, R> implements ThreeArgFunction
{
    public final SpecA options;

    public ResultCombiner2(SpecA options)
    {
        this.options = options;
    }

    @Override public Object apply(Object lastResult, Object previousError, Object tempOverride)
    {
        Statistic statistic = (Statistic) lastResult;
        double error = ((Number) previousError).doubleValue();
        // Unboxing throws if the third argument is null or not a Boolean.
        boolean override = (Boolean) tempOverride;
        return new Sample(options.settings.name,
                error,
                statistic.average,
                statistic.standardDeviation,
                override);
    }
}
