/*
 * Builds a LoadedSequence from the parser's elements on demand, reading through the parser again
 * on each call.
 */
package unnamed;

import java.io.IOException;

public class LazySourceProvider implements LoadableView {
    public StreamParser source;

    public LazySourceProvider(StreamParser parser) {
        this.source = parser;
    }

    @Override
    public ASN1Primitive toPrimitive() {
        try {
            return loadPrimitive();
        } catch (IOException e) {
            // Only the message survives; the IOException is not attached as the cause.
            throw new IllegalStateException(e.getMessage());
        }
    }

    @Override
    public ASN1Primitive loadPrimitive() throws IOException {
        return new LoadedSequence(this.source.readElements());
    }
}
