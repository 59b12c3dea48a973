/*
 * Wraps the Compressor library's compress call behind ImageCompressor. compressImage always
 * applies quality 80 and the requested format, and adds resolution and size limits only when their
 * arguments are given. copyToCache runs the same library call with only the quality constraint.
 */
package id.belvotra.image_utils.external

import android.content.Context
import android.graphics.Bitmap
import imaging.ImageCompressor
import id.belvotra.ui.base.BaseActivity
import java.io.File
import id.zelory.compressor.constraint.FormatConstraint
import id.zelory.compressor.constraint.QualityConstraint
import id.zelory.compressor.constraint.ResolutionConstraint
import id.zelory.compressor.constraint.SizeConstraint

class CompressImageImpl(context: Context) : ImageCompressor {
    override suspend fun compressImage(
        activity: BaseActivity<*>,
        imageFile: File,
        format: Bitmap.CompressFormat,
        width: Int?,
        height: Int?,
        maxSizeToReize: Long?
    ): File {
        // The activity, not the constructor's context, is passed as the Context for compression.
        return id.zelory.compressor.Compressor.compress(
            context = activity,
            imageFile
        ) {
            this.constraint(QualityConstraint(80))
            this.constraint(FormatConstraint(format))
            // Resolution is constrained only when both dimensions are given, so a single width or
            // height is ignored.
            if (width != null && height != null) {
                this.constraint(ResolutionConstraint(width, height))
            }
            if (maxSizeToReize != null) {
                // The size constraint lowers quality in steps of 10 for at most 10 attempts until
                // the file is within maxSizeToReize bytes.
                this.constraint(
                    SizeConstraint(
                        maxSizeToReize,
                        10,
                        10
                    )
                )
            }
        }
    }

    override suspend fun copyToCache(context: Context, imageFile: File): File {
        // No format, resolution or size constraint is added, so only quality 80 is applied.
        return id.zelory.compressor.Compressor.compress(context, imageFile) {
            this.constraint(QualityConstraint(80))
        }
    }
}
