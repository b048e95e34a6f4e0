/*
 * Holds the agreement version, read from the agreement_version JSON key and defaulting to 0.
 */
package com.comm.ui.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AgreementVersionBean(@SerializedName("agreement_version") var agreementVersion: Long = 0) : Serializable
