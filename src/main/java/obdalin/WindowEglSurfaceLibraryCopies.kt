/*
 * Creates an EGL window surface over a SurfaceTexture and hands its handle to the offscreen
 * surface base class, so the inherited members work on it; release() destroys the surface and
 * leaves the object without one.
 */
package obdalin

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import actions.EglCore
import actions.GlUtil
import egl.EglConstants
import egl.EglSurfaceHandle

@Suppress("MemberVisibilityCanBePrivate")
class WindowEglSurface(eglCore: EglCore, surfaceTexture: SurfaceTexture) :
    OffscreenEglSurface(eglCore, createWindowSurface(eglCore, surfaceTexture)) {

    fun release() {
        // The surface is destroyed while eglSurface still holds it, and only then is the handle
        // cleared.
        eglCore.destroySurface(eglSurface)

        // -1 marks the size unknown, matching the >= 0 checks in saveFrame.
        eglSurface = EglConstants.EGL_NO_SURFACE
        surfaceHeight = -1
        surfaceWidth = -1
    }

    companion object {
        /**
         * This runs from the constructor's argument, so the surface exists before the superclass
         * receives it.
         */
        private fun createWindowSurface(
            eglCore: EglCore,
            surfaceTexture: SurfaceTexture,
        ): EglSurfaceHandle {
            // Only the EGL_NONE terminator, so no extra surface attributes are requested.
            val surfaceAttributes = intArrayOf(
                EglConstants.EGL_NONE
            )
            // config!! throws if EglCore has no config yet.
            val rawSurface = EGL14.eglCreateWindowSurface(
                eglCore.display.eglDisplay,
                eglCore.config!!.eglConfig,
                surfaceTexture,
                surfaceAttributes,
                0
            )
            val eglSurface = EglSurfaceHandle(rawSurface)
            GlUtil.checkEglError("eglCreateWindowSurface")

            // A null or EGL_NO_SURFACE result throws here rather than passing an unusable handle
            // to the superclass.
            if (rawSurface == null || rawSurface == EGL14.EGL_NO_SURFACE) {
                throw RuntimeException("surface was null")
            }

            return eglSurface
        }
    }
}
