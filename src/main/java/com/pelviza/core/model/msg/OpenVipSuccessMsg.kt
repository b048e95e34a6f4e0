/*
 * Empty class with no properties; an instance carries meaning only through its type.
 */
package com.pelviza.core.model.msg

class OpenVipSuccessMsg()
