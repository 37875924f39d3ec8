/*
 * Gesture trigger flags occupying bits 0 through 12, so FEATURE_TRIGGER_OK, for example, is 1024;
 * FeatureChecker.supportGestureMap maps lowercase gesture names to them.
 */
package com.mm.beauty.core

enum class TriggerFeature constructor(val value: Int) {
     FEATURE_TRIGGER_HEART(1 shl 0),
     FEATURE_TRIGGER_FINGERHEART(1 shl 1),
     FEATURE_TRIGGER_FIVE(1 shl 2),
     FEATURE_TRIGGER_YEAH(1 shl 3),
     FEATURE_TRIGGER_ONE(1 shl 4),
     FEATURE_TRIGGER_BAOQUAN(1 shl 5),
     FEATURE_TRIGGER_BAINIAN(1 shl 6),
     FEATURE_TRIGGER_EIGHT(1 shl 7),
     FEATURE_TRIGGER_ZAN(1 shl 8),
     FEATURE_TRIGGER_FIST(1 shl 9),
     FEATURE_TRIGGER_OK(1 shl 10),
     FEATURE_TRIGGER_CALL(1 shl 11),
     FEATURE_TRIGGER_ROCK(1 shl 12)
}
