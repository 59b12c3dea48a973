package com.ixtefen.ruma.qrcode;

import android.net.Uri;

import java.util.List;

/**
 * Reads the id out of a scanned Ruma link: a profile link (path /qr/u/&lt;id&gt;, as the user's own
 * QR code holds) or a group link on the code host (id in the "id" parameter or the last path
 * segment). 0 when the link holds no positive number.
 */
public final class QrCodeParser {

    private QrCodeParser() {
    }

    public static long parsePathId(Uri uri) {
        return toId(uri.getLastPathSegment());
    }

    public static long parseHostId(Uri uri) {
        String id = uri.isHierarchical() ? uri.getQueryParameter("id") : null;
        if (id == null) {
            List<String> segments = uri.getPathSegments();
            id = segments.isEmpty() ? null : segments.get(segments.size() - 1);
        }
        return toId(id);
    }

    private static long toId(String text) {
        if (text == null) {
            return 0;
        }
        try {
            long id = Long.parseLong(text.trim());
            return id > 0 ? id : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
