/*
 * Maps numeric form field-type ids to enum constants.
 */
package com.app.wrench.smartproject.dynamicForm

enum class FieldTypes(val id: Int) {
    Unknown(0),
    TextBox(1),
    TextArea(2),
    NumericField(3),
    Header(4),
    Container(5),
    List(6),
    RadioButton(7),
    CheckBox(8),
    DatePicker(9),
    FileUpload(10),
    ImageUpload(11),
    WrenchDocumentAttach(12),
    GeoLocation(13),
    Specialisation(14),
    Location(15),
    HyperLink(16),
    ImageField(17),
    RevisionSeries(19);


    companion object {
        /**
         * Scans the entries one by one. An id with no constant, such as 18 or 20, returns Unknown
         * rather than failing.
         */
        fun fromId(id: Int): FieldTypes {
            return entries.firstOrNull { it.id == id } ?: Unknown
        }
    }
}
