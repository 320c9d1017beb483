/*
 * Declares a ViewModel subclass that holds no state and adds no behaviour.
 */
package com.ellario.app_circle.viewModel

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel() {
}
