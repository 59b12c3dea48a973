/*
 * Single hook that receives a GallerySliderActivity instance through attach.
 */
package app.gallery3;

import id.belvotra.social2.presentation.galleryslider.GallerySliderActivity;

public interface GallerySliderAttacher {

    void attach(GallerySliderActivity activity);

}
