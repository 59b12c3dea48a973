package com.ixtefen.android.gallery;

import android.app.Activity;
import android.content.Intent;

import com.ixtefen.ruma.gallery.PickAlbumPictureActivity_;
import com.ixtefen.ruma.gallery.ViewAlbumActivity_;
import com.ixtefen.ruma.gallery.ViewPictureActivity_;

import java.util.ArrayList;

/**
 * The gallery's listeners, the images picked so far (one selection shared by the album and picture
 * screens) and the launchers that open the gallery screens.
 */
public final class AlbumCallbacks {

    /** Request code of the album list and of the single-image pick it leads to. */
    public static final int REQUEST_PICK = 1000;
    /** Request code of the picture screen opened from the album list. */
    public static final int REQUEST_PICTURES = 1001;

    /** Album screen modes (ViewAlbumActivity): what a click on an album opens. */
    public static final int MODE_PICKER = 1;
    public static final int MODE_SHARE = 2;
    public static final int MODE_EDITOR = 3;
    public static final int MODE_VIEWER = 4;

    public static final Selection selection = new Selection();

    private AlbumCallbacks() {
    }

    public interface OnAlbumClickListener {
        void onAlbumClick(AlbumInfo albumInfo);
    }

    public interface ImageClickListener {
        void onImageClick(AlbumInfo album, int position);

        void onCheckClick(ImageInfo image);

        void onImageLongClick(ImageInfo image);
    }

    public interface ImageSelector {
        boolean isSelected(ImageInfo image);

        /** Returns whether the image is selected afterwards (false when the limit is reached). */
        boolean select(ImageInfo image);

        void deselect(ImageInfo image);
    }

    /** The picked images, in the order picked; a limit of 0 or less means no limit. */
    public static class Selection implements ImageSelector {
        private final ArrayList<ImageInfo> selectedImages = new ArrayList<>();
        private int maxSelectCount;

        public void setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
        }

        public void clear() {
            selectedImages.clear();
        }

        public ArrayList<ImageInfo> getSelectedImages() {
            return selectedImages;
        }

        @Override
        public boolean isSelected(ImageInfo image) {
            return selectedImages.contains(image);
        }

        @Override
        public boolean select(ImageInfo image) {
            if (isSelected(image)) {
                return true;
            }
            if (maxSelectCount > 0 && selectedImages.size() >= maxSelectCount) {
                return false;
            }
            selectedImages.add(image);
            return true;
        }

        @Override
        public void deselect(ImageInfo image) {
            selectedImages.remove(image);
        }
    }

    /** Opens the album list; an edited image comes back under REQUEST_PICK, picked ones under REQUEST_PICTURES. */
    public static final class GalleryLauncher {

        private GalleryLauncher() {
        }

        /** One image, edited (cropped) and returned under PARAM_SELECTED_AVATAR. */
        public static void launch(Activity activity) {
            activity.startActivityForResult(new Intent(activity, ViewAlbumActivity_.class)
                    .putExtra("PARAM_MODE", MODE_EDITOR), REQUEST_PICK);
        }

        /** Up to maxSelectCount images; they are left in selection. */
        public static void launch(Activity activity, String pickIndicatorText, int maxSelectCount) {
            activity.startActivityForResult(new Intent(activity, ViewAlbumActivity_.class)
                    .putExtra("PARAM_MODE", MODE_PICKER)
                    .putExtra("PARAM_PICK_INDICATOR_TEXT", pickIndicatorText)
                    .putExtra("PARAM_MAX_SELECT_COUNT", maxSelectCount), REQUEST_PICTURES);
        }

        public static void openPicker(Activity activity, long albumId, String pickIndicatorText, int maxSelectCount) {
            activity.startActivityForResult(albumIntent(activity, albumId, MODE_PICKER)
                    .putExtra("PARAM_PICK_INDICATOR_TEXT", pickIndicatorText)
                    .putExtra("PARAM_MAX_SELECT_COUNT", maxSelectCount), REQUEST_PICTURES);
        }

        public static void openShare(Activity activity, long albumId) {
            activity.startActivityForResult(albumIntent(activity, albumId, MODE_PICKER)
                    .putExtra("PARAM_MAX_SELECT_COUNT", 1), REQUEST_PICTURES);
        }

        public static void openEditor(Activity activity, long albumId) {
            activity.startActivityForResult(albumIntent(activity, albumId, MODE_PICKER)
                    .putExtra("PARAM_MAX_SELECT_COUNT", 1), REQUEST_PICK);
        }

        public static void openViewer(Activity activity, long albumId) {
            activity.startActivity(albumIntent(activity, albumId, 0));
        }

        private static Intent albumIntent(Activity activity, long albumId, int mode) {
            AlbumInfo album = ImageLoader.getInstance(activity).getAlbum(albumId);
            return new Intent(activity, PickAlbumPictureActivity_.class)
                    .putExtra("PARAM_ALBUM_ID", albumId)
                    .putExtra("PARAM_TITLE", album != null ? album.getTitle() : null)
                    .putExtra("PARAM_MODE", mode);
        }
    }

    /** Shows the given images full screen, starting at index. */
    public static final class GalleryMultiLauncher {

        private GalleryMultiLauncher() {
        }

        public static void launch(Activity activity, ArrayList<ImageInfo> images, String title, int index) {
            activity.startActivity(new Intent(activity, ViewPictureActivity_.class)
                    .putParcelableArrayListExtra("PARAM_LIST", images)
                    .putExtra("PARAM_TITLE", title)
                    .putExtra("PARAM_INDEX", index));
        }
    }
}
