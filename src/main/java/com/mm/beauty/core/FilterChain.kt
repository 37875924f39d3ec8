/*
 * Wires three filters into a fixed chain once per FilterChain instance and exposes each stage
 * through a getter, so callers can attach to the input, the root group or the end.
 */
package com.mm.beauty.core

import filter.ModuleRootGroupFilter
import filter.ModulesEndFilter
import inputfilter.HeaderTextureInputFilter
import project.android.imageprocessing.filter.PassThroughFilter

class FilterChain {
    private val rootGroupLazy = lazy {
        // The root group starts with one PassThroughFilter as its only member.
        ModuleRootGroupFilter(listOf(PassThroughFilter()))
    }
    private val headerTextureInputFilterLazy = lazy {
        HeaderTextureInputFilter()
    }
    private val modulesEndFilterLazy = lazy { ModulesEndFilter() }

    init {
        // headerTextureInputFilter >> rootGroup >> modulesEndFilter
        headerTextureInputFilter.addTarget(rootGroup)
        rootGroup.addTarget(modulesEndFilter)
    }

    val modulesEndFilter: ModulesEndFilter
        get() = modulesEndFilterLazy.value
    val rootGroup: ModuleRootGroupFilter
        get() = rootGroupLazy.value
    val headerTextureInputFilter: HeaderTextureInputFilter
        get() = headerTextureInputFilterLazy.value
}
