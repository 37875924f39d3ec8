/*
 * Value bounds; the constructor takes max first, then min.
 */
package com.galravan.config_type

class Range(val max: Float, val min: Float)
