package viewmodel

/**
 * Restricts calls to elements outside of corresponding builder type
 */
@DslMarker
annotation class ViewModelDsl
