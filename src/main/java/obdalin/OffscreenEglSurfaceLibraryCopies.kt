/*
 * Captures the current contents of an offscreen EGL surface as a compressed image. saveFrame
 * requires this surface to be current, reads its RGBA pixels into a direct buffer, copies them
 * into an ARGB_8888 bitmap and compresses that into the given stream.
 */
package obdalin

import android.graphics.Bitmap
import android.opengl.GLES20
import actions.EglCore
import actions.GlUtil
import egl.EglConstants
import egl.EglSurfaceHandle
import surface.EglSurfaceBase
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

abstract class OffscreenEglSurface(eglCore: EglCore, eglSurface: EglSurfaceHandle) :
    EglSurfaceBase<EglCore, EglSurfaceHandle>(eglCore, eglSurface) {

    companion object {
        private val TAG = EglSurfaceHandle::class.java.simpleName
    }

    fun saveFrame(stream: ByteArrayOutputStream, format: Bitmap.CompressFormat) {
        // glReadPixels reads from whatever surface is current, so reading any other surface is
        // refused up front.
        if (!eglCore.isCurrent(eglSurface)) {
            throw RuntimeException("Expected EGL context/surface is not current")
        }

        // A negative stored size means the size is unknown, so it is queried from EGL instead.
        val width = if (surfaceWidth >= 0) surfaceWidth else eglCore.querySurface(
            eglSurface,
            EglConstants.EGL_WIDTH
        )
        val height = if (surfaceHeight >= 0) surfaceHeight else eglCore.querySurface(
            eglSurface,
            EglConstants.EGL_HEIGHT
        )

        // Four bytes per pixel, so a 640 by 480 surface needs 1,228,800 bytes.
        val buffer = ByteBuffer.allocateDirect(width * height * 4)
        buffer.order(ByteOrder.LITTLE_ENDIAN)

        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)
        GlUtil.checkGlError("glReadPixels")
        // Resets the position to zero so copyPixelsFromBuffer starts at the first pixel.
        buffer.rewind()

        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
            bitmap.copyPixelsFromBuffer(buffer)
            // Quality 90 applies to lossy formats; PNG ignores it.
            bitmap.compress(format, 90, stream)
            // Frees the bitmap's pixels right after compression, since the bitmap is never used
            // again.
            bitmap.recycle()
        }
    }
}
