/*
 * Builds Typeface objects from the platform Font, FontFamily and Typeface.CustomFallbackBuilder
 * classes instead of going through temporary files. Font files come from a resource config or from
 * content URIs. Each one becomes a Font with its declared weight, slant and collection index, and
 * any file that fails with an IOException is dropped. The fonts that load are gathered into one
 * FontFamily. findBestFontInFamily then picks the member nearest the requested style bits, and
 * that member's style becomes the typeface's style. Failures return null, while the base class's
 * stream path and FontInfo selection always throw here.
 */
package font.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import fontres.FontConfig.FontFamilyConfig;
import fontres.FontConfig.FontFileEntry;
import provider.FontInfo;

import java.io.IOException;
import java.io.InputStream;

public final class TypefaceCompatApi29 extends TypefaceCompatBase {
    /**
     * Maps style bit 1 to bold (700) or normal (400) and bit 2 to italic or upright, then scans
     * every member and keeps the lowest styleDistance. The comparison is strict, so on a tie the
     * earlier font wins. The family must hold at least one font, because index 0 is read first.
     * Example: style 3 against members 400 upright and 700 italic gives distances 5 and 0, so the
     * second member is returned.
     */
    public static Font findBestFontInFamily(FontFamily fontFamily, int style) {
        FontStyle fontStyle = new FontStyle((style & 1) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL, (style & 2) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        Font font = fontFamily.getFont(0);
        int bestDistance = styleDistance(fontStyle, font.getStyle());
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font candidate = fontFamily.getFont(i);
            int distance = styleDistance(fontStyle, candidate.getStyle());
            if (distance < bestDistance) {
                font = candidate;
                bestDistance = distance;
            }
        }
        return font;
    }

    public static int styleDistance(FontStyle fontStyle, FontStyle otherStyle) {
        // A slant mismatch costs 2, and each whole 100 of weight difference costs 1. The integer
        // division drops remainders, so 450 and 400 count as equal. Example: 700 italic against
        // 400 upright is 2 + 3 = 5.
        return (fontStyle.getSlant() == otherStyle.getSlant() ? 0 : 2) + (Math.abs(fontStyle.getWeight() - otherStyle.getWeight()) / 100);
    }

    @Override // font.compat.TypefaceCompatBase
    public final Typeface createFromFontConfig(Context context, FontFamilyConfig config, Resources resources, int style) {
        try {
            FontFileEntry[] entries = config.fontFiles;
            int length = entries.length;
            int index = 0;
            FontFamily.Builder familyBuilder = null;
            while (index < length) {
                FontFileEntry entry = entries[index];
                try {
                    // The slant passed is 1 for italic and 0 for upright. An entry whose font
                    // cannot be loaded throws IOException and is skipped, so one bad file does not
                    // lose the others.
                    Font font = new Font.Builder(resources, entry.resourceId).setWeight(entry.weight).setSlant(entry.italic ? 1 : 0).setTtcIndex(entry.ttcIndex).setFontVariationSettings(entry.variationSettings).build();
                    // FontFamily.Builder needs a first font in its constructor, so the first font
                    // that loads creates the builder and later fonts are added to it.
                    if (familyBuilder == null) {
                        familyBuilder = new FontFamily.Builder(font);
                    } else {
                        familyBuilder.addFont(font);
                    }
                } catch (IOException e) {
                }
                index++;
            }
            // No entry loaded, which includes an empty list, so there is no family to build.
            if (familyBuilder == null) {
                return null;
            }
            FontFamily family = familyBuilder.build();
            Typeface.CustomFallbackBuilder fallbackBuilder = new Typeface.CustomFallbackBuilder(family).setStyle(findBestFontInFamily(family, style).getStyle());
            return fallbackBuilder.build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override // font.compat.TypefaceCompatBase
    public final Typeface createFromFontInfos(Context context, FontInfo[] fonts, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily.Builder familyBuilder = null;
            for (FontInfo fontInfo : fonts) {
                try {
                    // A null cancellation signal is passed, and a null descriptor is skipped like
                    // a failed font.
                    ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", null);
                    if (descriptor != null) {
                        try {
                            Font font = new Font.Builder(descriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex).build();
                            if (familyBuilder == null) {
                                familyBuilder = new FontFamily.Builder(font);
                            } else {
                                familyBuilder.addFont(font);
                            }
                        } catch (Throwable e) {
                            // On failure the descriptor is closed before rethrowing, with any
                            // close error attached as suppressed. A rethrown IOException lands in
                            // the catch below, so that font is skipped.
                            try {
                                descriptor.close();
                            } catch (Throwable suppressed) {
                                e.addSuppressed(suppressed);
                            }
                            throw e;
                        }
                        descriptor.close();
                    }
                } catch (IOException e) {
                }
            }
            if (familyBuilder != null) {
                FontFamily family = familyBuilder.build();
                return new Typeface.CustomFallbackBuilder(family).setStyle(findBestFontInFamily(family, style).getStyle()).build();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override // font.compat.TypefaceCompatBase
    public final Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
        try {
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override // font.compat.TypefaceCompatBase
    public final Typeface createFromStream(Context context, InputStream inputStream) {
        // Always throws instead of falling back to the base class's temp-file copy.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override // font.compat.TypefaceCompatBase
    public final FontInfo findBestFont(int style, FontInfo[] fonts) {
        // Always throws; style selection here happens in findBestFontInFamily after the family is
        // built.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
