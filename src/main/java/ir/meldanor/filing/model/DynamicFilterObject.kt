package ir.meldanor.filing.model

/**
 * Holds the dynamic filters belonging to one category, identified by categoryId.
 */
data class DynamicFilterObject(
    var categoryId: Int,
    var dynamicFilters: List<DynamicFilter>
)
