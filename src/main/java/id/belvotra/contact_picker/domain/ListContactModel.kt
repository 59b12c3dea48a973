/*
 * Names a mutable list type for holding ContactModel entries.
 */
package id.belvotra.contact_picker.domain

import java.util.ArrayList

class ListContactModel : ArrayList<ContactModel>()
