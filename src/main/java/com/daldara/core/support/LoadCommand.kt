/*
 * Paging commands: fetch the next page, or clear and start over.
 */
package com.daldara.core.support

enum class LoadCommand {
    NextPage,
    Reload
}
