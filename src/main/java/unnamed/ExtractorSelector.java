/*
 * Picks the first container reader that recognizes an input stream and then keeps reusing it.
 * Candidates probe the input in turn; the first whose canRead returns true is cached in extractor
 * and bound to the given output through setDataSource. If no candidate accepts the data, an
 * UnsupportedStreamException naming the candidates is thrown.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class ExtractorSelector {
    public ExtractorSelector(ContainerReader[] extractors) {
        this.extractors = extractors;
    }

    public final ContainerReader selectExtractor(ExtractorInput input, Decoder output) throws IOException, InterruptedException {
        ContainerReader selected = this.extractor;
        // After the first success the cached reader is returned as is, without probing or calling
        // setDataSource again.
        if (selected != null) {
            return selected;
        } else {
            ContainerReader[] candidates = this.extractors;
            int index = 0;

            // Exactly the first 14 entries are probed, so the array must hold at least 14 readers;
            // an EOFException during a probe counts as a rejection.
            for (int attempt = 0; attempt < 14; attempt++) {
                ContainerReader candidate = candidates[attempt];

                try {
                    if (!candidate.canRead(input)) {
                        continue;
                    }

                    this.extractor = candidate;
                } catch (EOFException e) {
                    continue;
                } finally {
                    // Resetting the peek position after every probe, success or not, lets the next
                    // candidate and the chosen reader start from the beginning.
                    input.peekPosition = 0;
                }

                break;
            }

            selected = this.extractor;
            if (selected == null) {
                StringBuilder message = new StringBuilder();
                message.append("None of the available extractors (");
                candidates = this.extractors;
                int version = Crc32Tables.version;
                StringBuilder names = new StringBuilder();

                // Joins all 14 simple class names with commas and none after the last, e.g. "A, B,
                // ..., N".
                for (; index < 14; ++index) {
                    names.append(candidates[index].getClass().getSimpleName());
                    if (index < 13) {
                        names.append(", ");
                    }
                }

                message.append(names.toString());
                message.append(") could read the stream.");
                String text = message.toString();
                throw new UnsupportedStreamException(text);
            } else {
                selected.setDataSource(output);
                return this.extractor;
            }
        }
    }

    public ContainerReader extractor;
    public final ContainerReader[] extractors;
}
