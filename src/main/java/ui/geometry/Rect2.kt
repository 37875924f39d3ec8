/*
 * Class with four constructor values that are not kept as properties.
 */
package ui.geometry

class Rect2(x: Int, y: Int, width: Int, height: Int)
