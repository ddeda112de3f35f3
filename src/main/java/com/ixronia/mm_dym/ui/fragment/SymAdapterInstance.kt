/*
 * Shared stateless factory: each call to the singleton instance builds a new, separate SymAdapter.
 */
package com.ixronia.mm_dym.ui.fragment

import kotlin.jvm.internal.Lambda

class SymAdapterInstance : Lambda<Homefragment.SymAdapter>(0), () -> Homefragment.SymAdapter {
    companion object {
        @JvmField
        val instance: SymAdapterInstance = SymAdapterInstance()
    }

    override fun invoke(): Homefragment.SymAdapter {
        return Homefragment.SymAdapter()
    }
}
