package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ResourceMapperTest {
    private boolean closed;

    private ResourceBody body(byte[] bytes) {
        BufferSource source = new RealBufferedSource(new Buffer2().write(bytes, 0, bytes.length));
        return new ResourceBody() {
            @Override public long getContentLength() { return bytes.length; }
            @Override public MediaType getSource() { return null; }
            @Override public BufferSource getResource() { return source; }
            @Override public void close() { closed = true; }
        };
    }

    @Test
    public void bufferingMapperReadsTheWholeBodyAndClosesIt() throws Exception {
        ResourceBody buffered = (ResourceBody) ResourceMapper.resourceBodyMapper.convert(body(new byte[] {1, 2, 3}));

        assertTrue(closed);
        assertEquals(3, buffered.getContentLength());
        assertArrayEquals(new byte[] {1, 2, 3}, buffered.getResource().readByteArray(3));
    }

    @Test
    public void closingMapperDiscardsTheBody() {
        assertNull(ResourceMapper.closingMapper.convert(body(new byte[] {1})));
        assertTrue(closed);
    }
}
