package com.pelviza.base.ui.container;

import com.pelviza.base.ui.adapter.HolderBinding;

/**
 * What a BaseContainer section does for BaseMixAdapter: creates and binds its rows.
 */
public interface AdapterContainer extends HolderBinding {
}
