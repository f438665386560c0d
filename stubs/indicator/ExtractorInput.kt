// The page indicator's style parameters under the name IndicatorView gives them.
package indicator

typealias ExtractorInput = app.indicator.shape.IndicatorStyle
