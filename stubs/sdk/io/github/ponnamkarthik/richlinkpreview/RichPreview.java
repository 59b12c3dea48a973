// Stand-in for rich-link-preview's RichPreview (io.github.ponnamkarthik), served only from JitPack
// and JCenter, neither reachable here. It reads the page at a URL with jsoup on a background thread
// and hands its title, description, image, site name and favicon to the listener on the main thread.
package io.github.ponnamkarthik.richlinkpreview;

import android.os.Handler;
import android.os.Looper;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class RichPreview {

    private final ResponseListener responseListener;

    public RichPreview(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    public void getPreview(final String url) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                MetaData metaData = read(url);
                mainHandler.post(() -> responseListener.onData(metaData));
            } catch (Exception e) {
                mainHandler.post(() -> responseListener.onError(e));
            }
        }).start();
    }

    private static MetaData read(String url) throws Exception {
        Document document = Jsoup.connect(url).timeout(30000).get();
        MetaData metaData = new MetaData();
        metaData.setUrl(url);
        metaData.setTitle(firstNonEmpty(meta(document, "og:title"), document.title()));
        metaData.setDescription(firstNonEmpty(meta(document, "og:description"), meta(document, "description")));
        metaData.setImageurl(absolute(document, meta(document, "og:image")));
        metaData.setSitename(meta(document, "og:site_name"));
        metaData.setMediatype(meta(document, "og:type"));
        Element icon = document.selectFirst("link[rel~=(?i)icon]");
        metaData.setFavicon(icon != null ? icon.absUrl("href") : "");
        return metaData;
    }

    private static String meta(Document document, String name) {
        Element element = document.selectFirst("meta[property=" + name + "], meta[name=" + name + "]");
        return element != null ? element.attr("content") : "";
    }

    private static String absolute(Document document, String link) {
        if (link.isEmpty() || link.startsWith("http")) {
            return link;
        }
        return document.location().replaceAll("/+$", "") + "/" + link.replaceAll("^/+", "");
    }

    private static String firstNonEmpty(String first, String second) {
        return first != null && !first.isEmpty() ? first : (second != null ? second : "");
    }
}
