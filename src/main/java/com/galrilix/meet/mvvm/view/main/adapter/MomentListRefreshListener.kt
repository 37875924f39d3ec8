package com.galrilix.meet.mvvm.view.main.adapter

/**
 * Marker interface with no members.
 */
interface MomentListRefreshListener
