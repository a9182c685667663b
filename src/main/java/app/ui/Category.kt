/*
 * A Serializable category record whose equality and hash both cover id, text and isCollection
 * together.
 */
package app.ui

import java.io.Serializable

class Category : Serializable {
    var id = 0
    var text: String? = null
    var isCollection = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Category) return false
        if (id != other.id) return false
        if (text != other.text) return false
        return isCollection == other.isCollection
    }

    /**
     * Example: id=1, text=null, isCollection=0 gives 1, then 31, then 961. The fields are mutable,
     * so changing one after insertion breaks lookup in a hash set.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + isCollection
        return result
    }

    override fun toString(): String {
        return "Category(id=$id, text=$text, isCollection=$isCollection)"
    }
}
