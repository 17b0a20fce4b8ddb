// Stands in for kotlin.coroutines.jvm.internal.DebugMetadata, which the Kotlin stdlib keeps internal:
// the decompiled continuations in app/repo still carry it. It records where a suspend block came from.
package app.repo

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class DebugMetadata(
    val c: String = "",
    val f: String = "",
    val i: IntArray = [],
    val l: IntArray = [],
    val m: String = "",
    val n: Array<String> = [],
    val s: Array<String> = []
)
