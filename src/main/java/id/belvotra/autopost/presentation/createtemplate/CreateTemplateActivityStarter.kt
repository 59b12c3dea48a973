package id.belvotra.autopost.presentation.createtemplate

import android.content.Context
import android.content.Intent

/**
 * Opens the template editor with the extras it reads: an edit carries the caption and its id.
 */
fun CreateTemplateActivity.Companion.newInstance(
    context: Context,
    isEdit: Boolean,
    event: String,
    garveroGroupCode: String,
    editedCaption: String = "",
    templateId: String = "",
) {
    context.startActivity(
        Intent(context, CreateTemplateActivity::class.java)
            .putExtra("PARAM_IS_EDIT", isEdit)
            .putExtra("PARAM_EVENT", event)
            .putExtra("PARAM_GARVERO_GROUP_CODE", garveroGroupCode)
            .putExtra("PARAM_EDITED_CAPTION", editedCaption)
            .putExtra("PARAM_TEMPLATE_ID", templateId)
    )
}
