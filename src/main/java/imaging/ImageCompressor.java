/*
 * Coroutine-style image contract: compress a file for an activity into a Bitmap.CompressFormat
 * within boxed width, height and byte limits, or copy a file using a Context.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;

import id.belvotra.ui.base.BaseActivity;

import java.io.File;

import kotlin.coroutines.Continuation;

public abstract interface ImageCompressor 
{
	public abstract Object compressImage(BaseActivity activity, File file, Bitmap.CompressFormat format, Integer maxWidth, Integer maxHeight, Long maxSizeBytes, Continuation continuation);
	
	public abstract Object copyToCache(Context context, File file, Continuation continuation);
}
