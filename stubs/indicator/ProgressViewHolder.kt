// The page indicator's plain item style under the name IndicatorView gives it.
package indicator

typealias ProgressViewHolder = app.indicator.shape.SimpleShape
