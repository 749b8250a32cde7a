/*
 * Bundles category and district lists with an integer service mode, all reassignable.
 */
package ir.meldanor.filing.model

data class CurrentService(
    var categories: List<Category>,
    var locations: List<District>,
    var serviceMode: Int
)
