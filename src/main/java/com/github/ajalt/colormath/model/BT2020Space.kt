/*
 * Defines the BT.2020 RGB color space, whose D65 white point and primaries build the RGB-to-XYZ
 * matrix, and whose inverse converts back. Colors from other models reach this space through
 * convert, and create or invoke build RGB values tagged with this space.
 */
package com.github.ajalt.colormath.model

import com.github.ajalt.colormath.Color
import com.github.ajalt.colormath.ColorComponentInfo
import com.github.ajalt.colormath.Illuminant
import com.github.ajalt.colormath.WhitePoint
import com.github.ajalt.colormath.internal.Matrix
import com.github.ajalt.colormath.internal.inverse
import com.github.ajalt.colormath.internal.rectangularComponentInfo

internal object BT2020Space : RGBColorSpace {
    override val name: String = "BT.2020"
    override val components: List<ColorComponentInfo> = rectangularComponentInfo("RGB")
    override val whitePoint: WhitePoint = Illuminant.d65

    override val transferFunctions: RGBColorSpace.TransferFunctions = BT2020TransferFunctions

    /**
     * Each xyY pair is the chromaticity of the red, green or blue primary, and the white point
     * combines with them to form the matrix.
     */
    override val matrixToXyz: FloatArray = rgbToXyzMatrix(
        whitePoint,
        xyY(0.708, 0.292),
        xyY(0.17, 0.797),
        xyY(0.131, 0.046)
    )
    /**
     * This must follow matrixToXyz, since object properties initialize in order and this line
     * reads that value.
     */
    override val matrixFromXyz: FloatArray = Matrix(matrixToXyz).inverse().value

    override fun convert(color: Color): RGB {
        // ICtCp has its own direct path, and any other model goes through XYZ.
        return when(color) {
            is RGB -> color.convertTo(this)
            is ICtCp -> color.toBT2020()
            else -> color.toXYZ().toRGB(this)
        }
    }

    override fun create(components: FloatArray): RGB {
        val size = this.components.size
        // Alpha is optional: accept either size - 1 or size components
        require(components.size in (size - 1)..size) {
            "Invalid component array length: ${components.size}, expected ${size - 1} or $size"
        }
        // Three floats give alpha 1f, so [0.2, 0.5, 0.9] becomes an opaque color.
        return invoke(components[0], components[1], components[2], components.getOrElse(3) { 1f })
    }

    override fun invoke(s: String): RGB = super.invoke(s)
    override fun invoke(r: Float, g: Float, b: Float, alpha: Float): RGB = RGB(r, g, b, alpha, this)
    override fun from255(red: Int, green: Int, blue: Int, alpha: Int): RGB = super.from255(red, green, blue, alpha)
    override fun grey(lightness: Number, alpha: Number): RGB = super.grey(lightness, alpha)
    override fun toString(): String = name
}
