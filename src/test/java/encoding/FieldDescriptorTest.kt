/*
 * Checks that a descriptor built earlier stays unchanged when its builder gains a property later.
 * The first build still equals of("title"), while a new build differs and carries the Deprecated
 * message.
 */
package encoding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class FieldDescriptorTest {
    @Test
    fun builtDescriptorKeepsItsPropertiesAfterTheBuilderChanges() {
        val builder = FieldDescriptor.builder("title")
        val plain = builder.build()
        builder.addProperty(Deprecated("old"))

        assertEquals(FieldDescriptor.of("title"), plain)
        assertNotEquals(plain, builder.build())
        assertEquals("old", builder.build().getProperty(Deprecated::class.java)!!.message)
    }
}
