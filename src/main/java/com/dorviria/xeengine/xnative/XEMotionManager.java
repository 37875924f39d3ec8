/*
 * Supplies motion data from the gyroscope, accelerometer and magnetic sensors. open() registers
 * one shared listener for all three at game rate. Each event updates the stored accelerometer or
 * magnetic reading and then recomputes the rotation matrix and orientation angles. The two getters
 * copy the latest values under a lock into reusable output arrays, and close() unregisters the
 * listener.
 */
package com.dorviria.xeengine.xnative;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.Keep;

import com.dorviria.xeengine.XEnginePreferences;

@Keep
public final class XEMotionManager {
    /**
     * Latest raw accelerometer reading, written by the listener and copied out by
     * getAcceleration().
     */
    private final float[] mAccValues = new float[3];
    private final float[] mMagValues = new float[3];
    /**
     * 3x3 rotation matrix rebuilt from the accelerometer and magnetic readings on every sensor
     * event.
     */
    private final float[] mRMatrix = new float[9];
    /**
     * Reused output buffer: each getAcceleration() call overwrites and returns this same array, so
     * a caller holding it sees later values.
     */
    private final float[] mAccValuesRet = new float[3];

    /**
     * Receives azimuth, pitch and roll in radians from SensorManager.getOrientation, not gyroscope
     * rotation rates.
     */
    private final float[] rotationRateArr = new float[3];
    private final float[] rotationRateArrRet = new float[3];

    private SensorManager mSensorManager;
    private Sensor mGyroSensor;
    private Sensor mAccSensor;
    private Sensor mMagSensor;

    @Keep
    public XEMotionManager() {
    }

    @Keep
    public void close() {
        // The null check makes repeated close() calls harmless, and clearing the manager lets a
        // later open() register again.
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mListener);
            mSensorManager = null;
        }
    }

    @Keep
    public float[] getAcceleration() {
        synchronized (this) {
            mAccValuesRet[0] = mAccValues[0];
            mAccValuesRet[1] = mAccValues[1];
            mAccValuesRet[2] = mAccValues[2];
            return mAccValuesRet;
        }
    }

    @Keep
    public float[] getDeviceMotion() {
        synchronized (this) {
            rotationRateArrRet[0] = rotationRateArr[0];
            rotationRateArrRet[1] = rotationRateArr[1];
            rotationRateArrRet[2] = rotationRateArr[2];
            return rotationRateArrRet;
        }
    }

    @Keep
    public void open() {
        // Listeners are registered only once, however often open() is called before close().
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) XEnginePreferences.getContext().getSystemService(Context.SENSOR_SERVICE);
            mGyroSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            mAccSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mMagSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

            // 注册陀螺仪、加速度计和磁场传感器监听器
            mSensorManager.registerListener(mListener, mGyroSensor, SensorManager.SENSOR_DELAY_GAME);
            mSensorManager.registerListener(mListener, mAccSensor, SensorManager.SENSOR_DELAY_GAME);
            mSensorManager.registerListener(mListener, mMagSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    private final SensorEventListener mListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Gyroscope events store nothing in the switch but still trigger the recomputation
            // below.
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    System.arraycopy(event.values, 0, mAccValues, 0, mAccValues.length);
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    System.arraycopy(event.values, 0, mMagValues, 0, mMagValues.length);
                    break;
            }

            // The boolean result of getRotationMatrix is ignored, so orientation is computed even
            // when the readings did not yield a usable matrix.
            SensorManager.getRotationMatrix(mRMatrix, null, mAccValues, mMagValues);
            synchronized (this) {
                SensorManager.getOrientation(mRMatrix, rotationRateArr);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
}
