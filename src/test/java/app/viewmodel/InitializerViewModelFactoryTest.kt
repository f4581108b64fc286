/*
 * Checks that a factory built from viewModelFactory and initializer blocks does three things: it
 * creates a view model from the creation extras it receives, it serves a ViewModelProvider, and it
 * refuses a class it has no initializer for.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InitializerViewModelFactoryTest {
    class NameViewModel(val name: String) : ViewModel()
    class OtherViewModel : ViewModel()

    /**
     * This is an anonymous key object without its own equals, so an initializer finds only a value
     * stored under this exact instance.
     */
    private val nameKey = object : CreationExtras.Key<String> {}

    private val factory = viewModelFactory {
        // The !! throws when the extras lack the name, so each create call on this factory must
        // pass extras that hold it.
        initializer { NameViewModel(get(nameKey)!!) }
    } as InitializerViewModelFactory

    @Test
    fun createsTheViewModelFromTheExtras() {
        val extras = MutableCreationExtras().apply { this[nameKey] = "rock" }
        assertEquals("rock", factory.create(NameViewModel::class.java, extras).name)
    }

    @Test
    fun viewModelProviderGetsTheInitializersViewModel() {
        val provider = ViewModelProvider(ViewModelStore(), viewModelFactory { initializer { OtherViewModel() } })
        assertTrue(provider.get(OtherViewModel::class.java) is OtherViewModel)
    }

    @Test(expected = IllegalArgumentException::class)
    fun classWithoutInitializerIsRefused() {
        factory.create(OtherViewModel::class.java, MutableCreationExtras())
    }
}
