// Stand-in for rich-link-preview's ResponseListener (io.github.ponnamkarthik), served only from
// JitPack and JCenter, neither reachable here: what RichPreview reports when a page is read.
package io.github.ponnamkarthik.richlinkpreview;

public interface ResponseListener {
    void onData(MetaData metaData);

    void onError(Exception e);
}
