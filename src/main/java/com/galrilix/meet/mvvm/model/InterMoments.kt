/*
 * Declares no members; ImModel implements it without gaining any obligation.
 */
package com.galrilix.meet.mvvm.model

interface InterMoments {
}
