package id.belvotra.image_utils.external

import android.content.Context
import android.graphics.Bitmap
import imaging.ImageCompressor
import id.belvotra.ui.base.BaseActivity
import java.io.File
import w80.FormatConstraint
import w80.QualityConstraint
import w80.ResolutionConstraint
import w80.SizeConstraint

class CompressImageImpl(context: Context) : ImageCompressor {
    override suspend fun compressImage(
        activity: BaseActivity,
        imageFile: File,
        format: Bitmap.CompressFormat,
        width: Int?,
        height: Int?,
        maxSizeToReize: Long?
    ): File {
        return id.zelory.compressor.compress(
            context = activity,
            imageFile
        ) {
            // Quality 80 and the requested format always apply. Resolution needs both width and
            // height, and the size step runs only when maxSizeToReize is given.
            this.processors.add(QualityConstraint(80))
            this.processors.add(FormatConstraint(format))
            if (width != null && height != null) {
                this.processors.add(ResolutionConstraint(width, height))
            }
            if (maxSizeToReize != null) {
                this.processors.add(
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
        // Only the quality step is added; no format, resolution or size constraint applies.
        return id.zelory.compressor.compress(context, imageFile) {
            this.processors.add(QualityConstraint(80))
        }
    }
}
