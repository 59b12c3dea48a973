package listing

/**
 * Marks a model that can be an item of a paged ResultList.
 */
interface ListItem
