// Stand-in for the page indicator's item placement (missing).
package indicator

open class StyleBase
