/*
 * Wraps a one-key preset id for the panel's hooks.
 */
package com.galravan.config_type

class OneKeyBeautyType(var id: Int = 0)
