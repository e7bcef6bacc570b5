// Stand-in for the minified name of coil.transition.CrossfadeTransition.Factory (package p2): a_2(durationMillis).
package p2

typealias a_2 = coil.transition.CrossfadeTransition.Factory
