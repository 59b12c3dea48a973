/*
 * Applies the drawable cross-fade to Bitmap resources, which the superclass wraps in a
 * BitmapDrawable first.
 */
package image.transition;

import android.graphics.Bitmap;

public final class BitmapCrossFadeFactory
    extends BitmapTransitionFactory<Bitmap>
{


  public BitmapCrossFadeFactory(DrawableCrossFadeFactory resourceTransitionFactory) {
    super(resourceTransitionFactory);
  }
}
