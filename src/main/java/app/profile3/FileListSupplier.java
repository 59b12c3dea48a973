/*
 * Single call that returns a list of strings and may throw IOException.
 */
package app.profile3;

import java.io.IOException;
import java.util.List;

public interface FileListSupplier {
    List<String> invoke() throws IOException;
}
