/*
 * ValueConsumer that prints each accepted value on its own line to the given PrintWriter.
 */
package unnamed;

import java.io.PrintWriter;

public final class PrintWriterSink extends ValueConsumer {
    public final PrintWriter writer;
    
    public PrintWriterSink(PrintWriter writer) {
        super();
        this.writer = writer;
    }
    
    @Override
    public final void accept(Object value) {
        writer.println(value);
    }
}
