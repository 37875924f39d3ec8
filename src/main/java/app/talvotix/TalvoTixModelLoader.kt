/*
 * Answers TalvoTixHandler's three model-load callbacks by reading files from the paths given at
 * construction. The remaining callbacks do nothing, and feature assembly returns an empty array.
 */
package app.talvotix

import com.galravan.mdlog.MDLog
import com.dorviria.mcamera.util.TalvoTixHandler
import java.io.File
import java.io.FileInputStream

class TalvoTixModelLoader(
    @JvmField val talvoTixModelPath: String,
    @JvmField val fdModelPath: String,
    @JvmField val faModelPath: String
) :
    TalvoTixHandler {

    /**
     * readFileBytes yields null for a missing file, so the !! throws NullPointerException here;
     * the two loaders below behave the same way.
     */
    override fun onLoadTalvoTixModel(): ByteArray {
        return readFileBytes(File(talvoTixModelPath))!!
    }

    override fun onLoadFdModel(): ByteArray {
        return readFileBytes(File(fdModelPath))!!
    }

    override fun onLoadFaModel(): ByteArray {
        return readFileBytes(File(faModelPath))!!
    }

    override fun onStartTalvoTixModel() {
    }

    override fun onTalvoTixStatusChanged(status: Boolean, talvoTix: TalvoTixHandler.TalvoTixAnim) {
    }

    override fun onSaveFadeRigFeature(data: ByteArray) {
    }

    override fun onFaceDetect(faceCount: Int) {
    }

    override fun onAssembleTalvoTixFeature(): ByteArray {
        return byteArrayOf()
    }

    override fun onStopTalvoTixModel() {
    }

    /**
     * Returns null for a null or missing file. Otherwise it sizes the buffer from available() and
     * reads once. After an error it logs, then returns the buffer as filled so far, or null if the
     * error came before the buffer was allocated.
     */
    fun readFileBytes(file: File?) : ByteArray?{
        var ins: FileInputStream? = null
        var bytes: ByteArray? = null
        file?.let {
            if (!file.exists()) return null
            try {
                ins = FileInputStream(file)
                bytes = ByteArray(ins!!.available())
                ins!!.read(bytes)
            } catch (e: Throwable) {
                MDLog.printErrStackTrace("beauty-render", e)
            }finally {
                try {
                    ins?.close()
                } catch (e: Exception) {
                }
            }
        }
        return bytes
    }
}
