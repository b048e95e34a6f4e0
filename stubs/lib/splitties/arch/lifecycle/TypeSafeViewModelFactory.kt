/*
 * Stand-in for splitties-arch-lifecycle (not served on Maven Central): a ViewModelProvider.Factory
 * that makes its view model with the lambda it is given.
 */
package splitties.arch.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TypeSafeViewModelFactory<VM : ViewModel>(private val factory: () -> VM) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = factory()
        require(modelClass.isInstance(viewModel)) { "${viewModel.javaClass} is not a $modelClass" }
        return modelClass.cast(viewModel)!!
    }
}
