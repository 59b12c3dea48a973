/*
 * File helpers that test whether a file exists, build a path from folder, name and extension, and
 * convert a File to a Uri.
 */
package app.media.files;

import android.net.Uri;

import java.io.File;

public interface FileStorage {
    boolean exists(File file);

    String buildPath(String folder, String fileName, String extension);


    Uri toUri(File file);
}
