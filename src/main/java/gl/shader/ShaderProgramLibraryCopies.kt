package gl.shader

/**
 * Holds a rendering mode together with the shaders that make up a GL program.
 */
open class ShaderProgram(
    val mMode: Int,
    /** The vertex/fragment shaders. */
    vararg val shaders: Shader
) {

    var linked:Boolean=false

    /**
     * Always false: not a constructor parameter and not open for overriding.
     */
    val transparent: Boolean = false

}
