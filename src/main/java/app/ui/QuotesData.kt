/*
 * Room entity for a quote row, holding id, text, collected flag and type. The public constructor
 * takes the text before the id.
 */
package app.ui

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class QuotesData private constructor(
    @PrimaryKey
    @JvmField
    var qid: Int,
    @ColumnInfo(name = "quotes_content")
    @JvmField
    var quotesContent: String?,
    @ColumnInfo(name = "is_collection")
    @JvmField
    var collection: Int,
    @JvmField
    val type: Int,
) {
    constructor(quotesContent: String?, qid: Int, collection: Int, type: Int,) :
            this(qid, quotesContent, collection, type)

    // The argument is ignored; always creates an empty entry of type 1
    constructor(i: Int) : this("", 0, 0, 1) {
    }

    /**
     * The no-argument form makes an empty entry of type 2.
     */
    constructor() : this("", 0, 0, 2) {
    }
}
