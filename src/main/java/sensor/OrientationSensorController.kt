/*
 * Turns rotation-vector sensor events into a roll angle in degrees, written into the current
 * gyroData. The constructor looks up the sensor service and its default rotation-vector sensor and
 * starts a dedicated HandlerThread. stop unregisters the listener, quits that thread's looper,
 * drops the handler and clears registered.
 */
package sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.HandlerThread

class OrientationSensorController(context: Context) {
    var sensorManager: SensorManager? = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    var sensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    var gyroData: GyroData? = null
    var registered = false
    /**
     * Started once at construction. After stop quits its looper, the handler is null and is not
     * recreated.
     */
    var handler: Handler? = HandlerThread("OrientationSensor").let {
        it.start()
        Handler(it.looper)
    }
    var listener: SensorEventListener? = object : SensorEventListener {
        // Buffers reused on every event: a 3x3 rotation matrix, then azimuth, pitch and roll in
        // radians.
        private val matrix = FloatArray(9)
        private val angles = FloatArray(3)

        override fun onSensorChanged(event: SensorEvent) {
            SensorManager.getRotationMatrixFromVector(matrix, event.values)
            SensorManager.getOrientation(matrix, angles)
            // Index 2 of getOrientation's output is roll, so π/2 radians is stored as 90. Nothing
            // is stored while gyroData is null.
            gyroData?.roll = Math.toDegrees(angles[2].toDouble()).toFloat()
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    fun stop() {
        val manager = sensorManager
        val l = listener
        if (manager != null && l != null) {
            manager.unregisterListener(l)
        }
        handler?.looper?.quitSafely()
        handler = null
        registered = false
    }
}
