/*
 * Declares a package-private final class with no members at all.
 */
package com.dorviria.mcamera.cv;

final class CvUtils {
}
