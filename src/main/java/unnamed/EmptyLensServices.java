/*
 * Lens services that bind nothing. Each bind or attach method ignores its arguments and returns a
 * shared Closeable constant from ArrayValue instead of a new handle.
 */
package unnamed;

import java.io.Closeable;
import java.util.Set;

public final class EmptyLensServices implements LensServices
{
    /**
     * The shared, stateless instance.
     */
    public static final EmptyLensServices INSTANCE = new EmptyLensServices();

    private EmptyLensServices()
    {
    }

    @Override
    public final Closeable bindInput(final FrameInput input)
    {
        return ArrayValue.BOOLEAN_ARRAY;
    }

    @Override
    public final Closeable attachStream(final FrameStream stream)
    {
        return ArrayValue.FLOAT_ARRAY;
    }

    @Override
    public final Closeable bindOutput(final Output output)
    {
        return ArrayValue.EMPTY_2D_BYTE;
    }

    /**
     * The flags set is ignored, so the result is the same constant that bindOutput returns.
     */
    @Override
    public final Closeable bindOutputWithFlags(final Output output,
                                               final Set<? extends PreviewBinder> flags)
    {
        return ArrayValue.EMPTY_2D_BYTE;
    }
}
