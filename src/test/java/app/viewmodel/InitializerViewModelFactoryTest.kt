package app.viewmodel

import androidx.lifecycle.ViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

class InitializerViewModelFactoryTest {
    class NameViewModel(val name: String) : ViewModel()
    class OtherViewModel : ViewModel()

    private val nameKey = object : CreationExtras.Key<String> {}

    private val factory = viewModelFactory {
        initializer { NameViewModel(get(nameKey)!!) }
    } as InitializerViewModelFactory

    @Test
    fun createsTheViewModelFromTheExtras() {
        val extras = MutableCreationExtras().apply { this[nameKey] = "rock" }
        assertEquals("rock", factory.create(NameViewModel::class.java, extras).name)
    }

    @Test(expected = IllegalArgumentException::class)
    fun classWithoutInitializerIsRefused() {
        factory.create(OtherViewModel::class.java, MutableCreationExtras())
    }
}
