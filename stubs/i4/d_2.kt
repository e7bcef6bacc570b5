// Stand-in for the minified name i4.d_2 = kotlinx.coroutines.flow.Flow.
package i4

typealias d_2<T> = kotlinx.coroutines.flow.Flow<T>
