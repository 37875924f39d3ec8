package com.galravan.config_type

// Value range per beauty type id; other types fall back to Range(1f, 0f)
private val Beauty_Range_Map = mapOf(
    3002 to Range(1f, -1f),
    3004 to Range(1f, -1f),
    3005 to Range(1f, -1f),
    3008 to Range(1f, -1f),
    3009 to Range(1f, -1f),
    3010 to Range(1f, -1f),
    3011 to Range(1f, -1f),
    3012 to Range(1f, -1f),
    3013 to Range(1f, -1f),
    3014 to Range(1f, -1f),
    3016 to Range(1f, -1f),
    3017 to Range(1f, -1f)
)


/**
 * Listed ids give Range(1f, -1f); any other key, including unknown ones, gets Range(1f, 0f).
 */
fun getDataRange(key: Int) = Beauty_Range_Map[key] ?: Range(1f, 0f)
