// Stand-in for the minified name of a coil Decoder.Factory (package e2). Which decoder R8 kept is not
// known; t_2 stands for coil's own BitmapFactoryDecoder.Factory (low confidence).
package e2

typealias t_2 = coil.decode.BitmapFactoryDecoder.Factory
