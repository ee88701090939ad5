/*
 * Gives each attachment kind an integer code and maps it onto the enumerator handler's association
 * and document types. fromInt turns a stored code back into a kind. None has no counterpart in
 * either mapping, so both conversions return null for it.
 */
package com.app.wrench.smartproject.dynamicForm

import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.dynamicForm.utils.asLabel

enum class AttachmentEnum(val value: Int) {
    None(-1),
    Markup(0),
    Comment(1),
    Specter(4),
    RelatedFile(6),
    /**
     * Only this entry overrides the label; every other entry builds its label from its own name
     * through asLabel.
     */
    Reference(13) {
        override val displayValue: String = "Reference Document"
    };

    open val displayValue: String = name.asLabel

    /**
     * Specter maps to Spector here and RelatedFile to Attachment.
     */
    fun toAssociationType(): EnumeratorValues.AssociationType? = when (this) {
        AttachmentEnum.Markup    -> EnumeratorValues.AssociationType.Markup
        AttachmentEnum.Comment   -> EnumeratorValues.AssociationType.Comment
        AttachmentEnum.Specter   -> EnumeratorValues.AssociationType.Spector
        AttachmentEnum.Reference -> EnumeratorValues.AssociationType.Reference
        AttachmentEnum.RelatedFile -> EnumeratorValues.AssociationType.Attachment
        AttachmentEnum.None      -> null
    }

    /**
     * Reference maps to ReferenceDocument and RelatedFile to Attachment.
     */
    fun toDocumentType(): EnumeratorValues.DocumentType? = when (this) {
        AttachmentEnum.Markup    -> EnumeratorValues.DocumentType.Markup
        AttachmentEnum.Comment   -> EnumeratorValues.DocumentType.Comment
        AttachmentEnum.Specter   -> EnumeratorValues.DocumentType.Specter
        AttachmentEnum.Reference -> EnumeratorValues.DocumentType.ReferenceDocument
        AttachmentEnum.RelatedFile -> EnumeratorValues.DocumentType.Attachment
        AttachmentEnum.None      -> null
    }

    companion object {
        /**
         * Searches entries by code, so fromInt(-1) gives None while an unlisted code such as 2
         * gives null.
         */
        fun fromInt(value: Int): AttachmentEnum? =
            entries.find { it.value == value }
    }

}
