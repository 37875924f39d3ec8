/*
 * Compiles a vertex and a fragment GLSL source into a linked GLES 2.0 program, returning its id or
 * -1 after logging the info log. One method runs compile, compile, then link, and deletes every
 * shader or program object it created on each failure path. It needs a current GL context on the
 * calling thread.
 */
package com.galravan.beautyutils

import android.opengl.GLES20
import android.text.TextUtils
import android.util.Log

object GlesShaderHelper {

    /**
     * Compiles both shaders and links them into a program.
     * Returns the program id, or -1 on any failure.
     */
    fun createProgram(
        vertexShader: String,
        fragmentShader: String
    ): Int {
        // Empty or null sources are rejected before any GL object exists, so there is nothing to
        // free.
        if (TextUtils.isEmpty(vertexShader) || TextUtils.isEmpty(fragmentShader)) {
            Log.v("GLESHelper", "vertex/fragment shader source is empty")
            return -1
        }
        val vShaderId = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER)
        GLES20.glShaderSource(vShaderId, vertexShader)
        GLES20.glCompileShader(vShaderId)
        // ret[0] is reused for both compile checks and the link check, where zero means failure.
        val ret = IntArray(1)
        GLES20.glGetShaderiv(vShaderId, GLES20.GL_COMPILE_STATUS, ret, 0)
        if (ret[0] == 0) {
            Log.v("GLESHelper", "vertex complile error:" + GLES20.glGetShaderInfoLog(vShaderId))
            GLES20.glDeleteShader(vShaderId)
            return -1
        }

        val fShaderId = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER)
        GLES20.glShaderSource(fShaderId, fragmentShader)
        GLES20.glCompileShader(fShaderId)
        GLES20.glGetShaderiv(fShaderId, GLES20.GL_COMPILE_STATUS, ret, 0)
        if (ret[0] == 0) {
            Log.v("GLESHelper", "fragment complie error:" + GLES20.glGetShaderInfoLog(fShaderId))
            // The vertex shader already compiled, so it is freed here too so that it does not
            // leak.
            GLES20.glDeleteShader(vShaderId)
            GLES20.glDeleteShader(fShaderId)
            return -1
        }

        val pId = GLES20.glCreateProgram()
        GLES20.glAttachShader(pId, vShaderId)
        GLES20.glAttachShader(pId, fShaderId)
        GLES20.glLinkProgram(pId)
        GLES20.glGetProgramiv(pId, GLES20.GL_LINK_STATUS, ret, 0)
        if (ret[0] == 0) {
            Log.v("GLESHelper", "program link error:" + GLES20.glGetProgramInfoLog(pId))
            GLES20.glDeleteShader(vShaderId)
            GLES20.glDeleteShader(fShaderId)
            GLES20.glDeleteProgram(pId)
            return -1
        }
        // The shaders are still attached, so GL only flags them for deletion and frees them along
        // with the program.
        GLES20.glDeleteShader(vShaderId)
        GLES20.glDeleteShader(fShaderId)
        return pId
    }

}
