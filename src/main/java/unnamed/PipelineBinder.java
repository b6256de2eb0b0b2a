package unnamed;

import java.io.Closeable;
import java.util.Set;

/**
 * LensInput that binds frame inputs and outputs, with each binding returned as a Closeable. An
 * output may also be bound with a set of PreviewBinder flags.
 */
public interface PipelineBinder extends LensInput {

    Closeable bindInput(FrameInput input);

    Closeable bindOutput(Output output);

    Closeable bindOutputWithFlags(Output output, Set<? extends PreviewBinder> flags);

}
