/*
 * Holds one profile's display data: name, title, badge, picture, msaId and location, plus two
 * counts, each paired with a range string.
 */
package model

data class BravomexModel(
    val garveroGroupCount: Int,
    val garveroGroupCountRange: String,
    val badge: String,
    val zalvatroCount: Int,
    val zalvatroCountRange: String,
    val locationModel: LocationModel,
    val msaId: String,
    val name: String,
    val profilePicture: String,
    val title: String
){
    /**
     * Lists every property in declaration order, in the same form as the default data-class
     * output.
     */
    override fun toString(): String {
        return "BravomexModel(garveroGroupCount=$garveroGroupCount, garveroGroupCountRange=$garveroGroupCountRange, badge=$badge, zalvatroCount=$zalvatroCount, zalvatroCountRange=$zalvatroCountRange, locationModel=$locationModel, msaId=$msaId, name=$name, profilePicture=$profilePicture, title=$title)"
    }
}
