// Stand-in for the minified name j0.s_2 of androidx.compose.runtime.snapshots.SnapshotStateList, raw
// (Java-erased) as the decompiled files use it.
package j0

typealias s_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
