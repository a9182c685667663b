package app.ui

import com.zendanex.recordquotesbetter.Quotes

/**
 * Handed to QuotesAdapter by Quotes; nothing reads it.
 */
class AdPlacementHelper(quotes: Quotes)
