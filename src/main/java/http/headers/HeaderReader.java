/*
 * Collects lines from source into a header builder until it reads an empty line, then returns the
 * built result.
 */
package http.headers;

import fb0.j_2;

import java.io.IOException;

import ra0.o_2;

public final class HeaderReader {
    /**
     * 262144 is 256 × 1024. The length of each line is subtracted from it, and the budget is never
     * reset, so every later read on this instance gets a smaller limit.
     */
    public long bytesRemaining = 262144;

    public final j_2 source;

    public HeaderReader(j_2 j_2Var) {
        this.source = j_2Var;
    }

    public final o_2 readHeaders() throws IOException {
        o_2.a_2 headersBuilder = new o_2.a_2();
        while (true) {
            String line = this.source.O(this.bytesRemaining);
            this.bytesRemaining -= line.length();
            if (line.length() == 0) {
                return headersBuilder.d();
            }
            headersBuilder.b(line);
        }
    }
}
