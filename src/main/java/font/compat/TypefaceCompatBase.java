/*
 * Default typeface creation that copies font bytes into a newly created cache file, loads it with
 * Typeface.createFromFile and deletes the file afterwards. It also holds a generic search for the
 * item nearest a requested style. The config and FontInfo entry points only throw a
 * NullPointerException here; TypefaceCompatApi29 overrides them.
 */
package font.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import fontres.FontConfig.FontFamilyConfig;
import provider.FontInfo;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.InputStream;

public class TypefaceCompatBase {
    public TypefaceCompatBase() {
        new ConcurrentHashMap<>();
    }

    /**
     * Lets findBestMatch read weight and italic from any item type.
     */
    public interface FontStyleAccessor<T> {
        int getWeight(T item);

        boolean isItalic(T item);
    }

    /**
     * Style bit 1 asks for weight 700 (otherwise 400) and bit 2 asks for italic. The score is
     * twice the weight gap plus 1 for a slant mismatch, so weight counts far more than slant. The
     * lowest score wins, ties keep the earlier item, and an empty array gives null. Example: an
     * italic request against items 400 upright (score 1) and 500 italic (score 200) picks the
     * upright one.
     */
    public static <T> T findBestMatch(T[] items, int style, FontStyleAccessor<T> accessor) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        T best = null;
        int bestScore = Integer.MAX_VALUE;
        for (T item : items) {
            int score = (Math.abs(accessor.getWeight(item) - targetWeight) * 2) + (accessor.isItalic(item) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = item;
                bestScore = score;
            }
        }
        return best;
    }

    public Typeface createFromFontConfig(Context context, FontFamilyConfig config, Resources resources, int style) {
        throw null;
    }

    public Typeface createFromFontInfos(Context context, FontInfo[] fonts, int style) {
        throw null;
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        // A null file means there is no cache directory or no free name. The finally block deletes
        // the file whether or not loading succeeded.
        File tempFile = TypefaceCompatUtil.createCacheFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.copyStreamToFile(inputStream, tempFile)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Same temp-file route as createFromStream, fed from the raw resource. The path and style
     * arguments are not used.
     */
    public Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
        File tempFile = TypefaceCompatUtil.createCacheFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!TypefaceCompatUtil.writeRawResourceToFile(tempFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public FontInfo findBestFont(int style, FontInfo[] fonts) {
        return findBestMatch(fonts, style, new FontInfoStyleAccessor());
    }
}
