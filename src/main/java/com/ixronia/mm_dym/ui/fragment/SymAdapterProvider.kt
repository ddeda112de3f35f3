/*
 * Supplies a new Homefragment.SymAdapter on every call through one shared instance.
 */
package com.ixronia.mm_dym.ui.fragment

internal class SymAdapterProvider:() -> Homefragment.SymAdapter{
    companion object{
        /**
         * Only the provider is shared; each invoke() builds a separate adapter.
         */
        val instance:SymAdapterProvider = SymAdapterProvider()
    }

    override fun invoke(): Homefragment.SymAdapter {
        return Homefragment.SymAdapter()
    }

}
