/*
 * Clears the loading flag before passing the save result on to the callback.
 */
package com.app.wrench.smartproject.dynamicForm

class SaveResultHandler(
    private val viewModel: DynamicFormViewModel,
    private val callback: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        viewModel._isLoading.value = false
        callback(result)
    }
}
