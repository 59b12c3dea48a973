package gl.shader

import android.opengl.GLES20.glCompileShader
import android.opengl.GLES20.glCreateShader
import android.opengl.GLES20.glDeleteShader
import android.opengl.GLES20.glGetShaderInfoLog
import android.opengl.GLES20.glGetShaderiv
import android.opengl.GLES20.glShaderSource
import gl.constants.GlConstants
import gl.util.GlUtil

class Shader(
    type: Int,
    source: String
) {
    /** Shader handle. */
    val shaderId: Int

    /**
     * Creates a new shader.
     *
     * @param type type of the shader; this is usually GL_VERTEX_SHADER or GL_FRAGMENT_SHADER.
     * @param source the source of the shader; GLSL ES shader language.
     */
    init {
        val handle =glCreateShader(type)
    GlUtil.checkGlError("glCreateShader type=$type")
        glShaderSource(handle, source)
    glCompileShader(handle)

    // glGetShaderiv writes its result into this array at index 0.
    val compiled = IntArray(1)
    glGetShaderiv(handle, GlConstants.COMPILE_STATUS, compiled, 0)

    if (compiled[0] == 0) {
        // Build the message before glDeleteShader, which frees the handle and its info log.
        val msg = "Could not compile shader $type: '${glGetShaderInfoLog(handle)}' source: $source"
        glDeleteShader(handle)
        throw RuntimeException(msg)
    }

    // Only reached after a successful compile, so every Shader holds a compiled handle.
    shaderId = handle

    }

}
