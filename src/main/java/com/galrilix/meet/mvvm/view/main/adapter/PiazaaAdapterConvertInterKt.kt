/*
 * Supplies one shared RecyclerView view pool, created lazily on first access.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import androidx.recyclerview.widget.RecyclerView

val pool by lazy { RecyclerView.RecycledViewPool() }
