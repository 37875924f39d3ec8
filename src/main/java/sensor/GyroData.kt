/*
 * Holds a roll value in a volatile float, so a write on one thread is seen by readers on others.
 */
package sensor

class GyroData {
    @Volatile
    var roll = 0f
}
