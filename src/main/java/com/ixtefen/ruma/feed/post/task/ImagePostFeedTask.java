package com.ixtefen.ruma.feed.post.task;

import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * An image post (feed type 102): the text and the images in the order given, read from their
 * content or file URIs when the task runs.
 */
public class ImagePostFeedTask extends BasePostFeedTask {

    private final List<Uri> images;

    public ImagePostFeedTask(long groupId, String content, List<Uri> images) {
        super(groupId, 102, content);
        this.images = new ArrayList<>(images);
    }

    @Override
    protected void prepare() throws Exception {
        request.images = new ArrayList<>();
        for (Uri image : images) {
            try (InputStream input = getContext().getContentResolver().openInputStream(image)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) > 0) {
                    bytes.write(buffer, 0, read);
                }
                request.images.add(Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
            }
        }
    }
}
