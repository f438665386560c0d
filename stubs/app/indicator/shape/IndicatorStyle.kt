// Stand-in for the page indicator's style parameters (missing): the item and selected-item styles,
// the animation kind and the items' placement.
package app.indicator.shape

import indicator.StyleBase

class IndicatorStyle(
    val shape: ShapeStyle,
    val selectedShape: ShapeStyle,
    val animation: app.view.model.IndicatorStyle,
    val placement: StyleBase?,
)
