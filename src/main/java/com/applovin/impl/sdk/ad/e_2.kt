package com.applovin.impl.sdk.ad

import com.zendanex.recordquotesbetter.Quotes

/**
 * Handed to QuotesAdapter by Quotes; nothing reads it.
 */
class e_2(quotes: Quotes)
