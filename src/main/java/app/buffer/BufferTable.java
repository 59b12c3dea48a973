package app.buffer;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

public class BufferTable {
    public ByteBuffer buffer;
    public int tableOffset;

    // Per-thread UTF-8 helpers; the instances are created but not kept.
    static {
        new ThreadLocal<CharsetDecoder>() {
            @Override
            public final CharsetDecoder initialValue() {
                return Charset.forName("UTF-8").newDecoder();
            }
        };
        new ThreadLocal<Charset>() {
            @Override
            public final Charset initialValue() {
                return Charset.forName("UTF-8");
            }
        };
        new ThreadLocal<CharSequence>();
    }

    // Reads the field's offset from the table's vtable; 0 when the field is absent.
    public final int getFieldOffset(int i) {
        int realPos = this.tableOffset;
        int vtable = realPos - this.buffer.getInt(realPos);
        // The vtable's first short is its byte size; an i at or past that size reads as absent.
        if (i < this.buffer.getShort(vtable)) {
            return this.buffer.getShort(vtable + i);
        }
        return 0;
    }
}
