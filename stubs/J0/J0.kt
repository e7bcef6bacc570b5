// Stand-in for the minified name J0.T_2 of androidx.compose.ui.layout.MeasurePolicy.
package J0

typealias T_2 = androidx.compose.ui.layout.MeasurePolicy
