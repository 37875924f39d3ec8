/*
 * Pass-through FrameFilter for 2D textures. The vertex shader applies uMatrix to each position and
 * forwards the texture coordinate, and the fragment shader samples uTexture there. init simply
 * calls create.
 */
package filter;

import android.opengl.GLES20;

public class TextureFilter extends FrameFilter {
    public void init() {
        create();
    }

    @Override
    protected String vertexShader() {
        return "attribute vec4 aPosition;attribute vec2 aCoord;varying vec2 vCoord;uniform mat4 uMatrix;"
                + "void main(){gl_Position=uMatrix*aPosition;vCoord=aCoord;}";
    }

    @Override
    protected String fragmentShader() {
        return "precision mediump float;varying vec2 vCoord;uniform sampler2D uTexture;"
                + "void main(){gl_FragColor=texture2D(uTexture,vCoord);}";
    }

    @Override
    protected int textureTarget() {
        return GLES20.GL_TEXTURE_2D;
    }
}
