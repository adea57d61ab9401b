/*
 * Callback pair that signals whether a configuration step succeeded or failed.
 */
package com.dratara.route.maps.directions.guide.admob

interface CallBackRemoteResponse {
    fun successfullyConfiguration()
    fun unSuccessfullyConfiguration()
}
