/*
 * I/O helpers for the temp-file and mapped-buffer font paths. createCacheFile reserves a new file
 * in the cache directory, and copyStreamToFile and writeRawResourceToFile fill it. mapFileToBuffer
 * maps the file behind a content URI into read-only memory. Every stream and descriptor opened
 * here is closed before returning, and closeQuietly is used where a close failure should not hide
 * the result.
 */
package font.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class TypefaceCompatUtil {

    /**
     * Accepts null and swallows only IOException from close; other exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static boolean writeRawResourceToFile(File file, Resources resources, int id) {
        InputStream inputStream = null;
        try {
            // The resource stream is closed in finally even when the copy fails or throws.
            inputStream = resources.openRawResource(id);
            return copyStreamToFile(inputStream, file);
        } finally {
            closeQuietly(inputStream);
        }
    }

    public static boolean copyStreamToFile(InputStream inputStream, File file) {
        // Disk writes are permitted on this thread only for the copy; the finally block restores
        // the earlier policy.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            // Passing false truncates any existing content instead of appending to it.
            fileOutputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    // True is returned only after read reports end of stream (-1); data moves in
                    // 1024-byte chunks.
                    return true;
                }
            }
        } catch (IOException e) {
            // Any IOException from opening, reading or writing yields false and may leave a partly
            // written file for the caller to delete.
            e.getMessage();
            return false;
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    public static File createCacheFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The name prefix includes the process id and thread id, so callers on different threads
        // or processes try different names.
        StringBuilder builder = android.support.v4.media.StringBuilderAndTableHelpers.newStringBuilder(".font");
        builder.append(android.os.Process.myPid());
        builder.append("-");
        builder.append(android.os.Process.myTid());
        builder.append("-");
        String prefix = builder.toString();
        // Up to 100 numbered names are tried. createNewFile returns false when a name already
        // exists, so the first newly created file is returned, and null follows if all 100
        // attempts fail.
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, android.support.v4.media.GlideRequestAndNameHelpers.numberedName(prefix, i));
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static MappedByteBuffer mapFileToBuffer(Context context, Uri uri) {
        try {
            ParcelFileDescriptor descriptor = FileDescriptorHelper.openFileDescriptor(context.getContentResolver(), uri, "r", null);
            if (descriptor == null) {
                if (descriptor != null) {
                    descriptor.close();
                }
                return null;
            }
            MappedByteBuffer map;
            try {
                FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    // The whole file, from offset 0 to its current size, is mapped read-only. The
                    // mapping stays valid after the stream and descriptor are closed below.
                    map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                } catch (Throwable e) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                fileInputStream.close();
            } catch (Throwable e) {
                try {
                    descriptor.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            descriptor.close();
            return map;
        } catch (IOException e) {
            return null;
        }
    }

    public static final class FileDescriptorHelper {
        /**
         * Passes straight through to ContentResolver.openFileDescriptor, which throws
         * FileNotFoundException when the URI cannot be opened.
         */
        public static ParcelFileDescriptor openFileDescriptor(ContentResolver contentResolver, Uri uri, String mode, CancellationSignal cancellationSignal) throws FileNotFoundException {
            return contentResolver.openFileDescriptor(uri, mode, cancellationSignal);
        }
    }
}
