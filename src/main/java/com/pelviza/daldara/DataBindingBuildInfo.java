/*
 * Empty class whose only job is to carry the BindingBuildInfo annotation for the data binding
 * library.
 */
package com.pelviza.daldara;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {

}
