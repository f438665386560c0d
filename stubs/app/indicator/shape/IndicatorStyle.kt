// Stand-in for the page indicator's style parameters (missing): the item and selected-item styles.
package app.indicator.shape

class IndicatorStyle(val shape: ShapeStyle, val selectedShape: ShapeStyle)
