/*
 * Empty ViewModel that declares no fields or methods of its own.
 */
package app.shared.viewmodel;

import androidx.lifecycle.ViewModel;

public final class SharedViewModel extends ViewModel 
{
}
