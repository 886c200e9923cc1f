/*
 * Reads the app's resource files to find the names it defines for each resource type, and reads
 * each holder class's static int constants by reflection. For every holder name the app defines,
 * it asserts that the holder's number equals R's. Types for which the app defines nothing are
 * skipped. The test fails if no name was compared at all.
 */
package com.bratetra.android.common

import com.bratetra.android.app.user.R
import java.io.File
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The id holders keep the numbers of R under other names; res/values/public.xml pins them. Every
 * holder name that the app's own resources define must have the same number in R.
 */
class ResourceIdsTest {

    /**
     * A relative path, resolved against the JVM's working directory; if it is not found, every
     * type looks empty and the final assertion fails.
     */
    private val res = File("src/main/res")

    /**
     * Takes the files of every directory whose name starts with the prefix, so qualified folders
     * such as layout-land count as well; a missing directory gives an empty list.
     */
    private fun files(dirPrefix: String) =
        res.listFiles { f -> f.isDirectory && f.name.startsWith(dirPrefix) }.orEmpty().flatMap { it.listFiles().orEmpty().toList() }

    private fun namesIn(dirPrefix: String, pattern: String) =
        files(dirPrefix).flatMap { Regex(pattern).findAll(it.readText()).map { m -> m.groupValues[1] }.toList() }.toSet()

    /**
     * Ids come from @+id declarations in layouts and menus and from id items in values, and bools
     * from bool elements. Any other type is named by its file names without the extension, so
     * drawable/logo.xml gives logo.
     */
    private fun definedByApp(type: String): Set<String> = when (type) {
        "id" -> namesIn("layout", "@\\+id/(\\w+)") + namesIn("menu", "@\\+id/(\\w+)") +
            namesIn("values", "<item name=\"(\\w+)\" type=\"id\"")
        "bool" -> namesIn("values", "<bool name=\"(\\w+)\"")
        else -> files(type).map { it.name.substringBefore('.') }.toSet()
    }

    /**
     * Only static int fields count; getInt(null) reads a static value without an instance.
     */
    private fun constants(holder: Class<*>) = holder.declaredFields
        .filter { Modifier.isStatic(it.modifiers) && it.type == Int::class.javaPrimitiveType }
        .associate { it.name to it.getInt(null) }

    @Test
    fun pinnedNamesKeepTheirNumbersInR() {
        val holders = mapOf(
            "id" to listOf(ViewIds::class.java, com.bratetra.android.app.user.ViewIds::class.java,
                com.bratetra.android.app.sessionchronometer.ViewIds::class.java),
            "drawable" to listOf(DrawableIds::class.java, ui.drawable.DrawableIds::class.java),
            "raw" to listOf(ResourceIds::class.java),
            "bool" to listOf(CommonResourceIds::class.java)
        )
        var checked = 0
        for ((type, classes) in holders) {
            val defined = definedByApp(type)
            if (defined.isEmpty()) continue
            // Loads R's nested class for the type, such as R$id, and reads its constants the same
            // way.
            val r = constants(Class.forName("${R::class.java.name}\$$type"))
            for (holder in classes) {
                // Holder names the app doesn't define are skipped; a defined name missing from R
                // makes r[name] null and the comparison fails.
                for ((name, number) in constants(holder).filterKeys { it in defined }) {
                    assertEquals("R.$type.$name against ${holder.name}", number, r[name])
                    checked++
                }
            }
        }
        // Guards against a run that passes only because nothing was found to compare.
        assertTrue("no pinned name was checked", checked > 0)
    }
}
