// The page indicator's stroked item style under the name IndicatorView gives it.
package indicator

typealias OutlinedShape = app.indicator.shape.StrokedShape
