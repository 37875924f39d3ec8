/*
 * Detects phone shakes from the accelerometer, vibrates when permitted and notifies a listener.
 * Building the object registers it at once through start(). Samples closer than 50 ms apart are
 * skipped. Each kept sample is compared with the previous one to give a speed, and fast samples
 * add up time until a shake fires. stop() unregisters the listener.
 */
package com.evtevex.utils.uplog

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Vibrator
import com.evtevex.utils.util.PermissionUtil
import kotlin.math.sqrt

class SensorManagerHelper(private val context: Context) : SensorEventListener {
    // 传感器管理器
    private var sensorManager: SensorManager? = null
    // 震动
    private var mVibrator: Vibrator? = null
    // 创建一个加速度传感器对象
    private var sensor: Sensor? = null
    // 重力感应监听器
    private var onShakeListener: OnShakeListener? = null

    interface OnShakeListener {
        fun onShake()
    }

    /**
     * start() runs during construction, so sensor callbacks may begin before setOnShakeListener is
     * called.
     */
    init {
        start()
    }

    // 上次检测时间
    private var lastUpdateTime: Long = 0
    // 累计摇晃时间
    private var totalShakeTime: Long = 0
    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var lastZ: Float = 0f

    // 当传感器的值发生变化时回调
    override fun onSensorChanged(event: SensorEvent) {

        val currentUpdateTime = System.currentTimeMillis()
        // 时间间隔
        val timeInterval = currentUpdateTime - lastUpdateTime
        // 判断是否达到了检测时间间隔
        if (timeInterval < 50)
            // The first sample sees lastUpdateTime 0, so the interval is the whole current epoch
            // time and the computed speed is close to zero.
            return
        // 现在的时间变成last时间
        lastUpdateTime = currentUpdateTime
        // 获得x,y,z坐标
        val x = event.values[SensorManager.DATA_X]
        val y = event.values[SensorManager.DATA_Y]
        val z = event.values[SensorManager.DATA_Z]
        // 获得x,y,z的变化值
        val deltaX = x - lastX
        val deltaY = y - lastY
        val deltaZ = z - lastZ
        // 将现在的坐标变成last坐标
        lastX = x
        lastY = y
        lastZ = z

        // Change magnitude divided by elapsed ms, scaled by 10000. For example, deltas of 3, 4, 0
        // over 50 ms give 5 / 50 × 10000 = 1000, below the threshold. A magnitude of 20 over 50 ms
        // reaches 4000.
        var speed = sqrt((deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ).toDouble()) / timeInterval * 10000
        // 速度阈值，当摇晃速度达到这值后产生作用
        if (speed >= 4000) {
            // Slow samples do not reset the total, so fast samples add up across pauses. With 50
            // ms samples, the ninth fast one brings the total to 450 and fires.
            totalShakeTime += timeInterval
            if(totalShakeTime>400){
                if(PermissionUtil.checkPermission(context,android.Manifest.permission.VIBRATE)){
                    mVibrator?.vibrate(500)
                }
                // A listener must be set before the first shake fires, or this throws.
                onShakeListener!!.onShake()
                totalShakeTime  = 0
            }
        }
    }

    fun setOnShakeListener(onShakeListener: OnShakeListener?) {
        this.onShakeListener = onShakeListener
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    /**
     * 手机摇晃监听开始
     */
    fun start() {
        // 获得传感器管理器
        sensorManager =
            context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mVibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (sensorManager != null) {
            // 获得加速度传感器
            sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }
        if (sensor != null) {
            // 注册加速度传感器
            sensorManager!!.registerListener(
                this,
                sensor,
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    /**
     * 手机摇晃监听停止
     */
    fun stop() {
        sensorManager!!.unregisterListener(this)
    }

}
