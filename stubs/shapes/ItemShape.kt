// The page indicator's item style under the name IndicatorView gives it.
package shapes

typealias ItemShape = app.indicator.shape.ShapeStyle
